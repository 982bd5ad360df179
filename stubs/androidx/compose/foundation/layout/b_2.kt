// Stand-in for androidx.compose.foundation.layout.PaddingKt under its obfuscated name b_2 (R8 kept the
// package): the padding overloads, Dp as float (the names are mangled in the real class); j and k are the
// $default forms (mask bit set = that value takes its default, 0.dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    /** padding(all) */
    @JvmStatic
    fun h(modifier: Modifier, all: Float): D0.Modifier = D0.Modifier.of(modifier.padding(all.dp))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): D0.Modifier =
        D0.Modifier.of(modifier.padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical), with defaults */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): D0.Modifier =
        D0.Modifier.of(modifier.padding(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp))

    /** padding(start, top, end, bottom), with defaults */
    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): D0.Modifier =
        D0.Modifier.of(modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp))
}
