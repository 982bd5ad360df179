// Stand-in for androidx.compose.ui.geometry.Size (value class) under the name J0.Size that
// IconAnimator gives it: sizes are packed longs; the statics hand on to the real Size.
package J0

import androidx.compose.ui.geometry.Size as RealSize

class Size private constructor() {
    companion object {
        /** size.width. */
        @JvmStatic @JvmName("d") fun d(size: RealSize): Float = size.width

        /** size.height. */
        @JvmStatic @JvmName("b") fun b(size: RealSize): Float = size.height
    }
}
