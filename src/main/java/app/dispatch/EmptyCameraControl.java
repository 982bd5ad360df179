package app.dispatch;

import android.graphics.Rect;

import futures.FutureUtils;
import pending.ResultFuture;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A camera control that does nothing. Bounds are empty, config is null, and capture requests
 * complete immediately with an empty list.
 */
public final class EmptyCameraControl implements RememberFaceJob {
    @Override
    public final CameraConfig getConfig() {
        return null;
    }

    @Override
    public final Rect emptyBounds() {
        return new Rect();
    }

    @Override
    public final void setFlashMode(int flashMode) {
    }

    @Override
    public final ResultFuture submitCaptureRequests(ArrayList requests, int captureMode, int flashType) {
        return FutureUtils.immediateFuture(Collections.EMPTY_LIST);
    }

    @Override
    public final void addConfig(CameraConfig sample) {
    }

    @Override
    public final void setListener(ControlListener listener) {
    }

    @Override
    public final void clearConfig() {
    }
}
