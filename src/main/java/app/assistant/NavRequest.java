package app.assistant;

/**
 * A navigation request the view model puts into the state; BackNavigationJob applies it to the
 * screen's holders by ordinal + 1 (cases 1 to 8) and clears it. The order of the constants is
 * that of its cases.
 */
public enum NavRequest {
    OPEN_AGENT_VIEW,
    CLOSE_AGENT_VIEW,
    OPEN_TRANSLATOR,
    CLOSE_TRANSLATOR,
    OPEN_SETTINGS,
    CLOSE_SETTINGS,
    OPEN_CALENDAR,
    GO_BACK,
}
