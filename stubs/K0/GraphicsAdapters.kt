// Kotlin adapters for the Java stand-ins of the graphics names (A.n_2 Brush, A0.q_2 DrawContext,
// D3.d_2 OffsetKt): each hands on to a real ui-graphics/ui-geometry member whose JVM name is mangled
// (value-class parameters), under a plain JVM name; Color/Offset/Size travel as raw longs.
@file:JvmName("GraphicsAdapters")

package K0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawContext

/** The real colours of a list of boxed colours (K0.Color, as IconAnimator builds them). */
private fun realColors(colors: List<*>) = colors.map { (it as Color).real }

/** Brush.radialGradient(colors, center, radius) with the default tile mode. */
@JvmName("radialGradient")
fun radialGradient(colors: List<*>, center: Offset, radius: Float): Brush =
    Brush.radialGradient(realColors(colors), center, radius)

/** Brush.linearGradient(colors, start, end) with the default tile mode. */
@JvmName("linearGradient")
fun linearGradient(colors: List<*>, start: Offset, end: Offset): Brush =
    Brush.linearGradient(realColors(colors), start, end)

/** DrawContext.size. */
@JvmName("contextSize")
fun contextSize(context: DrawContext): Size = context.size

/** DrawContext.size = size. */
@JvmName("setContextSize")
fun setContextSize(context: DrawContext, size: Size) {
    context.size = size
}

/** Offset.isSpecified. */
@JvmName("isSpecified")
fun isSpecified(offset: Offset): Boolean = offset.isSpecified
