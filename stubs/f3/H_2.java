// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name.
package f3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class H_2 {
    private H_2() {}

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
