/*
 * Waits 1600 ms, then removes the items KeyMatcher(key, 0) selects and drops key's timer entry.
 */
package app.assistant

import kotlinx.coroutines.delay

internal suspend fun <T> delayedRemoveCoroutine(items: MutableList<T>, timers: MutableMap<String, *>, key: String) {
    delay(1600)
    items.removeAll(KeyMatcher(key, 0))
    timers.remove(key)
}
