/*
 * Runs one action request for the activity. g builds a new job via k with the continuation and
 * calls m with Unit. m's return value is whatever the handler's o call returns, passed straight
 * back to the caller.
 */
package app.assistant;

import android.content.Context;

import org.json.JSONObject;

import st.ipi.app.MainActivity;

/**
 * Reads "action" from the payload and hands it, together with params, to a new A0.q_2
 * handler.
 */
public final class ProcessActionJob extends M2.i implements T2.e_2 {
    public final MainActivity activity;
    public final kotlinx.serialization.json.JsonObject params;
    public final JSONObject payload;

    public ProcessActionJob(MainActivity activity, JSONObject payload, kotlinx.serialization.json.JsonObject params, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.payload = payload;
        this.params = params;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ProcessActionJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        return new ProcessActionJob(this.activity, this.payload, this.params, continuation);
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // A new handler is created on each run from the application context rather than the
        // activity itself, with 9 as its second argument.
        A0.q_2 handler = new A0.q_2(applicationContext, 9);
        // A missing "action" key does not throw here, because optString is used rather than
        // getString.
        String action = this.payload.optString("action");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "optString(...)");
        return handler.o(action, this.params);
    }
}
