/*
 * Sets up two values once, when the class loads: a one-entry property table naming the
 * getActionLogDataStore accessor, and the object B.o_2.G returns for the name "ipi_action_log".
 */
package app.auth;

public abstract class ActionLogStoreKt {
    public static final kotlin.reflect.KProperty[] delegates;
    public static final X1.b_2 actionLogStore;

    static {
        U2.o_2 property = new U2.o_2(ActionLogStoreKt.class, "actionLogDataStore", "getActionLogDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        kotlin.jvm.internal.Reflection.property1(property);
        delegates = new kotlin.reflect.KProperty[]{property};
        actionLogStore = B.o_2.G("ipi_action_log");
    }
}
