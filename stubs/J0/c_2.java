// Stand-in for androidx.compose.ui.geometry.Offset, the boxed value class, under its obfuscated name
// J0.c_2 (read by library code carried in app/auth/DelegatingCollector.kt): a box of the packed
// offset long (field a); f hands on to the real Offset (through J0.Offset).
package J0;

public final class c_2 {
    /** The packed offset. */
    public final long a;

    public c_2(long a) {
        this.a = a;
    }

    /** offset.y. */
    public static float f(long offset) {
        return Offset.f(offset);
    }
}
