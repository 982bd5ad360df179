package app.player;

public final class LoadTrackCoroutine
extends M2.i
implements T2.e_2 {
    public Object scope;
    public final String track;

    public LoadTrackCoroutine(String track, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.track = track;
    }

    @Override
    public final Object g(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)object;
        return ((LoadTrackCoroutine)this.k((kotlin.coroutines.Continuation)object2, coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object object) {
        LoadTrackCoroutine loadTrackCoroutine = new LoadTrackCoroutine(this.track, continuation);
        // The scope passed to k is kept on the new instance for m to read.
        loadTrackCoroutine.scope = object;
        return loadTrackCoroutine;
    }

    @Override
    public final Object m(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.scope;
        String query = this.track;
        Object result;
        try {
            // Any throwable from searchTracks is caught here rather than propagated to the caller.
            result = RadioPlayer.INSTANCE.searchTracks(query);
        }
        catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }
        java.util.List emptyList = kotlin.collections.EmptyList.INSTANCE;
        // A kotlin.Result.Failure result is replaced by kotlin.collections.EmptyList.INSTANCE; any other result is returned as is.
        return result instanceof kotlin.Result.Failure ? emptyList : result;
    }
}
