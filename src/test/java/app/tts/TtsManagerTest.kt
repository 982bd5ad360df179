package app.tts

import android.os.Looper
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class TtsManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    // The shared instance keeps the Application it was made with; each test has its own.
    private val tts = TtsManager.apply { instance = null }.getInstance(app)
    private val dayAgo = System.currentTimeMillis() - 86_400_000

    /** J16: markup is not spoken, the first chunk is short, and cached clips play in order; one the player cannot read is skipped. */
    @Test
    fun replyIsSpokenInChunksFromTheCache() {
        val long = "Б".repeat(200) + "."
        val reply = "[emo: happy] **Привет!** Это IPI.\n\n```\nprint(1)\n```\n$long Подробнее: https://ipi.example/help"
        val chunks = listOf("Привет! Это IPI.", long, "Подробнее:")
        val cached = chunks.map { tts.cacheFile(it, "Cherry", null) }
        cached.zip(chunks).forEach { (file, text) -> file.writeText(text); file.setLastModified(dayAgo) }

        val played = mutableListOf<String>()
        ShadowMediaPlayer.setMediaInfoProvider {
            played += app.cacheDir.listFiles { f -> f.name.endsWith(".tmp") }!!.single().readText()
            // No media info: the player cannot read the second clip.
            ShadowMediaPlayer.MediaInfo(100, 0).takeIf { played.size != 2 }
        }
        val speaking = CoroutineScope(Dispatchers.IO).async { tts.speak(reply, "Cherry") }
        val deadline = System.currentTimeMillis() + 10_000
        while (!speaking.isCompleted && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("still speaking", speaking.isCompleted)
        runBlocking { speaking.await() }

        assertEquals(chunks, played)
        assertTrue(cached.all { it.lastModified() > dayAgo })
    }

    /** J16: the disk cache keeps the 60 most recently used clips. */
    @Test
    fun cacheKeepsTheSixtyNewestClips() {
        val old = (0 until 60).map { tts.cacheFile("фраза $it", null, null) }
        old.forEachIndexed { i, file -> file.writeText("$i"); file.setLastModified(dayAgo + i * 1000L) }
        val fresh = tts.cacheFile("новая фраза", null, null)
        tts.saveToCache(fresh, byteArrayOf(1))
        assertFalse(old[0].exists())
        assertTrue(old[1].exists())
        assertTrue(fresh.exists())
        assertEquals(60, File(app.cacheDir, "tts_cache").listFiles()!!.size)
    }
}
