// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under the made-up name
// semantics.SemanticsProperties: setContentDescription.
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsProperties {
    private SemanticsProperties() {}

    /** receiver.contentDescription = value */
    public static void setContentDescription(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }
}
