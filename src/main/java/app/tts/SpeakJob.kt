/*
 * Speaks a list of texts in order, loading one item ahead: while item i plays, item i+1 loads on
 * the IO dispatcher. Each item plays under the shared queue lock. The run stops once the manager's
 * generation differs from the one it started with.
 */
package app.tts

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class SpeakJob(
    private val generation: Int,
    private val tts: TtsManager,
    private val voice: String,
    private val emotionHint: String?,
    private val texts: MutableList<String>,
) {
    suspend operator fun CoroutineScope.invoke() {
        var loadNext = async(Dispatchers.IO) {
            FirstItemLoadJob(tts, texts, voice, generation, emotionHint).invoke()
        }
        for (i in 0 until texts.size) {
            if (generation != tts.generation.get()) {
                loadNext.cancel()
                return
            }
            // A null load ends the whole run, so no later items are spoken.
            var data = loadNext.await() ?: return
            // Start loading the next item while the current one plays
            if (i + 1 < texts.size) {
                loadNext =
                    async(Dispatchers.IO) {
                        ItemLoadJob(tts, texts, (i + 1), voice, generation, emotionHint).invoke()
                    }
            }
            if (generation != tts.generation.get()) return
            Log.i("IpiPerf", "tts play ${i + 1}/${texts.size} len=${texts[i].length}")
            tts.queue.withLock {
                // The generation is checked again after taking the lock, because a newer request
                // may have begun while this job waited.
                if (generation != tts.generation.get()) return
                val playbackData = data
                withContext(Dispatchers.IO) {
                    SpeechPlaybackCoroutine(tts, playbackData, generation).invoke()
                }
            }
        }
    }
}
