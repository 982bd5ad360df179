// Stand-in for kotlin.text.StringsKt under the made-up name app.strings.StringsKt.
package app.strings;

public final class StringsKt {
    private StringsKt() {}

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase); the mask of defaulted arguments is not needed */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaultMask) {
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static boolean regionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
