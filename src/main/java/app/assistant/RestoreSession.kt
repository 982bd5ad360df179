package app.assistant

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Reads the session and settings from the repository, checks the microphone permission
 * and, when logged in, starts loading the session data.
 */
internal suspend fun restoreSession(
    vm: AssistantViewModel,
) {
    val loggedIn = vm.repository.getToken() != null
    val needsSetup = vm.repository.isOnboardingPending()
    val hasMic = ContextCompat.checkSelfPermission(vm.getApplication(), Manifest.permission.RECORD_AUDIO) ==
        PackageManager.PERMISSION_GRANTED
    // A logged-in user with setup pending who already has the microphone permission has the
    // setup marked done, as at sign-in (onLoggedIn).
    if (loggedIn && needsSetup && hasMic) {
        vm.repository.markOnboardingDone()
    }
    // onboardingPending is true only while setup is pending and the microphone is not granted.
    // needsServerUrl is always reset to null.
    vm.stateFlow.value = vm.stateFlow.value.copy(
        loggedIn = loggedIn,
        needsServerUrl = null,
        username = vm.repository.getUsername() ?: "",
        onboardingPending = loggedIn && needsSetup && !hasMic,
        wakeWordEnabled = vm.repository.isWakeWordEnabled(),
        bgWakeEnabled = vm.repository.isBgWakeEnabled(),
        voiceOutput = vm.repository.isVoiceOutputEnabled(),
    )
    // Session start and version check run in their own coroutines and do not hold up the calls
    // between them.
    if (loggedIn) {
        vm.viewModelScope.launch {
            loadServerOptions(vm)
        }
        vm.refreshState()
        vm.loadRecent()
        vm.fetchStatus()
        vm.startedAt = System.currentTimeMillis()
        vm.viewModelScope.launch {
            versionCheck(vm)
        }
    }
}
