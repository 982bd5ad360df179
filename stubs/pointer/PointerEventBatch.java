// Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent under the made-up name
// pointer.PointerEventBatch (library internal built by LiveHolder): only as far as compiling needs.
package pointer;

public class PointerEventBatch {
    public PointerEventBatch(Object changes, input.InputEvents event) {
    }
}
