// Stand-in for androidx.compose.foundation.layout.PaddingValues under the made-up name layout.PaddingValues:
// an a0.J_2 wrapper around the real PaddingValues.
package layout

class PaddingValues(real: androidx.compose.foundation.layout.PaddingValues) : a0.J_2(real)
