package app.assistant;

/**
 * Coroutine body that forwards the pending permission of one UiState snapshot to channel. The
 * snapshot is fixed at construction and never re-read.
 */
public final class ProfileSyncCollector extends M2.i implements T2.e_2 {
    public final UiState state;
    public final androidx.activity.compose.ManagedActivityResultLauncher channel;

    public ProfileSyncCollector(UiState state, androidx.activity.compose.ManagedActivityResultLauncher channel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.channel = channel;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        final kotlinx.coroutines.CoroutineScope scope1 = (kotlinx.coroutines.CoroutineScope) scope;
        ProfileSyncCollector profileSyncCollector = (ProfileSyncCollector) k((kotlin.coroutines.Continuation) continuation, scope1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        profileSyncCollector.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation completion, Object scope) {
        final UiState state = this.state;
        final androidx.activity.compose.ManagedActivityResultLauncher channel = this.channel;
        ProfileSyncCollector collector = new ProfileSyncCollector(state, channel, completion);
        return collector;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Hand a pending permission request to the launcher
        PendingPermission pendingPermission = this.state.pendingPermission;
        // With no pending permission, nothing is sent.
        if (pendingPermission != null) {
            this.channel.launch(pendingPermission.permission);
        }
        return kotlin.Unit.INSTANCE;
    }
}
