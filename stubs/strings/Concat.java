// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus under the made-up name strings.Concat.
package strings;

public final class Concat {
    private Concat() {}

    /** stringPlus: text followed by the string form of other */
    public static String join(String text, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, other);
    }
}
