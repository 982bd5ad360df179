/*
 * Supplies the player's composable content. Each static instance carries an id, and g() switches
 * on it to emit the collapse, next, stop or previous icon, or the search placeholder text. Every
 * branch first checks the changed bits, can skip drawing, and returns Unit.
 */
package app.player;

import A.B0_2;

import K0.V_2;

import kotlin.Unit;

import o0.q1_2;

/** The player's composable pieces (icons and the search hint), picked by [id]. */
public final class PlayerControlLambda implements T2.e_2 {
    /**
     * The ids do not follow declaration order: next is 1 and stop is 2. g() relies on these exact
     * values, so changing one swaps what is rendered.
     */
    public static final PlayerControlLambda collapseIcon = new PlayerControlLambda(0);
    public static final PlayerControlLambda nextIcon = new PlayerControlLambda(1);
    public static final PlayerControlLambda stopMusicIcon = new PlayerControlLambda(2);
    public static final PlayerControlLambda previousIcon = new PlayerControlLambda(3);
    public static final PlayerControlLambda searchHint = new PlayerControlLambda(4);
    public final int id;

    public PlayerControlLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        D0.m_2 modifier = D0.m_2.a;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                r0.o_2 $composer = (r0.o_2) composer;
                // The skip path via P() is taken when the low two bits of changed equal 2 and B()
                // returns true. For example, changed 6 gives 6 & 3 = 2 and may skip, while changed
                // 3 gives 3 and always draws.
                if ((((Number) changed).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    Q0.e_2 imageVector = D3.d_2.V();
                    long tint = PlayerScreens.TitleColor;
                    // The collapse icon is sized 28 with the title tint; the next and previous
                    // icons use 38 and the subtitle tint.
                    o0.M_2.a(imageVector, "Свернуть", androidx.compose.foundation.layout.c_2.j(modifier, 28), tint, $composer, 3504, 0);
                }
                return unit;
            }
            case 1: {
                r0.o_2 $composer = (r0.o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    Q0.e_2 imageVector = D3.d_2.Z();
                    long tint = PlayerScreens.SubtitleColor;
                    o0.M_2.a(imageVector, "Дальше", androidx.compose.foundation.layout.c_2.j(modifier, 38), tint, $composer, 3504, 0);
                }
                return unit;
            }
            case 2: {
                r0.o_2 $composer = (r0.o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    // Unlike the other icons, the stop icon passes null instead of a sized
                    // modifier and 4 instead of 0 as the last argument.
                    o0.M_2.a(T0.c_2.x(), "Выключить музыку", null, PlayerScreens.TitleColor, $composer, 3120, 4);
                }
                return unit;
            }
            case 3: {
                r0.o_2 $composer = (r0.o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    // The Filled.SkipPrevious vector is built on first render and stored in
                    // D3.l_2.O, so later compositions skip the path building.
                    Q0.e_2 imageVector = D3.l_2.O;
                    if (imageVector == null) {
                        Q0.d_2 imageVectorBuilder = new Q0.d_2("Filled.SkipPrevious", false);
                        int fillType = Q0.B_2.a;
                        V_2 solidColor = new V_2(K0.w.b);
                        B0_2 pathBuilder = new B0_2(1);
                        pathBuilder.n(6.0f, 6.0f);
                        pathBuilder.k(2.0f);
                        pathBuilder.u(12.0f);
                        pathBuilder.l(6.0f, 18.0f);
                        pathBuilder.e();
                        pathBuilder.n(9.5f, 12.0f);
                        pathBuilder.m(8.5f, 6.0f);
                        pathBuilder.l(18.0f, 6.0f);
                        pathBuilder.e();
                        Q0.d_2.a(imageVectorBuilder, pathBuilder.J, solidColor);
                        imageVector = imageVectorBuilder.b();
                        D3.l_2.O = imageVector;
                    }
                    long tint = PlayerScreens.SubtitleColor;
                    o0.M_2.a(imageVector, "Назад", androidx.compose.foundation.layout.c_2.j(modifier, 38), tint, $composer, 3504, 0);
                }
                return unit;
            }
            default: {
                r0.o_2 $composer = (r0.o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    // The search hint is rendered in the title colour, with the remaining
                    // parameters left as the fixed values passed here.
                    q1_2.b("Название или исполнитель…", null, PlayerScreens.TitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);
                }
                return unit;
            }
        }
    }
}
