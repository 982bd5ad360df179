// Stand-in for the R8-merged holder a.a_2. Kotlin stdlib member: q = kotlin.io.ByteStreamsKt.copyTo.
// Compose members: a = androidx.activity.compose.BackHandlerKt.BackHandler, p = SnapshotStateKt.collectAsState,
// n = androidx.compose.ui.draw.ClipKt.clip.
package a;

import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 {
    private a_2() {}

    /** BackHandler(enabled, onBack) */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, r0.o_2.unwrap(composer), changed, defaults);
    }

    /** collectAsState(flow): the produced state, a MutableState */
    public static androidx.compose.runtime.MutableState p(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, r0.o_2.unwrap(composer), 0, 0);
    }

    /** copyTo(out, bufferSize) */
    public static long q(InputStream in, OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** Modifier.clip(shape) (ui.draw.ClipKt) */
    public static D0.Modifier n(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return D0.Modifier.of(androidx.compose.ui.draw.ClipKt.clip(modifier, shape));
    }

    // material-icons-core and -extended getters that R8 merged into this class, and caches of icons built inline.

    /** material-icons-core Icons.AutoMirrored.Filled.ArrowBack (back). */
    public static Q0.e_2 w() {
        return new Q0.e_2(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** material-icons-core Icons.Filled.Search (the search tab). */
    public static Q0.e_2 y() {
        return new Q0.e_2(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-extended Icons.Filled.Translate (live translation). */
    public static Q0.e_2 z() {
        return new Q0.e_2(androidx.compose.material.icons.filled.TranslateKt.getTranslate(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The cached help icon the callers build inline (a material icon getter's backing field). */
    public static Q0.e_2 d;
}
