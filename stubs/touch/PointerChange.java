// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the made-up name
// touch.PointerChange (library internal built by LiveHolder; Offsets as raw longs): only as far as compiling
// needs.
package touch;

import java.util.ArrayList;

public class PointerChange {
    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int type, ArrayList historical, long scrollDelta,
            long originalEventPosition) {
    }
}
