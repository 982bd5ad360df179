// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform (the transform of a DrawContext)
// under its obfuscated name A.y0_2: a wrapper around the real DrawTransform; pivots are raw Offset longs.
package A

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

class y0_2(@JvmField val real: DrawTransform) {
    /** rotate(degrees, pivot). */
    @JvmName("F") fun F(degrees: Float, pivot: Offset) = real.rotate(degrees, pivot)

    /** scale(scaleX, scaleY, pivot). */
    @JvmName("G") fun G(scaleX: Float, scaleY: Float, pivot: Offset) = real.scale(scaleX, scaleY, pivot)
}
