package app.tts;

import android.os.Build;
import android.speech.SpeechRecognizer;

/**
 * Kind 0 (re)starts listening for the wake word; any other kind stops it.
 */
public class WakeWordAction implements T2.a_2 {

    public final int kind;

    public final WakeWordDetector owner;

    public WakeWordAction(WakeWordDetector wakeWordDetector, int kind) {
        this.kind = kind;
        this.owner = wakeWordDetector;
    }

    @Override // T2.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                WakeWordDetector wakeWordDetector = this.owner;
                // Does nothing when the device offers no speech recognition.
                if (SpeechRecognizer.isRecognitionAvailable(wakeWordDetector.context)) {
                    // Suppressing and clearing pending restarts first keeps old callbacks from
                    // restarting the recognizer being destroyed.
                    wakeWordDetector.suppressed = true;
                    wakeWordDetector.handler.removeCallbacksAndMessages(null);
                    try {
                        SpeechRecognizer speechRecognizer = wakeWordDetector.recognizer;
                        if (speechRecognizer != null) {
                            speechRecognizer.destroy();
                        }
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                    wakeWordDetector.recognizer = null;
                    // The new recognizer starts unsuppressed with error count 0, so its first
                    // listen is scheduled after 400 ms.
                    wakeWordDetector.suppressed = false;
                    wakeWordDetector.errorCount = 0;
                    SpeechRecognizer createSpeechRecognizer = null;
                    // Prefer on-device recognition, fall back to the default recognizer.
                    if (Build.VERSION.SDK_INT >= 31 && SpeechRecognizer.isOnDeviceRecognitionAvailable(wakeWordDetector.context)) {
                        Object result;
                        try {
                            result = SpeechRecognizer.createOnDeviceSpeechRecognizer(wakeWordDetector.context);
                        } catch (Throwable e) {
                            result = kotlin.ResultKt.createFailure(e);
                        }
                        // If on-device creation did not yield a recognizer, the default one below
                        // is used.
                        if (!(result instanceof kotlin.Result.Failure)) {
                            createSpeechRecognizer = (SpeechRecognizer) result;
                        }
                    }
                    if (createSpeechRecognizer == null) {
                        createSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(wakeWordDetector.context);
                    }
                    createSpeechRecognizer.setRecognitionListener(new RecognitionCallback(wakeWordDetector));
                    wakeWordDetector.recognizer = createSpeechRecognizer;
                    wakeWordDetector.scheduleRestart();
                }
                return kotlin.Unit.INSTANCE;
            default:
                WakeWordDetector wakeWordDetector2 = this.owner;
                // suppressed stays true, so late results and errors neither trigger wake nor
                // schedule a restart.
                wakeWordDetector2.suppressed = true;
                wakeWordDetector2.handler.removeCallbacksAndMessages(null);
                try {
                    SpeechRecognizer speechRecognizer2 = wakeWordDetector2.recognizer;
                    if (speechRecognizer2 != null) {
                        speechRecognizer2.destroy();
                    }
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
                wakeWordDetector2.recognizer = null;
                return kotlin.Unit.INSTANCE;
        }
    }
}
