/*
 * Captures every argument of ActionIcons.AssistantScreen and replays that call when invoked as
 * composable content, passing the given composer.
 */
package app.assistant;

public final class ScreenContent implements T2.e_2 {
    /**
     * Flag bits captured at creation; g ignores changedArg and derives its flags from this value
     * instead.
     */
    public final int changed;
    public final boolean chatOpen;
    public final T2.a_2 openTranslator;
    public final T2.a_2 openCalendar;
    public final T2.a_2 openHistory;
    public final T2.a_2 openSettings;
    public final T2.a_2 openChat;
    /**
     * Each callback is handed to AssistantScreen unchanged and is never invoked here.
     */
    public final T2.a_2 closeChat;
    public final AssistantViewModel viewModel;
    public final AppState appState;

    public ScreenContent(AppState appState, AssistantViewModel viewModel, boolean chatOpen, T2.a_2 openTranslator, T2.a_2 openCalendar, T2.a_2 openHistory, T2.a_2 openSettings, T2.a_2 openChat, T2.a_2 closeChat, int changed) {
        this.appState = appState;
        this.viewModel = viewModel;
        this.chatOpen = chatOpen;
        this.openTranslator = openTranslator;
        this.openCalendar = openCalendar;
        this.openHistory = openHistory;
        this.openSettings = openSettings;
        this.openChat = openChat;
        this.closeChat = closeChat;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        // Sets the lowest bit of the stored flags before passing them through r0.d_2.X; with
        // changed 4, X receives 5.
        int flags = r0.d_2.X(this.changed | 1);
        ActionIcons.AssistantScreen(this.appState, this.viewModel, this.chatOpen, this.openTranslator, this.openCalendar, this.openHistory, this.openSettings, this.openChat, this.closeChat, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
