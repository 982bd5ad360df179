// Stand-in for kotlin.collections.CollectionsKt under the made-up name collections.ListOps.
package collections;

import java.util.List;

public final class ListOps {
    private ListOps() {}

    public static List take(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }
}
