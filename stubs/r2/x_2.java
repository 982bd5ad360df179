// Plain stand-in for coil3.compose.LocalPlatformContext (see r2.w) under the obfuscated name r2.x_2: a is
// the composition local of the platform context, on Android the real LocalContext.
package r2;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class x_2 {
    public static final ProvidableCompositionLocal<Context> a = AndroidCompositionLocals_androidKt.getLocalContext();

    private x_2() {}
}
