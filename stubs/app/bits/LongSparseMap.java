// Stand-in for androidx.collection.LongSparseArray under the made-up name app.bits.LongSparseMap (library
// internal of Compose's pointer input, merged into LiveHolder kind 25): the sorted keys, their values and
// the size that LiveHolder reads directly, put and remove; declaration as far as compiling needs.
package app.bits;

import app.collection.ArrayUtils;
import java.util.Arrays;

public final class LongSparseMap {
    public long[] keys;
    public Object[] values;
    public int size;

    public LongSparseMap(Object unused) {
        this(10);
    }

    public LongSparseMap(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    public void put(long key, Object value) {
        int index = ArrayUtils.binarySearchLong(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public void remove(long key) {
        int index = ArrayUtils.binarySearchLong(keys, size, key);
        if (index >= 0) values[index] = SparseMarkers.DELETED;
    }
}
