// Stand-in for kotlin.random.AbstractPlatformRandom under its obfuscated name: d(until) is nextLong(until),
// e(until) nextLong(0, until), f() the java.util.Random it hands on to (getImpl).
package X2;

public abstract class a_2 extends kotlin.random.AbstractPlatformRandom {
    public abstract long d(long until);

    public abstract long e(long until);

    public abstract java.util.Random f();

    @Override
    public java.util.Random getImpl() {
        return f();
    }
}
