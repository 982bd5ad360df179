// Stand-in for androidx.compose.foundation.interaction under its obfuscated names, as the library internals
// in DelegatingCollector name them (only as far as compiling needs): Z.i = Interaction, Z.d_2 / Z.e_2 =
// the enter / exit pair of an interaction kind (a = the matching enter), Z.n_2 = PressInteraction,
// Z.l_2 / Z.m_2 / Z.k_2 = PressInteraction.Press / Release / Cancel.
package Z

import androidx.compose.foundation.interaction.Interaction

interface i : Interaction

interface d_2 : i

interface e_2 : i {
    val a: d_2
}

interface n_2 : i

interface l_2 : n_2

interface m_2 : n_2

interface k_2 : n_2
