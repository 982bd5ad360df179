package app.assistant;

/**
 * The screens' composable-lambda singletons (what Kotlin keeps in ComposableSingletons): each one
 * draws a renderer of the existing holders ButtonComposables, ActionButtonLambda and
 * ScreenComposables, chosen by the click its button runs.
 */
public final class ComposableSingletons {
    private ComposableSingletons() {}

    // The dialogs' buttons (DialogButtonContent): ViewModelAction 5 cancels the confirmation,
    // 6 logs out, 8 clears the memory.
    public static final z0.a_2 firstTextButtonLabel = new z0.a_2(-1001, ButtonComposables.cancel, false);
    public static final z0.a_2 secondTextButtonLabel = new z0.a_2(-1002, ButtonComposables.exit, false);
    public static final z0.a_2 thirdTextButtonLabel = new z0.a_2(-1003, ButtonComposables.clear, false);
    // ButtonRow 0-3: click kinds 16 cancel the action, 17 call the assistant, 18 accept the
    // documents, 19 remove the result cards.
    public static final z0.a_2 firstButtonLabel = new z0.a_2(-1004, ButtonComposables.cancelDialog, false);
    public static final z0.a_2 secondButtonLabel = new z0.a_2(-1005, ButtonComposables.understood, false);
    public static final z0.a_2 thirdButtonLabel = new z0.a_2(-1006, ButtonComposables.accept, false);
    public static final z0.a_2 fourthButtonLabel = new z0.a_2(-1007, ButtonComposables.remove, false);
    // Kind 24: top up once the credits ran out.
    public static final z0.a_2 creditsButtonLabel = new z0.a_2(-1008, ButtonComposables.topUp, false);
    // The update banner (kinds 22 and 23).
    public static final z0.a_2 updateButtonLabel = new z0.a_2(-1009, ButtonComposables.update, false);
    public static final z0.a_2 dismissButtonIcon = new z0.a_2(-1010, ActionButtonLambda.closeIcon, false);
    // The results panel opens «Убрать все результаты?»; the history's «Очистить …?» confirms.
    public static final z0.a_2 resultsIconButtonContent = new z0.a_2(-1011, ButtonComposables.removeAll, false);
    public static final z0.a_2 authIconButtonContent = new z0.a_2(-1012, ButtonComposables.clear, false);
    // A calendar row's dismiss.
    public static final z0.a_2 reminderButtonContent = new z0.a_2(-1013, ActionButtonLambda.removeIcon, false);
    // The themed surface's content: the root screen.
    public static final z0.a_2 surfaceContent = new z0.a_2(-1014, ScreenComposables.ScreenContent, false);
}
