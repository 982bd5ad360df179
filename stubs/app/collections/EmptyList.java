// Stand-in for kotlin.collections.EmptyList (internal) under the made-up name app.collections.EmptyList.
package app.collections;

import java.util.List;

public final class EmptyList {
    private EmptyList() {}

    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
