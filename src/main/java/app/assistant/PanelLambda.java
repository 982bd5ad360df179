package app.assistant;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Variant 0 sets the mic control's accessibility description. Any other variant fills a LazyColumn
 * from state.entries.
 */
public final class PanelLambda implements Function1 {
    public final int variant;
    public final UiState state;

    public PanelLambda(UiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                UiState uiState = this.state;
                // Pause takes precedence: while paused, the resume label is used whatever micMuted
                // holds.
                semantics.SemanticsProperties.setContentDescription(receiver, uiState.paused ? "Выйти из паузы" : uiState.micMuted ? "Включить микрофон" : "Выключить микрофон");
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                List list = this.state.entries;
                PanelActionsProp keySelector = new PanelActionsProp(0);
                // The item count is read from the list at this call. Keys, content types and item
                // content all read that same list, so they must agree on its size.
                int size = list.size();
                lists.ItemKeyLambda keys = new lists.ItemKeyLambda(5, keySelector, list);
                ItemAccessor contentTypes = new ItemAccessor(2, list);
                TypefaceLookupLambda itemContent = new TypefaceLookupLambda(0, list);
                scope.items(size, keys, contentTypes, new z0.a_2(-632812321, itemContent, true));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
