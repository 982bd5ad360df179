// Stand-in for kotlin.text.StringsKt under its obfuscated name.
package c3;

import java.util.List;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    /** indexOf(char, startIndex), case-sensitive (the default mask leaves ignoreCase false) */
    public static int l0(CharSequence text, char c, int startIndex, int defaultMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** endsWith(char) */
    public static boolean i0(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** split(delimiters) */
    public static List<String> y0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
