// Stand-in for androidx.datastore.core.Final (the state of a closed DataStore) under its obfuscated name
// U1.P_2; declaration for the DataStoreImpl collector merged into StateCollector only (see U1.N_2).
package U1;

public final class P_2 {
    public final Throwable finalException;

    public P_2(Throwable finalException) {
        this.finalException = finalException;
    }
}
