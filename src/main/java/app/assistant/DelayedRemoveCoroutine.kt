package app.assistant

import kotlinx.coroutines.delay

internal suspend fun <T> delayedRemoveCoroutine(itemsFlow: MutableList<T>, timersFlow: MutableMap<String, *>, key: String) {
    // Waits 1.6 seconds before removing the entry and its timer.
    delay(1600)
    itemsFlow.removeAll(KeyMatcher(key, 0))
    timersFlow.remove(key)
}
