// Stand-in for androidx.compose.ui.unit.Constraints (the boxed value class) under its obfuscated name, as
// the library internals in Z0/A_2 box it: only as far as compiling needs. a is the packed value.
package w1;

public final class a_2 {
    public final long a;

    public a_2(long value) {
        this.a = value;
    }
}
