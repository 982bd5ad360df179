package app.player;

import android.content.Context;

/**
 * Coroutine body that loads LibraryStore with the captured Context; k builds a fresh instance
 * bound to each new continuation.
 */
public final class ContextInitCoroutine
extends M2.i
implements T2.e_2 {
    public final Context context;

    public ContextInitCoroutine(Context context, K2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    /**
     * Runs a fresh copy and returns unit whatever m returns.
     */
    @Override
    public final Object g(Object object, Object object2) {
        f3.x_2 coroutineScope = (f3.x_2)object;
        ContextInitCoroutine coroutine = (ContextInitCoroutine)this.k((K2.d_2)object2, coroutineScope);
        G2.A_2 unit = G2.A_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object object) {
        return new ContextInitCoroutine(this.context, continuation);
    }

    @Override
    public final Object m(Object object) {
        G2.a_2.e(object);
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        Context context = this.context;
        libraryStore.load(context);
        return G2.A_2.a;
    }
}
