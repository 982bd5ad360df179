// Stand-in for the R8-merged holder y.c_2. Kotlin stdlib member: f = kotlin.text Regex.find (findNext).
package y;

import java.util.regex.Matcher;

public class c_2 {
    protected c_2() {}

    /** The match of the matcher's pattern in input from index from, or null (Regex.find). */
    public static kotlin.text.MatchResult f(Matcher matcher, int from, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }

    // material-icons-core and -extended getters that R8 merged into this class, and caches of icons built inline.

    /** material-icons-extended Icons.Filled.History (history). */
    public static Q0.e_2 p() {
        return new Q0.e_2(androidx.compose.material.icons.filled.HistoryKt.getHistory(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-extended Icons.AutoMirrored.Filled.OpenInNew (open). */
    public static Q0.e_2 q() {
        return new Q0.e_2(androidx.compose.material.icons.automirrored.filled.OpenInNewKt.getOpenInNew(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** material-icons-core Icons.AutoMirrored.Filled.Send (send). */
    public static Q0.e_2 t() {
        return new Q0.e_2(androidx.compose.material.icons.automirrored.filled.SendKt.getSend(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** The cached logout icon the callers build inline (a material icon getter's backing field). */
    public static Q0.e_2 a;
}
