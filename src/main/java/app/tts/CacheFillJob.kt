package app.tts

import android.util.Base64

internal class CacheFillJob(private val cache: TtsManager, private val dirName: String?) {
    suspend operator fun invoke() {
        for (phrase in RememberFaceJob.keys) {
            val stripped = TtsManager.stripMarkup(phrase)
            val cached = cache.cacheFile(stripped, dirName, null)
            // Only phrases without a cache file are synthesized; the file is keyed by the stripped
            // text, so markup variants share one entry.
            if (!cached.exists()) {
                // A phrase that fails to synthesize or save is skipped
                runCatching {
                    val api = cache.api.synthesizeSpeech(TtsManager.stripMarkup(phrase), dirName, null)
                    cache.saveToCache(cached, Base64.decode(api.audio, Base64.DEFAULT))
                }
            }
        }
    }
}
