/*
 * Draws the play or pause icon for a player button, reading playerState.playing on each invocation
 * to pick both the icon and its description. Variant 0 passes ActionIcons.accentColor2 and 26 to
 * c_2.j; every other variant passes 42 and 0L for the color.
 */
package app.assistant;

import app.player.MusicState;

// Иконка плеера: пауза, если уже играет, иначе «Играть».
public final class PlayPauseButtonContent implements T2.e_2 {
    public final int variant;
    public final MusicState playerState;

    /**
     * Parameters arrive as state first and then variant, the reverse of the field order.
     */
    public PlayPauseButtonContent(MusicState playerState, int variant) {
        this.variant = variant;
        this.playerState = playerState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    // Same skip test as the other contents: when the low two bits equal 2 and
                    // composer.B() returns true, P() is called instead of drawing.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        boolean playing = playerState.playing;
                        // playing true pairs B.o_2.v() with Пауза, and false pairs L3.a_2.D() with
                        // Играть.
                        Q0.e_2 icon = playing ? B.o_2.v() : L3.a_2.D();
                        String description = playing ? "Пауза" : "Играть";
                        long color = ActionIcons.accentColor2;
                        o0.M_2.a(icon, description, androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 26), color,
                                composer, 3456, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        boolean playing = playerState.playing;
                        o0.M_2.a(playing ? B.o_2.v() : L3.a_2.D(),
                                playing ? "Пауза" : "Играть",
                                androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 42), 0L, composer, 384, 8);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
