// Stand-in for kotlinx.coroutines.flow.FlowCollector under a made-up name (used only by the library flow merged into LiveHolder).
package flow;

import kotlinx.coroutines.flow.FlowCollector;

public interface DataCollector extends FlowCollector {
}
