// Stand-in for androidx.compose.foundation.layout.RowScope under the made-up name layout.Placeholder:
// fillRemaining() = Modifier.weight(1f) in a Row (as a0.P_2.a()).
package layout;

public final class Placeholder {
    private Placeholder() {}

    /** RowScope.weight(Modifier, 1f, fill = true) */
    public static D0.Modifier fillRemaining() {
        return a0.P_2.a();
    }
}
