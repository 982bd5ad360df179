// Stand-in for an R8-merged holder under the made-up name app.input.IconCache; so far: closeIcon is the
// material-icons-core getter Icons.Filled.Close; classify = the type of a key event (KeyEvent.type as its
// int), a key-event helper of the foundation text input carried in SearchDispatcher.
package app.input;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconCache {
    private IconCache() {}

    /** Icons.Filled.Close. */
    public static ImageVector closeIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** KeyEvent.type (0 Unknown, 1 KeyUp, 2 KeyDown). */
    public static int classify(android.view.KeyEvent event) {
        return KeyEvents.type(event);
    }
}
