// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo under its obfuscated name Q0.i: holds
// the real node, which Q0.d_2.a gets through Supplier.get().
package Q0;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.function.Supplier;

public final class i implements Supplier<PathNode> {
    private final PathNode real;

    public i(float x1, float y1, float x2, float y2, float x3, float y3) {
        real = new PathNode.CurveTo(x1, y1, x2, y2, x3, y3);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
