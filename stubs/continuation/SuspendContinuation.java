// Stand-in for kotlin.coroutines.Continuation under the made-up name continuation.SuspendContinuation.
package continuation;

public interface SuspendContinuation extends kotlin.coroutines.Continuation {
}
