// Stand-in for androidx.compose.animation.core.Animatable under its obfuscated name V.d_2, as the library
// code carried in app/auth/DelegatingCollector.kt (kind 5) uses it: only as far as compiling needs
// (d = value, e = set the value at once).
package V;

public interface d_2 {
    Object d();

    void e(Object value);
}
