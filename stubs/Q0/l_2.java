// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under its obfuscated name Q0.l_2: holds
// the real node, which Q0.d_2.a gets through Supplier.get().
package Q0;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.function.Supplier;

public final class l_2 implements Supplier<PathNode> {
    private final PathNode real;

    public l_2(float x, float y) {
        real = new PathNode.MoveTo(x, y);
    }

    @Override
    public PathNode get() {
        return real;
    }
}
