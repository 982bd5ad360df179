// Stand-in for kotlinx.coroutines.BuildersKt (launch with its default arguments) under a made-up name.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {}

    /** launch$default(scope, context, start, block, mask): bit 1 of mask = default context. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return f3.z_2.p(scope, context, block, mask);
    }
}
