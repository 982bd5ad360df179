// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the made-up name kotlin.coroutines.jvm.internal.ContinuationImpl
// (same member: invokeSuspend).
package M2;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
