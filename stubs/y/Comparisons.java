// Stand-in for the R8-merged holder y.c_2 under the made-up name y.Comparisons: j = closeFinally,
// l = compareValues.
package y;

import java.io.Closeable;

public final class Comparisons {
    private Comparisons() {}

    /** closeFinally(Closeable, cause) */
    public static void j(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** compareValues */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int l(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
