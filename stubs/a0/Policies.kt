// Stand-in for the foundation-layout measure policies under their obfuscated names: a0.t_2 = the column
// policy (ColumnMeasurePolicy), a0.O_2 = the row policy (RowMeasurePolicy); Z0.H_2 wrappers around the
// real policy.
package a0

import androidx.compose.ui.layout.MeasurePolicy

class t_2(real: MeasurePolicy) : Z0.H_2(real)

class O_2(real: MeasurePolicy) : Z0.H_2(real)
