// Stand-in for the material-ripple StateLayer (androidx.compose.material.ripple) under its obfuscated
// name N0.a_2, as the library code carried in app/auth/DelegatingCollector.kt builds and calls it: only as
// far as compiling needs (g = handleInteraction).
package N0

import kotlinx.coroutines.CoroutineScope

class a_2(val bounded: Boolean, val rippleAlpha: Any?) {
    fun g(interaction: Z.i, scope: CoroutineScope): Unit = throw UnsupportedOperationException("library internal")
}
