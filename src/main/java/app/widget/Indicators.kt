@file:JvmName("Indicators")

package app.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The main screen's centre when it shows no face: an icon, or rings that keep spreading.
// Colours are raw Color longs, as the Java callers pass them.

/** icon at size dp, tinted. */
@Composable
fun TintedIcon(icon: ImageVector, tint: Long, size: Int) {
    Icon(icon, contentDescription = null, modifier = Modifier.size(size.dp), tint = Color(tint.toULong()))
}

/** rings rings (at least one) spreading from a dot and fading, each over durationMs. */
@Composable
fun AnimatedIndicator(modifier: Modifier, color: Long, durationMs: Long, rings: Int) {
    val tint = Color(color.toULong())
    val count = rings.coerceAtLeast(1)
    val cycle by rememberInfiniteTransition(label = "indicator").animateFloat(
        0f, 1f, infiniteRepeatable(tween(durationMs.coerceAtLeast(300L).toInt(), easing = LinearEasing), RepeatMode.Restart),
        label = "rings",
    )
    Canvas(modifier) {
        val full = size.minDimension / 2
        drawCircle(tint, full * 0.18f)
        for (ring in 0 until count) {
            val spread = (cycle + ring.toFloat() / count) % 1f
            drawCircle(tint.copy(alpha = (1f - spread) * 0.8f), full * (0.2f + 0.78f * spread),
                style = Stroke(width = full * 0.04f))
        }
    }
}
