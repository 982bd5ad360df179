// Stand-in for androidx.compose.runtime.CompositionLocalMap under the made-up name
// runtime.CompositionLocalMap (the object is an r0.f0_2).
package runtime;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
