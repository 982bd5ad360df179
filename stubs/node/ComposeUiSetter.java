// Stand-in for the type of the ComposeUiNode.Companion setters under the made-up name node.ComposeUiSetter.
package node;

public interface ComposeUiSetter extends b1.h_2 {
}
