/*
 * Pre-fills the speech cache. For each stock phrase that has no cached file, it synthesizes the
 * markup-stripped text with the given voice and writes the Base64-decoded audio to that file.
 */
package app.tts

import android.util.Base64

internal class CacheFillJob(private val tts: TtsManager, private val voice: String?) {
    suspend operator fun invoke() {
        for (phrase in StockPhrases.list) {
            val stripped = TtsManager.stripMarkup(phrase)
            val cached = tts.cacheFile(stripped, voice, null)
            // Existing files are never refreshed, so re-running only fills the gaps.
            if (!cached.exists()) {
                // A phrase that fails to synthesize or save is skipped
                runCatching {
                    val api = tts.api.synthesizeSpeech(TtsManager.stripMarkup(phrase), voice, null)
                    tts.saveToCache(cached, Base64.decode(api.audio, Base64.DEFAULT))
                }
            }
        }
    }
}
