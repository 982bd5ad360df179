// Stand-in for the foundation-layout measure policies under the made-up names layout.MeasureResult (the
// declared type of the column policy) and layout.RowMeasurePolicy; Z0.H_2 wrappers around the real policy.
package layout

import androidx.compose.ui.layout.MeasurePolicy

class MeasureResult(real: MeasurePolicy) : Z0.H_2(real)

class RowMeasurePolicy(real: MeasurePolicy) : Z0.H_2(real)
