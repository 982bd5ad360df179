// Stand-in for androidx.compose.ui.graphics.Color, the boxed value class, under the name K0.Color
// that IconAnimator gives it: a box of the raw colour long; the statics hand on to the real Color.
package K0

import androidx.compose.ui.graphics.Color as RealColor

class Color(private val value: Long) {
    /** unbox: the raw colour long. */
    fun k(): Long = value

    /** The real Color this box holds. */
    val real: RealColor get() = RealColor(value.toULong())

    companion object {
        /** Color.White. */
        @JvmField val c: Long = RealColor.White.value.toLong()

        /** Color.Transparent. */
        @JvmField val f: Long = RealColor.Transparent.value.toLong()

        /** box: Color(value). */
        @JvmStatic fun a(value: Long): Color = Color(value)

        /** color.copy(alpha = alpha). */
        @JvmStatic @JvmName("c") fun c(alpha: Float, color: RealColor): RealColor = color.copy(alpha = alpha)
    }
}
