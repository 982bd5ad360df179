package app.assistant;

import java.util.List;

/**
 * Coroutine body that can only switch visibleState on. When visible is false it leaves the state
 * untouched, and it never sets false.
 */
public final class PanelVisibilityAction extends M2.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean visible;
    public final androidx.compose.runtime.MutableState visibleState;

    public PanelVisibilityAction(boolean visible, androidx.compose.runtime.MutableState visibleState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.visible = visible;
        this.visibleState = visibleState;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        return new PanelVisibilityAction(this.visible, this.visibleState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy through k and runs its body at once. The result of invokeSuspend is
        // ignored and Unit is always returned.
        PanelVisibilityAction panelVisibilityAction = (PanelVisibilityAction) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        panelVisibilityAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.visible) {
            androidx.compose.runtime.MutableState state = this.visibleState;
            List palette = ActionIcons.palette;
            state.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
