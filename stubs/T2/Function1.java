// Stand-in for kotlin.jvm.functions.Function1 under the made-up name kotlin.jvm.functions.Function1 (same member: invoke).
package T2;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
