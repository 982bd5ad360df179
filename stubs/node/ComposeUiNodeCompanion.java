// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the made-up name
// node.ComposeUiNodeCompanion: the same constructor and setters as b1.i.
package node;

public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {}

    public static final ComposeUiNodeConstructor constructor = b1.i.b::invoke;
    public static final ComposeUiSetter setModifier = b1.i.c::invoke;
    public static final ComposeUiSetter setLocals = b1.i.d::invoke;
    public static final ComposeUiSetter setMeasurePolicy = b1.i.e::invoke;
    public static final ComposeUiSetter setKeyHash = b1.i.f::invoke;
}
