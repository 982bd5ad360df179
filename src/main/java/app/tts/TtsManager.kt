package app.tts

import android.content.Context
import android.media.MediaPlayer
import android.util.Base64
import android.util.Log
import app.dispatch.ChatController
import app.player.DuckController
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import n3.d_2

class TtsManager(private val context: Context, val api: ChatController) {

    private val lock = d_2()

    // The lock the older queued playback (FileCacheJob, SpeakJob) plays one item at a time under.
    val queue get() = lock

    // Generation counter: each stop() bumps this. An in-flight worker that sees
    // a generation mismatch after a fetch knows the user moved on, so it must
    // drop the fetched bytes instead of playing them.
    val generation = AtomicInteger(0)

    // Has its own SupervisorJob so a single failing child doesn't tear down
    // the TtsManager.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Single live MediaPlayer.
    @JvmField @Volatile var player: MediaPlayer? = null

    // Completed when the player is released, so a waiting speaker can move on.
    @JvmField @Volatile var speakJob: CompletableDeferred<Unit>? = null

    // Fetch a TTS clip from the app server (or from the disk cache) without
    // playing it. Returns null on failure; a synthesis error is already logged.
    suspend fun loadAudio(text: String, voice: String?, emotionHint: String?): ByteArray? {
        val cached = cacheFile(text, voice, emotionHint)
        if (cached.exists()) {
            // Refreshing mtime on a hit keeps this clip from being trimmed as least recently used.
            cached.setLastModified(System.currentTimeMillis())
            return cached.readBytes()
        }
        return try {
            val resp = api.synthesizeSpeech(text, voice = voice, emotionHint = emotionHint)
            val bytes = Base64.decode(resp.audio, Base64.DEFAULT)
            saveToCache(cached, bytes)
            bytes
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("IpiPerf", "tts fail ${e.message}")
            null
        }
    }

    // Speaks [text] without an emotion hint.
    suspend fun speak(text: String, voice: String?) {
        speakChunked(text, voice, emotionHint = null)
    }

    fun cacheFile(text: String, voice: String?, emotionHint: String?): File {
        val digest = MessageDigest.getInstance("SHA-1")
            .digest("${voice ?: "default"}|${emotionHint ?: ""}|$text".toByteArray())
        // Hex doesn't matter — it's a filename, not a secret.
        val name = digest.joinToString("") { "%02x".format(it) }
        val ttsDir = File(context.cacheDir, "tts_cache").also { it.mkdirs() }
        return File(ttsDir, "$name.aud")
    }

    fun saveToCache(file: File, bytes: ByteArray) {
        // Cache errors are ignored, so the fetched bytes are still returned.
        runCatching {
            file.writeBytes(bytes)
            // LRU trim — keep the 60 most-recent files, delete the rest.
            val dir = File(context.cacheDir, "tts_cache").also { it.mkdirs() }
            val files = dir.listFiles()
            if (files != null && files.size > 60) {
                // Oldest first. With 63 files, the 3 oldest are deleted.
                files.sortedBy { it.lastModified() }.take(files.size - 60).forEach { it.delete() }
            }
        }
    }

    // Fade the currently-playing MediaPlayer's volume to 0 over [ms]
    // milliseconds, then release it.
    suspend fun fadeOutPlayer(ms: Int) {
        // Bumping the generation makes any running speakChunked stop before it plays another
        // chunk.
        generation.incrementAndGet()
        val current = player
        if (current != null) {
            withContext(Dispatchers.Main) {
                val start = System.currentTimeMillis()
                while (true) {
                    val elapsed = System.currentTimeMillis() - start
                    // When ms is 0 or less, the loop exits at once and the player is released
                    // without fading.
                    if (elapsed >= ms) break
                    // Linear ramp. With ms = 400 and 100 ms elapsed, the volume is 0.75.
                    val volume = 1f - elapsed.toFloat() / ms
                    runCatching { current.setVolume(volume, volume) }
                    delay(16)
                }
            }
        }
        releasePlayer()
    }

    // Splits text into chunks and plays them in order, fetching the next chunk
    // while the current one plays. Returns when playback of all chunks completes
    // or stop() is called.
    suspend fun speakChunked(text: String, voice: String?, emotionHint: String?) {
        val cleaned = stripMarkup(text)
        if (cleaned.isEmpty()) return

        // Bumped before releasePlayer() so an older speakChunked, woken by its completed speakJob,
        // sees the mismatch and stops.
        val myGeneration = generation.incrementAndGet()

        // Cancel any prior playback — defeat overlap.
        releasePlayer()
        DuckController.hold(context)

        val flat = cleaned.replace('\n', ' ').replace(Regex("\\s+"), " ").trim()

        // The first chunk stays short (120 chars) for low first-word latency;
        // later chunks grow to 360 chars. Sentences are packed together, and a
        // sentence longer than the limit is cut into limit-sized pieces.
        val chunks: List<String> = if (flat.isEmpty()) {
            emptyList()
        } else {
            val result = ArrayList<String>()
            val current = StringBuilder()
            // The lookbehind keeps each terminator with its sentence.
            for (sentence in Regex("(?<=[.!?\u2026:;])\\s+").split(flat)) {
                // The limit is 120 only until the first chunk exists. A 300-char opening sentence
                // becomes 120 + 180, because the limit is recomputed for each piece.
                if (sentence.length > (if (result.isEmpty()) 120 else 360)) {
                    if (current.isNotEmpty()) {
                        result.add(current.toString().trim())
                        current.setLength(0)
                    }
                    var start = 0
                    while (start < sentence.length) {
                        val end = (if (result.isEmpty()) 120 else 360) + start
                        result.add(sentence.substring(start, minOf(end, sentence.length)))
                        start = end
                    }
                    continue
                }
                if (current.isNotEmpty() &&
                    sentence.length + current.length + 1 > (if (result.isEmpty()) 120 else 360)
                ) {
                    result.add(current.toString().trim())
                    current.setLength(0)
                }
                if (current.isNotEmpty()) {
                    current.append(' ')
                }
                current.append(sentence)
            }
            if (current.isNotEmpty()) {
                result.add(current.toString().trim())
            }
            // Drops empty pieces produced by trimming.
            result.filter { !it.isBlank() }
        }

        Log.i(
            "IpiPerf",
            "tts speak chunks=${chunks.size} chars=${cleaned.length} voice=${voice ?: "default"} emo=${emotionHint ?: "-"}"
        )

        try {
            coroutineScope {
                // Fetch the next chunk while the current one plays.
                var next: Deferred<ByteArray?>? =
                    if (chunks.isNotEmpty()) async { loadAudio(chunks[0], voice, emotionHint) } else null
                for (index in chunks.indices) {
                    val bytes = next?.await()
                    next = if (index + 1 < chunks.size) {
                        async { loadAudio(chunks[index + 1], voice, emotionHint) }
                    } else {
                        null
                    }
                    // Checked after starting the next prefetch: if stop() or a newer speak ran
                    // while this chunk was loading, its bytes are dropped and the loop ends.
                    if (myGeneration != generation.get()) break
                    // A failed chunk is skipped; the prefetch of the next one is already running.
                    if (bytes == null) continue

                    // MediaPlayer's data-source path wants a real file.
                    val tmp = File.createTempFile("tts_", ".tmp", context.cacheDir)
                    try {
                        tmp.writeBytes(bytes)
                        val done = CompletableDeferred<Unit>()
                        val mp = MediaPlayer()
                        mp.setOnCompletionListener { done.complete(Unit) }
                        mp.setOnErrorListener { _, _, _ ->
                            done.complete(Unit)
                            true
                        }
                        // A clip the player cannot read is skipped like a failed chunk, its player released.
                        if (runCatching { mp.setDataSource(tmp.absolutePath); mp.prepare() }.isFailure) { mp.release(); continue }
                        // prepare() blocks, so the generation is checked again before this player
                        // is published; a stale player is released here and never started.
                        if (myGeneration != generation.get()) {
                            mp.release()
                            break
                        }
                        player = mp
                        speakJob = done
                        mp.start()
                        // Resumes on completion, on a playback error, or when releasePlayer()
                        // completes speakJob from stop() or a newer speak.
                        done.await()
                        // Only release if no one else has already replaced or released this
                        // player.
                        if (player === mp) releasePlayer()
                    } finally {
                        tmp.delete()
                    }
                }
                // Cancels a prefetch left running by a break, so coroutineScope does not wait for
                // an unused fetch.
                next?.cancel()
            }
        } finally {
            // Paired with hold() above, so ducking ends even on cancellation.
            DuckController.release()
        }
    }

    // Stops playback and invalidates any in-flight speech.
    fun stop() {
        generation.incrementAndGet()
        releasePlayer()
    }

    // Stops and releases the current player and wakes anyone waiting on it.
    private fun releasePlayer() {
        val current = player
        if (current != null) {
            runCatching { if (current.isPlaying) current.stop() }
            runCatching { current.release() }
        }
        player = null

        val done = speakJob
        if (done != null) {
            speakJob = null
            runCatching { done.complete(Unit) }
        }
    }

    // Speaks [text] in the background; the caller does not wait.
    fun speakAsync(text: String, voice: String?) {
        scope.launch { speakChunked(text, voice, null) }
    }

    suspend fun speak(text: String, voice: String?, style: String?) = speakChunked(text, voice, style)

    suspend fun pausePlayer(ms: Int) = fadeOutPlayer(ms)

    // The instance is shared, so closing one user's view of it only stops what it plays.
    fun close() = stop()

    // Synthesizes the stock replies in [voice] into the disk cache, in the background.
    fun cachePhrases(voice: String?) = scope.launch { CacheFillJob(this@TtsManager, voice)() }

    companion object {
        // Shared instance for components that don't hold a direct reference.
        @JvmField
        @Volatile var instance: TtsManager? = null

        // The user's cloned voices, as the server last listed them.
        @JvmField var clones: Any? = null

        private val provider = TtsManagerProvider()

        @JvmStatic fun getInstance(context: Context): TtsManager = provider.getInstance(context)

        @JvmStatic fun of(context: Context): TtsManager = getInstance(context)

        @JvmStatic suspend fun loadAudio(tts: TtsManager, text: String, voice: String?, emotionHint: String?): ByteArray? =
            tts.loadAudio(text, voice, emotionHint)

        // Strips emotion markers, code fences, markdown symbols, raw URLs, and
        // collapses runs of whitespace. Hard-caps at 2000 chars.
        @JvmStatic fun stripMarkup(text: String): String {
            var s = text
            // Emotion markers such as [emo:happy].
            s = s.replace(Regex("""\[\s*emo\s*:\s*[a-z]+\s*\]""", RegexOption.IGNORE_CASE), " ")
            // Fenced code blocks — TTS over source code is meaningless.
            s = s.replace(Regex("```[\\s\\S]*?```"), " ")
            // Markdown emphasis / structure characters become spaces.
            s = s.replace(Regex("[*_#`>\\[\\]()]"), " ")
            // Bare URLs.
            s = s.replace(Regex("https?://\\S+"), " ")
            // Collapse whitespace runs.
            s = s.replace(Regex("[ \\t]+"), " ")
            s = s.replace(Regex("\\n{2,}"), "\n")
            // The cap applies after trimming.
            return s.trim().take(2000)
        }
    }
}
