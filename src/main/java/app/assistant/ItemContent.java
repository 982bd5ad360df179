package app.assistant;

import androidx.compose.runtime.Composer;
import app.auth.EntryItem;
import java.util.List;

/**
 * A lazy list's item (ListContentBuilder): kind 0 draws result card index of agentResults, kind 1
 * entry index of genHistory as a history card.
 */
public final class ItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final AgentViewModel viewModel;
    public final int kind;

    public ItemContent(List items, AgentViewModel viewModel, int kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        int i = ((Number) index).intValue();
        r0.o_2 c = r0.o_2.of((Composer) composer);
        if (this.kind == 0) {
            ActionIcons.MessageBody((AgentResult) this.items.get(i), i, this.viewModel, c, 0);
        } else {
            SheetsKt.HistoryCard((EntryItem) this.items.get(i), this.viewModel, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
