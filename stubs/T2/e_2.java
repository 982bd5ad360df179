// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name: g(Object, Object) is invoke; a real
// Compose composer handed in is wrapped (r0.o_2) first.
package T2;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(r0.o_2.w(p1), r0.o_2.w(p2));
    }
}
