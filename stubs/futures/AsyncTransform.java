// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.impl.utils.futures.AsyncFunction under the made-up name futures.AsyncTransform.
package futures;

import pending.ResultFuture;

public interface AsyncTransform {
    ResultFuture apply(Object input);
}
