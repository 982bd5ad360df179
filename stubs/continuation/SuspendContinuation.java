// Stand-in for kotlin.coroutines.Continuation under the made-up name kotlin.coroutines.Continuation.
package continuation;

public interface SuspendContinuation extends kotlin.coroutines.Continuation {
}
