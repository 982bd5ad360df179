package app.tts

/** The stock spoken replies ([Phrases.phrases]) under the name CacheFillJob pre-caches them by. */
internal object RememberFaceJob {
    @Suppress("UNCHECKED_CAST")
    val keys: List<String> get() = Phrases.phrases as List<String>
}
