// Stand-in for androidx.compose.ui.graphics.RectHelper_androidKt under the made-up name
// app.graphics.ColorUtils (library internal carried in SearchDispatcher: only as far as compiling needs):
// toRect = toAndroidRect.
package app.graphics;

import android.graphics.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

public final class ColorUtils {
    private ColorUtils() {}

    public static Rect toRect(app.focus.FocusRect rect) {
        return RectHelper_androidKt.toAndroidRect(rect.real);
    }
}
