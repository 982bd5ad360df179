package app.assistant;

/**
 * Coroutine body that forwards the pending permission of one UiState snapshot to channel. The
 * snapshot is fixed at construction and never re-read.
 */
public final class ProfileSyncCollector extends M2.i implements T2.e_2 {
    public final UiState state;
    public final c.h_2 channel;

    public ProfileSyncCollector(UiState state, c.h_2 channel, K2.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.channel = channel;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        final f3.x_2 scope1 = (f3.x_2) scope;
        ProfileSyncCollector profileSyncCollector = (ProfileSyncCollector) k((K2.d_2) continuation, scope1);
        G2.A_2 unit = G2.A_2.a;
        profileSyncCollector.m(unit);
        return unit;
    }

    @Override
    public final K2.d_2 k(K2.d_2 completion, Object scope) {
        final UiState state = this.state;
        final c.h_2 channel = this.channel;
        ProfileSyncCollector collector = new ProfileSyncCollector(state, channel, completion);
        return collector;
    }

    @Override
    public final Object m(Object obj) {
        G2.a_2.e(obj);
        // Hand a pending permission request to the launcher
        PendingPermission pendingPermission = this.state.pendingPermission;
        // With no pending permission, nothing is sent.
        if (pendingPermission != null) {
            this.channel.J(pendingPermission.permission);
        }
        return G2.A_2.a;
    }
}
