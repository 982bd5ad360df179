// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under the made-up name
// adapter.FutureCompleter, as the CameraX future code merged into LiveHolder stores it: it holds the real
// completer.
package adapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureCompleter {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public FutureCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }
}
