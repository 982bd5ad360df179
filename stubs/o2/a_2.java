// Stand-in for androidx.webkit.WebViewCompat as R8 left it under the obfuscated name o2.a_2: reading a
// only makes sure the real WebViewCompat class is initialised.
package o2;

public final class a_2 {
    public static int a;

    static {
        try {
            Class.forName("androidx.webkit.WebViewCompat");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private a_2() {}
}
