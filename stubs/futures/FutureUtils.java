// Stand-in for CameraX's androidx.camera.core.impl.utils.futures.Futures (CameraX is not served) under the
// made-up name futures.FutureUtils: immediateFuture(value) is a future already completed with value, a
// real androidx.concurrent ResolvableFuture.
package futures;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import pending.ResultFuture;

public final class FutureUtils {
    private FutureUtils() {}

    public static <V> ResultFuture<V> immediateFuture(V value) {
        ResolvableFuture<V> future = ResolvableFuture.create();
        future.set(value);
        return new Done<>(future);
    }

    private static final class Done<V> implements ResultFuture<V> {
        private final ResolvableFuture<V> future;

        Done(ResolvableFuture<V> future) {
            this.future = future;
        }

        @Override
        public V get() {
            try {
                return future.get();
            } catch (InterruptedException | ExecutionException e) {
                // Never reached: the future is complete with a value.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeout, unit);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            future.addListener(listener, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }
    }
}
