// Stand-in for androidx.compose.ui.text.TextRange (boxed) under the made-up name app.text.TextRange
// (library internal carried in SearchDispatcher: only as far as compiling needs).
package app.text;

public class TextRange {
}
