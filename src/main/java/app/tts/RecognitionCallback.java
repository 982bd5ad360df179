package app.tts;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

/**
 * Feeds recognizer results to WakeWordDetector and keeps the recognizer cycling.
 */
public final class RecognitionCallback implements RecognitionListener {
    public final WakeWordDetector detector;

    public RecognitionCallback(WakeWordDetector wakeWordDetector) {
        this.detector = wakeWordDetector;
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int error) {
        WakeWordDetector wakeWordDetector = this.detector;
        // Counted even while suppressed; the count lengthens the next restart delay.
        wakeWordDetector.errorCount++;
        if (wakeWordDetector.suppressed) {
            return;
        }
        wakeWordDetector.scheduleRestart();
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int eventType, Bundle params) {
    }

    /**
     * Partial results let the wake word fire before the final result; they never schedule a
     * restart.
     */
    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle partialResults) {
        ArrayList<String> results;
        String str;
        if (partialResults != null && (results = partialResults.getStringArrayList("results_recognition")) != null) {
            str = (String) kotlin.collections.CollectionsKt.firstOrNull(results);
        } else {
            str = null;
        }
        // Missing results become an empty string, never null.
        WakeWordDetector.process(this.detector, str == null ? "" : str);
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle results) {
        WakeWordDetector wakeWordDetector = this.detector;
        // A successful result resets the error backoff.
        wakeWordDetector.errorCount = 0;
        ArrayList<String> texts;
        String str;
        if (results != null && (texts = results.getStringArrayList("results_recognition")) != null) {
            str = (String) kotlin.collections.CollectionsKt.firstOrNull(texts);
        } else {
            str = null;
        }
        WakeWordDetector.process(wakeWordDetector, str == null ? "" : str);
        // Checked after process, which sets suppressed on a wake match, so no restart follows a
        // wake.
        if (wakeWordDetector.suppressed) {
            return;
        }
        wakeWordDetector.scheduleRestart();
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float rmsdB) {
    }
}
