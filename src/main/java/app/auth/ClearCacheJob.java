package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;

public final class ClearCacheJob extends M2.i implements T2.e_2 {
    public Object value;

    /**
     * Unlike the other jobs, the arity is a parameter here, but k always builds copies with arity
     * 2.
     */
    public ClearCacheJob(int arity, kotlin.coroutines.Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        MutablePreferences preferences = (MutablePreferences) p1;
        ClearCacheJob job = (ClearCacheJob) k((kotlin.coroutines.Continuation) p2, preferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        ClearCacheJob clearCacheJob = new ClearCacheJob(2, continuation);
        clearCacheJob.value = value;
        return clearCacheJob;
    }

    @Override
    public final Object m(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        final Object it = this.value;

        MutablePreferences preferences = (MutablePreferences) it;
        preferences.clear();
        return kotlin.Unit.INSTANCE;
    }
}
