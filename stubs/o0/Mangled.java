// Not a stand-in: the lookup the o0 stand-ins share to reach real Compose functions whose JVM names
// Kotlin mangled (value-class parameters such as Color, Dp and TextUnit), which Java source cannot
// name. The lowered call sites computed their $changed/$default masks for exactly these real
// functions, so the stand-ins hand the masks on unchanged and the real defaults apply.
package o0;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;

public final class Mangled {
    private Mangled() {}

    /** The public static method owner.name(params) returning returnType. */
    public static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** The public method name(params) of the Kotlin object instance, bound to it. */
    public static MethodHandle bind(Object instance, String name, Class<?> returnType, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().bind(instance, name, MethodType.methodType(returnType, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(instance.getClass().getName() + "." + name, e);
        }
    }

    /** The real composer behind a wrapper (r0.o_2), so real Compose code runs on it directly. */
    public static Composer real(Composer composer) {
        return composer instanceof r0.o_2 ? ((r0.o_2) composer).real : composer;
    }

    /** What a handle threw, rethrown unchecked. */
    public static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new UndeclaredThrowableException(t);
    }
}
