// Stand-in for androidx.compose.ui.layout.MeasureScope under its obfuscated name Z0.J_2 (library internal
// used by Z0.A_2): only as far as compiling needs; b = density, t = fontScale, C = isLookingAhead.
package Z0;

public interface J_2 {
    w1.LayoutDirection getLayoutDirection();

    float b();

    float t();

    boolean C();
}
