// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput under the made-up name
// app.input.InputHandler (library internal carried in SearchDispatcher: only as far as compiling needs).
package app.input;

import android.view.KeyEvent;
import java.util.List;

public abstract class InputHandler {
    public interface KeyMapper {
        int map(KeyEvent event);
    }

    public interface Store {
        EditSnapshot snapshot();
    }

    public interface Sink {
        void onChange(app.text.TextState state);
    }

    public DeadKeyState deadKey;
    public app.state.ValueHolder pendingValue;
    public boolean composing;
    public KeyMapper keyMapper;
    public Store store;
    public app.text.TextState state;
    public app.text.TextRange selectionRange;
    public Sink sink;
    public InputSession session;

    public abstract void emit(List commands);
}
