/*
 * Runs a device-authorization login. It asks for a user code, builds a verification link that
 * carries the code, puts the link in UI state, opens it and then polls until the login is
 * authorized. Any failure other than cancellation clears the pending auth and stores an error
 * message.
 */
package app.assistant

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeviceLoginCoroutine(private val owner: AssistantViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

  suspend operator fun invoke() {
        try {
            val auth = owner.agent.startDeviceAuth(owner.apiKey.value, owner.apiBaseUrl.value)
            val open = if (auth.verificationUri.contains("?")) "&" else "?"
            val url = auth.verificationUri + open + "user_code=" + Uri.encode(auth.userCode)
            owner.stateFlow.value = owner.stateFlow.value.copy(deviceAuthLoading = false, deviceAuth = DeviceAuth(auth.userCode, url))
            owner.openLink(url)
            owner.pollAuthorization(auth.deviceCode, auth.pollInterval, auth.expiresIn)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.stateFlow.value = owner.stateFlow.value.copy(
                loginError = e.message ?: "Не удалось начать вход через сайт",
                deviceAuthLoading = false,
                deviceAuth = null
            )
        }
    }
}
