// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.view.TextureViewImplementation under the made-up name preview.TextureViewImpl
// (textureDetached = mIsSurfaceTextureDetachedFromView, nextFrameCompleter = mNextFrameCompleter);
// declaration only.
package preview;

import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewImpl extends PreviewImplementation {
    public boolean textureDetached;
    public AtomicReference<Object> nextFrameCompleter;

    public TextureViewImpl(PreviewLayout previewView, Object previewTransform) {
        super(previewView, previewTransform);
    }

    @Override
    public void onSurfaceRequested(camera.PreviewRequest request, Object onSurfaceNotInUseListener) {
    }
}
