// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the made-up name suspension.SuspendMarker.
package suspension;

public final class SuspendMarker {
    private SuspendMarker() {}

    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
