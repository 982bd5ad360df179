/*
 * Lazily creates the single TtsManager and keeps it in TtsManager.instance. It uses double-checked
 * locking: a lock-free read first, then a second check under the provider's lock before building
 * the manager from the application context and a ChatController backed by SessionPrefs.
 */
package app.tts;

import android.content.Context;

import app.auth.SessionPrefs;
import app.dispatch.ChatController;

public final class TtsManagerProvider {
    public final TtsManager getInstance(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The fast path avoids locking once the instance exists.
        TtsManager ttsManager = TtsManager.instance;
        if (ttsManager != null) {
            return ttsManager;
        }
        TtsManager created;
        synchronized (this) {
            created = TtsManager.instance;
            // Rechecked under the lock so two threads racing past the first read do not both
            // create a manager.
            if (created == null) {
                // The application context is used so the long-lived singleton does not hold the
                // caller's context.
                Context applicationContext = context.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                Context applicationContext2 = context.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                ChatController controller = new ChatController(new SessionPrefs(applicationContext2));
                created = new TtsManager(applicationContext, controller);
                TtsManager.instance = created;
            }
        }
        return created;
    }
}
