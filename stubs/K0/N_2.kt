// Stand-in for the R8-merged host K0.N_2: androidx.compose.ui.graphics.ColorKt (Color(long), lerp,
// toArgb) and AndroidPath_androidKt.Path(); colours are raw longs, each call hands on to the real one.
package K0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb

object N_2 {
    /** Color(argb: Long): the colour of a 0xAARRGGBB value. */
    @JvmStatic @JvmName("d") fun d(argb: Long): Color = Color(argb)

    /** lerp(start, stop, fraction). */
    @JvmStatic @JvmName("p") fun p(start: Color, stop: Color, fraction: Float): Color = lerp(start, stop, fraction)

    /** color.toArgb(). */
    @JvmStatic @JvmName("x") fun x(color: Color): Int = color.toArgb()

    /** The transparent colour the light cone of IconAnimator fades to (R8 folded the arguments). */
    @JvmStatic @JvmName("o") fun o(): Color = Color.Transparent

    /** Path(): a new empty path. */
    @JvmStatic fun h(): AndroidPath = AndroidPath()
}
