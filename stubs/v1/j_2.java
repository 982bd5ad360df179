// Stand-in for androidx.compose.ui.text.style.TextDecoration under its obfuscated name: d is the real
// TextDecoration.LineThrough.
package v1;

import androidx.compose.ui.text.style.TextDecoration;

public final class j_2 {
    private j_2() {}

    public static final TextDecoration d = TextDecoration.Companion.getLineThrough();
}
