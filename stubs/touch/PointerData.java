// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData under the made-up name
// touch.PointerData (library internal read by LiveHolder; Offsets as raw longs): only as far as compiling
// needs.
package touch;

import java.util.ArrayList;

public class PointerData {
    public long id;
    public long uptime;
    public long positionOnScreen;
    public long position;
    public boolean down;
    public float pressure;
    public int type;
    public ArrayList historical;
    public long scrollDelta;
    public long originalEventPosition;
}
