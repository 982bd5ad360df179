// Stand-in for kotlin.text's String region matcher (regionMatchesImpl, internal) under the made-up name
// app.strings.RegexKt: hands on to the public String.regionMatches.
package app.strings;

public final class RegexKt {
    private RegexKt() {}

    /** receiver.regionMatches(thisOffset, other, otherOffset, length, ignoreCase) */
    public static boolean regionMatchesImpl(int thisOffset, int otherOffset, int length, String receiver, String other,
            boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(receiver, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
