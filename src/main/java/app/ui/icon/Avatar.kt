package app.ui.icon

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import app.auth.ContentLambda

/**
 * The animated avatar in state: every frame, app.auth.ContentLambda's avatar kind moves the
 * animator toward the state and draws it. A passing reaction of ReactionPlayer ("tool:<icon>",
 * "emo:<name>") plays over the state. In MEET, onGreet runs when the face wakes (5.2 s in) and
 * onMet when the meeting is over (8.5 s in), once each.
 */
@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    state: AvatarState,
    onGreet: (() -> Unit)? = null,
    onMet: (() -> Unit)? = null,
) {
    val animator = remember { IconAnimator() }
    val frameTime = remember { mutableLongStateOf(0L) }
    val reaction by ReactionPlayer.stateFlow.collectAsState()
    val greet by rememberUpdatedState(onGreet)
    val met by rememberUpdatedState(onMet)
    LaunchedEffect(animator) {
        while (true) {
            withFrameMillis { frameTime.longValue = it }
            if (animator.greetDue && !animator.greetReported) {
                animator.greetReported = true
                greet?.invoke()
            }
            if (animator.meetOver && !animator.meetOverReported) {
                animator.meetOverReported = true
                met?.invoke()
            }
        }
    }
    LaunchedEffect(reaction) {
        val shown = reaction ?: return@LaunchedEffect
        val now = withFrameMillis { it }
        if (shown.startsWith("tool:")) {
            animator.currentIcon = shown.removePrefix("tool:")
            animator.actionStartTime = now
            animator.actionTriggered = false
        } else if (shown.startsWith("emo:")) {
            animator.emotion = shown.removePrefix("emo:")
            animator.emotionStartTime = now
        }
    }
    val frame = remember(state) { ContentLambda(animator, state, frameTime, AVATAR_FRAME) }
    // Nothing moves before the first frame's time is known.
    Canvas(modifier) { if (frameTime.longValue > 0L) frame.invoke(this) }
}

/** ContentLambda's kind for one avatar frame (any kind but its list and request kinds). */
private const val AVATAR_FRAME = 3
