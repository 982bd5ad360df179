// Stand-in for kotlin.collections.EmptyList (internal) under the made-up name H2.ListConstants: J is emptyList().
package H2;

import java.util.List;

public final class ListConstants {
    private ListConstants() {}

    public static final List J = kotlin.collections.CollectionsKt.emptyList();
}
