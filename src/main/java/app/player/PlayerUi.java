package app.player;

/** The track rows' names for the player screen's palette and row (ContentStrings). */
public abstract class PlayerUi extends ContentStrings {
    public static final long textColor = TitleColor;
    public static final long secondaryTextColor = SubtitleColor;
    public static final long highlightColor = AccentColor;

    public static void trackItem(Track track, boolean selected, T2.a_2 onClick, boolean showFavorite, r0.o_2 composer, int changed, int defaults) {
        TrackItem(track, selected, onClick, showFavorite, composer, changed, defaults);
    }
}
