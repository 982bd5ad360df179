/*
 * Click handler whose variant picks one of three actions on the assistant view model: toggling the
 * back camera, toggling screen sharing, or starting translation.
 */
package app.assistant;

public final class CameraScreenAction implements T2.a_2 {
    public final int variant;
    public final AssistantViewModel viewModel;
    public final AppState state;

    public CameraScreenAction(AppState appState, AssistantViewModel assistantViewModel, int variant) {
        this.variant = variant;
        this.state = appState;
        this.viewModel = assistantViewModel;
    }

    /**
     * Fixes variant 2, so b always takes the default translation branch.
     */
    public CameraScreenAction(AssistantViewModel assistantViewModel, AppState appState) {
        this.variant = 2;
        this.viewModel = assistantViewModel;
        this.state = appState;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // Works as a toggle: vision stops when the camera is already the source, and
                // otherwise the back camera starts, so a SCREEN mode also leads to startCamera.
                if (this.state.visionMode == CaptureMode.CAMERA) {
                    this.viewModel.stopVision();
                    return kotlin.Unit.INSTANCE;
                }
                this.viewModel.startCamera(CameraFacing.BACK);
                return kotlin.Unit.INSTANCE;
            case 1:
                if (this.state.visionMode == CaptureMode.SCREEN) {
                    this.viewModel.stopVision();
                    return kotlin.Unit.INSTANCE;
                }
                this.viewModel.startScreenShare();
                return kotlin.Unit.INSTANCE;
            default:
                AssistantViewModel assistantViewModel = this.viewModel;
                AppState appState = this.state;
                // Languages are set before startTranslation runs, with liveLangTo passed first and
                // liveLangFrom second.
                assistantViewModel.setLiveLanguages(appState.liveLangTo, appState.liveLangFrom);
                this.viewModel.startTranslation();
                return kotlin.Unit.INSTANCE;
        }
    }
}
