// Stand-in for kotlin.text.StringsKt (its StringsJVM part) under its obfuscated name.
package c3;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {}

    /** equals(other, ignoreCase = true) */
    public static boolean W(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
