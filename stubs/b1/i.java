// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its obfuscated name b1.i:
// b = Constructor, c = SetModifier, d = SetResolvedCompositionLocals, e = SetMeasurePolicy,
// f = SetCompositeKeyHash, each handing on to the real one (the D0/Z0 wrappers unwrapped first).
package b1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

public final class i {
    private i() {}

    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;

    public static final n_2 b = () -> NODE.getConstructor().invoke();

    public static final h_2 c = (node, modifier) ->
            NODE.getSetModifier().invoke((ComposeUiNode) node, D0.Modifier.real((androidx.compose.ui.Modifier) modifier));

    public static final h_2 d = (node, locals) ->
            NODE.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) locals);

    public static final h_2 e = (node, policy) ->
            NODE.getSetMeasurePolicy().invoke((ComposeUiNode) node, Z0.H_2.real(policy));

    public static final h_2 f = (node, hash) ->
            NODE.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) hash);
}
