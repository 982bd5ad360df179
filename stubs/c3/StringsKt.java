// Stand-in for kotlin.text.StringsKt under the made-up name c3.StringsKt.
package c3;

public final class StringsKt {
    private StringsKt() {}

    /** isBlank */
    public static boolean o0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
