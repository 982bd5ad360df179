// Stand-in for the Compose soft keyboard controller (ImmHelper/WindowInsetsController based) under the
// made-up name keyboard.KeyboardControllerImpl, as the library internals in LiveHolder name it: only as far
// as compiling needs (the view it works on).
package keyboard;

import android.view.View;

public class KeyboardControllerImpl {
    public View view;

    public KeyboardControllerImpl(int kind, View view) {
        this.view = view;
    }
}
