// Stand-in for kotlin.jvm.functions.Function2 under the made-up name kotlin.jvm.functions.Function2 (same member: invoke).
package T2;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
