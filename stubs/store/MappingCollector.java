// Stand-in for an R8-merged flow collector under the made-up name store.MappingCollector (kind 0 hands each
// value on to the wrapped collector), as the library flow merged into LiveHolder builds it; declaration only.
package store;

import flow.DataCollector;

public final class MappingCollector {
    public final DataCollector collector;
    public final int kind;

    public MappingCollector(DataCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }
}
