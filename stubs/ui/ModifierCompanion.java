// Stand-in for androidx.compose.ui.Modifier.Companion under the made-up name ui.ModifierCompanion:
// INSTANCE = the empty Modifier (a D0.Modifier wrapper around Modifier.Companion).
package ui;

public final class ModifierCompanion extends D0.Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
