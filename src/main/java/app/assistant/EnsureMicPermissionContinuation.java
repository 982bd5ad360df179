/*
 * Holds ensureMicPermission's values between calls. The public fields carry its data and the
 * incoming result, and m passes this same object back into that method.
 */
package app.assistant;

/**
 * m stores the result, sets bit 31 of flags, and re-enters ensureMicPermission with this object.
 */
public final class EnsureMicPermissionContinuation extends M2.c_2 {
    public boolean savedFlag;
    public int savedIndex;
    public UiState savedState;
    public kotlinx.coroutines.flow.MutableStateFlow savedStateFlow;
    public Object result;
    public int flags;
    public final AssistantViewModel viewModel;

    public EnsureMicPermissionContinuation(AssistantViewModel assistantViewModel, M2.c_2 c) {
        super(c);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The OR leaves the lower bits of flags unchanged, so repeated calls to m only ever add
        // bit 31.
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.ensureMicPermission(this);
    }
}
