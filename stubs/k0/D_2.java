// Declaration only: the library's coroutine block that DelegatingCollector's kind 5 (library code
// carried in the app: a Compose foundation animation of an offset) launches, under its obfuscated
// name k0.D_2. The app's own kinds never reach it.
package k0;

import kotlin.coroutines.Continuation;

public final class D_2 {
    public D_2(V.d_2 animatable, long target, Continuation<?> completion) {
        throw new UnsupportedOperationException("library internal");
    }
}
