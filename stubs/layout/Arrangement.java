// Stand-in for androidx.compose.foundation.layout.Arrangement under the made-up name layout.Arrangement:
// Start and Top (the same values as a0.j_2.a and a0.j_2.c).
package layout;

public final class Arrangement {
    private Arrangement() {}

    public static final a0.b_2 Start = a0.j_2.a;
    public static final a0.d_2 Top = a0.j_2.c;
}
