/*
 * Coroutine body that runs LibraryStore.INSTANCE.load for a stored Context. g builds a fresh copy
 * through k, runs that copy's m with Unit, and returns Unit whatever m returns.
 */
package app.player;

import android.content.Context;

public final class LoadLibraryCoroutine
extends M2.i
implements T2.e_2 {
    public final Context context;

    public LoadLibraryCoroutine(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object g(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)object;
        LoadLibraryCoroutine coroutine = (LoadLibraryCoroutine)this.k((kotlin.coroutines.Continuation)object2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object object) {
        // k ignores its Object argument and keeps only context.
        return new LoadLibraryCoroutine(this.context, continuation);
    }

    @Override
    public final Object m(Object object) {
        // A failed resume Result is rethrown before loading; exceptions from load itself are not
        // caught here.
        kotlin.ResultKt.throwOnFailure(object);
        LibraryStore.INSTANCE.load(this.context);
        return kotlin.Unit.INSTANCE;
    }
}
