// Stand-in for androidx.compose.foundation.shape under its obfuscated names: f0.d_2 = RoundedCornerShape
// (a thin wrapper implementing the real Shape by delegation), f0.e_2 = RoundedCornerShapeKt
// (a(dp) = RoundedCornerShape(dp), Dp as float; field a = CircleShape).
package f0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class d_2(@JvmField val real: Shape) : Shape by real {
    override fun equals(other: Any?) = other is d_2 && other.real == real

    override fun hashCode() = real.hashCode()

    override fun toString() = real.toString()
}

object e_2 {
    @JvmField val a = d_2(CircleShape)

    /** RoundedCornerShape(size) */
    @JvmStatic
    fun a(size: Float) = d_2(RoundedCornerShape(size.dp))
}
