/*
 * Renders one of four small composable contents, chosen by variant, and takes its icon, text or
 * color from the boolean flag fixed at construction. g receives a composer and a changed-flags
 * integer. Each branch first tests those flags and otherwise emits one icon or one text, then
 * returns Unit. Variant 2 and every value other than 0, 1 or 2 run the same favorite-icon code.
 * They differ only in the size argument passed to c_2.j, 26 versus 20.
 */
package app.assistant;

import app.player.PlayerScreens;

// Иконки и подписи, зависящие от одного флага: свернуть/развернуть, токен бота, избранное.
public final class ActionLabelContent implements T2.e_2 {
    /**
     * Selects the branch in g; any value outside 0 to 2, including a negative one, falls to the
     * default branch.
     */
    public final int variant;
    public final boolean flag;

    public ActionLabelContent(int variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    // When the low two bits of changed equal 2 (for example changed = 6, since 6 &
                    // 3 = 2) and composer.B() returns true, the branch calls P() and emits
                    // nothing; every branch opens with this same test.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        boolean collapsed = flag;
                        // flag true pairs L3.a_2.z() with Развернуть, and false pairs D3.d_2.V()
                        // with Свернуть; the color stays ActionIcons.mutedColor either way.
                        Q0.e_2 icon = collapsed ? L3.a_2.z() : D3.d_2.V();
                        String description = collapsed ? "Развернуть" : "Свернуть";
                        long color = ActionIcons.mutedColor;
                        o0.M_2.a(icon, description, androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 20), color,
                                composer, 3456, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Text only: flag chooses between the new-token label and the default
                        // token hint, and every other argument keeps its default.
                        o0.q1_2.b(flag
                                ? "Новый токен (сменить бота)"
                                : "Токен бота из @BotFather",
                                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        boolean favorite = flag;
                        Q0.e_2 icon = favorite ? L3.a_2.A() : D3.l_2.E();
                        // Only the icon and the color follow the flag; the description stays В
                        // избранное in both states.
                        long color = favorite ? PlayerScreens.AccentColor : PlayerScreens.SubtitleColor;
                        o0.M_2.a(icon, "В избранное", androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 26), color,
                                composer, 432, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        boolean favorite = flag;
                        Q0.e_2 icon = favorite ? L3.a_2.A() : D3.l_2.E();
                        long color = favorite ? PlayerScreens.AccentColor : PlayerScreens.SubtitleColor;
                        // Same as case 2 except for the value 20 instead of 26.
                        o0.M_2.a(icon, "В избранное", androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 20), color,
                                composer, 432, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
