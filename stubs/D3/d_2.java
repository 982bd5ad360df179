// Stand-in for the R8-merged static class D3.d_2. Compose runtime member: h0 =
// androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable (the key parameter dropped).
// Compose foundation member: B = androidx.compose.foundation.lazy.LazyDslKt.LazyColumn.
// Compose geometry members: D and d0 = androidx.compose.ui.geometry.OffsetKt (Offset, isSpecified).
package D3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    private d_2() {}

    /** rememberSaveable(inputs, saver, key = null, init) */
    public static Object h0(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return Saveables.rememberSaveable(inputs, saver, init, r0.o_2.unwrap(composer), 0);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content), parameters reordered; the masks are the real ones, so the
     * slots they mark as defaulted (both booleans at every call) take the real defaults.
     */
    public static void B(int changed, int defaults, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 content,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, Composer composer, boolean reverseLayout) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(D0.Modifier.real(modifier), state, contentPadding, reverseLayout,
                verticalArrangement, horizontalAlignment, flingBehavior, true, content, r0.o_2.unwrap(composer), changed, defaults);
    }

    /** androidx.compose.ui.geometry.OffsetKt.Offset(x, y): an offset as a packed long. */
    public static long D(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /** Offset.isSpecified (K0.GraphicsAdapters hands it on). */
    public static boolean d0(long offset) {
        return K0.GraphicsAdapters.isSpecified(offset);
    }

    // material-icons-core and -extended getters that R8 merged into this class, and caches of icons built inline.

    /** material-icons-core Icons.Filled.KeyboardArrowUp (collapse). */
    public static Q0.e_2 V() {
        return new Q0.e_2(androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-extended Icons.Filled.PhotoCamera (camera vision). */
    public static Q0.e_2 X() {
        return new Q0.e_2(androidx.compose.material.icons.filled.PhotoCameraKt.getPhotoCamera(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-core Icons.AutoMirrored.Filled.ArrowForward (next). */
    public static Q0.e_2 Z() {
        return new Q0.e_2(androidx.compose.material.icons.automirrored.filled.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** The cached camera switch icon the callers build inline (a material icon getter's backing field). */
    public static Q0.e_2 a;
}
