// Stand-in for kotlin.jvm.functions.Function2 (a suspend transform) under the made-up name
// functions.SuspendTransform.
package functions;

public interface SuspendTransform extends kotlin.jvm.functions.Function2 {
}
