// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated name c_2 (R8 kept the
// package), Dp as float (the names are mangled in the real class): a = fillMaxWidth(), c = fillMaxSize()
// (the cached FillElement values), e height, g heightIn ($default form), j size, n width,
// o = Modifier.widthIn(max); f = OffsetKt.offset(x, y), which AnimatedFaceContent calls as OffsetKt.f.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val a: D0.Modifier = D0.Modifier.of(Modifier.fillMaxWidth())

    @JvmField val c: D0.Modifier = D0.Modifier.of(Modifier.fillMaxSize())

    /** height(height) */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): D0.Modifier = D0.Modifier.of(modifier.height(height.dp))

    /** heightIn(min, max), with defaults (mask bit set = Dp.Unspecified) */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): D0.Modifier =
        D0.Modifier.of(modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp))

    /** size(size) */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): D0.Modifier = D0.Modifier.of(modifier.size(size.dp))

    /** width(width) */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): D0.Modifier = D0.Modifier.of(modifier.width(width.dp))

    /** Modifier.widthIn(max = max) */
    @JvmStatic
    fun o(max: Float): D0.Modifier = D0.Modifier.of(Modifier.widthIn(max = max.dp))

    /** offset(x, y) */
    @JvmStatic
    fun f(modifier: Modifier, x: Float, y: Float): D0.Modifier = D0.Modifier.of(modifier.offset(x.dp, y.dp))
}
