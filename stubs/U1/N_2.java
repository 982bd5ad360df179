// Stand-in for androidx.datastore.core.DataStoreImpl under its obfuscated name U1.N_2, as the collector of
// DataStoreImpl.incrementCollector merged into StateCollector (kind 1) reads it: Q = inMemoryCache (a() =
// currentState), e(store, requireLock, continuation) = readDataAndUpdateCache. Those members are private
// to the library (Kotlin's access$ bridges are synthetic), so nothing can be handed on: this is a
// declaration for that merged library code only, and e fails if it is ever reached.
package U1;

import kotlin.coroutines.Continuation;

public final class N_2 {
    /** DataStoreInMemoryCache */
    public static final class Cache {
        public volatile Object currentState;

        /** currentState */
        public Object a() {
            return currentState;
        }
    }

    public final Cache Q = new Cache();

    /** readDataAndUpdateCache(requireLock) */
    public static Object e(N_2 store, boolean requireLock, Continuation<?> continuation) {
        throw new UnsupportedOperationException("DataStoreImpl.readDataAndUpdateCache is private to DataStore");
    }
}
