// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the suspend lambdas are Function2) under its
// obfuscated name: k(completion, value) is create(value, completion), g is invoke, m is invokeSuspend.
package M2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class i extends SuspendLambda implements Function2<Object, Object, Object> {
    @SuppressWarnings("unchecked")
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation k(Continuation completion, Object value);

    public abstract Object g(Object p1, Object p2);

    public abstract Object m(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return k(completion, value);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
