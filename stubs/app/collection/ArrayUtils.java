// Stand-in for androidx.collection's ContainerHelpers.binarySearch(long[], int, long) under the made-up name
// app.collection.ArrayUtils (library internal merged into LiveHolder): the index of the key among the first
// size sorted keys, else the bitwise complement of where it would go.
package app.collection;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static int binarySearchLong(long[] keys, int size, long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }
}
