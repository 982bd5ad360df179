// Stand-in for kotlin.collections.CollectionsKt (listOf / arrayListOf) under its obfuscated name.
package H2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {}

    /** listOf(vararg) */
    public static List n0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** arrayListOf(vararg) */
    public static ArrayList o0(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
