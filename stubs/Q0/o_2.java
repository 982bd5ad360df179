// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo under its obfuscated name Q0.o_2: holds
// the real node, which Q0.d_2.a gets through Supplier.get().
package Q0;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.function.Supplier;

public final class o_2 implements Supplier<PathNode> {
    private final PathNode real;

    public o_2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real = new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
