// Stand-in for kotlin.collections.CollectionsKt (listOf(element)) under the made-up name app.camera.CameraIconKt.
package app.camera;

import java.util.List;

public final class CameraIconKt {
    private CameraIconKt() {}

    public static List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
