// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt under its obfuscated name K0.e_2.
package K0;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

public final class e_2 {
    private e_2() {}

    /** Canvas.nativeCanvas: the android.graphics.Canvas behind a Compose canvas. */
    public static android.graphics.Canvas a(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
