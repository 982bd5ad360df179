package app.player;

import app.compose.ComposeFlags;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Recomposition callback that replays the captured PlaybackControls arguments with the composer it
 * is given.
 */
public final class PlaybackControlsRenderer implements Function2 {
    public final Track $state;
    public final boolean $active;
    public final T2.a_2 $onSeekRequest;
    public final boolean $playing;
    public final int $$changed;
    public final int $$default;

    public PlaybackControlsRenderer(Track track, boolean z, T2.a_2 action0, boolean z2, int i, int i2) {
        this.$state = track;
        this.$active = z;
        this.$onSeekRequest = action0;
        this.$playing = z2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the low bit of the caller's changed mask before it is normalised.
        // $$default is passed through unchanged.
        int changedFlags = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        StringUtils.PlaybackControls(this.$state, this.$active, this.$onSeekRequest, this.$playing, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
