// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner under the made-up name
// app.input.DeadKeyState (library internal carried in SearchDispatcher: only as far as compiling needs).
package app.input;

public final class DeadKeyState {
    public Integer pendingDeadChar;
}
