/*
 * Coroutine body that runs RadioPlayer.INSTANCE.search for the stored query and returns its
 * result. g builds a copy through k, which records its Object argument in scope, then runs that
 * copy's m with Unit and returns m's result.
 */
package app.player;

public final class LoadTrackCoroutine
extends M2.i
implements T2.e_2 {
    /**
     * Set only by k, so an instance made straight from the constructor keeps it null.
     */
    public Object scope;
    public final String query;

    public LoadTrackCoroutine(String query, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.query = query;
    }

    @Override
    public final Object g(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)object;
        return ((LoadTrackCoroutine)this.k((kotlin.coroutines.Continuation)object2, coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object object) {
        LoadTrackCoroutine loadTrackCoroutine = new LoadTrackCoroutine(this.query, continuation);
        loadTrackCoroutine.scope = object;
        return loadTrackCoroutine;
    }

    @Override
    public final Object m(Object object) {
        // This check sits outside the try, so a failed resume Result still throws to the caller.
        kotlin.ResultKt.throwOnFailure(object);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.scope;
        Object result;
        try {
            // Any throwable from search is caught here rather than propagated to the caller.
            result = RadioPlayer.INSTANCE.search(query);
        }
        catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }
        java.util.List emptyList = kotlin.collections.EmptyList.INSTANCE;
        // A Result.Failure result is replaced by kotlin.collections.EmptyList.INSTANCE; any other result is returned as is.
        return result instanceof kotlin.Result.Failure ? emptyList : result;
    }
}
