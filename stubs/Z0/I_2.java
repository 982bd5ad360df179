// Stand-in for androidx.compose.ui.layout.MeasureResult under its obfuscated name Z0.I_2 (library internal
// used by Z0.A_2): only as far as compiling needs.
package Z0;

public interface I_2 {
}
