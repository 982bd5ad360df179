/*
 * Creates notification channels and then completes the owner's initialization.
 */
package app.assistant

import android.app.Application
import app.broadcast.NotificationHelper
import kotlinx.coroutines.CoroutineScope

class InitializeAppCoroutine(private val owner: AssistantViewModel, private val scope: CoroutineScope) {
  suspend operator fun invoke() {
        // A failure while creating channels is swallowed, so finishInit still runs.
        runCatching {
            NotificationHelper.createChannels(owner.getApplication<Application>())
        }
        owner.finishInit()
    }
}
