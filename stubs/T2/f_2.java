// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name: f(Object, Object, Object) is invoke;
// a real Compose composer handed in is wrapped (r0.o_2) first.
package T2;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(r0.o_2.w(p1), r0.o_2.w(p2), r0.o_2.w(p3));
    }
}
