// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.impl.Observable.Observer under the made-up name camera.DataObserver.
package camera;

public interface DataObserver {
    void onNewData(Object value);

    void onError(Throwable throwable);
}
