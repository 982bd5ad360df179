// Stand-in for com.google.common.util.concurrent.ListenableFuture under the made-up name
// pending.ResultFuture (as the camera code names it). get() is declared as Kotlin callers see it, without
// checked exceptions.
package pending;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture<V> extends ListenableFuture<V> {
    @Override
    V get();
}
