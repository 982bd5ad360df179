package app.player;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import f3.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Starts a track search for the trimmed query, at most one at a time.
 */
public final class SubmitQueryAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState query;
    public final MutableState loading;
    public final MutableState results;
    public final MutableState status;

    public SubmitQueryAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.scope = coroutineScope;
        this.query = mutableState;
        this.loading = mutableState2;
        this.results = mutableState3;
        this.status = mutableState4;
    }

    @Override
    public final Object invoke() {
        String strTrim = StringsKt.trim((String) this.query.getValue()).toString();
        // A blank or whitespace-only query does nothing, and no state changes.
        if (!StringsKt.isBlank(strTrim)) {
            MutableState mutableState = this.loading;
            // loading is the guard against repeats. It is set before the launch, so a second
            // submit during a running load is ignored.
            if (!(Boolean) mutableState.getValue()) {
                mutableState.setValue(Boolean.TRUE);
                TrackLoader trackLoader = new TrackLoader(strTrim, this.results, mutableState, this.status, null);
                z_2.p(this.scope, null, trackLoader, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
