// Stand-in for the R8-merged holder B.o_2 (statics of several libraries; DataStore: G = preferencesDataStore). It is also the superclass of
// app.files.FileUtils (a kotlin.io FilesKt part), so it stays open with a public constructor.
package B;

public class o_2 {
    public o_2() {}

    /**
     * DataStore: preferencesDataStore(name) with its defaults: no corruption handler, no migrations, and a
     * scope on Dispatchers.IO with a SupervisorJob.
     */
    public static X1.b_2 G(String name) {
        return new X1.b_2(androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore(
                name, null, context -> java.util.Collections.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                        kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)))));
    }

    // material-icons-core and -extended getters that R8 merged into this class, and caches of icons built inline.

    /** material-icons-core Icons.Filled.DateRange (calendar). */
    public static Q0.e_2 q() {
        return new Q0.e_2(androidx.compose.material.icons.filled.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-extended Icons.Filled.Download (download). */
    public static Q0.e_2 r() {
        return new Q0.e_2(androidx.compose.material.icons.filled.DownloadKt.getDownload(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-core Icons.Filled.AccountCircle (signed-in session). */
    public static Q0.e_2 s() {
        return new Q0.e_2(androidx.compose.material.icons.filled.AccountCircleKt.getAccountCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-extended Icons.Filled.Pause (pause). */
    public static Q0.e_2 v() {
        return new Q0.e_2(androidx.compose.material.icons.filled.PauseKt.getPause(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The cached settings icon the callers build inline (a material icon getter's backing field). */
    public static Q0.e_2 i;
}
