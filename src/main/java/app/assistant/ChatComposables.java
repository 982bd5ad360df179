package app.assistant;

/**
 * The chat's and the history cards' icons (ActionButtonLambda and ScreenComposables renderers): the
 * transcript's close, a reply's copy and read-aloud, the typing line, and a card's open, download
 * and copy (HistoryEntryClick kinds 1, 2, 3).
 */
public final class ChatComposables {
    private ChatComposables() {}

    public static final z0.a_2 navigationIcon = new z0.a_2(-1301, ScreenComposables.CloseRewriteAction, false);
    public static final z0.a_2 copyIcon = new z0.a_2(-1302, ActionButtonLambda.copyIconAlt, false);
    public static final z0.a_2 speakIcon = new z0.a_2(-1303, ScreenComposables.VoiceOverAction, false);
    public static final z0.a_2 typingIndicator = new z0.a_2(-1304, ActionButtonLambda.typingIndicatorText, false);
    public static final z0.a_2 leadingActionIcon = new z0.a_2(-1305, ActionButtonLambda.openIcon, false);
    public static final z0.a_2 middleActionIcon = new z0.a_2(-1306, ActionButtonLambda.downloadIcon, false);
    public static final z0.a_2 trailingActionIcon = new z0.a_2(-1307, ActionButtonLambda.copyIcon, false);
}
