package app.assistant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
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
