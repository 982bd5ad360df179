/*
 * Coroutine body that reports a fixed note to its AssistantViewModel host: g builds a fresh
 * instance bound to the completion through k, then runs m once with Unit.
 */
package app.assistant;

public final class CancelNoticeCoroutine extends M2.i implements T2.e_2 {
    public final AssistantViewModel host;

    public CancelNoticeCoroutine(AssistantViewModel host, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Each start gets its own instance that keeps the same host but holds the new
        // continuation.
        CancelNoticeCoroutine coroutine = (CancelNoticeCoroutine) k((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        return new CancelNoticeCoroutine(host, continuation);
    }

    @Override
    public final Object m(Object result) {
        // throwOnFailure rethrows when the resumed result carries a failure, so the note reaches
        // host.cacheNote only after a successful resume.
        kotlin.ResultKt.throwOnFailure(result);
        host.cacheNote("\u041e\u0442\u043c\u0435\u043d\u0438\u043b.");
        return kotlin.Unit.INSTANCE;
    }
}
