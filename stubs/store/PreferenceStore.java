// Stand-in for androidx.datastore.core.DataStore<Preferences> under the made-up name store.PreferenceStore,
// as the PreferenceDataStore delegate merged into LiveHolder implements it (getData, updateData with the
// made-up flow name); declaration only.
package store;

import kotlin.coroutines.Continuation;
import flow.DataFlow;
import kotlin.jvm.functions.Function2;

public interface PreferenceStore {
    DataFlow getData();

    Object updateData(Function2 transform, Continuation continuation);
}
