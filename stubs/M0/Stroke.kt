// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under the name M0.Stroke that
// IconAnimator gives it: the constructor is the real one's defaults bridge (width, miter, cap, join,
// pathEffect, mask of the arguments left to their defaults); it holds the real Stroke.
package M0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import K0.AndroidPathEffect
import androidx.compose.ui.graphics.drawscope.Stroke as RealStroke

class Stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: AndroidPathEffect?, mask: Int) {
    /** The real stroke style. */
    @JvmField val real: RealStroke = RealStroke(
        width = if (mask and 1 != 0) 0.0f else width,
        miter = if (mask and 2 != 0) RealStroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) RealStroke.DefaultCap else strokeCap(cap),
        join = if (mask and 8 != 0) RealStroke.DefaultJoin else strokeJoin(join),
        pathEffect = if (mask and 16 != 0) null else pathEffect?.real,
    )

    companion object {
        /** The StrokeCap of its int value (0 Butt, 1 Round, 2 Square). */
        internal fun strokeCap(value: Int): StrokeCap = when (value) {
            0 -> StrokeCap.Butt
            1 -> StrokeCap.Round
            else -> StrokeCap.Square
        }

        /** The StrokeJoin of its int value (0 Miter, 1 Round, 2 Bevel). */
        private fun strokeJoin(value: Int): StrokeJoin = when (value) {
            0 -> StrokeJoin.Miter
            1 -> StrokeJoin.Round
            else -> StrokeJoin.Bevel
        }
    }
}
