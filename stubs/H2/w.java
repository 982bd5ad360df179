// Stand-in for kotlin.collections.EmptyList (internal) under its obfuscated name: J is the real emptyList().
package H2;

import java.util.List;

public final class w {
    private w() {}

    public static final List J = kotlin.collections.CollectionsKt.emptyList();
}
