// Stand-in for the R8-merged holder W2.a_2: material-icons-core and -extended getters and the cache of an
// icon built inline by its callers.
package W2;

public final class a_2 {
    private a_2() {}

    // material-icons-core and -extended getters that R8 merged into this class, and caches of icons built inline.

    /** material-icons-core Icons.Filled.Search (results header). */
    public static Q0.e_2 p() {
        return new Q0.e_2(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-extended Icons.Filled.ContentCopy (copy). */
    public static Q0.e_2 q() {
        return new Q0.e_2(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-extended Icons.Filled.MusicNote (music track, the Now tab). */
    public static Q0.e_2 s() {
        return new Q0.e_2(androidx.compose.material.icons.filled.MusicNoteKt.getMusicNote(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The cached screen share icon the callers build inline (a material icon getter's backing field). */
    public static Q0.e_2 e;
}
