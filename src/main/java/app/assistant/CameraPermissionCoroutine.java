/*
 * Asks for the camera permission when run as a coroutine body, unless the shared granted state
 * already says it was given; g builds a fresh copy through k and runs m with Unit.
 */
package app.assistant;

public final class CameraPermissionCoroutine extends M2.i implements T2.e_2 {
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;
    public final androidx.compose.runtime.MutableState granted;

    public CameraPermissionCoroutine(androidx.activity.compose.ManagedActivityResultLauncher launcher, androidx.compose.runtime.MutableState granted, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.granted = granted;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((CameraPermissionCoroutine) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        return new CameraPermissionCoroutine(this.launcher, this.granted, continuation);
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // granted must hold a non-null Boolean; when it is already true no request is launched, so
        // running again does not prompt again.
        if (!((Boolean) this.granted.getValue()).booleanValue()) {
            this.launcher.launch("android.permission.CAMERA");
        }
        return kotlin.Unit.INSTANCE;
    }
}
