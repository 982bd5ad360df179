// Stand-in for the interop helpers of androidx.compose.ui.viewinterop (the owner view of a focus node)
// under the made-up name app.ui.ViewHost (library internal carried in SearchDispatcher: only as far as
// compiling needs).
package app.ui;

public final class ViewHost {
    private ViewHost() {}

    public static Object getOwner(FocusHost host) {
        throw new UnsupportedOperationException("library internal");
    }
}
