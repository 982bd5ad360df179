// Stand-in for kotlin.jvm.functions.Function1 under the made-up name kotlin.jvm.functions.Function1 (same member: invoke).
package app.function;

public interface Action1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
