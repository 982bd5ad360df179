/*
 * Re-invokes the track list composable with the stored tracks and empty-state text whenever it is
 * called with a Composer. The variant field is kept but does not change what is drawn.
 */
package app.player;

import app.compose.ComposeFlags;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

/**
 * Renders tracks and emptyText with a fixed changed mask. The same call is made for every variant value.
 */
public final class TrackListRestart implements Function2 {
    public final int variant;
    public final List tracks;
    public final java.lang.String emptyText;

    /**
     * The changed argument is not stored, so the mask sent by invoke never depends on it.
     */
    public TrackListRestart(List tracks, java.lang.String emptyText, int changed, int variant) {
        this.variant = variant;
        this.tracks = tracks;
        this.emptyText = emptyText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The first argument must be a Composer; the second argument is ignored in both branches.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // The mask comes from updateChangedFlags applied to the constant 49, not from any
                // value passed to invoke.
                int changedFlags = ComposeFlags.updateChangedFlags(49);
                PlayerComposables.trackList(this.tracks, this.emptyText, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = ComposeFlags.updateChangedFlags(49);
                PlayerComposables.trackList(this.tracks, this.emptyText, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
