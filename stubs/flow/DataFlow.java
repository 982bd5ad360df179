// Stand-in for kotlinx.coroutines.flow.Flow under a made-up name (the library flow merged into LiveHolder): declaration only.
package flow;

import kotlin.coroutines.Continuation;

public interface DataFlow {
    Object collect(DataCollector collector, Continuation continuation);
}
