package app.auth

import app.dispatch.ChatController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The newest Android release the server offers ([LatestReleaseFetch]), or null. */
@Suppress("UNCHECKED_CAST")
suspend fun latestReleaseFetch(api: ChatController): AndroidRelease? = coroutineScope {
    (LatestReleaseFetch(api, null) as suspend CoroutineScope.() -> AndroidRelease?).invoke(this)
}
