// Stand-in for androidx.lifecycle.ViewModelKt under the obfuscated name androidx.lifecycle.ViewModelKt:
// h = getViewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class X_2 {
    private X_2() {}

    /** ViewModel.viewModelScope */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
