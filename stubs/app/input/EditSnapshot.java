// Stand-in for androidx.compose.foundation.text.UndoManager's snapshot (TextFieldValue) under the made-up
// name app.input.EditSnapshot (library internal carried in SearchDispatcher: only as far as compiling needs).
package app.input;

public class EditSnapshot {
}
