// Stand-in for androidx.compose.ui.input.pointer.PositionCalculator under the made-up name
// layout.PositionCalculator (library internal used by LiveHolder): screenToLocal (Offset as a raw long).
package layout;

public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);
}
