// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.view.PreviewStreamStateObserver under the made-up name preview.StreamStateObserver: it
// observes the camera state for the preview's stream state; declaration only.
package preview;

public final class StreamStateObserver implements camera.DataObserver {
    public final Object cameraInfo;
    public final Object streamState;
    public final PreviewImplementation implementation;

    public StreamStateObserver(Object cameraInfo, Object streamState, PreviewImplementation implementation) {
        this.cameraInfo = cameraInfo;
        this.streamState = streamState;
        this.implementation = implementation;
    }

    @Override
    public void onNewData(Object value) {
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
