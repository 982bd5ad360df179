// Stand-in for androidx.compose.ui.unit.LayoutDirection under the made-up name w1.LayoutDirection, as the
// library internals Z0.A_2/Z0.J_2/Z0.y_2 name it: only as far as compiling needs.
package w1;

public final class LayoutDirection {
}
