package app.assistant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch.CardItem

// Элемент ленивого списка: карточка по индексу на всю ширину.
internal fun cardItems(items: List<CardItem>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12),
        color = ActionIcons.cardBackground,
    ) {
        // items[index] throws when index falls outside items; RoundedCornerShape(12) gives 12
        // percent corners.
        CardItemContent(item)
    }
}

/** The action log's lazy-list item (ActionLogListBuilder): [cardItems] as the block the list calls. */
class CardListItem(@Suppress("UNUSED_PARAMETER") kind: Int, items: List<CardItem>) :
    Function4<LazyItemScope, Int, Any?, Int, Unit> {
    // A composable lambda is one object for every arity, so it is called as such, not as a Function4.
    private val content = cardItems(items) as androidx.compose.runtime.internal.ComposableLambda

    override fun invoke(scope: LazyItemScope, index: Int, composer: Any?, changed: Int) {
        content.invoke(scope, index, r0.o_2.unwrap(composer as Composer), changed)
    }
}

/** An action-log entry: when, the command and its result (ComposeContent mode 1). */
@Composable
internal fun CardItemContent(item: CardItem) = lowered(ComposeContent(1, item))
