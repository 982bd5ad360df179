// Stand-in for kotlin.jvm.functions.Function2 (a suspend transform) under the made-up name
// kotlin.jvm.functions.Function2.
package functions;

public interface SuspendTransform extends kotlin.jvm.functions.Function2 {
}
