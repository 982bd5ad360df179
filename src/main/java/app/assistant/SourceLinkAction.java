/*
 * Click handler that asks the view model to open the url of one captured LiveSource.
 */
package app.assistant;

import app.tts.LiveSource;

public final class SourceLinkAction implements T2.a_2 {
    public final int variant;
    public final AssistantViewModel viewModel;
    public final LiveSource item;

    public SourceLinkAction(AssistantViewModel assistantViewModel, LiveSource liveSource, int variant) {
        this.variant = variant;
        this.viewModel = assistantViewModel;
        this.item = liveSource;
    }

    @Override
    public final Object b() {
        // Both branches do the same thing, so any variant value opens item.url.
        switch (this.variant) {
            case 0:
                this.viewModel.openUrl(this.item.url);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.openUrl(this.item.url);
                return kotlin.Unit.INSTANCE;
        }
    }
}
