// Stand-in for androidx.compose.ui.layout.LayoutNodeSubcompositionsState under its obfuscated name Z0.D_2
// (library internal read by Z0.A_2): only as far as compiling needs.
package Z0;

public final class D_2 {
    /** The root node; L is its lookahead root. */
    public static final class Node {
        public Object L;
    }

    public final Node J = new Node();
    public final y_2 Q = new y_2();
    public Object R;
    public int M;
    public int N;
}
