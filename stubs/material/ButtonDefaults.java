// Stand-in for androidx.compose.material3.ButtonDefaults under the made-up name
// material.ButtonDefaults: contentPadding is ButtonDefaults.ContentPadding (in a layout.PaddingValues
// wrapper), colors(containerColor, contentColor) is buttonColors, as o0.n_2 hands them on.
package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

public final class ButtonDefaults {
    private ButtonDefaults() {}

    public static final layout.PaddingValues contentPadding = new layout.PaddingValues(o0.n_2.a.real);

    public static ButtonColors colors(long containerColor, long contentColor, Composer composer) {
        return o0.n_2.a(containerColor, contentColor, composer);
    }
}
