/*
 * Suspending edit step that deletes the stored action log from a mutable preferences snapshot. k
 * creates a fresh copy bound to the preferences, g runs that copy at once, and m removes the
 * repository's key.
 */
package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.store.ActionLogRepository;

public final class ClearActionLogJob extends M2.i implements T2.e_2 {
    public final ActionLogRepository repository;
    public Object result;

    public ClearActionLogJob(ActionLogRepository repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Each call works on a new instance, so the preferences argument is never stored in this
        // object.
        ClearActionLogJob clearActionLogJob = (ClearActionLogJob) k((kotlin.coroutines.Continuation) obj2, (MutablePreferences) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        clearActionLogJob.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        ClearActionLogJob clearActionLogJob = new ClearActionLogJob(this.repository, continuation);
        clearActionLogJob.result = obj;
        return clearActionLogJob;
    }

    @Override
    public final Object m(Object obj) {
        // If the step was resumed with a failure, this rethrows it before any preferences are
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.result;
        // The key comes from the repository, the same one SaveActionLogJob writes under, so both
        // steps act on one entry.
        Preferences.Key preferenceKey = this.repository.key;
        preferences.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceKey, "key");
        // Removing a key that is not present leaves the preferences unchanged.
        preferences.remove(preferenceKey);
        return kotlin.Unit.INSTANCE;
    }
}
