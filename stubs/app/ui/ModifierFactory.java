// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier under the made-up name
// app.ui.ModifierFactory.materialize (parameters reordered, as D0.a_2.c).
package app.ui;

import androidx.compose.runtime.Composer;

public final class ModifierFactory {
    private ModifierFactory() {}

    /** materializeModifier(composer, modifier) */
    public static D0.Modifier materialize(androidx.compose.ui.Modifier modifier, Composer composer) {
        return D0.a_2.c(modifier, composer);
    }
}
