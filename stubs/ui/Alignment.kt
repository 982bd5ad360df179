// Stand-in for androidx.compose.ui.Alignment under the made-up names ui.Alignment (the Companion constants
// Start and CenterVertically, read as Start and VerticalCenter) and ui.HorizontalAlignment (the declared
// type of VerticalCenter, an Alignment.Vertical).
package ui

interface HorizontalAlignment : androidx.compose.ui.Alignment.Vertical

object Alignment {
    @JvmField val Start: D0.f_2 = D0.b_2.V
    @JvmField val VerticalCenter: HorizontalAlignment =
        object : HorizontalAlignment, androidx.compose.ui.Alignment.Vertical by androidx.compose.ui.Alignment.CenterVertically {}
}
