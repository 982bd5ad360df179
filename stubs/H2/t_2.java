// Stand-in for kotlin.collections.CollectionsKt (MutableCollections) under its obfuscated name.
package H2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {}

    /** removeAll(predicate) */
    @SuppressWarnings("unchecked")
    public static boolean t0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
