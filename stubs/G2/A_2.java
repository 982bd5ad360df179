// Stand-in for kotlin.Unit under its obfuscated name: a is the real kotlin.Unit.INSTANCE (kotlin.Unit is
// final, so the values are declared kotlin.Unit where they are held).
package G2;

public final class A_2 {
    private A_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
