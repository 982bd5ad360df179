// Stand-in for androidx.compose.ui.input.key.KeyEvent (boxed) under the made-up name
// app.input.KeyEventHolder (library internal carried in SearchDispatcher: only as far as compiling needs).
package app.input;

public final class KeyEventHolder {
    public android.view.KeyEvent nativeKeyEvent;
}
