// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name: b() is invoke(). It is also
// kotlin.jvm.functions.Function0 (Function0 under a made-up name), so the app's casts between the two names hold.
package T2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
