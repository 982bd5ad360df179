// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.impl.utils.futures.FutureChain under the made-up name futures.ChainedFuture:
// completer = mCompleter; declaration only.
package futures;

public class ChainedFuture {
    public adapter.FutureCompleter completer;
}
