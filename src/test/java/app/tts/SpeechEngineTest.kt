/*
 * A single test drives SpeechEngine against a scripted microphone. It starts the engine with an
 * end-of-utterance callback and pumps the main looper until that callback fires or 10 s pass. Then
 * it decodes the Base64 WAV from takeWavBase64 and checks the 44-byte header and the samples.
 */
package app.tts

import android.os.Looper
import android.util.Base64
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.microphone

@RunWith(RobolectricTestRunner::class)
class SpeechEngineTest {
    /** J12: the record loop fills the buffer, the utterance end is detected, the WAV is 16 kHz PCM. */
    @Test
    fun utteranceIsRecordedUntilItEndsAndTakenAsWav() {
        // In real time: 0.6 s of room noise, 1 s of loud speech, then quiet.
        microphone(1000, quietMs = 600, noise = 100)
        val engine = SpeechEngine(RuntimeEnvironment.getApplication())
        var ended = false
        engine.start({ ended = true }, null)
        val deadline = System.currentTimeMillis() + 10_000
        while (!ended && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            // The end callback arrives through the main looper, so the looper is idled on each
            // pass.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("no end of utterance", ended)

        val wav = ByteBuffer.wrap(Base64.decode(engine.takeWavBase64(), Base64.DEFAULT)).order(ByteOrder.LITTLE_ENDIAN)
        val header = String(wav.array(), 0, 4) + String(wav.array(), 8, 8) + String(wav.array(), 36, 4)
        assertEquals("RIFFWAVEfmt data", header)
        assertEquals(1, wav.getShort(20).toInt())
        assertEquals(1, wav.getShort(22).toInt())
        assertEquals(16000, wav.getInt(24))
        // The byte rate is 16000 samples/s × 1 channel × 2 bytes = 32000.
        assertEquals(32000, wav.getInt(28))
        assertEquals(16, wav.getShort(34).toInt())
        val dataLength = wav.getInt(40)
        assertEquals(wav.capacity() - 44, dataLength)
        assertEquals(dataLength + 36, wav.getInt(4))
        // 51200 bytes is 1.6 s at 32000 bytes/s, which is the 0.6 s of noise plus the 1 s of
        // speech.
        assertTrue("speech missing: $dataLength bytes", dataLength > 51200)
        // Offset 19200 past the header is 0.6 s in, which is the first sample after the noise.
        assertEquals(6000, wav.getShort(44 + 19200).toInt())
        assertTrue(!engine.isListening)
    }
}
