// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under its obfuscated name
// r0.v_2 (the remembered holder of rememberCoroutineScope): J is the scope; the remember callbacks are
// handed on to the real canceller, which cancels the scope when the holder leaves the composition.
package r0;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

public final class v_2 implements RememberObserver {
    /** coroutineScope */
    public final CoroutineScope J;
    private final CompositionScopedCoroutineScopeCanceller real;

    public v_2(CoroutineScope scope) {
        this.J = scope;
        this.real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
