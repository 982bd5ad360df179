// Stand-in for the type of ComposeUiNode.Constructor under the made-up name node.ComposeUiNodeConstructor.
package node;

public interface ComposeUiNodeConstructor extends b1.n_2 {
}
