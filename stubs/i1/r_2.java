// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name i1.r_2:
// d = the contentDescription setter.
package i1;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class r_2 {
    private r_2() {}

    /** receiver.contentDescription = value */
    public static void d(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }
}
