// Stand-in for kotlin.jvm.functions.Function3 under the made-up name T2.Function3 (same member: invoke).
package T2;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
