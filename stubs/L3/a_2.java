// Stand-in for the R8-merged holder L3.a_2: material-icons getters.
package L3;

public final class a_2 {
    private a_2() {}

    // material-icons-core getters that R8 merged into this class, and caches of icons built inline.

    /** material-icons-core Icons.Filled.Favorite (favourite). */
    public static Q0.e_2 A() {
        return new Q0.e_2(androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-core Icons.Filled.PlayArrow (play). */
    public static Q0.e_2 D() {
        return new Q0.e_2(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-core Icons.Filled.KeyboardArrowDown (expand). */
    public static Q0.e_2 z() {
        return new Q0.e_2(androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The cached mic icon the callers build inline (a material icon getter's backing field). */
    public static Q0.e_2 d;
}
