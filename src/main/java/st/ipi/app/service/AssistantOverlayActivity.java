package st.ipi.app.service;

import callbacks.MicPermissionCallback;

import functions.VoiceTrigger;

import app.assistant.ComposeContent;

import app.voice.VoiceChatController;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import c.e_2;

import f.a_2;

import f3.z_2;

import kotlin.jvm.internal.Intrinsics;

import r0.P_2;
import androidx.compose.runtime.MutableState;
import r0.d_2;

import support.StatusCollector;
import support.VoiceLoader;

/**
 * Активити ассистента: показывает Compose-интерфейс и запускает прослушивание,
 * при необходимости сначала запрашивая доступ к микрофону.
 */
public final class AssistantOverlayActivity extends ComponentActivity {
    public static final int STATE_IDLE = 0;

    public VoiceChatController runtime; // инициализируется в onCreate
    public final MutableState listeningLabel = d_2.K("Слушаю…", P_2.O);
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity starts. The permission result arrives through the callback passed here.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new a_2(false), new MicPermissionCallback(8, this));

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        VoiceChatController voiceChatController = new VoiceChatController(application);
        // The scope is set before any collector or listening begins. It is tied to the activity
        // lifecycle, so its work is cancelled on destroy.
        voiceChatController.setChatScope(LifecycleOwnerKt.getLifecycleScope(this));
        this.runtime = voiceChatController;
        VoiceChatController runtime = this.runtime;
        if (runtime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runtime");
            throw null;
        }
        runtime.setFollowUpEnabled(false);
        z_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, new StatusCollector(this, null), 3);
        z0.a_2 composableLambda = new z0.a_2(-356324525, new ComposeContent(3, this), true);
        e_2.a(this, composableLambda);
        z_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, new VoiceLoader(this, null), 3);
        // 0 is PERMISSION_GRANTED. If the microphone is already allowed, listening starts at once;
        // otherwise it waits for the permission result.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            VoiceChatController controller = this.runtime;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("runtime");
                throw null;
            }
            controller.onRecorded = new VoiceTrigger(3, this);
            controller.resumeListening();
            return;
        }
        this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        VoiceChatController voiceChatController = this.runtime;
        if (voiceChatController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runtime");
            throw null;
        }
        // Runs before super.onDestroy so the recognizer and chat client are freed while the
        // activity still exists.
        voiceChatController.speechEngine.release();
        voiceChatController.tts.close();
        super.onDestroy();
    }
}
