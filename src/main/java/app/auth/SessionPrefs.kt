/*
 * Keeps the login session (access token, refresh token, username) and several boolean settings in
 * the context's preferences dataStore. Every read takes one snapshot with data.first() and applies
 * a default when the key is missing. Writes go through dataStore.edit, some of them through
 * editBlock with a job object. clearSession removes only the three session keys, so onboarding,
 * voice and greeting flags outlive a logout.
 */
package app.auth

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** DataStore-хранилище сессии (токен + username) и локальных настроек. */
class SessionPrefs(
    val context: Context
) {
    @JvmField val tokenKey      = stringPreferencesKey("token")
    @JvmField val refreshKey    = stringPreferencesKey("refresh")
    @JvmField val usernameKey   = stringPreferencesKey("username")
    @JvmField val onboardingDoneKey = booleanPreferencesKey("onboarding_done")
    @JvmField val voiceOutputKey = booleanPreferencesKey("voice_output")
    @JvmField val wakeWordKey    = booleanPreferencesKey("wake_word")
    @JvmField val bgWakeKey      = booleanPreferencesKey("bg_wake")
    @JvmField val faceMetKey     = booleanPreferencesKey("face_met")
    @JvmField val visionGreetedKey = booleanPreferencesKey("vision_greeted")

    /** Не прошёл ли пользователь онбординг (первый вход)? */
    suspend fun isOnboardingPending(): Boolean =
        context.dataStore.data.first()[onboardingDoneKey] != true

    suspend fun saveSession(token: String, refreshToken: String, username: String) {
        context.dataStore.edit(editBlock(SaveSessionJob(this, token, refreshToken, username, null)))
    }

    suspend fun getToken(): String? {
        // Null when no session has been saved or after clearSession.
        return context.dataStore.data.first()[tokenKey]
    }

    /** The token the API client sends; the same value as [getToken]. */
    suspend fun loadToken(): String? = getToken()

    suspend fun getRefreshToken(): String? {
        return context.dataStore.data.first()[refreshKey]
    }

    suspend fun getUsername(): String? {
        return context.dataStore.data.first()[usernameKey]
    }

    suspend fun isVoiceOutputEnabled(): Boolean {
        // A missing key counts as enabled, so voice output is on until set otherwise.
        return context.dataStore.data.first()[voiceOutputKey] ?: true
    }

    suspend fun isWakeWordEnabled(): Boolean {
        // Also defaults to enabled when never set.
        return context.dataStore.data.first()[wakeWordKey] ?: true
    }

    suspend fun isBgWakeEnabled(): Boolean {
        // Background wake is the one setting that defaults to off.
        return context.dataStore.data.first()[bgWakeKey] ?: false
    }

    suspend fun isFaceMet(): Boolean {
        // Comparing with true makes a missing key read as false.
        return context.dataStore.data.first()[faceMetKey] == true
    }

    suspend fun isVisionGreeted(): Boolean {
        return context.dataStore.data.first()[visionGreetedKey] == true
    }

    suspend fun setWakeWordEnabled(enabled: Boolean) {
        // Stores the flag through setWakeWord in a single edit transaction.
        context.dataStore.edit(setWakeWord(this, enabled))
    }

    // The user's name at sign-in (AgentViewModel.onLoggedIn).
    suspend fun loadDisplayName() = getUsername()

    suspend fun markOnboardingDone() {
        context.dataStore.edit(editBlock(MarkOnboardingDoneJob(this, null)))
    }

    suspend fun markFaceMet() {
        context.dataStore.edit(editBlock(MarkFaceMetJob(this, null)))
    }

    suspend fun markVisionGreeted() {
        context.dataStore.edit(editBlock(MarkVisionGreetedJob(this, null)))
    }

    suspend fun clearSession() {
        // Removes the three keys in one edit, so readers never see a partly cleared session.
        context.dataStore.edit { prefs ->
            prefs.remove(tokenKey)
            prefs.remove(refreshKey)
            prefs.remove(usernameKey)
        }
    }
}
