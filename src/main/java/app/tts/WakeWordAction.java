package app.tts;

import android.os.Build;
import android.speech.SpeechRecognizer;

/**
 * Kind 0 (re)starts listening for the wake word; any other kind stops it.
 */
public class WakeWordAction implements T2.a_2 {

    public final int kind;

    public final WakeWordDetector detector;

    public WakeWordAction(WakeWordDetector detector, int kind) {
        this.kind = kind;
        this.detector = detector;
    }

    @Override // T2.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Does nothing when the device offers no speech recognition.
                if (SpeechRecognizer.isRecognitionAvailable(detector.context)) {
                    // Suppressing and clearing pending restarts first keeps old callbacks from
                    // restarting the recognizer being destroyed.
                    detector.suppressed = true;
                    detector.handler.removeCallbacksAndMessages(null);
                    try {
                        SpeechRecognizer recognizer = detector.recognizer;
                        if (recognizer != null) {
                            recognizer.destroy();
                        }
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                    detector.recognizer = null;
                    // The new recognizer starts unsuppressed with error count 0, so its first
                    // listen is scheduled after 400 ms.
                    detector.suppressed = false;
                    detector.errorCount = 0;
                    SpeechRecognizer created = null;
                    // Prefer on-device recognition, fall back to the default recognizer.
                    if (Build.VERSION.SDK_INT >= 31 && SpeechRecognizer.isOnDeviceRecognitionAvailable(detector.context)) {
                        Object result;
                        try {
                            result = SpeechRecognizer.createOnDeviceSpeechRecognizer(detector.context);
                        } catch (Throwable e) {
                            result = kotlin.ResultKt.createFailure(e);
                        }
                        // If on-device creation did not yield a recognizer, the default one below
                        // is used.
                        if (!(result instanceof kotlin.Result.Failure)) {
                            created = (SpeechRecognizer) result;
                        }
                    }
                    if (created == null) {
                        created = SpeechRecognizer.createSpeechRecognizer(detector.context);
                    }
                    created.setRecognitionListener(new RecognitionCallback(detector));
                    detector.recognizer = created;
                    detector.scheduleRestart();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // suppressed stays true, so late results and errors neither trigger wake nor
                // schedule a restart.
                detector.suppressed = true;
                detector.handler.removeCallbacksAndMessages(null);
                try {
                    SpeechRecognizer recognizer = detector.recognizer;
                    if (recognizer != null) {
                        recognizer.destroy();
                    }
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
                detector.recognizer = null;
                return kotlin.Unit.INSTANCE;
        }
    }
}
