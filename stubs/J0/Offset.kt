// Stand-in for androidx.compose.ui.geometry.Offset, the boxed value class, under the name J0.Offset
// that IconAnimator gives it: a box of the packed offset long (field a); the statics hand on to the
// real Offset.
package J0

import androidx.compose.ui.geometry.Offset as RealOffset

class Offset(@JvmField val a: Long) {
    companion object {
        /** box: Offset(packed). */
        @JvmStatic fun a(packed: Long): Offset = Offset(packed)

        /** offset.x. */
        @JvmStatic @JvmName("e") fun e(offset: RealOffset): Float = offset.x

        /** offset.y. */
        @JvmStatic @JvmName("f") fun f(offset: RealOffset): Float = offset.y
    }
}
