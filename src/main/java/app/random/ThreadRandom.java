package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadRandom extends X2.a_2 {
    @Override // X2.a_2
    public final long d(long bound) {
        // Returns a value in [0, bound); ThreadLocalRandom throws IllegalArgumentException unless
        // bound is positive.
        return ThreadLocalRandom.current().nextLong(bound);
    }
    @Override // X2.a_2
    public final long e(long bound) {
        return ThreadLocalRandom.current().nextLong(0L, bound);
    }
    @Override // X2.a_2
    public final Random f() {
        return ThreadLocalRandom.current();
    }
}
