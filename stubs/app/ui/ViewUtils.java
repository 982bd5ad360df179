// Stand-in for the focus interop helpers of androidx.compose.ui.viewinterop (FocusGroupNode_android) under
// the made-up name app.ui.ViewUtils (library internal carried in SearchDispatcher: only as far as
// compiling needs).
package app.ui;

import android.graphics.Rect;
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {}

    public static View hostView(FocusHost host) {
        throw new UnsupportedOperationException("library internal");
    }

    public static Rect focusRect(app.focus.FocusOwner owner, View ownerView, View hostView) {
        throw new UnsupportedOperationException("library internal");
    }

    public static boolean isDescendantOf(View parent, View child) {
        throw new UnsupportedOperationException("library internal");
    }
}
