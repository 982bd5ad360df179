// Stand-in for androidx.compose.runtime.Updater.set under the made-up name runtime.FlowBuilders.
package runtime;

import kotlin.jvm.functions.Function2;

public final class FlowBuilders {
    private FlowBuilders() {}

    /** Updater.set(composer, value, block) */
    public static void set(Function2 block, Object value, androidx.compose.runtime.Composer composer) {
        r0.d_2.T(block, value, composer);
    }
}
