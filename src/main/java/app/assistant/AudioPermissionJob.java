/*
 * Asks for the RECORD_AUDIO permission through the given launcher when micGranted holds false, and
 * does nothing otherwise. k rebuilds the job around a new continuation, and g runs it with Unit;
 * the body never suspends.
 */
package app.assistant;

public final class AudioPermissionJob extends M2.i implements T2.e_2 {
    public final androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher;
    public final androidx.compose.runtime.MutableState micGranted;

    public AudioPermissionJob(androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher, androidx.compose.runtime.MutableState micGranted, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.permissionLauncher = permissionLauncher;
        this.micGranted = micGranted;
    }

    @Override
    public final Object g(Object input, Object continuation) {
        return ((AudioPermissionJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) input)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object scope) {
        return new AudioPermissionJob(this.permissionLauncher, this.micGranted, continuation);
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // micGranted must hold a Boolean, because the cast fails for any other value. The answer
        // to the request arrives through the launcher's result callback, not in this job.
        if (!((Boolean) this.micGranted.getValue()).booleanValue()) {
            this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
        }
        return kotlin.Unit.INSTANCE;
    }
}
