// Stand-in for kotlin.text.Regex under the made-up name app.strings.Regex. kotlin.text.Regex is final, so
// this holds a real Regex and hands findAll on to it.
package app.strings;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.RegexOption;

public final class Regex {
    public final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public Regex(String pattern, RegexOption option) {
        this.regex = new kotlin.text.Regex(pattern, option);
    }

    /** regex.findAll(input) */
    public static Sequence<MatchResult> findAll(Regex regex, CharSequence input) {
        return regex.regex.findAll(input, 0);
    }
}
