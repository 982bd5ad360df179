// Stand-in for androidx.compose.foundation.layout.Arrangement under its obfuscated names: a0.b_2 =
// Arrangement.Horizontal, a0.d_2 = Arrangement.Vertical, a0.g_2 = SpacedAligned (new g_2(space) is
// spacedBy(space); it also wraps the other Arrangement.HorizontalOrVertical values), a0.j_2 = the
// Arrangement constants the files read (a Start, c Top, d Center, f SpaceBetween). Thin wrappers that
// implement the real interfaces by delegation.
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

interface b_2 : Arrangement.Horizontal

interface d_2 : Arrangement.Vertical

class g_2(@JvmField val real: Arrangement.HorizontalOrVertical) : b_2, d_2, Arrangement.HorizontalOrVertical by real {
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))

    override fun equals(other: Any?) = other is g_2 && other.real == real

    override fun hashCode() = real.hashCode()

    override fun toString() = real.toString()
}

object j_2 {
    @JvmField val a: b_2 = object : b_2, Arrangement.Horizontal by Arrangement.Start {}
    @JvmField val c: d_2 = object : d_2, Arrangement.Vertical by Arrangement.Top {}
    @JvmField val d = g_2(Arrangement.Center)
    @JvmField val f = g_2(Arrangement.SpaceBetween)
}
