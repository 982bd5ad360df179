// Stand-in for androidx.compose.material3.IconKt under the made-up name material.IconKt: icon is
// Icon(ImageVector, ...) as o0.M_2.a takes it, handed on to the real Icon.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconKt {
    private IconKt() {}

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        o0.M_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
