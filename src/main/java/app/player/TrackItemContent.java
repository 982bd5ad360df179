package app.player;

import android.content.Context;

import app.assistant.ActionLabelContent;

import app.assistant.MultiAction;

import app.dispatch.StringFormatter;

import o0.q1_2;

import o0.r0_2;

import r0.f0_2;

public final class TrackItemContent
implements T2.e_2 {
    public final boolean selected;
    public final Track track;
    public final boolean showFavorite;
    public final Context context;
    public final boolean isFavorite;

    public TrackItemContent(boolean selected, Track track, boolean showFavorite, Context context, boolean isFavorite) {
        this.selected = selected;
        this.track = track;
        this.showFavorite = showFavorite;
        this.context = context;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object g(Object object, Object object2) {
        r0.o_2 composer = (r0.o_2)object;
        // Skipping is only tried when the low two bits of the flags equal 2.
        if ((((Number)object2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // Lays out a row with the status icon, a spacer, a column with the title and optional
            // subtitle, and then an optional action button.
            D0.m_2 modifier = D0.m_2.a;
            D0.p_2 rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, 10, 9);
            D0.g_2 verticalAlignment = D0.b_2.T;
            a0.O_2 rowPolicy = a0.N_2.a(a0.j_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            f0_2 rowLocals = composer.m();
            D0.p_2 rowMaterialized = D0.a_2.c(rowModifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            b1.h_2 setMeasurePolicy = b1.i.e;
            r0.d_2.T(setMeasurePolicy, rowPolicy, composer);
            b1.h_2 setLocals = b1.i.d;
            r0.d_2.T(setLocals, rowLocals, composer);
            b1.h_2 setKeyHash = b1.i.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                StringFormatter.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            b1.h_2 setModifier = b1.i.c;
            r0.d_2.T(setModifier, rowMaterialized, composer);
            boolean selected = this.selected;
            Track track = this.track;
            // Selected takes precedence; otherwise radio tracks and other tracks get different
            // icons.
            Q0.e_2 icon = selected ? L3.a_2.D() : track.isRadio ? T0.c_2.B() : W2.a_2.s();
            // The selected flag drives the icon tint and the title's color and weight together, so
            // the current track stands out.
            long iconTint = selected ? PlayerScreens.AccentColor : PlayerScreens.SubtitleColor;
            o0.M_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(modifier, 22), iconTint, composer, 432, 0);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.n(modifier, 12), composer);
            D0.p_2 columnModifier = a0.P_2.a();
            a0.t_2 columnPolicy = a0.r_2.a(a0.j_2.c, D0.b_2.V, composer, 0);
            int columnKeyHash = composer.P;
            f0_2 columnLocals = composer.m();
            D0.p_2 columnMaterialized = D0.a_2.c(columnModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            r0.d_2.T(setMeasurePolicy, columnPolicy, composer);
            r0.d_2.T(setLocals, columnLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                StringFormatter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            r0.d_2.T(setModifier, columnMaterialized, composer);
            q1_2.b(track.title, null, selected ? PlayerScreens.AccentColor : PlayerScreens.TitleColor, w1.p_2.c(14), selected ? p1.k_2.N : p1.k_2.L, 0L, null, null, 0L, 2, false,
                    1, 0, null, composer, 3072, 3120, 120786);
            // Each U call here is matched by a p(false) on every path, including when the subtitle
            // or the action is left out; keep that pairing when editing these branches.
            composer.U(931476165);
            // The subtitle line is composed only when kotlin.text.StringsKt.isBlank is false for it.
            if (!kotlin.text.StringsKt.isBlank(track.subtitle)) {
                long subtitleColor = PlayerScreens.SubtitleColor;
                long subtitleSize = w1.p_2.c(12);
                q1_2.b(track.subtitle, null, subtitleColor, subtitleSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
            }
            composer.p(false);
            composer.p(true);
            composer.U(-1018034942);
            if (this.showFavorite) {
                composer.U(-1633490746);
                Context context = this.context;
                // The MultiAction captures both context and track, so a change to either builds a
                // new one; otherwise the remembered action is reused.
                boolean inputsChanged = composer.h(context) | composer.h(track);
                Object action = composer.K();
                if (inputsChanged || action == r0.l_2.a) {
                    action = new MultiAction(5, context, track);
                    composer.e0(action);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)action;
                composer.p(false);
                // The button content is built with ActionLabelContent and carries the isFavorite
                // flag.
                r0_2.e(onClick, androidx.compose.foundation.layout.c_2.j(modifier, 36), false, null,
                        z0.f_2.b(596971757, new ActionLabelContent(3, this.isFavorite), composer), composer, 196656, 28);
            }
            composer.p(false);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
