package collections;

import app.assistant.UiState;

/** The update banner's progress (DownloadPanel): kind 1 is updateProgress as a fraction. */
public final class LambdaWrapperTwo implements kotlin.jvm.functions.Function0<Float> {
    public final int kind;
    public final UiState state;

    public LambdaWrapperTwo(int kind, UiState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Float invoke() {
        return this.state.updateProgress / 100f;
    }
}
