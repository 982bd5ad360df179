package app.assistant

import androidx.compose.foundation.ScrollState

/**
 * Scrolls [scrollState] to its end.
 */
internal suspend fun scrollToEnd(
    scrollState: ScrollState,
) {
    // maxValue is read once when this is called, so content added during the animation is not
    // followed.
    scrollState.animateScrollTo(scrollState.maxValue)
}
