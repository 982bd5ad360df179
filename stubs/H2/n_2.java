// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name.
package H2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {}

    /** firstOrNull */
    public static Object z0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** lastOrNull */
    public static Object F0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** last */
    public static Object E0(List list) {
        return CollectionsKt.last(list);
    }

    /** take(n) */
    public static List J0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** getOrNull(list, index) */
    public static Object A0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
