// Stand-in for the command dispatch of androidx.compose.foundation.text.TextFieldKeyInput (the lambda run
// on the TextFieldPreparedSelection) under the made-up name app.key.KeyDispatch (library internal carried
// in SearchDispatcher: only as far as compiling needs).
package app.key;

import kotlin.jvm.internal.Ref;

public class KeyDispatch {
    public KeyDispatch(int command, app.input.InputHandler handler, Ref.BooleanRef consumed) {
    }

    public void dispatch(app.state.EditState state) {
        throw new UnsupportedOperationException("library internal");
    }
}
