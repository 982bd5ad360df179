// Stand-in for the R8-merged static class D3.l_2. Compose members: a = androidx.compose.ui.window.Dialog
// (AndroidDialog_androidKt), Q = androidx.compose.foundation.ScrollKt.verticalScroll.
package D3;

import androidx.compose.runtime.Composer;

public final class l_2 {
    private l_2() {}

    /** CameraX (stand-in, see N.d_2): ProcessCameraProvider.getInstance(context) */
    public static pending.ResultFuture<N.d_2> F(android.content.Context context) {
        return futures.FutureUtils.immediateFuture(N.d_2.g);
    }

    /** Dialog(onDismissRequest, properties, content) */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, A1.A_2 properties,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties.real, content,
                r0.o_2.unwrap(composer), changed, 0);
    }

    /** Modifier.verticalScroll(state), the other parameters at their defaults */
    public static D0.Modifier Q(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return D0.Modifier.of(androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false));
    }

    // material-icons-core getters that R8 merged into this class, and caches of icons built inline.

    /** material-icons-core Icons.Filled.CheckCircle (done). */
    public static Q0.e_2 A() {
        return new Q0.e_2(androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-core Icons.Filled.FavoriteBorder (not a favourite). */
    public static Q0.e_2 E() {
        return new Q0.e_2(androidx.compose.material.icons.filled.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-core Icons.Filled.Info (other session). */
    public static Q0.e_2 I() {
        return new Q0.e_2(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The cached previous track icon the callers build inline (a material icon getter's backing field). */
    public static Q0.e_2 O;
}
