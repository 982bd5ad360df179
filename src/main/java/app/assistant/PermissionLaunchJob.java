package app.assistant;

/**
 * Coroutine body that forwards the pending permission of one UiState snapshot to launcher. The
 * snapshot is fixed at construction and never re-read.
 */
public final class PermissionLaunchJob extends M2.i implements T2.e_2 {
    public final UiState state;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

    public PermissionLaunchJob(UiState state, androidx.activity.compose.ManagedActivityResultLauncher launcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.launcher = launcher;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        PermissionLaunchJob job = (PermissionLaunchJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation completion, Object scope) {
        return new PermissionLaunchJob(this.state, this.launcher, completion);
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Hand a pending permission request to the launcher
        PendingPermission pendingPermission = this.state.pendingPermission;
        // With no pending permission, nothing is sent.
        if (pendingPermission != null) {
            this.launcher.launch(pendingPermission.permission);
        }
        return kotlin.Unit.INSTANCE;
    }
}
