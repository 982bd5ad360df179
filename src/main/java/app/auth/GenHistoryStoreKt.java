/*
 * Sets up two values once, when the class loads: a one-entry property table naming the
 * getGenHistoryDataStore accessor, and the object B.o_2.G returns for the name "ipi_gen_history".
 */
package app.auth;

public abstract class GenHistoryStoreKt {
    public static final kotlin.reflect.KProperty[] delegates;
    public static final X1.b_2 genHistoryStore;

    static {
        U2.o_2 property = new U2.o_2(GenHistoryStoreKt.class, "genHistoryDataStore", "getGenHistoryDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        kotlin.jvm.internal.Reflection.property1(property);
        delegates = new kotlin.reflect.KProperty[]{property};
        genHistoryStore = B.o_2.G("ipi_gen_history");
    }
}
