// Stand-in for PointerInputChangeEventProducer.PointerInputData under the made-up name touch.PointerRecord
// (library internal built by LiveHolder): the last uptime, screen position and down state of a pointer.
package touch;

public class PointerRecord {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerRecord(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
