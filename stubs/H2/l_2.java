// Stand-in for kotlin.collections.ArraysKt under its obfuscated name.
package H2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {}

    /** copyInto(destination, destinationOffset, startIndex, endIndex) */
    public static byte[] N(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** joinToString(separator, transform = transform), the other arguments at their defaults */
    @SuppressWarnings("unchecked")
    public static String a0(byte[] array, String separator, Function1 transform, int defaultMask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
