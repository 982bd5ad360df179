// Stand-in for kotlin.text.StringsKt under its obfuscated name.
package c3;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    /** take(String, n) */
    public static String E0(String text, int n) {
        return StringsKt.take(text, n);
    }
}
