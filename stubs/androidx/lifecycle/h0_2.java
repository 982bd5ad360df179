// Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult under the
// obfuscated name androidx.lifecycle.h0_2: K = value.
package androidx.lifecycle;

import androidx.activity.result.contract.ActivityResultContract;

public final class h0_2 {
    public final Object K;

    public h0_2(ActivityResultContract.SynchronousResult<?> result) {
        this.K = result.getValue();
    }
}
