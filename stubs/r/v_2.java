// R8's outlines of string concatenation under the obfuscated name r.v_2 (no library behind them).
package r;

public final class v_2 {
    private v_2() {}

    /** prefix + n + suffix */
    public static String c(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** a + b */
    public static String d(String a, String b) {
        return a + b;
    }
}
