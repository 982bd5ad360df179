// Stand-in for kotlin.collections.ArraysKt under the made-up name app.collections.ArraysKt.
package app.collections;

import java.util.List;

public final class ArraysKt {
    private ArraysKt() {}

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
