package app.tts

internal class FirstItemLoadJob(
    private val cache: TtsManager,
    private val keys: MutableList<String>,
    private val tag: String,
    private val count: Int,
    private val dirName: String?,
) {
    suspend operator fun invoke(): ByteArray? {
        // Reads index 0, so keys must hold at least one item.
        val key = keys.get(0) as String
        return TtsManager.loadAudio(cache, key, tag, dirName)
    }
}
