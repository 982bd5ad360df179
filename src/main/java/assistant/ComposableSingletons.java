package assistant;

/** MainActivity's content: the themed root (ActionButtonLambda.coloredSurface, which draws the screen). */
public final class ComposableSingletons {
    private ComposableSingletons() {}

    public static final z0.a_2 content = new z0.a_2(-1401, app.assistant.ActionButtonLambda.coloredSurface, false);
}
