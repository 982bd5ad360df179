// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection under the made-up
// name app.state.EditState (library internal carried in SearchDispatcher: only as far as compiling needs):
// selection as a raw long (TextRange).
package app.state;

public class EditState {
    public long selection;
    public app.text.TextRange composition;

    public EditState(app.text.TextState state, app.text.TextRange range, app.input.EditSnapshot snapshot, ValueHolder holder) {
    }
}
