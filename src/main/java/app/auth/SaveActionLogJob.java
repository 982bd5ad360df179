/*
 * Suspending edit step that writes the whole action log into the preferences as one JSON string,
 * under the same repository key that ClearActionLogJob removes. k makes a copy bound to the
 * preferences, and g runs that copy at once.
 */
package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.store.ActionLogRepository;
import java.util.ArrayList;

public final class SaveActionLogJob extends M2.i implements T2.e_2 {
    public final ArrayList entries;
    public final ActionLogRepository store;
    public Object result;

    public SaveActionLogJob(ActionLogRepository repository, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = repository;
        this.entries = arrayList;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SaveActionLogJob saveActionLogJob = (SaveActionLogJob) k((kotlin.coroutines.Continuation) obj2, (MutablePreferences) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saveActionLogJob.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        SaveActionLogJob saveActionLogJob = new SaveActionLogJob(this.store, this.entries, continuation);
        saveActionLogJob.result = obj;
        return saveActionLogJob;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // result is set only by k. The constructor leaves it null, so m works only on copies that
        // k has made.
        MutablePreferences preferences = (MutablePreferences) this.result;
        ActionLogRepository repository = this.store;
        Preferences.Key key = repository.key;
        kotlinx.serialization.json.Json json = repository.json;
        json.getClass();
        // Replaces any earlier value. The full entries list is encoded with ActionLogEntry's
        // serializer wrapped in r3.c_2, using the repository's Json settings.
        preferences.set(key, json.encodeToString(new r3.c_2(ActionLogEntry.Companion.serializer()), this.entries));
        return kotlin.Unit.INSTANCE;
    }
}
