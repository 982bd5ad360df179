// Stand-in for the R8-merged class r0.P_2: the class of the Composer.Empty sentinel (r0.l_2.a) and of the
// structural equality policy (O, handed on to the real SnapshotStateKt.structuralEqualityPolicy() by
// r0.d_2.K).
package r0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class P_2 {
    /** structuralEqualityPolicy() */
    public static final P_2 O = new P_2(SnapshotStateKt.structuralEqualityPolicy());

    /** The real policy; null for the Empty sentinel. */
    public final SnapshotMutationPolicy<Object> real;

    P_2(SnapshotMutationPolicy<Object> real) {
        this.real = real;
    }
}
