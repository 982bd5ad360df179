// Stand-in for kotlin.jvm.functions.Function3 under the made-up name kotlin.jvm.functions.Function3 (same member: invoke).
package T2;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
