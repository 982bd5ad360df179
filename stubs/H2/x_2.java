// Stand-in for kotlin.collections.EmptyMap (internal) under its obfuscated name: J is the real emptyMap().
package H2;

import java.util.Map;

public final class x_2 {
    private x_2() {}

    public static final Map J = kotlin.collections.MapsKt.emptyMap();
}
