// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name: m(Object) is
// invokeSuspend.
package M2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
