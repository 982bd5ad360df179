/*
 * Lets callers holding a plain Composer reach the PlayerScreens composables. Each wrapper converts
 * the composer with r0.o_2.of and forwards its other arguments unchanged.
 */
package app.player;

import androidx.compose.runtime.Composer;

/** The player screen's composables (PlayerScreens) as called with a plain Composer. */
public abstract class PlayerComposables extends PlayerScreens {
    /** TrackList */
    public static void trackList(java.util.List tracks, String emptyText, Composer composer, int changed) {
        TrackList(tracks, emptyText, r0.o_2.of(composer), changed);
    }

    /** TrackItem */
    public static void trackItem(Track track, boolean selected, T2.a_2 onClick, boolean showFavorite, Composer composer, int changed, int defaults) {
        // defaults is forwarded too, so its bit 8 still marks showFavorite as omitted.
        TrackItem(track, selected, onClick, showFavorite, r0.o_2.of(composer), changed, defaults);
    }

    /** MusicDialog */
    public static void musicDialog(T2.a_2 onClose, Composer composer, int changed) {
        MusicDialog(onClose, r0.o_2.of(composer), changed);
    }
}
