// Stand-in for kotlin.random.Random under the made-up name app.util.FloatSource: next() is nextFloat(),
// jitter(until) nextLong(until), random() the java.util.Random behind it (asJavaRandom).
package app.util;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

public final class FloatSource {
    public final Random real;

    public FloatSource(Random real) {
        this.real = real;
    }

    public float next() {
        return real.nextFloat();
    }

    public long jitter(long until) {
        return real.nextLong(until);
    }

    public java.util.Random random() {
        return PlatformRandomKt.asJavaRandom(real);
    }
}
