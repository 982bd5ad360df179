package app.player;

public final class LoadTrackCoroutine
extends M2.i
implements T2.e_2 {
    public Object scope;
    public final String track;

    public LoadTrackCoroutine(String track, K2.d_2 continuation) {
        super(2, continuation);
        this.track = track;
    }

    @Override
    public final Object g(Object object, Object object2) {
        f3.x_2 coroutineScope = (f3.x_2)object;
        return ((LoadTrackCoroutine)this.k((K2.d_2)object2, coroutineScope)).m(G2.A_2.a);
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object object) {
        LoadTrackCoroutine loadTrackCoroutine = new LoadTrackCoroutine(this.track, continuation);
        // The scope passed to k is kept on the new instance for m to read.
        loadTrackCoroutine.scope = object;
        return loadTrackCoroutine;
    }

    @Override
    public final Object m(Object object) {
        G2.a_2.e(object);
        f3.x_2 coroutineScope = (f3.x_2)this.scope;
        String query = this.track;
        Object result;
        try {
            // Any throwable from searchTracks is caught here rather than propagated to the caller.
            result = RadioPlayer.INSTANCE.searchTracks(query);
        }
        catch (Throwable throwable) {
            result = G2.a_2.b(throwable);
        }
        H2.w emptyList = H2.w.J;
        // A G2.l_2 result is replaced by H2.w.J; any other result is returned as is.
        return result instanceof G2.l_2 ? emptyList : result;
    }
}
