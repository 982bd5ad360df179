// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the made-up name app.runtime.FunctionReference
// (its constructor takes the flags second and the owner before the receiver).
package app.runtime;

public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
