// Stand-in for kotlin.collections.CollectionsKt under the made-up name H2.ListOps.
package H2;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {}

    /** take(n) */
    public static List J0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** plus(elements) */
    public static List G0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
