// Stand-in for the accessibility node info of the Compose accessibility delegate under the made-up name
// accessibility.NodeInfo, as the library internals in LiveHolder name it: only as far as compiling needs.
package accessibility;

public class NodeInfo {
}
