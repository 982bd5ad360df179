// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under its obfuscated name Q0.h_2:
// b is the one instance (Close.INSTANCE), which Q0.d_2.a gets through Supplier.get().
package Q0;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.function.Supplier;

public final class h_2 implements Supplier<PathNode> {
    /** PathNode.Close. */
    public static final h_2 b = new h_2();

    private h_2() {}

    @Override
    public PathNode get() {
        return PathNode.Close.INSTANCE;
    }
}
