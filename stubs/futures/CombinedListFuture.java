// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.impl.utils.futures.ListFuture under the made-up name futures.CombinedListFuture:
// completer = mResultNotifier; declaration only.
package futures;

public class CombinedListFuture {
    public adapter.FutureCompleter completer;
}
