// Stand-in for androidx.compose.ui.window.DialogProperties under its obfuscated name A1.A_2: the
// R8-specialised $default constructor (mask, dismissOnClickOutside, usePlatformDefaultWidth), the
// dismissOnBackPress slot dropped; real = the real DialogProperties.
package A1;

import androidx.compose.ui.window.DialogProperties;

public final class A_2 {
    public final DialogProperties real;

    /** DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth), mask bit set = default */
    public A_2(int mask, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.real = new DialogProperties(
                true,
                (mask & 2) != 0 || dismissOnClickOutside,
                (mask & 4) != 0 || usePlatformDefaultWidth);
    }
}
