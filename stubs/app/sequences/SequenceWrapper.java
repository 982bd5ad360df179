// Stand-in for the sequence kotlin.sequences' filterNotNull builds (an internal FilteringSequence) under the
// made-up name app.sequences.SequenceWrapper: the source without its null elements.
package app.sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceWrapper implements Sequence<Object> {
    private final Sequence<Object> filtered;

    @SuppressWarnings("unchecked")
    public SequenceWrapper(Sequence source) {
        this.filtered = SequencesKt.filterNotNull(source);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
