// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its obfuscated name Q0.e_2: holds
// the real ImageVector (what an adapter passes on to the real Icon).
package Q0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class e_2 {
    /** The real image vector. */
    public final ImageVector real;

    public e_2(ImageVector real) {
        this.real = real;
    }
}
