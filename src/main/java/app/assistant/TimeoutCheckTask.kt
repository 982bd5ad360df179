/*
 * Suspends for 180 000 ms, three minutes, and then reads the owner's fileRequestCount.
 */
package app.assistant

import kotlinx.coroutines.delay

class TimeoutCheckTask(
    private val delayedMinutes: Int,
    private val owner: AssistantViewModel,
) {
    suspend fun run() {
        delay(180_000)
        owner.fileRequestCount
    }
}
