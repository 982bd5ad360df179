package app.tts

internal class ItemLoadJob(
    private val tts: TtsManager,
    private val texts: MutableList<String>,
    private val index: Int,
    private val voice: String,
    private val generation: Int,
    private val emotionHint: String?,
) {
    suspend operator fun invoke(): ByteArray? {
        // Throws if index is outside texts; SpeakJob only passes indices below texts.size.
        val text = texts.get(index) as String
        return TtsManager.loadAudio(tts, text, voice, emotionHint)
    }
}
