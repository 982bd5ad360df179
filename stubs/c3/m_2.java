// Stand-in for kotlin.text.StringsKt under its obfuscated name.
package c3;

import java.util.List;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    /** take(String, n) */
    public static String E0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** isBlank */
    public static boolean o0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(char, startIndex), case-sensitive (the default mask leaves ignoreCase false) */
    public static int l0(CharSequence text, char c, int startIndex, int defaultMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** endsWith(char) */
    public static boolean i0(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** removePrefix */
    public static String u0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** trim */
    public static CharSequence F0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** split(delimiters) */
    public static List<String> y0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** contains(other, ignoreCase) */
    public static boolean f0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
