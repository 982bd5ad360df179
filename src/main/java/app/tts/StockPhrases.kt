package app.tts

/** The stock spoken replies ([Phrases.phrases]) as the strings CacheFillJob pre-caches. */
internal object StockPhrases {
    @Suppress("UNCHECKED_CAST")
    val list: List<String> get() = Phrases.phrases as List<String>
}
