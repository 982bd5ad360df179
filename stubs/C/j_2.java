// Stand-in for an R8-merged static holder: material-icons getters and two of the app's own statics (K, L,
// see below).
package C;

public final class j_2 {
    private j_2() {}

    // material-icons-core and -extended getters that R8 merged into this class, and caches of icons built inline.

    /** material-icons-core Icons.Filled.Email (session with a subtitle). */
    public static Q0.e_2 s() {
        return new Q0.e_2(androidx.compose.material.icons.filled.EmailKt.getEmail(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-extended Icons.AutoMirrored.Filled.VolumeUp (read aloud). */
    public static Q0.e_2 u() {
        return new Q0.e_2(androidx.compose.material.icons.automirrored.filled.VolumeUpKt.getVolumeUp(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** The cached share icon the callers build inline (a material icon getter's backing field). */
    public static Q0.e_2 Q;

    // The app's own statics that R8 merged into this class: the screen share that
    // st.ipi.app.vision.ScreenVisionService runs (StopVisionServiceJob clears both before stopping it).

    /** The user's consent to capture the screen (the MediaProjection prompt's result data). */
    public static android.content.Intent K;

    /** Where the shared screen's frames go, each a JPEG in Base64. */
    public static kotlin.jvm.functions.Function1<String, kotlin.Unit> L;
}
