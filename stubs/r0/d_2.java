// Stand-in for the R8-merged static class r0.d_2 of Compose runtime top-level functions: Updater.set (T),
// updateChangedFlags (X), mutableStateOf (K), mutableIntStateOf (J), LaunchedEffect (e),
// createCompositionCoroutineScope (y). Composers are unwrapped (r0.o_2) before they reach the runtime.
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 {
    private d_2() {}

    /** Updater.set(composer, value, block), parameters reordered */
    public static void T(Function2 block, Object value, Composer composer) {
        Updaters.set(o_2.unwrap(composer), value instanceof f0_2 ? ((f0_2) value).real : value, block);
    }

    /** updateChangedFlags(flags) */
    public static int X(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy) */
    public static MutableState K(Object value, P_2 policy) {
        return SnapshotStateKt.mutableStateOf(value, policy.real);
    }

    /** mutableIntStateOf(value) */
    public static MutableIntState J(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** LaunchedEffect(key1, block) */
    public static void e(Function2 block, Object key1, Composer composer) {
        EffectsKt.LaunchedEffect(key1, block, o_2.unwrap(composer), 0);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), the body of rememberCoroutineScope */
    public static CoroutineScope y(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, o_2.unwrap(composer));
    }
}
