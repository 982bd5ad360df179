// Stand-in for androidx.compose.ui.Alignment under its obfuscated names: D0.h_2 = Alignment,
// D0.f_2 = Alignment.Horizontal, D0.g_2 = Alignment.Vertical, D0.b_2 = the Alignment.Companion
// constants the files read (thin wrappers that implement the real interfaces by delegation).
package D0

import androidx.compose.ui.Alignment

interface h_2 : Alignment

interface f_2 : Alignment.Horizontal

interface g_2 : Alignment.Vertical

object b_2 {
    @JvmField val J: h_2 = object : h_2, Alignment by Alignment.TopStart {}
    @JvmField val N: h_2 = object : h_2, Alignment by Alignment.Center {}
    @JvmField val S: g_2 = object : g_2, Alignment.Vertical by Alignment.Top {}
    @JvmField val T: g_2 = object : g_2, Alignment.Vertical by Alignment.CenterVertically {}
    @JvmField val V: f_2 = object : f_2, Alignment.Horizontal by Alignment.Start {}
    @JvmField val W: f_2 = object : f_2, Alignment.Horizontal by Alignment.CenterHorizontally {}
    @JvmField val X: f_2 = object : f_2, Alignment.Horizontal by Alignment.End {}
}
