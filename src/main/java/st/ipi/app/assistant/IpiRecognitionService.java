/*
 * Cancel and stop requests are accepted and ignored, and a start request with no callback returns
 * without any reply.
 */
package st.ipi.app.assistant;

import kotlin.ResultKt;

import android.content.Intent;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

/** Stub recognizer that answers every listening request with a client error. */
public final class IpiRecognitionService extends RecognitionService {
    @Override
    public final void onCancel(Callback listener) {
    }

    @Override
    public final void onStartListening(Intent recognizerIntent, Callback listener) {
        if (listener != null) {
            try {
                listener.error(SpeechRecognizer.ERROR_CLIENT);
            } catch (Throwable th) {
                // Callback.error can throw RemoteException when the caller is gone; any throwable
                // is caught and dropped.
                ResultKt.createFailure(th);
            }
        }
    }

    @Override
    public final void onStopListening(Callback listener) {
    }
}
