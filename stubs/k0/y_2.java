// R8's outline of a string concatenation under the obfuscated name k0.y_2 (no library behind it).
package k0;

public final class y_2 {
    private y_2() {}

    /** prefix + n */
    public static String a(String prefix, int n) {
        return prefix + n;
    }
}
