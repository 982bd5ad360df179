/*
 * Stops ScreenVisionService whenever the AppState in stateHolder has a vision mode other than
 * SCREEN, after first clearing two static fields on C.j_2. k rebuilds the job for a new
 * continuation and keeps the scope it was given, and g runs that copy with Unit.
 */
package app.assistant;

import android.content.Context;
import android.content.Intent;

import st.ipi.app.vision.ScreenVisionService;

public final class StopVisionServiceJob extends M2.i implements T2.e_2 {
    public Object scope;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final Context context;

    public StopVisionServiceJob(androidx.compose.runtime.MutableState stateHolder, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.stateHolder = stateHolder;
        this.context = context;
    }

    @Override
    public final Object g(Object input, Object continuation) {
        return ((StopVisionServiceJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) input)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object scope) {
        StopVisionServiceJob job = new StopVisionServiceJob(this.stateHolder, this.context, continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // While the mode is SCREEN nothing changes and the service keeps running. Any other mode,
        // including a null one, takes this branch.
        if (((AppState) this.stateHolder.getValue()).visionMode != CaptureMode.SCREEN) {
            C.j_2.K = null;
            C.j_2.L = null;
            Context context = this.context;
            try {
                ScreenVisionService.Companion companion = ScreenVisionService.Companion;
                companion.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // stopService is called even if the service is not running. Any exception it
                // throws is caught and dropped, so the job still returns Unit.
                context.stopService(new Intent(context, ScreenVisionService.class));
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
