// Stand-in for the focus node of androidx.compose.ui.viewinterop.AndroidViewHolder
// (FocusGroupPropertiesNode) under the made-up name app.ui.FocusHost (library internal carried in
// SearchDispatcher: only as far as compiling needs).
package app.ui;

import android.view.View;

public class FocusHost {
    public View lastFocusedView;
}
