/*
 * Starts a track search from the current query text when invoked. Blank queries are ignored, and
 * no search starts while the loading flag is already set.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import f3.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SubmitQueryAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState query;
    public final MutableState loading;
    public final MutableState results;
    public final MutableState searched;

    public SubmitQueryAction(CoroutineScope scope, MutableState query, MutableState loading, MutableState results, MutableState searched) {
        this.scope = scope;
        this.query = query;
        this.loading = loading;
        this.results = results;
        this.searched = searched;
    }

    @Override
    public final Object invoke() {
        String trimmed = StringsKt.trim((String) this.query.getValue()).toString();
        if (!StringsKt.isBlank(trimmed)) {
            MutableState loading = this.loading;
            // Loading is set before the loader is handed off, so a second submit arriving before
            // the flag is cleared is ignored.
            if (!(Boolean) loading.getValue()) {
                loading.setValue(Boolean.TRUE);
                // The loader receives the trimmed query together with the results, loading and
                // searched states, and is passed with the scope to z_2.p.
                TrackLoader trackLoader = new TrackLoader(trimmed, this.results, loading, this.searched, null);
                z_2.p(this.scope, null, trackLoader, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
