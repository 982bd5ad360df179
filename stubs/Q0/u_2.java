// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under its obfuscated name Q0.u_2: holds
// the real node, which Q0.d_2.a gets through Supplier.get().
package Q0;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.function.Supplier;

public final class u_2 implements Supplier<PathNode> {
    private final PathNode real;

    public u_2(float y) {
        real = new PathNode.VerticalTo(y);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
