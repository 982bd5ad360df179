// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the made-up name app.text.TextState
// (library internal carried in SearchDispatcher: only as far as compiling needs): selection as a raw long
// (TextRange); update = copy($default form).
package app.text;

public class TextState {
    public long selection;
    public TextRange composition;

    public static TextState update(TextState state, TextRange composition, long selection, int mask) {
        throw new UnsupportedOperationException("library internal");
    }
}
