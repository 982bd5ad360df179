package app.auth;

/**
 * Keeps the value it is resumed with, sets the sign bit of state (low bits kept), and re-enters
 * collector.emit with itself.
 */
public final class GenHistoryReadCont extends M2.c_2 {
    public final DelegatingCollector collector;
    public int state;
    public Object result;

    public GenHistoryReadCont(DelegatingCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
