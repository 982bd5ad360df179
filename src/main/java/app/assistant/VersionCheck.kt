/*
 * Fetches the latest release on the IO dispatcher, reads the installed versionName and compares
 * both as dotted numbers; only a strictly newer release is stored in pendingRelease and pushed
 * into state. The class runs this as a launched coroutine body.
 */
package app.assistant

import android.app.Application
import app.auth.latestReleaseFetch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.versionCheck(viewModel: AssistantViewModel) {
    val release = withContext(Dispatchers.IO) { latestReleaseFetch(viewModel.agent) }
    if (release != null) {
        // Any failure reading package info yields null, which skips the comparison.
        val current = try { viewModel.getApplication<Application>().packageManager.getPackageInfo(viewModel.getApplication<Application>().packageName, 0).versionName } catch (_: Throwable) { null }
        if (current != null) {
            // Numeric parts are compared in order; a missing part counts as zero.
            val rParts = release.version.split(".").mapNotNull { it.toIntOrNull() }
            val cParts = current.split(".").mapNotNull { it.toIntOrNull() }
            val maxLen = maxOf(rParts.size, cParts.size)
            var newer = false
            for (i in 0 until maxLen) {
                val r = rParts.getOrElse(i) { 0 }
                val c = cParts.getOrElse(i) { 0 }
                // The first differing part decides: 1.10 against 1.9 differs at index 1 and 10 > 9
                // sets newer; 1.2 against 1.2.0 never differs, leaving newer false.
                if (r != c) { newer = r > c; break }
            }
            if (newer) {
                viewModel.pendingRelease = release
                viewModel.stateFlow.update { it.copy(liveVersion = release.version, liveVersionUrl = release.url) }
            }
        }
    }
}

/** The coroutine the resume observer launches with this body. */
class VersionCheck(private val viewModel: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.versionCheck(viewModel)
    }
}
