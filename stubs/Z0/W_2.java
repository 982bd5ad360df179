// Stand-in for androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle under its obfuscated
// name Z0.W_2 (implemented by the library internal Z0.B_2): a = dispose.
package Z0;

public interface W_2 {
    void a();
}
