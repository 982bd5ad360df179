// Stand-in for the FocusRequester results of the focus interop (Default, Cancel) under the made-up name
// app.focus.FocusResult (library internal carried in SearchDispatcher: only as far as compiling needs):
// HANDLED = FocusRequester.Default, UNHANDLED = FocusRequester.Cancel.
package app.focus;

import androidx.compose.ui.focus.FocusRequester;

public final class FocusResult {
    public static final FocusResult HANDLED = new FocusResult(FocusRequester.Companion.getDefault());
    public static final FocusResult UNHANDLED = new FocusResult(FocusRequester.Companion.getCancel());

    public final FocusRequester real;

    private FocusResult(FocusRequester real) {
        this.real = real;
    }
}
