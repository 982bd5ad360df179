// Stand-in for kotlin.text.StringsKt (its StringsJVM part) under its obfuscated name.
package c3;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {}

    /** startsWith(prefix, ignoreCase) */
    public static boolean c0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean V(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase = true) */
    public static boolean W(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** toIntOrNull */
    public static Integer d0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
