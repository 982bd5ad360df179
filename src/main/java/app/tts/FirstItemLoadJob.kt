package app.tts

internal class FirstItemLoadJob(
    private val tts: TtsManager,
    private val texts: MutableList<String>,
    private val voice: String,
    private val generation: Int,
    private val emotionHint: String?,
) {
    suspend operator fun invoke(): ByteArray? {
        // Reads index 0, so texts must hold at least one item.
        val text = texts.get(0) as String
        return TtsManager.loadAudio(tts, text, voice, emotionHint)
    }
}
