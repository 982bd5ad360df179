// Stand-in for kotlin.jvm.functions.Function0 under the made-up name kotlin.jvm.functions.Function0 (same member: invoke).
package app.function;

public interface Action0<R> extends kotlin.jvm.functions.Function0<R> {
}
