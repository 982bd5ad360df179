// Stand-in for kotlin.collections.CollectionsKt (listOf(element)) under the made-up name D3.CameraIconKt.
package D3;

import java.util.List;

public final class CameraIconKt {
    private CameraIconKt() {}

    /** listOf(element) */
    public static List g0(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
