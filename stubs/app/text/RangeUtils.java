// Stand-in for androidx.compose.ui.text.TextRange's equality under the made-up name app.text.RangeUtils
// (library internal carried in SearchDispatcher: only as far as compiling needs): sameRange =
// TextRange.equals (two packed values).
package app.text;

public final class RangeUtils {
    private RangeUtils() {}

    public static boolean sameRange(long a, long b) {
        return a == b;
    }
}
