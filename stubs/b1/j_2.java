// Stand-in for androidx.compose.ui.node.ComposeUiNode under its obfuscated name b1.j_2: G = the real
// ComposeUiNode.Companion (its setters are the fields of b1.i).
package b1;

public interface j_2 {
    androidx.compose.ui.node.ComposeUiNode.Companion G = androidx.compose.ui.node.ComposeUiNode.Companion;
}
