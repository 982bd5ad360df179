// Stand-in for the type of ComposeUiNode.Constructor (a kotlin Function0 creating the node) under its
// obfuscated name b1.n_2.
package b1;

public interface n_2 extends kotlin.jvm.functions.Function0<Object> {
}
