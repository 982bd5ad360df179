package app.player;

import androidx.compose.runtime.Composer;

/** The restart blocks' names for the player screen's composables (ContentStrings). */
public abstract class StringUtils extends ContentStrings {
    /** TrackList */
    public static void renderLabel(java.util.List list, String str, Composer composer, int changed) {
        TrackList(list, str, r0.o_2.of(composer), changed);
    }

    /** TrackItem */
    public static void PlaybackControls(Track track, boolean selected, T2.a_2 onClick, boolean alternate, Composer composer, int changed, int defaults) {
        TrackItem(track, selected, onClick, alternate, r0.o_2.of(composer), changed, defaults);
    }

    /** ConnectionDialog */
    public static void renderAction(T2.a_2 onClose, Composer composer, int changed) {
        ConnectionDialog(onClose, r0.o_2.of(composer), changed);
    }
}
