// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the made-up name L2.CoroutineSingletons.
package L2;

public final class CoroutineSingletons {
    private CoroutineSingletons() {}

    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
