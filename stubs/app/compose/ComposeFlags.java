// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt under the made-up name app.compose.ComposeFlags.
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeFlags {
    private ComposeFlags() {}

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
