// Stand-in for androidx.compose.ui.layout.ContentScale under its obfuscated names: Z0.K_2 = ContentScale
// (a thin wrapper implementing it by delegation), Z0.i = ContentScale.Companion (a = Crop).
package Z0

import androidx.compose.ui.layout.ContentScale

class K_2(@JvmField val real: ContentScale) : ContentScale by real

object i {
    @JvmField val a = K_2(ContentScale.Crop)
}
