// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.impl.Observable (the camera state of CameraInternal), named camera.DataObservable
// after its observer camera.DataObserver; declaration only.
package camera;

import java.util.concurrent.Executor;

public interface DataObservable {
    void addObserver(Executor executor, DataObserver observer);
}
