// Stand-in for kotlin.random.Random.Default under the made-up name app.util.RandomHolder (the holder of
// the default random): floats and jitterSource both hand on to Random.Default.
package app.util;

import kotlin.random.Random;

public final class RandomHolder {
    private RandomHolder() {}

    public static final FloatSource floats = new FloatSource(Random.Default);

    public static final FloatSource jitterSource = floats;
}
