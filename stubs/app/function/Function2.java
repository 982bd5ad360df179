// Stand-in for kotlin.jvm.functions.Function2 under the made-up name kotlin.jvm.functions.Function2 (same member: invoke).
package app.function;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
