// Stand-in for androidx.compose.ui.focus.FocusDirection (boxed) under the made-up name
// app.focus.FocusDirectionHolder (library internal carried in SearchDispatcher: only as far as compiling
// needs).
package app.focus;

public final class FocusDirectionHolder {
    public int direction;
}
