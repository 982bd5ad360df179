// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect under the name K0.AndroidPathEffect
// that IconAnimator gives it: holds the real path effect of an android.graphics.PathEffect.
package K0;

import androidx.compose.ui.graphics.PathEffect;

public final class AndroidPathEffect {
    /** The real path effect (passed on to Stroke and drawLine). */
    public final PathEffect real;

    public AndroidPathEffect(android.graphics.PathEffect nativePathEffect) {
        real = new androidx.compose.ui.graphics.AndroidPathEffect(nativePathEffect);
    }
}
