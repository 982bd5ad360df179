// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name: j(Object) is invoke(Object); a real
// Compose composer handed in is wrapped (r0.o_2) first.
package T2;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(r0.o_2.w(p1));
    }
}
