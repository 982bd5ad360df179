// Stand-in for the iterator of the sequence kotlin.sequences' distinctBy builds (an internal DistinctIterator)
// under the made-up name app.sequences.TransformingIterator: the source's elements, each key only once.
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TransformingIterator implements Iterator<Object> {
    private final Iterator<Object> distinct;

    @SuppressWarnings("unchecked")
    public TransformingIterator(Sequence source, Function1 keySelector) {
        this.distinct = SequencesKt.distinctBy(source, keySelector).iterator();
    }

    @Override
    public boolean hasNext() {
        return distinct.hasNext();
    }

    @Override
    public Object next() {
        return distinct.next();
    }
}
