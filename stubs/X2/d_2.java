// Stand-in for kotlin.random.Random.Default under its obfuscated name: J is Random.Default, K the platform
// random behind it (nextLong(until) as d, its java.util.Random as f).
package X2;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

public final class d_2 {
    private d_2() {}

    public static final c_2 J = new c_2(Random.Default);

    public static final a_2 K = new a_2() {
        @Override
        public long d(long until) {
            return Random.Default.nextLong(until);
        }

        @Override
        public long e(long until) {
            return Random.Default.nextLong(0L, until);
        }

        @Override
        public java.util.Random f() {
            return PlatformRandomKt.asJavaRandom(Random.Default);
        }
    };
}
