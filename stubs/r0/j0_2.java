// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its obfuscated name r0.j0_2 (what
// r0.o_2.t(), endRestartGroup, returns): the lowered code writes the recompose block into d; this object
// is registered with the real ScopeUpdateScope.updateScope and calls d with the composer wrapped (r0.o_2).
package r0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j0_2 implements Function2<Composer, Integer, Unit> {
    /** The recompose block (composer, changed). */
    public Function2 d;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        d.invoke(o_2.of(composer), changed);
        return Unit.INSTANCE;
    }
}
