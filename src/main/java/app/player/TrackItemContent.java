package app.player;

import android.content.Context;

/** The content of a track row (ContentStrings.TrackItem): PlayerControlsComposable. */
public final class TrackItemContent implements T2.e_2 {
    public final PlayerControlsComposable content;

    public TrackItemContent(boolean selected, Track track, boolean alternate, Context context, boolean isFavorite) {
        this.content = new PlayerControlsComposable(selected, track, alternate, context, isFavorite);
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return content.g(composer, changed);
    }
}
