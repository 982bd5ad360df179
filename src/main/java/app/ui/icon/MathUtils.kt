@file:JvmName("MathUtils")

package app.ui.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Easing and the avatar's palette. The drawing (IconAnimator) and the frame update
// (app.auth.ContentLambda) name them differently; where both mean one thing, one is the other.
// Colours are raw Color longs (Color.value), as the Java callers use them.

fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

/** Where value lies between from and to, 0..1 (clamped). */
fun ramp(value: Float, from: Float, to: Float): Float = clamp((value - from) / (to - from), 0.0f, 1.0f)

fun inverseLerp(value: Float, from: Float, to: Float): Float = ramp(value, from, to)

/** Cubic ease-out of t, clamped to 0..1. */
fun easeOut(t: Float): Float {
    val rest = 1.0f - clamp(t, 0.0f, 1.0f)
    return 1.0f - rest * rest * rest
}

/** Cubic ease-in-out of t, clamped to 0..1. */
fun easeInOut(t: Float): Float {
    val x = clamp(t, 0.0f, 1.0f)
    if (x < 0.5f) return 4.0f * x * x * x
    val rest = -2.0f * x + 2.0f
    return 1.0f - rest * rest * rest / 2.0f
}

private fun argb(value: Long): Long = Color(value).value.toLong()

/** The face outline. */
@JvmField val FACE_COLOR = argb(0xFFCFE3F5)
/** The glow, the gaze dot and its trail. */
@JvmField val GLOW_COLOR = argb(0xFF39D2C0)
/** Pupils and mouth. */
@JvmField val ACCENT_COLOR = argb(0xFF6FB6FF)
@JvmField val SPARK_COLOR = argb(0xFFFFD66B)
@JvmField val THOUGHT_COLOR = argb(0xFFB7C4D6)
@JvmField val FRAME_COLOR = argb(0xFFE8EDF2)
@JvmField val CALL_COLOR = argb(0xFF4CD964)
@JvmField val CODE_COLOR = argb(0xFF8BE9FD)
@JvmField val FLASH_COLOR = argb(0xFFFFF3C4)
@JvmField val PIN_COLOR = argb(0xFFFF5A5F)

private val MESSAGE = argb(0xFF2AABEE)
private val OUTLINE = argb(0xFFE8EDF2)
private val PROGRESS = argb(0xFF39D2C0)
private val WARM = argb(0xFFFFB74D)

fun messageColor(): Long = MESSAGE
fun outlineColor(): Long = OUTLINE
fun progressColor(): Long = PROGRESS
fun warmColor(): Long = WARM

/** The dimmed face of SLEEP and MUTED. */
@JvmField val dimFaceColor = argb(0xFF5C6B7A)
@JvmField val softColor = argb(0xFFB39DDB)
@JvmField val calmColor = argb(0xFF6FB6FF)
@JvmField val ambientColor = argb(0xFF7FE3D4)
@JvmField val angryColor = argb(0xFFFF5A5F)

/** The class's Compose stability flag (StatelessAction reads it as `k`). */
@JvmField val k = 0

/** The avatar under the name the main screen's face content calls it by. */
@Composable
fun face(
    modifier: Modifier = Modifier,
    state: AvatarState,
    onGreet: (() -> Unit)? = null,
    onMet: (() -> Unit)? = null,
) = Avatar(modifier, state, onGreet, onMet)
