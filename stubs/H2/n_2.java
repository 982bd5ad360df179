// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name.
package H2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {}

    /** getOrNull(list, index) */
    public static Object A0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
