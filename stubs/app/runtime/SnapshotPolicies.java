// Stand-in for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() under the made-up name
// androidx.compose.runtime.SnapshotStateKt.
package app.runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class SnapshotPolicies {
    private SnapshotPolicies() {}

    /** structuralEqualityPolicy() */
    public static final SnapshotMutationPolicy<Object> defaultPolicy = SnapshotStateKt.structuralEqualityPolicy();
}
