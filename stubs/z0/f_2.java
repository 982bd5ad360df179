// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name z0.f_2:
// b(key, block, composer) is rememberComposableLambda(key, tracked = true, block, composer, 0).
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import r0.o_2;

public final class f_2 {
    private f_2() {}

    /** rememberComposableLambda(key, true, block, composer, 0) */
    public static a_2 b(int key, Object block, Composer composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, o_2.fn(block), o_2.unwrap(composer), 0));
    }
}
