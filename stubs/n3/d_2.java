// Stand-in for kotlinx.coroutines.sync.MutexImpl (what Mutex() returns) under its obfuscated name: a Mutex handing each call on to a real one.
package n3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class d_2 implements Mutex {
    private final Mutex real;

    /** Mutex(): a mutex that starts unlocked. */
    public d_2() {
        this.real = MutexKt.Mutex(false);
    }

    @Override
    public boolean isLocked() {
        return real.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return real.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> continuation) {
        return real.lock(owner, continuation);
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return real.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return real.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        real.unlock(owner);
    }
}
