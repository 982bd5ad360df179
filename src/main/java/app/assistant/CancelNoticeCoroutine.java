package app.assistant;

/**
 * Coroutine step that records a fixed note on the host view model and then finishes.
 */
public final class CancelNoticeCoroutine extends M2.i implements T2.e_2 {
    public final AssistantViewModel host;

    public CancelNoticeCoroutine(AssistantViewModel host, K2.d_2 continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        f3.x_2 coroutineScope = (f3.x_2) scope;
        // Each start gets a fresh instance bound to the caller's completion, run synchronously
        // with Unit as its input.
        CancelNoticeCoroutine coroutine = (CancelNoticeCoroutine) k((K2.d_2) completion, coroutineScope);
        G2.A_2 unit = G2.A_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object value) {
        return new CancelNoticeCoroutine(host, continuation);
    }

    @Override
    public final Object m(Object result) {
        G2.a_2.e(result);
        host.cacheNote("\u041e\u0442\u043c\u0435\u043d\u0438\u043b.");
        return G2.A_2.a;
    }
}
