package app.dispatch;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import app.tts.WakeWordDetector;

/**
 * Kind 18 is WakeWordDetector's delayed restart: unless the detector is suppressed, its recognizer
 * listens again for one Russian utterance, with partial results so the wake word fires early.
 */
public final class ListenAgainTask implements Runnable {

    public final int kind;

    public final Object owner;

    public ListenAgainTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 18:
                WakeWordDetector detector = (WakeWordDetector) this.owner;
                SpeechRecognizer recognizer = detector.recognizer;
                if (detector.suppressed || recognizer == null) {
                    return;
                }
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU")
                        .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
                recognizer.startListening(intent);
                return;
            default:
                throw new UnsupportedOperationException("ListenAgainTask kind " + this.kind);
        }
    }
}
