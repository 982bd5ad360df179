// Stand-in for androidx.compose.foundation ClickableKt and BackgroundKt merged under the obfuscated name
// a_2 (R8 kept the package): f = clickable ($default form; the label/role slot R8 left is always null),
// b = background(color, shape); Color as a raw long (the names are mangled in the real classes).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** clickable(enabled, onClickLabel, onClick), with defaults (mask bit 1 = enabled takes true) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): D0.Modifier =
        D0.Modifier.of(modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit))

    /** background(color, shape) */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): D0.Modifier =
        D0.Modifier.of(modifier.background(Color(color.toULong()), shape))
}
