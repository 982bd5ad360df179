/*
 * Holds three fixed z0.a_2 instances for the settings sheet, each created once with its own
 * negative id around a ButtonComposables renderer, so every reader shares them.
 */
package app.assistant;

/** The settings sheet's system-integration and memory buttons (ButtonComposables renderers). */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static final z0.a_2 overlayButtonContent = new z0.a_2(-1101, ButtonComposables.floatingButton, false);
    public static final z0.a_2 assistantRoleButtonContent = new z0.a_2(-1102, ButtonComposables.assignAssistant, false);
    public static final z0.a_2 memoryButtonContent = new z0.a_2(-1103, ButtonComposables.clearMemory, false);
}
