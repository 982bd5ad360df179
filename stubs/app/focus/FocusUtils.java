// Stand-in for androidx.compose.ui.focus.FocusInteropUtils_androidKt under the made-up name
// app.focus.FocusUtils (library internal carried in SearchDispatcher: only as far as compiling needs).
package app.focus;

import android.graphics.Rect;
import android.view.View;

public final class FocusUtils {
    private FocusUtils() {}

    public static Integer toAndroidDirection(int direction) {
        throw new UnsupportedOperationException("library internal");
    }

    public static boolean isValidCandidate(View view, Integer direction, Rect rect) {
        throw new UnsupportedOperationException("library internal");
    }
}
