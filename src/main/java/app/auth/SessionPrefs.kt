package app.auth

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** DataStore-хранилище сессии (токен + username) и локальных настроек. */
class SessionPrefs(
    private val context: Context
) {
    private val tokenKey      = stringPreferencesKey("token")
    private val refreshKey    = stringPreferencesKey("refresh")
    private val usernameKey   = stringPreferencesKey("username")
    /**
     * Onboarding counts as pending until this flag is explicitly true, so an absent key means
     * first launch.
     */
    private val onboardingDoneKey = booleanPreferencesKey("onboarding_done")
    private val voiceOutputKey = booleanPreferencesKey("voice_output")
    private val wakeWordKey    = booleanPreferencesKey("wake_word")
    private val bgWakeKey      = booleanPreferencesKey("bg_wake")
    private val faceMetKey     = booleanPreferencesKey("face_met")
    private val visionGreetedKey = booleanPreferencesKey("vision_greeted")

    /** Не прошёл ли пользователь онбординг (первый вход)? */
    suspend fun isOnboardingPending(): Boolean =
        context.dataStore.data.first()[onboardingDoneKey] != true

    /**
     * All three values are written in one edit, so a reader never sees a new token paired with an
     * old refresh token or username.
     */
    suspend fun saveSession(token: String, refreshToken: String, username: String) {
        context.dataStore.edit { prefs ->
            prefs[tokenKey] = token
            prefs[refreshKey] = refreshToken
            prefs[usernameKey] = username
        }
    }

    /**
     * Returns null when no session was saved or after clearSession.
     */
    suspend fun getToken(): String? {
        return context.dataStore.data.first()[tokenKey]
    }

    suspend fun getRefreshToken(): String? {
        return context.dataStore.data.first()[refreshKey]
    }

    suspend fun getUsername(): String? {
        return context.dataStore.data.first()[usernameKey]
    }

    suspend fun isVoiceOutputEnabled(): Boolean {
        // Defaults when never set: voice output and wake word are on, background wake is off.
        return context.dataStore.data.first()[voiceOutputKey] ?: true
    }

    suspend fun isWakeWordEnabled(): Boolean {
        return context.dataStore.data.first()[wakeWordKey] ?: true
    }

    suspend fun isBgWakeEnabled(): Boolean {
        return context.dataStore.data.first()[bgWakeKey] ?: false
    }

    suspend fun isFaceMet(): Boolean {
        // An absent key counts as false.
        return context.dataStore.data.first()[faceMetKey] == true
    }

    suspend fun isVisionGreeted(): Boolean {
        return context.dataStore.data.first()[visionGreetedKey] == true
    }

    /**
     * Only session keys are removed, so settings and onboarding flags survive logout.
     */
    suspend fun clearSession() {
        context.dataStore.edit { prefs ->
            prefs.remove(tokenKey)
            prefs.remove(refreshKey)
            prefs.remove(usernameKey)
        }
    }
}
