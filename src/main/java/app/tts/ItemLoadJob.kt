package app.tts

internal class ItemLoadJob(
    private val cache: TtsManager,
    private val keys: MutableList<String>,
    private val index: Int,
    private val tag: String,
    private val count: Int,
    private val dirName: String?,
) {
    suspend operator fun invoke(): ByteArray? {
        // Throws if index is outside keys; SpeakJob only passes indices below keys.size.
        val key = keys.get(index) as String
        return TtsManager.loadAudio(cache, key, tag, dirName)
    }
}
