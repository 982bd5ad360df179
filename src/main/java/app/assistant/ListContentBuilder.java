/*
 * Adds the rows of one UiState list to a Compose LazyListScope: kind 0 takes genHistory and every
 * other kind takes agentResults. Each branch gives LazyListScope.items the list's size, an A1.m_2
 * for the key parameter, an ItemAccessor for the contentType parameter and an ItemContent wrapped
 * in z0.a_2. All of these capture the same list from the UiState given at construction, so the row
 * count and the row data come from one snapshot.
 */
package app.assistant;

import java.util.List;

public final class ListContentBuilder implements T2.c_2 {
    public final int kind;
    public final UiState uiState;
    public final AgentViewModel viewModel;

    public ListContentBuilder(UiState uiState, AgentViewModel viewModel, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object scope) {
        switch (this.kind) {
            case 0: {
                List list = this.uiState.genHistory;
                AgentViewModel agentViewModel = this.viewModel;
                // The argument is cast to LazyListScope; any other type throws ClassCastException.
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) scope;
                final HistoryKeySelector clickCallback = new HistoryKeySelector(1);
                int size = list.size();
                A1.m_2 key = new A1.m_2(4, clickCallback, list);
                ItemAccessor contentType = new ItemAccessor(1, list);
                ItemContent item = new ItemContent(list, agentViewModel, 1);
                lazyListScope.items(size, key, contentType, new z0.a_2(-632812321, item, true));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                List list = this.uiState.agentResults;
                AgentViewModel agentViewModel = this.viewModel;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) scope;
                final K2.b_2 resultCallback = new K2.b_2(2);
                int size = list.size();
                A1.m_2 key = new A1.m_2(3, resultCallback, list);
                ItemAccessor contentType = new ItemAccessor(0, list);
                ItemContent item = new ItemContent(list, agentViewModel, 0);
                lazyListScope.items(size, key, contentType, new z0.a_2(-1091073711, item, true));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
