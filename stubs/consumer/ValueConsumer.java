// Stand-in for androidx.core.util.Consumer under the made-up name androidx.core.util.Consumer: it is the real
// interface.
package consumer;

public interface ValueConsumer extends androidx.core.util.Consumer<Object> {
}
