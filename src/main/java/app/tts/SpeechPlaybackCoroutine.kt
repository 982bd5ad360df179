package app.tts

import android.media.MediaPlayer
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

/**
 * Plays one audio clip of the older queued playback (FileCacheJob, SpeakJob) through a MediaPlayer
 * from a temp file, and returns when it completes, fails, or is released by stop() or a newer
 * speech; a clip whose generation is stale is never started.
 */
internal class SpeechPlaybackCoroutine(
    private val tts: TtsManager,
    private val data: ByteArray,
    private val generation: Int,
) {
    suspend operator fun invoke() = coroutineScope {
        // MediaPlayer's data-source path wants a real file.
        val tmp = File.createTempFile("tts_", ".tmp")
        tmp.writeBytes(data)
        val done = CompletableDeferred<Unit>()
        val mp = MediaPlayer()
        val cleanup = PlaybackCleanup(tts, mp, done, this, tmp)
        try {
            mp.setOnCompletionListener(CompletionListener(tts, mp, done, this, tmp))
            mp.setOnErrorListener(ErrorListener(tts, mp, done, this, tmp))
            mp.setDataSource(tmp.absolutePath)
            mp.prepare()
            if (generation != tts.generation.get()) return@coroutineScope
            tts.player = mp
            tts.speakJob = done
            mp.start()
            done.await()
        } finally {
            cleanup.invoke(null)
        }
    }

    companion object {
        // The end of a clip, from its completion or error listener.
        @JvmStatic
        fun finishPlayback(tts: TtsManager, mp: MediaPlayer, done: CompletableDeferred<*>, file: File) {
            PlaybackCleanup(tts, mp, done, null, file).invoke(null)
            (done as CompletableDeferred<Unit>).complete(Unit)
        }
    }
}
