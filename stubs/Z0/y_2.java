// Stand-in for the SubcomposeLayout scope (LayoutNodeSubcompositionsState.Scope) under its obfuscated name
// Z0.y_2 (library internal read by Z0.A_2): only as far as compiling needs (layout direction, density,
// font scale).
package Z0;

public final class y_2 {
    public w1.LayoutDirection J;
    public float K;
    public float L;
}
