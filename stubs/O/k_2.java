// CameraX stand-in (not served; see N.d_2): androidx.camera.view.PreviewView under its obfuscated name
// O.k_2. A frame layout whose surface provider shows each preview frame in an image view.
package O;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class k_2 extends FrameLayout {
    private final ImageView image;

    public k_2(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public y.b0_2.SurfaceProvider getSurfaceProvider() {
        return image::setImageBitmap;
    }
}
