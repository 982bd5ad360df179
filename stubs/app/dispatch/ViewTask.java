// Stand-in for an R8-merged Runnable under the made-up name app.dispatch.ViewTask, as LiveHolder's keyboard
// branch posts it (kind 12: Compose's showSoftwareKeyboard on the focused view's window).
package app.dispatch;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewTask implements Runnable {
    public final int kind;
    public final View view;

    public ViewTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService("input_method");
        manager.showSoftInput(view, 0);
    }
}
