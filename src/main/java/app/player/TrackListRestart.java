package app.player;

import app.compose.ComposeFlags;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

/**
 * Renders items and label with a fixed changed mask. The same call is made for every variant value.
 */
public final class TrackListRestart implements Function2 {
    public final int variant;
    public final List items;
    public final java.lang.String label;

    public TrackListRestart(List items, java.lang.String label, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // The changed mask is fixed at 49, and the caller's flags are not carried over.
                int changedFlags = ComposeFlags.updateChangedFlags(49);
                PlayerComposables.trackList(this.items, this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = ComposeFlags.updateChangedFlags(49);
                PlayerComposables.trackList(this.items, this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
