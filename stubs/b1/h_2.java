// Stand-in for the type of the ComposeUiNode.Companion setters (a kotlin Function2 of node and value)
// under its obfuscated name b1.h_2.
package b1;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
