// Stand-in for kotlin.random.Random under its obfuscated name: holds a real Random; f() is nextFloat().
package X2;

public final class c_2 {
    public final kotlin.random.Random random;

    public c_2(kotlin.random.Random random) {
        this.random = random;
    }

    public float f() {
        return random.nextFloat();
    }
}
