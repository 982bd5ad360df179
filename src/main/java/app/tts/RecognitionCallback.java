package app.tts;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

/**
 * Feeds recognizer results to WakeWordDetector and keeps the recognizer cycling.
 */
public final class RecognitionCallback implements RecognitionListener {
    public final WakeWordDetector detector;

    public RecognitionCallback(WakeWordDetector detector) {
        this.detector = detector;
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
        // Counted even while suppressed; the count lengthens the next restart delay.
        detector.errorCount++;
        if (detector.suppressed) {
            return;
        }
        detector.scheduleRestart();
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
        String text;
        if (partialResults != null && (results = partialResults.getStringArrayList("results_recognition")) != null) {
            text = (String) kotlin.collections.CollectionsKt.firstOrNull(results);
        } else {
            text = null;
        }
        // Missing results become an empty string, never null.
        WakeWordDetector.process(this.detector, text == null ? "" : text);
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle results) {
        // A successful result resets the error backoff.
        detector.errorCount = 0;
        ArrayList<String> texts;
        String text;
        if (results != null && (texts = results.getStringArrayList("results_recognition")) != null) {
            text = (String) kotlin.collections.CollectionsKt.firstOrNull(texts);
        } else {
            text = null;
        }
        WakeWordDetector.process(detector, text == null ? "" : text);
        // Checked after process, which sets suppressed on a wake match, so no restart follows a
        // wake.
        if (detector.suppressed) {
            return;
        }
        detector.scheduleRestart();
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float rmsdB) {
    }
}
