package app.assistant;

/**
 * Composable body chosen by kind. Kinds 0 to 3 compose the history, settings, voice orb panel and
 * calendar screens from an AppState and an AssistantViewModel. Any other kind composes
 * ContentContainer.
 */
public final class ScreenBodyContent implements T2.e_2 {
    public final int kind;
    public final Object session;
    public final Object state;
    public final kotlin.Function callback;

    public ScreenBodyContent(Object session, Object state, kotlin.Function callback, int flags, int kind) {
        this.kind = kind;
        this.session = session;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object g(Object input, Object changed) {
        int kind = this.kind;
        r0.o_2 composer = (r0.o_2) input;
        switch (kind) {
            case 0:
                {
                    // The flags passed on come from a fixed constant, not from the incoming
                    // changed value.
                    int changedFlags = r0.d_2.X(385);
                    AssistantViewModel viewModel = (AssistantViewModel) state;
                    T2.a_2 action = (T2.a_2) callback;
                    ActionIcons.historyContent((AppState) session, viewModel, action, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = r0.d_2.X(385);
                    AssistantViewModel viewModel = (AssistantViewModel) state;
                    T2.a_2 action = (T2.a_2) callback;
                    ActionIcons.renderSettings((AppState) session, viewModel, action, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = r0.d_2.X(385);
                    AssistantViewModel viewModel = (AssistantViewModel) state;
                    T2.a_2 action = (T2.a_2) callback;
                    ActionIcons.VoiceOrbPanel((AppState) session, viewModel, action, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    int changedFlags = r0.d_2.X(385);
                    AssistantViewModel viewModel = (AssistantViewModel) state;
                    T2.a_2 action = (T2.a_2) callback;
                    ActionIcons.showCalendarScreen((AppState) session, viewModel, action, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            // This branch reads the three fields as String, icon and z0.a_2. Building an instance
            // with another kind and those types makes the casts above fail.
            default:
                {
                    int changedFlags = r0.d_2.X(391);
                    ActionIcons.ContentContainer((String) session, (Q0.e_2) state, (z0.a_2) callback, composer, changedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
