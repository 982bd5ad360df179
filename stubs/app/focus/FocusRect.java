// Stand-in for androidx.compose.ui.geometry.Rect (the focus rect of AndroidComposeView) under the made-up
// name app.focus.FocusRect (library internal carried in SearchDispatcher: only as far as compiling needs):
// real = the real Rect.
package app.focus;

public final class FocusRect {
    public final androidx.compose.ui.geometry.Rect real;

    public FocusRect(androidx.compose.ui.geometry.Rect real) {
        this.real = real;
    }
}
