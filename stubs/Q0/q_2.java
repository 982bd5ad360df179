// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under its obfuscated name Q0.q_2: holds
// the real node, which Q0.d_2.a gets through Supplier.get().
package Q0;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.function.Supplier;

public final class q_2 implements Supplier<PathNode> {
    private final PathNode real;

    public q_2(float dx, float dy) {
        real = new PathNode.RelativeLineTo(dx, dy);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
