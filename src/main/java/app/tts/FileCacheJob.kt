/*
 * Plays an audio file through the shared queue lock on the IO dispatcher, unless a newer
 * generation has begun.
 */
package app.tts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

internal class FileCacheJob(
    private val tts: TtsManager,
    private val generation: Int,
    private val source: File,
) {
    suspend operator fun invoke() {
        tts.queue.withLock {
            // This is checked inside the lock, so a job that waited behind a newer request exits
            // without reading the file.
            if (generation != tts.generation.get()) return
            val data = source.readBytes()
            withContext(Dispatchers.IO) {
                SpeechPlaybackCoroutine(tts, data, generation).invoke()
            }
        }
    }
}
