// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (the delegate of
// `val Context.x by preferencesDataStore(name)`) under its obfuscated name: getValue hands on to the real delegate.
package X1;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class b_2 implements ReadOnlyProperty<Context, DataStore<Preferences>> {
    public final ReadOnlyProperty<Context, DataStore<Preferences>> delegate;

    public b_2(ReadOnlyProperty<Context, DataStore<Preferences>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
        return delegate.getValue(thisRef, property);
    }
}
