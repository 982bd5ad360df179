/*
 * Adapts the reminder's animated reveal to a two-argument composable block. g casts its first
 * argument to the composer type and calls AnimatedReveal with the stored reminder, visibility and
 * view model, then returns Unit.
 */
package app.assistant;

import app.auth.ReminderDto;

public final class ReminderRevealContent implements T2.e_2 {
    public final ReminderDto reminder;
    public final boolean visible;
    public final AssistantViewModel viewModel;

    public ReminderRevealContent(ReminderDto reminderDto, boolean visible, AssistantViewModel assistantViewModel, int flags) {
        this.reminder = reminderDto;
        this.visible = visible;
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object g(Object composerObject, Object changed) {
        r0.o_2 composer = (r0.o_2) composerObject;
        ActionIcons.AnimatedReveal(this.reminder, this.visible, this.viewModel, composer, r0.d_2.X(1));
        return kotlin.Unit.INSTANCE;
    }
}
