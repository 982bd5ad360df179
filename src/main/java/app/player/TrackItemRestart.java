package app.player;

import app.compose.ComposeFlags;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Recomposition callback that replays the captured TrackItem arguments with the composer it
 * is given.
 */
public final class TrackItemRestart implements Function2 {
    public final Track track;
    public final boolean selected;
    public final T2.a_2 onClick;
    public final boolean showFavorite;
    public final int changed;
    public final int defaults;

    public TrackItemRestart(Track track, boolean selected, T2.a_2 onClick, boolean showFavorite, int changed, int defaults) {
        this.track = track;
        this.selected = selected;
        this.onClick = onClick;
        this.showFavorite = showFavorite;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the low bit of the caller's changed mask before it is normalised.
        // defaults is passed through unchanged.
        int changedFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
        PlayerComposables.trackItem(this.track, this.selected, this.onClick, this.showFavorite, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
