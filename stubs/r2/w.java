// Plain stand-in for coil3.compose's AsyncImage (AsyncImageKt) under the obfuscated name r2.w. Coil 3 is on
// Maven Central, but its Android modules are not typed as AARs in their POMs (tools/android-deps.py leaves
// them to Maven, whose version ranges then fail) and its OkHttp network fetcher names the JVM variants of
// coil-core, so no real Coil can load an image URL here. This stand-in shows the image placeholder instead:
// a = AsyncImage(state, contentDescription, modifier, transform, onState, alignment, contentScale), drawn
// as a placeholder box (CoilPlaceholder) that carries the content description; a_3 = the default model
// equality delegate; c(local, composer) = the image loader of LocalPlatformContext.current.
package r2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

public final class w {
    public static final v_2 a_3 = new v_2();

    private w() {}

    /** SingletonImageLoader.get(local.current) */
    public static q2.i c(CompositionLocal<Context> local, Composer composer) {
        return new q2.i(r0.o_2.unwrap(composer).consume(local));
    }

    /** AsyncImage(...): the placeholder, with the modifier and content description. */
    public static void a(q_2 state, String contentDescription, D0.p_2 modifier, d_2 transform, Object onState,
            D0.h_2 alignment, Z0.K_2 contentScale, Composer composer, int changed, int defaults) {
        CoilPlaceholder.placeholder(modifier, contentDescription, r0.o_2.unwrap(composer), 0);
    }
}
