// Stand-in for the R8-merged node helpers b1.f_2 (library internals, called from DelegatingCollector):
// m = DrawModifierNodeKt.invalidateDraw, n = LayoutModifierNodeKt.invalidateMeasurement.
package b1;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;

public final class f_2 {
    private f_2() {}

    public static void m(Object node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }

    public static void n(Object node) {
        LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
    }
}
