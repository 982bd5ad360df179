/*
 * Empties the whole MutablePreferences it is given, removing every key in that file and not only
 * one entry. g makes a fresh copy through k that holds the preferences, then runs m on that copy,
 * which calls clear.
 */
package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;

public final class ClearPreferencesJob extends M2.i implements T2.e_2 {
    public Object value;

    /**
     * Unlike the other jobs, the arity is a parameter here, but k always builds copies with arity
     * 2.
     */
    public ClearPreferencesJob(int arity, kotlin.coroutines.Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        MutablePreferences preferences = (MutablePreferences) p1;
        ClearPreferencesJob job = (ClearPreferencesJob) k((kotlin.coroutines.Continuation) p2, preferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        // A new instance is made for each call, so the receiving job's own value field is never
        // set by g.
        ClearPreferencesJob clearPreferencesJob = new ClearPreferencesJob(2, continuation);
        clearPreferencesJob.value = value;
        return clearPreferencesJob;
    }

    @Override
    public final Object m(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        MutablePreferences preferences = (MutablePreferences) this.value;
        preferences.clear();
        return kotlin.Unit.INSTANCE;
    }
}
