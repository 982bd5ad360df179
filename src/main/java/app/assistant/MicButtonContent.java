/*
 * Compose content lambda whose kind field picks one of two renderings: kind 0 draws the microphone
 * toggle icon for an AppState payload, and any other kind draws a tab item, an icon with its title
 * below, for a ContentTab payload. The active flag feeds both: it gates the live mic icon in kind
 * 0 and picks accent or subtitle colour in the tab. Both branches first test the changed bits and
 * may skip drawing entirely. Vector icons are built on first use and kept in static fields for
 * reuse.
 */
package app.assistant;

import app.player.PlayerScreens;
import app.player.ContentTab;

public final class MicButtonContent implements T2.e_2 {
    /**
     * Selects the branch in g: 0 for the mic icon, every other value for the tab item.
     */
    public final int kind;
    /**
     * Cast to AppState when kind is 0 and to ContentTab otherwise; a payload of the other type
     * fails with ClassCastException.
     */
    public final Object payload;
    public final boolean active;

    public MicButtonContent(int kind, Object payload, boolean active) {
        this.kind = kind;
        this.payload = payload;
        this.active = active;
    }

    @Override
    public final Object g(Object input, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean active = this.active;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                {
                    r0.o_2 composer = (r0.o_2) input;
                    // Nothing changed and the group can be skipped.
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        AppState state = (AppState) payload;
                        boolean muted = state.liveMuted;
                        boolean paused = state.livePaused;
                        Q0.e_2 icon;
                        // The live mic icon needs all three conditions: not muted, not paused and
                        // active. With muted false, paused false and active false, the mic-off
                        // icon is shown, yet the colour below is still accentColor because the
                        // colour rule ignores active.
                        if (!muted && !paused && active) {
                            // Built only while the static field is null and then stored there, so
                            // later compositions reuse the same icon object instead of rebuilding
                            // its path.
                            icon = L3.a_2.d;
                            if (icon == null) {
                                Q0.d_2 builder = new Q0.d_2("Filled.Mic", false);
                                K0.V_2 solidColor = new K0.V_2(K0.w.b);
                                A.B0_2 pathBuilder = new A.B0_2(1);
                                pathBuilder.n(12.0F, 14.0F);
                                pathBuilder.h(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                                pathBuilder.l(15.0F, 5.0F);
                                pathBuilder.h(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                                pathBuilder.o(9.0F, 3.34F, 9.0F, 5.0F);
                                pathBuilder.u(6.0F);
                                pathBuilder.h(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                                pathBuilder.e();
                                pathBuilder.n(17.3F, 11.0F);
                                pathBuilder.h(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
                                pathBuilder.o(6.7F, 14.0F, 6.7F, 11.0F);
                                pathBuilder.l(5.0F, 11.0F);
                                pathBuilder.h(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                                pathBuilder.l(11.0F, 21.0F);
                                pathBuilder.k(2.0F);
                                pathBuilder.u(-3.28F);
                                pathBuilder.h(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
                                pathBuilder.k(-1.7F);
                                pathBuilder.e();
                                // The path is attached with the solid fill colour, and the built
                                // result is cached in the field that was read above.
                                Q0.d_2.a(builder, pathBuilder.J, solidColor);
                                icon = builder.b();
                                L3.a_2.d = icon;
                            }
                        } else {
                            // The mic-off icon is cached the same way in its own static field and
                            // is used whenever muted, paused or active false holds.
                            icon = T0.c_2.i_2;
                            if (icon == null) {
                                Q0.d_2 builder = new Q0.d_2("Filled.MicOff", false);
                                K0.V_2 solidColor = new K0.V_2(K0.w.b);
                                A.B0_2 pathBuilder = new A.B0_2(1);
                                pathBuilder.n(19.0F, 11.0F);
                                pathBuilder.k(-1.7F);
                                pathBuilder.h(0.0F, 0.74F, -0.16F, 1.43F, -0.43F, 2.05F);
                                pathBuilder.m(1.23F, 1.23F);
                                pathBuilder.h(0.56F, -0.98F, 0.9F, -2.09F, 0.9F, -3.28F);
                                pathBuilder.e();
                                pathBuilder.n(14.98F, 11.17F);
                                pathBuilder.h(0.0F, -0.06F, 0.02F, -0.11F, 0.02F, -0.17F);
                                pathBuilder.l(15.0F, 5.0F);
                                pathBuilder.h(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                                pathBuilder.o(9.0F, 3.34F, 9.0F, 5.0F);
                                pathBuilder.u(0.18F);
                                pathBuilder.m(5.98F, 5.99F);
                                pathBuilder.e();
                                pathBuilder.n(4.27F, 3.0F);
                                pathBuilder.l(3.0F, 4.27F);
                                pathBuilder.m(6.01F, 6.01F);
                                pathBuilder.l(9.01F, 11.0F);
                                pathBuilder.h(0.0F, 1.66F, 1.33F, 3.0F, 2.99F, 3.0F);
                                pathBuilder.h(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                                pathBuilder.m(1.66F, 1.66F);
                                pathBuilder.h(-0.71F, 0.33F, -1.5F, 0.52F, -2.31F, 0.52F);
                                pathBuilder.h(-2.76F, 0.0F, -5.3F, -2.1F, -5.3F, -5.1F);
                                pathBuilder.l(5.0F, 11.0F);
                                pathBuilder.h(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                                pathBuilder.l(11.0F, 21.0F);
                                pathBuilder.k(2.0F);
                                pathBuilder.u(-3.28F);
                                pathBuilder.h(0.91F, -0.13F, 1.77F, -0.45F, 2.54F, -0.9F);
                                pathBuilder.l(19.73F, 21.0F);
                                pathBuilder.l(21.0F, 19.73F);
                                pathBuilder.l(4.27F, 3.0F);
                                pathBuilder.e();
                                Q0.d_2.a(builder, pathBuilder.J, solidColor);
                                icon = builder.b();
                                T0.c_2.i_2 = icon;
                            }
                        }
                        // Paused has priority in the content description: paused picks the first
                        // label whatever muted is, muted alone picks the second, and neither picks
                        // the third. The colour is accentColor only when neither muted nor paused
                        // is set, otherwise accentColor2.
                        o0.M_2.a(icon,
                                paused ? "\u0412\u044b\u0439\u0442\u0438 \u0438\u0437 \u043f\u0430\u0443\u0437\u044b"
                                : muted
                                ? "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043c\u0438\u043a\u0440\u043e\u0444\u043e\u043d"
                                : "\u0412\u044b\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043c\u0438\u043a\u0440\u043e\u0444\u043e\u043d",
                                null, !muted && !paused ? ActionIcons.accentColor : ActionIcons.accentColor2, composer, 0, 4);
                    }
                    return unit;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) input;
                    // Nothing changed and the group can be skipped.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Layout node holding the tab icon and its label.
                        D0.m_2 modifierCompanion = D0.m_2.a;
                        D0.p_2 modifier = androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, 10, 1);
                        D0.f_2 alignment = D0.b_2.W;
                        a0.t_2 policy = a0.r_2.a(a0.j_2.c, alignment, composer, 48);
                        // The current compound key hash is read before the node is emitted, so it
                        // can be compared with the value stored on the composer further down.
                        int compoundKeyHash = composer.P;
                        r0.f0_2 locals = composer.m();
                        D0.p_2 modifier2 = D0.a_2.c(modifier, composer);
                        b1.j_2.G.getClass();
                        b1.n_2 constructor = b1.i.b;
                        // composer.O selects between composer.l with the node constructor and
                        // composer.h0(). On both paths the r0.d_2.T calls that follow pass the
                        // measure policy, the composition locals and the modifier to the node.
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        r0.d_2.T(b1.i.e, policy, composer);
                        r0.d_2.T(b1.i.d, locals, composer);
                        b1.h_2 setCompositeKeyHash = b1.i.f;
                        // The key hash is written when composer.O is true or when the value read
                        // through composer.K() differs from compoundKeyHash; otherwise the write
                        // is skipped.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                            A.r_2.p(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        r0.d_2.T(b1.i.c, modifier2, composer);
                        ContentTab tab = (ContentTab) payload;
                        // Ordinals 0 to 3 each map to their own icon getter, and any other ordinal
                        // throws NoWhenBranchMatchedException, so a new ContentTab constant needs
                        // its own branch here.
                        int ordinal = tab.ordinal();
                        Q0.e_2 icon;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    icon = a.a_2.y();
                                } else {
                                    icon = y.c_2.p();
                                }
                            } else {
                                icon = L3.a_2.A();
                            }
                        } else {
                            icon = W2.a_2.s();
                        }
                        // The icon and the title follow the same rule: AccentColor when active,
                        // SubtitleColor otherwise.
                        long color = active ? PlayerScreens.AccentColor : PlayerScreens.SubtitleColor;
                        // The icon gets no content description and a modifier built from the
                        // shared companion with 20; the call after it, with 2, places an item
                        // between the icon and the title.
                        o0.M_2.a(icon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 20), color, composer, 432, 0);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 2), composer);
                        long fontSize = w1.p_2.c(11);
                        long textColor = active ? PlayerScreens.AccentColor : PlayerScreens.SubtitleColor;
                        // The text comes straight from tab.title, with the size value from
                        // w1.p_2.c(11) and the colour chosen just above.
                        o0.q1_2.b(tab.title, null, textColor, fontSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072,
                                122866);
                        // This runs after all three child calls, so the icon, the middle item and
                        // the title are emitted between the earlier composer.Y() and this call.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
