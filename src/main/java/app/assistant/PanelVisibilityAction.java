package app.assistant;

import java.util.List;

/**
 * Coroutine body that can only switch visibleState on. When visible is false it leaves the state
 * untouched, and it never sets false.
 */
public final class PanelVisibilityAction extends M2.SuspendLambda implements T2.Function2 {
    public final boolean visible;
    public final r0.V_2 visibleState;

    public PanelVisibilityAction(boolean visible, r0.V_2 visibleState, K2.Continuation continuation) {
        this.visible = visible;
        this.visibleState = visibleState;
        super(2, continuation);
    }

    @Override
    public final K2.Continuation k(K2.Continuation continuation, Object value) {
        return new PanelVisibilityAction(this.visible, this.visibleState, continuation);
    }

    @Override // T2.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy through k and runs its body at once. The result of invokeSuspend is
        // ignored and Unit is always returned.
        PanelVisibilityAction panelVisibilityAction = (PanelVisibilityAction) k((K2.Continuation) continuation, (f3.CoroutineScope) scope);
        G2.Unit unit = G2.Unit.a;
        panelVisibilityAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        G2.a_2.e(result);
        if (this.visible) {
            r0.V_2 state = this.visibleState;
            List palette = AgentColors.palette;
            state.setValue(Boolean.TRUE);
        }
        return G2.Unit.a;
    }
}
