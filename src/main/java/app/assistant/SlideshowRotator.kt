package app.assistant

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Показ «слайд-шоу»: сбрасывает индекс на первый элемент и, пока элементов больше одного,
 * каждые 1,3 с переключает его на следующий по кругу.
 */
internal class SlideshowRotator<T>(
    private val items: List<T>,
    private val indexState: MutableState<Int>,
) {
    suspend fun run() {
        indexState.value = 0
        // With 0 or 1 item the index stays 0 and run returns; otherwise it cycles (3 items:
        // 0,1,2,0) until cancelled.
        while (items.size > 1) {
            delay(1300L)
            indexState.value = (indexState.value + 1) % items.size
        }
    }
}
