// Stand-in for kotlin.collections.MapsKt under its obfuscated name.
package H2;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class C_2 {
    private C_2() {}

    /** getValue(map, key) */
    @SuppressWarnings("unchecked")
    public static Object R(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
