// Plain stand-in for coil3.ImageLoader under its obfuscated name q2.i (Coil 3 is on Maven Central, but its
// Android AARs and network fetcher cannot be brought in through android-deps here; see r2.w): the loader of
// a platform context. It loads nothing; r2.w.a shows the image placeholder.
package q2;

import android.content.Context;

public final class i {
    public final Context context;

    public i(Context context) {
        this.context = context;
    }
}
