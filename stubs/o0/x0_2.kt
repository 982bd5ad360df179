// Stand-in for androidx.compose.material3.SliderColors under its obfuscated name: the ten colours a..j
// (thumb, activeTrack, activeTick, inactiveTrack, inactiveTick and their disabled forms, the real
// constructor's order) as the lowered SliderDefaults.colors(...) reads and rebuilds them; the second
// constructor reads a real SliderColors, real() builds the real one handed to Slider.
package o0

import androidx.compose.material3.SliderColors
import androidx.compose.ui.graphics.Color

class x0_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
) {
    fun real(): SliderColors = SliderColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()), Color(e.toULong()),
        Color(f.toULong()), Color(g.toULong()), Color(h.toULong()), Color(i.toULong()), Color(j.toULong()),
    )

    /** The colours of a real SliderColors. */
    constructor(colors: SliderColors) : this(
        colors.thumbColor.value.toLong(), colors.activeTrackColor.value.toLong(), colors.activeTickColor.value.toLong(),
        colors.inactiveTrackColor.value.toLong(), colors.inactiveTickColor.value.toLong(), colors.disabledThumbColor.value.toLong(),
        colors.disabledActiveTrackColor.value.toLong(), colors.disabledActiveTickColor.value.toLong(),
        colors.disabledInactiveTrackColor.value.toLong(), colors.disabledInactiveTickColor.value.toLong(),
    )
}
