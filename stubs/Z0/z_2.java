// Stand-in for the MeasureResult that SubcomposeLayout's measure policy returns, under its obfuscated name
// Z0.z_2 (library internal built by Z0.A_2): only as far as compiling needs.
package Z0;

public final class z_2 implements I_2 {
    public z_2(I_2 result, D_2 state, int index, I_2 delegate, int kind) {
    }
}
