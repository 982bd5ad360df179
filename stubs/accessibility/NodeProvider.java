// Stand-in for the accessibility node provider of the Compose accessibility delegate
// (AndroidComposeViewAccessibilityDelegateCompat) under the made-up name accessibility.NodeProvider, as the
// library internals in LiveHolder name it: only as far as compiling needs.
package accessibility;

public class NodeProvider {
    public NodeProvider(Object delegate) {
    }
}
