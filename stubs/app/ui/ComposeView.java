// Stand-in for androidx.compose.ui.platform.AndroidComposeView under the made-up name app.ui.ComposeView
// (library internal carried in SearchDispatcher: only as far as compiling needs).
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ComposeView extends ViewGroup {
    /** The end-of-apply actions. */
    public app.util.ActionQueue pendingActions;

    protected ComposeView(Context context) {
        super(context);
    }

    public abstract app.focus.FocusRect getFocusRect();

    public abstract app.focus.FocusOwner getFocusOwner();
}
