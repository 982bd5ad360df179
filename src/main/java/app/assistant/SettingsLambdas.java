package app.assistant;

/**
 * The settings sheet's account, voice and reminder buttons (ButtonComposables renderers), by the
 * click each runs: wallet, log out, hear the voice (kind 10), voice studio (11), calendar (13).
 */
public final class SettingsLambdas {
    private SettingsLambdas() {}

    public static final z0.a_2 topUpButtonContent = new z0.a_2(-1201, ButtonComposables.topUpButton, false);
    public static final z0.a_2 logoutButtonContent = new z0.a_2(-1202, ButtonComposables.logoutOutlined, false);
    public static final z0.a_2 listenButtonContent = new z0.a_2(-1203, ButtonComposables.listenToAssistant, false);
    public static final z0.a_2 copyVoiceButtonContent = new z0.a_2(-1204, ButtonComposables.copyVoice, false);
    public static final z0.a_2 remindersButtonContent = new z0.a_2(-1205, ButtonComposables.openCalendar, false);
}
