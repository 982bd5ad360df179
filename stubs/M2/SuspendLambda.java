// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the made-up name M2.SuspendLambda:
// k(completion, value) is create(value, completion); invoke and invokeSuspend keep their names.
package M2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation k(Continuation completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return k(completion, value);
    }
}
