// Stand-in for androidx.compose.ui.focus.FocusOwner under the made-up name app.focus.FocusOwner (library
// internal carried in SearchDispatcher: only as far as compiling needs).
package app.focus;

public interface FocusOwner {
}
