package app.tts;

import android.app.Application;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import app.auth.UserVoice;
import app.dispatch.DispatchTask;

import java.io.ByteArrayOutputStream;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Records microphone PCM into pcmBuffer and watches level to decide when an utterance has ended.
 */
public final class SpeechEngine {

    public static final Companion Companion = new Companion();

    public final ByteArrayOutputStream pcmBuffer = new ByteArrayOutputStream();

    public final Object bufferLock = new Object();

    public AudioRecord recorder;

    public Thread recordThread;

    public volatile boolean running;

    public Thread monitorThread;

    public volatile long quietSince;

    public volatile long speechMs;

    public volatile int threshold = 400;

    public volatile int level;

    public volatile boolean sawSpeech;

    public T2.a_2 onSilence;

    public T2.a_2 onMaxTime;

    public final Handler mainHandler;

    // The callbacks of the last start, which listen() starts with again.
    public T2.a_2 lastOnSilence;

    public T2.a_2 lastOnMaxTime;

    public final Application application;

    // Background work of the engine's owners, such as loadVoices.
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public SpeechEngine(Application context) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.application = context;
    }

    public static final class Companion {
    }

    public final boolean isListening() {
        return this.running;
    }

    /**
     * Listens again with the callbacks of the last start.
     */
    public final void listen() {
        start(this.lastOnSilence, this.lastOnMaxTime);
    }

    /**
     * Records one utterance: onListening(true) once the microphone is open; when the utterance
     * ends (or nothing was said) onPartial(null) says the recording is ready for poll().
     */
    public final void listen(Function1<? super Boolean, kotlin.Unit> onListening, Function1<? super String, kotlin.Unit> onPartial) {
        start(() -> onPartial.invoke(null), null);
        onListening.invoke(true);
    }

    public final String finish() {
        return takeWavBase64();
    }

    public final String poll() {
        return takeWavBase64();
    }

    public final void release() {
        releaseRecorder();
    }

    /**
     * Pre-caches the stock spoken replies in each of the user's cloned voices.
     */
    public final void loadVoices(Object clones) {
        TtsManager tts = TtsManager.getInstance(this.application);
        for (Object clone : (List<?>) clones) {
            tts.cachePhrases(((UserVoice) clone).voiceId);
        }
    }

    // Little-endian 32-bit value.
    public static final void writeInt32(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value & 255);
        bytes[offset + 1] = (byte) ((value >> 8) & 255);
        bytes[offset + 2] = (byte) ((value >> 16) & 255);
        bytes[offset + 3] = (byte) ((value >> 24) & 255);
    }

    // Little-endian 16-bit value; only the low byte is taken from the value.
    public static final void writeShort(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value & 255);
        bytes[offset + 1] = (byte) 0;
    }

    public static final void writeAscii(byte[] bytes, int offset, String text) {
        int length = text.length();
        for (int index = 0; index < length; index++) {
            bytes[offset + index] = (byte) text.charAt(index);
        }
    }

    /**
     * Stops recording and discards any captured audio.
     */
    public final void cancel() {
        releaseRecorder();
        synchronized (this.bufferLock) {
            this.pcmBuffer.reset();
        }
    }

    /**
     * Polls level every 120 ms until running is cleared or an end condition posts callbacks;
     * interruption propagates out of the sleep.
     */
    public final void monitor() throws InterruptedException {
        int coerceIn;
        long startTime = System.currentTimeMillis();
        int samples = 0;
        int levelSum = 0;
        boolean calibrated = false;
        while (this.running) {
            int currentLevel = this.level;
            long now = System.currentTimeMillis();
            long elapsed = now - startTime;
            // The first 500 ms measure the background noise level.
            if (calibrated || elapsed >= 500) {
                if (!calibrated) {
                    if (samples > 0) {
                        // Average background level, clamped to 200..1500; with no samples the
                        // default 400 is used.
                        coerceIn = kotlin.ranges.RangesKt.coerceIn(levelSum / samples, 200, 1500);
                    } else {
                        coerceIn = 400;
                    }
                    this.threshold = coerceIn;
                    calibrated = true;
                }
            } else if (currentLevel < 1500) {
                levelSum += currentLevel;
                samples++;
            }
            // Speech needs 2.8 times the threshold, at least 900: threshold 400 gives 1120,
            // threshold 200 gives 900.
            int speechLevel = (int) (this.threshold * 2.8d);
            if (speechLevel < 900) {
                speechLevel = 900;
            }
            if (currentLevel >= speechLevel) {
                // Each loud tick counts as 120 ms, the loop period.
                this.speechMs += 120;
                this.quietSince = 0L;
                this.sawSpeech = true;
            } else {
                if (this.quietSince == 0L) {
                    this.quietSince = now;
                }
                long quietMs = now - this.quietSince;
                boolean enoughSpeech = this.speechMs >= 450;
                boolean pastMinimum = elapsed >= 800;
                boolean pastMaximum = elapsed >= 15000;
                boolean longPause = quietMs >= 1100;
                boolean noSpeech = this.speechMs == 0 && elapsed >= 5000;
                // Ends after 800 ms in all, 450 ms of speech and 1100 ms of quiet; both branches
                // post onMaxTime then onSilence to the main thread.
                if (pastMinimum && enoughSpeech && longPause) {
                    Handler handler = this.mainHandler;
                    handler.post(new EngineTask(this, 1));
                    handler.post(new EngineTask(this, 2));
                    return;
                }
                // Gives up with no speech after 5 s, or after 15 s in all.
                if (noSpeech || pastMaximum) {
                    Handler handler2 = this.mainHandler;
                    handler2.post(new EngineTask(this, 3));
                    handler2.post(new EngineTask(this, 4));
                    return;
                }
            }
            Thread.sleep(120L);
        }
    }

    public final void start(T2.a_2 onSilence, T2.a_2 onMaxTime) {
        releaseRecorder();
        this.onSilence = onSilence;
        this.onMaxTime = onMaxTime;
        this.lastOnSilence = onSilence;
        this.lastOnMaxTime = onMaxTime;
        synchronized (this.bufferLock) {
            this.pcmBuffer.reset();
        }
        // At least 6400 bytes, 200 ms of 16 kHz 16-bit mono; the recorder gets twice that.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(16000, 16, 2), 6400);
        // Source 6 is VOICE_RECOGNITION; 16 and 2 select mono input and 16-bit PCM.
        AudioRecord audioRecord = new AudioRecord(6, 16000, 16, 2, bufferSize * 2);
        // State 1 is STATE_INITIALIZED; otherwise the recorder is released before throwing.
        if (audioRecord.getState() != 1) {
            try {
                audioRecord.release();
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
            throw new IllegalStateException("Микрофон недоступен");
        }
        audioRecord.startRecording();
        this.recorder = audioRecord;
        // State is reset before the threads start so the monitor never sees the previous session's
        // values.
        this.running = true;
        this.quietSince = 0L;
        this.speechMs = 0L;
        this.threshold = 400;
        this.level = 0;
        this.sawSpeech = false;
        DispatchTask dispatchTask = new DispatchTask(17, this, audioRecord);
        Thread thread = new Thread(dispatchTask);
        // Daemon threads never keep the process alive.
        thread.setDaemon(true);
        thread.start();
        this.recordThread = thread;
        Thread thread2 = new Thread(new EngineTask(this, 0));
        thread2.setDaemon(true);
        thread2.start();
        this.monitorThread = thread2;
    }

    /**
     * Returns null when no speech was detected or under 9600 bytes (0.3 s) were captured;
     * recording stops either way.
     */
    public final String takeWavBase64() {
        boolean hadSpeech = this.sawSpeech;
        releaseRecorder();
        if (!hadSpeech) {
            return null;
        }
        byte[] byteArray;
        synchronized (this.bufferLock) {
            byteArray = this.pcmBuffer.toByteArray();
        }
        if (byteArray.length < 9600) {
            return null;
        }
        // 44-byte WAV header: 16 kHz, mono, 16-bit PCM.
        int length = byteArray.length;
        byte[] wav = new byte[length + 44];
        writeAscii(wav, 0, "RIFF");
        // RIFF size is data plus 36 header bytes: 32000 data bytes gives 32036.
        writeInt32(wav, 4, length + 36);
        writeAscii(wav, 8, "WAVE");
        writeAscii(wav, 12, "fmt ");
        writeInt32(wav, 16, 16);
        writeShort(wav, 20, 1);
        writeShort(wav, 22, 1);
        writeInt32(wav, 24, 16000);
        // Byte rate 16000 × 2 = 32000; block align is 2 bytes per mono sample.
        writeInt32(wav, 28, 32000);
        writeShort(wav, 32, 2);
        writeShort(wav, 34, 16);
        writeAscii(wav, 36, "data");
        writeInt32(wav, 40, length);
        System.arraycopy(byteArray, 0, wav, 44, length);
        // Flag 2 is NO_WRAP, giving a single line with no newlines.
        return Base64.encodeToString(wav, 2);
    }

    /**
     * Each step checks for null, so this may run when nothing was started.
     */
    public final void releaseRecorder() {
        // Cleared first so both loops exit; callbacks are nulled so tasks already posted fire
        // nothing.
        this.running = false;
        Thread thread = this.monitorThread;
        if (thread != null) {
            thread.interrupt();
        }
        this.monitorThread = null;
        this.onSilence = null;
        this.onMaxTime = null;
        Thread thread2 = this.recordThread;
        if (thread2 != null) {
            try {
                // Waits at most 300 ms for the record thread before the recorder is stopped and
                // released.
                thread2.join(300L);
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
        this.recordThread = null;
        AudioRecord audioRecord = this.recorder;
        if (audioRecord != null) {
            try {
                // A failing stop does not skip release.
                audioRecord.stop();
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
            try {
                audioRecord.release();
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
        this.recorder = null;
    }
}
