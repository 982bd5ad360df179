package app.assistant

/** Picks out the entry of a list that is [key] itself (the entry delayedRemoveCoroutine drops). */
class KeyMatcher(private val key: String, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item == key
}
