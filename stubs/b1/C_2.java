// Stand-in for androidx.compose.ui.node.LayoutNode.NoIntrinsicsMeasurePolicy under its obfuscated name
// b1.C_2 (library internal, extended by Z0.A_2): only as far as compiling needs; i = measure.
package b1;

import java.util.List;

public abstract class C_2 {
    public C_2(String error) {
    }

    public abstract Z0.I_2 i(Z0.J_2 scope, List measurables, long constraints);
}
