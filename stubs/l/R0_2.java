// Stand-in for androidx.appcompat.widget.ViewUtils under the obfuscated name androidx.appcompat.widget.ViewUtils: a = isLayoutRtl.
package l;

import android.view.View;

import androidx.appcompat.widget.ViewUtils;

public final class R0_2 {
    private R0_2() {}

    /** isLayoutRtl(view) */
    public static boolean a(View view) {
        return ViewUtils.isLayoutRtl(view);
    }
}
