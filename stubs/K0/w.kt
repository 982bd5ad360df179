// Stand-in for androidx.compose.ui.graphics.Color (the value class and its Companion constants)
// under its obfuscated name K0.w: colours are raw longs; each member hands on to the real Color.
package K0

import androidx.compose.ui.graphics.Color

class w private constructor() {
    companion object {
        /** Color.Black. */
        @JvmField val b: Long = Color.Black.value.toLong()

        /** Color.Transparent. */
        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** Color.Unspecified. */
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** color.copy(alpha = alpha). */
        @JvmStatic @JvmName("c") fun c(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

        /** unbox: the raw long of a boxed real Color (e.g. the value of a State<Color>). */
        @JvmStatic fun a(boxed: Any?): Long = (boxed as Color).value.toLong()
    }
}
