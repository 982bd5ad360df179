// Stand-in for the text input session of androidx.compose.foundation.text (TextInputSession) under the
// made-up name app.input.InputSession (library internal carried in SearchDispatcher: only as far as
// compiling needs).
package app.input;

public final class InputSession {
    public boolean dirty;
}
