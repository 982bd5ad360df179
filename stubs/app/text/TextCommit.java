// Stand-in for androidx.compose.ui.text.input.CommitTextCommand under the made-up name app.text.TextCommit
// (library internal carried in SearchDispatcher: only as far as compiling needs).
package app.text;

public final class TextCommit {
    public TextCommit(String text, int newCursorPosition) {
    }
}
