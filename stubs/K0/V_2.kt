// Stand-in for androidx.compose.ui.graphics.SolidColor under its obfuscated name K0.V_2: holds the
// real SolidColor of a raw colour long (its constructor is not callable from Java).
package K0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class V_2(color: Long) {
    /** The real SolidColor brush. */
    @JvmField val real: SolidColor = SolidColor(Color(color.toULong()))
}
