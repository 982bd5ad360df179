// Stand-in for androidx.compose.runtime.CompositionLocalMap under its obfuscated name r0.f0_2: the map
// r0.o_2.m() returns, a thin wrapper that hands get() on to the real map; r0.d_2.T unwraps it.
package r0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class f0_2 implements runtime.CompositionLocalMap {
    public final CompositionLocalMap real;

    f0_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }
}
