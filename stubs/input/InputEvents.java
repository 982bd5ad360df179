// Stand-in for androidx.compose.ui.input.pointer.PointerInputEvent under the made-up name input.InputEvents
// (library internal read by LiveHolder): the pointer data list; collect is the flow member R8 merged in.
// Only as far as compiling needs.
package input;

import java.util.List;

public abstract class InputEvents {
    public List changes;

    public abstract Object collect(Object collector, Object continuation);
}
