package app.tts

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class SpeakJob(
    private val generation: Int,
    private val cache: TtsManager,
    private val tag: String,
    private val lang: String?,
    private val keys: MutableList<String>,
) {
    suspend operator fun CoroutineScope.invoke() {
        var loadNext = async(Dispatchers.IO) {
            FirstItemLoadJob(cache, keys, tag, generation, lang).invoke()
        }
        for (i in 0 until keys.size) {
            // A newer generation means this speech was superseded; drop the prefetch and stop.
            if (generation != cache.generation.get()) {
                loadNext.cancel()
                return
            }
            // A failed load ends the whole sequence; later items are not played.
            var data = loadNext.await() ?: return
            // Start loading the next item while the current one plays
            if (i + 1 < keys.size) {
                loadNext =
                    async(Dispatchers.IO) {
                        ItemLoadJob(cache, keys, (i + 1), tag, generation, lang).invoke()
                    }
            }
            if (generation != cache.generation.get()) return
            Log.i("IpiPerf", "tts play ${i + 1}/${keys.size} len=${keys[i].length}")
            cache.queue.withLock {
                // Checked again after taking the lock, because the wait may span a generation
                // change.
                if (generation != cache.generation.get()) return
                val playbackData = data
                withContext(Dispatchers.IO) {
                    SpeechPlaybackCoroutine(cache, playbackData, generation).invoke()
                }
            }
        }
    }
}
