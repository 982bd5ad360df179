// Stand-in for androidx.compose.ui.node.ComposeUiNode under the made-up name node.ComposeUiNode:
// Companion = the real ComposeUiNode.Companion (its setters are the fields of node.ComposeUiNodeCompanion).
package node;

public final class ComposeUiNode {
    private ComposeUiNode() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion =
            androidx.compose.ui.node.ComposeUiNode.Companion;
}
