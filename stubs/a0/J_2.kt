// Stand-in for androidx.compose.foundation.layout.PaddingValues under its obfuscated name a0.J_2: a thin
// wrapper that implements the real PaddingValues by delegation; new J_2(start, top, end, bottom) is
// PaddingValues(start.dp, top.dp, end.dp, bottom.dp).
package a0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

open class J_2(@JvmField val real: PaddingValues) : PaddingValues by real {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun equals(other: Any?) = other is J_2 && other.real == real

    override fun hashCode() = real.hashCode()

    override fun toString() = real.toString()
}
