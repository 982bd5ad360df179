// Stand-in for kotlin.jvm.functions.Function4 under its obfuscated name: d(Object x4) is invoke; a real
// Compose composer handed in is wrapped (r0.o_2) first.
package T2;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return d(r0.o_2.w(p1), r0.o_2.w(p2), r0.o_2.w(p3), r0.o_2.w(p4));
    }
}
