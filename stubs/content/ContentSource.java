// Stand-in for a library type under the made-up name content.ContentSource: the value LiveHolder's kind-19
// constructor wraps in a state.ValueEntry (library code merged into LiveHolder); declaration only.
package content;

public interface ContentSource {
}
