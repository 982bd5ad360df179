// Stand-in for Compose runtime top-level functions under the made-up name app.runtime.FlowBuilders (the
// same members as r0.d_2): LaunchedEffect, Updater.set, updateChangedFlags.
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import r0.o_2;

public final class FlowBuilders {
    private FlowBuilders() {}

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, o_2.unwrap(composer), 0);
    }

    /** LaunchedEffect(key1, block), parameters reordered */
    public static void launchedEffect(Function2 block, Object key1, Composer composer) {
        r0.d_2.e(block, key1, composer);
    }

    /** Updater.set(composer, value, block), parameters reordered */
    public static void updateNode(Function2 block, Object value, Composer composer) {
        r0.d_2.T(block, value, composer);
    }

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return r0.d_2.X(flags);
    }
}
