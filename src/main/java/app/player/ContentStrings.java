package app.player;

import app.assistant.ActionLabelContent;
import app.assistant.AgentScreens;
import app.assistant.LambdaMapper;
import app.assistant.LoginButtonContent;
import app.assistant.MultiAction;
import app.assistant.PlayPauseButtonContent;
import app.assistant.StartupTask2;
import app.assistant.StateUpdater;
import app.assistant.VisionScreenLambda;
import app.auth.ContentLambda;
import app.common.RecomposeBlock;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import o0.E0_2;
import o0.N0_2;
import o0.X_2;
import o0.e0_2;
import o0.n1_2;
import o0.p0_2;
import o0.q1_2;
import o0.r0_2;
import o0.x0_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import r0.f0_2;
import r0.j0_2;

/**
 * Composable screens for the player, search and track lists, plus the shared palette and a
 * duration formatter. Each screen function skips its body only when its change flags and
 * composer.B() allow it. On every exit, early returns included, it stores an object built from its
 * own arguments in the d field of the value returned by composer.t().
 */
public abstract class ContentStrings {

    public static final int ZeroValue = 0;
    /**
     * The slider and search-field color blocks below treat a color equal to 16L as "use the
     * default". A palette entry that should be applied as given must therefore never produce that
     * value.
     */
    public static final long PrimaryColor = K0.N_2.d(4278914836L);
    public static final long SecondaryColor = K0.N_2.d(4279375905L);
    public static final long AccentColor = K0.N_2.d(4281979584L);
    public static final long TitleColor = K0.N_2.d(4293455346L);
    public static final long SubtitleColor = K0.N_2.d(4287338661L);
    // The palette under the names the other player and assistant pieces use.
    public static final long colorPrimary = TitleColor;
    public static final long colorSecondary = SubtitleColor;
    public static final long accentColor = AccentColor;
    public static final long mutedColor = SubtitleColor;
    public static final long activeColor = AccentColor;
    public static final long inactiveColor = SubtitleColor;
    public static final long progressColor = PrimaryColor;

    /**
     * Dialog whose content closes over onClose and the saveable state created here. onClose is the
     * only argument tracked in the change flags.
     */
    public static final void ConnectionDialog(T2.a_2 onClose, r0.o_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.W(1596220380);
        // The change bits for onClose are 4 when composer.h reports a change and 2 otherwise,
        // merged with the caller's bits. For example, changed = 0 with no change gives 2, which
        // meets the (dirty & 3) == 2 test, so the body is skipped whenever composer.B() is also
        // true.
        int dirty = (composer.h(onClose) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.U(5004770);
            boolean changedContext = composer.h(context);
            Object rememberedValue = composer.K();
            r0.P_2 empty = r0.l_2.a;
            // The coroutine object is rebuilt when the context differs from the previous pass or
            // on the first pass. Keeping a stale one would hold the old Context.
            if (changedContext || rememberedValue == empty) {
                rememberedValue = new ContextInitCoroutine(context, null);
                composer.e0(rememberedValue);
            }
            T2.e_2 function2 = (T2.e_2) rememberedValue;
            composer.p(false);
            r0.d_2.e(function2, unit, composer);
            Object[] emptyArray = new Object[0];
            composer.U(1849434622);
            Object rememberedValue2 = composer.K();
            // StartupTask2 captures only a constant, so it is built once and reused on every pass.
            // It has no keys.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StartupTask2(12);
                composer.e0(rememberedValue2);
            }
            T2.a_2 action0 = (T2.a_2) rememberedValue2;
            composer.p(false);
            MutableState mutableState = (MutableState) D3.d_2.h0(emptyArray, null, action0, composer, 3072, 6);
            // Only onClose's own bits (mask 14) are forwarded. The other arguments are built here,
            // so their bits are the fixed 432.
            D3.l_2.a(
                    onClose,
                    new A1.A_2(1, false, false),
                    z0.f_2.b(1047205683, new AgentScreens(5, onClose, mutableState), composer),
                    composer,
                    (dirty & 14) | 432);
        }
        // This runs after both branches, so a skipped pass still stores the block with the same
        // onClose and changed.
        j0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DelimitedRangeFinder(onClose, changed);
        }
    }

    /**
     * Screen for the current playback state. With no state it shows a hint; otherwise it shows
     * art, title, subtitle, favorite toggle, optional seek bar, the three transport buttons and,
     * for playlists longer than one, the queue.
     */
    public static final void PlayerContent(int changed, r0.o_2 composer) {
        composer.W(1801493953);
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            RadioPlayer radioPlayer = RadioPlayer.INSTANCE;
            // Both flows are read on every pass, so a change to either the player state or the
            // favorites makes this screen run again.
            State collectAsState = a.a_2.p(RadioPlayer.playerState, composer);
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            State collectAsState2 = a.a_2.p(LibraryStore.favoritesFlow, composer);
            MusicState player = (MusicState) collectAsState.getValue();
            composer.U(363876208);
            D0.h_2 alignment = D0.b_2.N;
            // A null player state takes the hint branch and returns early. Nothing below may
            // assume a track in that case.
            if (player == null) {
                Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
                Z0.H_2 layoutPolicy = a0.n_2.e(alignment, false);
                int hash = composer.P;
                f0_2 compositionLocalMap = composer.m();
                D0.p_2 modifier = D0.a_2.c(fillElement, composer);
                b1.j_2.G.getClass();
                b1.n_2 constructor = b1.i.b;
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                r0.d_2.T(b1.i.e, layoutPolicy, composer);
                r0.d_2.T(b1.i.d, compositionLocalMap, composer);
                b1.h_2 setCompositeKeyHash = b1.i.f;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash)) {
                    A.r_2.p(hash, composer, hash, setCompositeKeyHash);
                }
                r0.d_2.T(b1.i.c, modifier, composer);
                long sp = w1.p_2.c(14);
                q1_2.b(
                        "\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u0438\u0433\u0440\u0430\u0435\u0442.\n\u0421\u043a\u0430\u0436\u0438\u0442\u0435 \u00ab\u0432\u043a\u043b\u044e\u0447\u0438 \u043c\u0443\u0437\u044b\u043a\u0443\u00bb \u0438\u043b\u0438 \u043d\u0430\u0439\u0434\u0438\u0442\u0435 \u0442\u0440\u0435\u043a \u0432\u043e \u0432\u043a\u043b\u0430\u0434\u043a\u0435 \u041f\u043e\u0438\u0441\u043a.",
                        null,
                        SubtitleColor,
                        sp,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3462,
                        0,
                        131058);
                // These two calls mirror the box close and the group close on the non-null path,
                // so both branches leave the same nesting before the return.
                composer.p(true);
                composer.p(false);
                j0_2 endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    // The early return would skip the registration at the end, so the same
                    // RecomposeBlock with variant 3 is stored here. The normal path uses variant
                    // 4.
                    endRestartGroup.d = new RecomposeBlock(changed, 3);
                    return;
                }
                return;
            }
            composer.p(false);
            List list = (List) collectAsState2.getValue();
            Track current = player.track;
            // Whether the current track is among the favorites
            boolean isFavorite = false;
            // An empty favorites list skips the scan and leaves isFavorite false. Tracks match by
            // uri equality, not by object identity, so a reloaded copy of the same track still
            // counts.
            if (list == null || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Track) iterator.next()).uri, current.uri)) {
                        isFavorite = true;
                        break;
                    }
                }
            }
            D0.m_2 mVar = D0.m_2.a;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            D0.p_2 modifier2 = androidx.compose.foundation.layout.b_2.j(fillMaxSize, 20, 0.0F, 2);
            a0.d_2 verticalArrangement = a0.j_2.c;
            D0.f_2 horizontalAlignment = D0.b_2.V;
            a0.t_2 columnMeasurePolicy = a0.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int hash2 = composer.P;
            f0_2 compositionLocalMap2 = composer.m();
            D0.p_2 modifier3 = D0.a_2.c(modifier2, composer);
            b1.j_2.G.getClass();
            b1.n_2 constructor2 = b1.i.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor2);
            } else {
                composer.h0();
            }
            b1.h_2 setMeasurePolicy = b1.i.e;
            r0.d_2.T(setMeasurePolicy, columnMeasurePolicy, composer);
            b1.h_2 setCompositionLocalMap = b1.i.d;
            r0.d_2.T(setCompositionLocalMap, compositionLocalMap2, composer);
            b1.h_2 setCompositeKeyHash2 = b1.i.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash2)) {
                A.r_2.p(hash2, composer, hash2, setCompositeKeyHash2);
            }
            b1.h_2 setModifier = b1.i.c;
            r0.d_2.T(setModifier, modifier3, composer);
            // spacerSize sets several vertical gaps and the horizontal gaps between buttons. It
            // also sets the filler used when there is no seek bar, so changing it shifts all of
            // them together.
            float spacerSize = 18;
            a0.c_2.a(androidx.compose.foundation.layout.c_2.e(mVar, spacerSize), composer);
            Modifier fillElement2 = androidx.compose.foundation.layout.c_2.a;
            D0.p_2 height = androidx.compose.foundation.layout.c_2.e(fillElement2, 180);
            long j2 = AccentColor;
            // The art box is 180 high, filled with the accent color at 0.1 alpha and clipped to
            // 24-rounded corners. The spinner and the icon both use the full accent.
            D0.p_2 artModifier = androidx.compose.foundation.a_2.b(height, K0.w.c(0.1F, j2), f0.e_2.a(24));
            Z0.H_2 layoutPolicy2 = a0.n_2.e(alignment, false);
            int hash3 = composer.P;
            f0_2 compositionLocalMap3 = composer.m();
            D0.p_2 modifier4 = D0.a_2.c(artModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.l(constructor2);
            } else {
                composer.h0();
            }
            r0.d_2.T(setMeasurePolicy, layoutPolicy2, composer);
            r0.d_2.T(setCompositionLocalMap, compositionLocalMap3, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash3)) {
                A.r_2.p(hash3, composer, hash3, setCompositeKeyHash2);
            }
            r0.d_2.T(setModifier, modifier4, composer);
            boolean buffering = player.buffering;
            // While buffering, a progress indicator replaces the icon. Otherwise radio tracks and
            // other tracks get different icons.
            if (buffering) {
                composer.U(714157710);
                p0_2.a(null, j2, 0.0F, 0L, 0, composer, 48, 29);
                composer.p(false);
            } else {
                composer.U(664115152);
                o0.M_2.a(current.isRadio ? T0.c_2.B() : W2.a_2.s(), null,
                        androidx.compose.foundation.layout.c_2.j(mVar, 72), j2, composer, 3504, 0);
                composer.p(false);
            }
            composer.p(true);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.e(mVar, spacerSize), composer);
            D0.g_2 verticalAlignment = D0.b_2.T;
            a0.O_2 layoutPolicy3 = a0.N_2.a(a0.j_2.a, verticalAlignment, composer, 48);
            int hash4 = composer.P;
            f0_2 compositionLocalMap4 = composer.m();
            D0.p_2 modifier5 = D0.a_2.c(mVar, composer);
            composer.Y();
            if (composer.O) {
                composer.l(constructor2);
            } else {
                composer.h0();
            }
            r0.d_2.T(setMeasurePolicy, layoutPolicy3, composer);
            r0.d_2.T(setCompositionLocalMap, compositionLocalMap4, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash4)) {
                A.r_2.p(hash4, composer, hash4, setCompositeKeyHash2);
            }
            r0.d_2.T(setModifier, modifier5, composer);
            D0.p_2 wrapContentWidth = a0.P_2.a();
            a0.t_2 columnMeasurePolicy2 = a0.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int hash5 = composer.P;
            f0_2 compositionLocalMap5 = composer.m();
            D0.p_2 modifier6 = D0.a_2.c(wrapContentWidth, composer);
            composer.Y();
            if (composer.O) {
                composer.l(constructor2);
            } else {
                composer.h0();
            }
            r0.d_2.T(setMeasurePolicy, columnMeasurePolicy2, composer);
            r0.d_2.T(setCompositionLocalMap, compositionLocalMap5, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash5)) {
                A.r_2.p(hash5, composer, hash5, setCompositeKeyHash2);
            }
            r0.d_2.T(setModifier, modifier6, composer);
            long sp2 = w1.p_2.c(19);
            androidx.compose.ui.text.font.FontWeight fontWeight = p1.k_2.O;
            q1_2.b(current.title, null, TitleColor, sp2, fontWeight, 0L, null, null, 0L, 2, false, 2, 0, null, composer,
                    200064, 3120, 120786);
            // The subtitle line follows a fixed priority: the buffering text wins, then the
            // track's own subtitle when the check on it passes, then a radio label for radio
            // tracks, and an empty string otherwise.
            String str = buffering ? "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u044e\u0441\u044c\u2026"
                    : !kotlin.text.StringsKt.isBlank(current.subtitle) ? current.subtitle
                    : current.isRadio ? "\u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442-\u0440\u0430\u0434\u0438\u043e" : "";
            long sp3 = w1.p_2.c(14);
            long j3 = SubtitleColor;
            q1_2.b(str, null, j3, sp3, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
            composer.p(true);
            composer.U(-1633490746);
            // The favorite action captures context and the whole player state. It is rebuilt
            // whenever either changes, so it never acts on a stale track.
            boolean changedContext = composer.h(context) | composer.h(player);
            Object rememberedValue = composer.K();
            r0.P_2 empty = r0.l_2.a;
            if (changedContext || rememberedValue == empty) {
                rememberedValue = new MultiAction(3, context, player);
                composer.e0(rememberedValue);
            }
            kotlin.jvm.functions.Function0 action0 = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.p(false);
            r0_2.e(action0, null, false, null,
                    z0.f_2.b(1521678634, new ActionLabelContent(2, isFavorite), composer), composer, 196608, 30);
            composer.p(true);
            float smallSpacer = 6;
            a0.c_2.a(androidx.compose.foundation.layout.c_2.e(mVar, smallSpacer), composer);
            int durationMs = player.durationMs;
            // The seek bar needs a positive duration. Streams reporting 0 or less get a spacer
            // instead, which also keeps the slider range 0..durationMs non-empty.
            if (durationMs > 0) {
                composer.U(1142733821);
                int positionMs = player.positionMs;
                float position = kotlin.ranges.RangesKt.coerceIn(positionMs, 0, durationMs);
                composer.U(1849434622);
                Object rememberedValue2 = composer.K();
                if (rememberedValue2 == empty) {
                    // The slider's change handler captures only a constant and is created once.
                    rememberedValue2 = new LambdaMapper(23);
                    composer.e0(rememberedValue2);
                }
                kotlin.jvm.functions.Function1 action1 = (kotlin.jvm.functions.Function1) rememberedValue2;
                composer.p(false);
                // The range is in milliseconds as floats. For example, a 3-minute track gives 0.0
                // to 180000.0.
                kotlin.ranges.ClosedFloatingPointRange floatRange = kotlin.ranges.RangesKt.rangeTo(0.0F, durationMs);
                E0_2 textStyleDefaults = E0_2.a;
                long unspecified = K0.w.g;
                x0_2 partColorsOrDefault = E0_2.d((androidx.compose.material3.ColorScheme) composer.k(o0.x_2.a));
                // Colors equal to 16L fall back to the defaults
                long primary;
                if (j2 != 16L) {
                    primary = j2;
                } else {
                    primary = partColorsOrDefault.a;
                }
                long primaryVariant = j2 != 16L ? j2 : partColorsOrDefault.b;
                // The comparison is computed once and reused, because every slot below that
                // receives K0.w.g shares the same outcome.
                int unspecifiedSign = unspecified < 16L ? -1 : unspecified == 16L ? 0 : 1;
                long background;
                if (unspecifiedSign != 0) {
                    background = unspecified;
                } else {
                    background = partColorsOrDefault.c;
                }
                long secondaryColor = SecondaryColor;
                // The comparison is written the other way round but follows the same rule: 16L
                // selects the default, anything else is used as given.
                long secondary = secondaryColor == 16L ? partColorsOrDefault.d : secondaryColor;
                long surface = unspecifiedSign != 0 ? unspecified : partColorsOrDefault.e;
                long onBackgroundVariant = unspecifiedSign != 0 ? unspecified : partColorsOrDefault.f;
                long onSurfaceVariant = unspecifiedSign != 0 ? unspecified : partColorsOrDefault.g;
                long error = unspecifiedSign != 0 ? unspecified : partColorsOrDefault.h;
                long onErrorVariant = unspecifiedSign != 0 ? unspecified : partColorsOrDefault.i;
                long lastColor = unspecifiedSign != 0 ? unspecified : partColorsOrDefault.j;
                N0_2.a(position, action1, null, false, floatRange,
                        new x0_2(primary, primaryVariant, background, secondary, surface, onBackgroundVariant,
                                onSurfaceVariant, error, onErrorVariant, lastColor),
                        null, composer, 48);
                a0.O_2 timeRowPolicy = a0.N_2.a(a0.j_2.f, D0.b_2.S, composer, 6);
                int hash6 = composer.P;
                f0_2 compositionLocalMap6 = composer.m();
                D0.p_2 modifier7 = D0.a_2.c(fillElement2, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor2);
                } else {
                    composer.h0();
                }
                r0.d_2.T(setMeasurePolicy, timeRowPolicy, composer);
                r0.d_2.T(setCompositionLocalMap, compositionLocalMap6, composer);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash6)) {
                    A.r_2.p(hash6, composer, hash6, setCompositeKeyHash2);
                }
                r0.d_2.T(setModifier, modifier7, composer);
                // For example, positionMs = 65000 and durationMs = 215000 render as 1:05 and 3:35
                // at the two ends of the row.
                q1_2.b(formatDuration(positionMs), null, j3, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 131058);
                q1_2.b(formatDuration(durationMs), null, j3, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 131058);
                composer.p(true);
                composer.p(false);
            } else {
                composer.U(-240212407);
                // Without a seek bar, this filler keeps the transport row lower down on the
                // screen.
                a0.c_2.a(androidx.compose.foundation.layout.c_2.e(mVar, spacerSize), composer);
                composer.p(false);
            }
            a0.c_2.a(androidx.compose.foundation.layout.c_2.e(mVar, 8), composer);
            a0.O_2 rowMeasurePolicy = a0.N_2.a(a0.j_2.d, verticalAlignment, composer, 54);
            int hash7 = composer.P;
            f0_2 compositionLocalMap7 = composer.m();
            D0.p_2 modifier8 = D0.a_2.c(fillElement2, composer);
            composer.Y();
            if (composer.O) {
                composer.l(constructor2);
            } else {
                composer.h0();
            }
            r0.d_2.T(setMeasurePolicy, rowMeasurePolicy, composer);
            r0.d_2.T(setCompositionLocalMap, compositionLocalMap7, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash7)) {
                A.r_2.p(hash7, composer, hash7, setCompositeKeyHash2);
            }
            r0.d_2.T(setModifier, modifier8, composer);
            composer.U(1849434622);
            Object rememberedValue3 = composer.K();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StartupTask2(13);
                composer.e0(rememberedValue3);
            }
            T2.a_2 action02 = (T2.a_2) rememberedValue3;
            composer.p(false);
            float sideButtonSize = 56;
            r0_2.e(
                    action02,
                    androidx.compose.foundation.layout.c_2.j(mVar, sideButtonSize),
                    false,
                    null,
                    ComposeLambdas.cachedLambdaC,
                    composer,
                    196662,
                    28);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.n(mVar, spacerSize), composer);
            composer.U(1849434622);
            Object rememberedValue4 = composer.K();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StartupTask2(14);
                composer.e0(rememberedValue4);
            }
            T2.a_2 action03 = (T2.a_2) rememberedValue4;
            composer.p(false);
            // The center button is 76 across and the side buttons 56. Its handler captures only a
            // constant, like the side buttons.
            r0_2.c(
                    action03,
                    androidx.compose.foundation.layout.c_2.j(mVar, 76),
                    false,
                    f0.e_2.a,
                    r0_2.h(j2, PrimaryColor, composer, 54, 12),
                    z0.f_2.b(910784560, new PlayPauseButtonContent(player, 1), composer),
                    composer,
                    1572918);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.n(mVar, spacerSize), composer);
            composer.U(1849434622);
            Object rememberedValue5 = composer.K();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new StartupTask2(15);
                composer.e0(rememberedValue5);
            }
            T2.a_2 action04 = (T2.a_2) rememberedValue5;
            composer.p(false);
            r0_2.e(
                    action04,
                    androidx.compose.foundation.layout.c_2.j(mVar, sideButtonSize),
                    false,
                    null,
                    ComposeLambdas.cachedLambdaD,
                    composer,
                    196662,
                    28);
            composer.p(true);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.e(mVar, 14), composer);
            RadioPlayer radioPlayer2 = RadioPlayer.INSTANCE;
            List list2 = RadioPlayer.playlist;
            composer.U(-240161595);
            // The queue shows only for more than one entry. The label uses index + 1 and the list
            // size, so index 0 in a 3-item playlist reads as 1 and 3.
            if (list2.size() > 1) {
                q1_2.b("\u041e\u0447\u0435\u0440\u0435\u0434\u044c (" + (player.index + 1) + " \u0438\u0437 " + list2.size()
                        + ")", null, j3, w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                        131058);
                a0.c_2.a(androidx.compose.foundation.layout.c_2.e(mVar, smallSpacer), composer);
                composer.U(-1633490746);
                // The item builder captures the playlist and player state and is rebuilt when
                // either instance changes.
                boolean changed2 = composer.h(list2) | composer.h(player);
                Object rememberedValue6 = composer.K();
                if (changed2 || rememberedValue6 == empty) {
                    rememberedValue6 = new VisionScreenLambda(3, list2, player);
                    composer.e0(rememberedValue6);
                }
                T2.c_2 action12 = (T2.c_2) rememberedValue6;
                composer.p(false);
                D3.d_2.B(6, 254, null, fillMaxSize, action12, null, null, null, null, composer, false);
            }
            composer.p(false);
            composer.p(true);
        }
        j0_2 endRestartGroup2 = composer.t();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new RecomposeBlock(changed, 4);
        }
    }

    /**
     * Search screen with a query field, a submit button, and a result area that shows loading, an
     * empty-result message or the results.
     */
    public static final void SearchContent(int changed, r0.o_2 composer) {
        composer.W(897743345);
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composer.K();
            r0.P_2 empty = r0.l_2.a;
            // The coroutine scope is stored once, in the first empty slot, and kept across passes
            // without keys. Later passes reuse the same scope.
            if (rememberedValue == empty) {
                kotlinx.coroutines.CoroutineScope coroutineScope = r0.d_2.y(composer);
                r0.v_2 scopeHolder = new r0.v_2(coroutineScope);
                composer.e0(scopeHolder);
                rememberedValue = scopeHolder;
            }
            kotlinx.coroutines.CoroutineScope scope = ((r0.v_2) rememberedValue).J;
            Object[] emptyArray = new Object[0];
            composer.U(1849434622);
            Object rememberedValue2 = composer.K();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StartupTask2(16);
                composer.e0(rememberedValue2);
            }
            T2.a_2 action0 = (T2.a_2) rememberedValue2;
            composer.p(false);
            MutableState mutableState = (MutableState) D3.d_2.h0(emptyArray, null, action0, composer, 3072, 6);
            composer.U(1849434622);
            Object rememberedValue3 = composer.K();
            r0.P_2 policy = r0.P_2.O;
            if (rememberedValue3 == empty) {
                // This flag starts false. It drives the submit button's enabled state and the
                // loading branch, so it must be a Boolean.
                rememberedValue3 = r0.d_2.K(Boolean.FALSE, policy);
                composer.e0(rememberedValue3);
            }
            MutableState mutableState2 = (MutableState) rememberedValue3;
            Object cacheKey = A.r_2.g(composer, false, 1849434622);
            if (cacheKey == empty) {
                // The results state is read below as a List, so its initial value and anything
                // written to it must be a List.
                cacheKey = r0.d_2.K(kotlin.collections.EmptyList.INSTANCE, policy);
                composer.e0(cacheKey);
            }
            MutableState mutableState3 = (MutableState) cacheKey;
            Object cacheKey2 = A.r_2.g(composer, false, 1849434622);
            if (cacheKey2 == empty) {
                // This flag starts false. The empty-result message requires it to be true, so an
                // empty list with the flag false falls through to the list branch.
                cacheKey2 = r0.d_2.K(Boolean.FALSE, policy);
                composer.e0(cacheKey2);
            }
            MutableState mutableState4 = (MutableState) cacheKey2;
            composer.p(false);
            D0.m_2 mVar = D0.m_2.a;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            D0.p_2 modifier = androidx.compose.foundation.layout.b_2.j(fillMaxSize, 12, 0.0F, 2);
            a0.t_2 columnMeasurePolicy = a0.r_2.a(a0.j_2.c, D0.b_2.V, composer, 0);
            int hash = composer.P;
            f0_2 compositionLocalMap = composer.m();
            D0.p_2 modifier2 = D0.a_2.c(modifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 constructor = b1.i.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            b1.h_2 setMeasurePolicy = b1.i.e;
            r0.d_2.T(setMeasurePolicy, columnMeasurePolicy, composer);
            b1.h_2 setCompositionLocalMap = b1.i.d;
            r0.d_2.T(setCompositionLocalMap, compositionLocalMap, composer);
            b1.h_2 setCompositeKeyHash = b1.i.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash)) {
                A.r_2.p(hash, composer, hash, setCompositeKeyHash);
            }
            b1.h_2 setModifier = b1.i.c;
            r0.d_2.T(setModifier, modifier2, composer);
            D0.g_2 alignment = D0.b_2.T;
            a0.O_2 rowMeasurePolicy = a0.N_2.a(a0.j_2.a, alignment, composer, 48);
            int hash2 = composer.P;
            f0_2 compositionLocalMap2 = composer.m();
            D0.p_2 modifier3 = D0.a_2.c(mVar, composer);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            r0.d_2.T(setMeasurePolicy, rowMeasurePolicy, composer);
            r0.d_2.T(setCompositionLocalMap, compositionLocalMap2, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash2)) {
                A.r_2.p(hash2, composer, hash2, setCompositeKeyHash);
            }
            r0.d_2.T(setModifier, modifier3, composer);
            String str = (String) mutableState.getValue();
            X_2 textThemeDefaults = X_2.a;
            long unspecified = K0.w.g;
            n1_2 defaultTextStyle = X_2.c((androidx.compose.material3.ColorScheme) composer.k(o0.x_2.a), composer);
            long j = TitleColor;
            // Colors equal to 16L fall back to the defaults
            int unspecifiedSign = unspecified < 16L ? -1 : unspecified == 16L ? 0 : 1;
            long accent = AccentColor;
            long secondary = SecondaryColor;
            n1_2 colors = new n1_2(
                    j != 16L ? j : defaultTextStyle.a,
                    j != 16L ? j : defaultTextStyle.b,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.c,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.d,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.e,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.f,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.g,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.h,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.i,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.j,
                    defaultTextStyle.k,
                    accent != 16L ? accent : defaultTextStyle.l,
                    secondary == 16L ? defaultTextStyle.m : secondary,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.n,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.o,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.p,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.q,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.r,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.s,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.t,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.u,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.v,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.w_2,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.x,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.y,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.z,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.A_3,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.B,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.C,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.D,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.E,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.F,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.G,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.H,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.I,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.J,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.K,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.L,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.M,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.N,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.O,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.P,
                    unspecifiedSign != 0 ? unspecified : defaultTextStyle.Q);
            D0.p_2 modifier4 = a0.P_2.a();
            composer.U(5004770);
            // The text handler is rebuilt only when the query state object itself changes, not
            // when its text changes.
            boolean changed2 = composer.f(mutableState);
            Object rememberedValue4 = composer.K();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new StateUpdater(mutableState, 7);
                composer.e0(rememberedValue4);
            }
            T2.c_2 action1 = (T2.c_2) rememberedValue4;
            composer.p(false);
            e0_2.a(
                    str,
                    action1,
                    modifier4,
                    false,
                    null,
                    null,
                    ComposeLambdas.cachedLambdaE,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    colors,
                    composer,
                    12582912,
                    12582912,
                    4063096);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.n(mVar, 8), composer);
            composer.U(-1224400529);
            // Only the query state and scope are keys. The other three states are remembered
            // without keys, so their identity is fixed for this position and they can be captured
            // safely.
            boolean changedInstance = composer.f(mutableState) | composer.h(scope);
            Object rememberedValue5 = composer.K();
            if (changedInstance || rememberedValue5 == empty) {
                rememberedValue5 = new SubmitQueryAction(scope, mutableState, mutableState2, mutableState3, mutableState4);
                composer.e0(rememberedValue5);
            }
            kotlin.jvm.functions.Function0 submitAction = (kotlin.jvm.functions.Function0) rememberedValue5;
            composer.p(false);
            // The button is disabled while the loading flag is true, which blocks a second submit
            // until that flag is cleared.
            boolean enabled = !(Boolean) mutableState2.getValue();
            a0.J_2 buttonDefaults = o0.n_2.a;
            androidx.compose.material3.ButtonColors buttonColors = o0.n_2.a(accent, PrimaryColor, composer);
            z0.a_2 composableLambda1 = z0.f_2.b(-266698393, new LoginButtonContent(2, mutableState2), composer);
            r0_2.b(submitAction, null, enabled, null, buttonColors, null, null, null, composableLambda1, composer,
                    805306368, 490);
            composer.p(true);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.e(mVar, 10), composer);
            MutableState playerState = a.a_2.p(RadioPlayer.playerState, composer);
            boolean loading = (Boolean) mutableState2.getValue();
            D0.h_2 boxAlignment = D0.b_2.N;
            // The order matters: loading wins over an empty result, and the empty-result message
            // needs both an empty list and the fourth state set. Any other case renders the list,
            // even an empty one.
            if (loading) {
                composer.U(-1681452987);
                Z0.H_2 layoutPolicy = a0.n_2.e(boxAlignment, false);
                int hash3 = composer.P;
                f0_2 compositionLocalMap3 = composer.m();
                D0.p_2 modifier5 = D0.a_2.c(fillMaxSize, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                r0.d_2.T(setMeasurePolicy, layoutPolicy, composer);
                r0.d_2.T(setCompositionLocalMap, compositionLocalMap3, composer);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash3)) {
                    A.r_2.p(hash3, composer, hash3, setCompositeKeyHash);
                }
                r0.d_2.T(setModifier, modifier5, composer);
                p0_2.a(null, accent, 0.0F, 0L, 0, composer, 48, 29);
                composer.p(true);
                composer.p(false);
            } else if (((List) mutableState3.getValue()).isEmpty() && (Boolean) mutableState4.getValue()) {
                composer.U(-1681447022);
                D0.p_2 modifier6 = androidx.compose.foundation.layout.b_2.h(fillMaxSize, 24);
                Z0.H_2 layoutPolicy2 = a0.n_2.e(boxAlignment, false);
                int hash4 = composer.P;
                f0_2 compositionLocalMap4 = composer.m();
                D0.p_2 modifier7 = D0.a_2.c(modifier6, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                r0.d_2.T(setMeasurePolicy, layoutPolicy2, composer);
                r0.d_2.T(setCompositionLocalMap, compositionLocalMap4, composer);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash4)) {
                    A.r_2.p(hash4, composer, hash4, setCompositeKeyHash);
                }
                r0.d_2.T(setModifier, modifier7, composer);
                long sp6 = w1.p_2.c(14);
                q1_2.b(
                        "\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0448\u043b\u043e\u0441\u044c. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0438\u043d\u0430\u0447\u0435: \u00ab\u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435\u00bb.",
                        null,
                        SubtitleColor,
                        sp6,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3462,
                        0,
                        131058);
                composer.p(true);
                composer.p(false);
            } else {
                composer.U(-1681439281);
                composer.U(-1746271574);
                // Rows capture the results state, context and player state. They are rebuilt when
                // the player state or context instance changes.
                boolean changed3 = composer.f(playerState) | composer.h(context);
                Object rememberedValue6 = composer.K();
                if (changed3 || rememberedValue6 == empty) {
                    rememberedValue6 = new ContentLambda(mutableState3, context, playerState, 2);
                    composer.e0(rememberedValue6);
                }
                kotlin.jvm.functions.Function1 action12 = (kotlin.jvm.functions.Function1) rememberedValue6;
                composer.p(false);
                D3.d_2.B(6, 254, null, fillMaxSize, action12, null, null, null, null, composer, false);
                composer.p(false);
            }
            composer.p(true);
        }
        j0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeBlock(changed, 5);
        }
    }

    /**
     * Shows the tracks, or str centered when the list is empty.
     */
    public static final void TrackList(List list, String str, r0.o_2 composer, int changed) {
        composer.W(1673340025);
        // Only list is tested through the composer. The mask 19 also needs the caller's 16 bit for
        // str. For example, changed = 16 with list unchanged gives 16 | 2 = 18, so the body skips;
        // changed = 0 never skips.
        if (((changed | (composer.h(list) ? 4 : 2)) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.U(1761999172);
            // The empty branch returns early and registers ActionRenderer variant 0. The list path
            // registers variant 1 with the same list, str and changed.
            if (list.isEmpty()) {
                D0.p_2 modifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, 24);
                Z0.H_2 layoutPolicy = a0.n_2.e(D0.b_2.N, false);
                int hash = composer.P;
                f0_2 compositionLocalMap = composer.m();
                D0.p_2 modifier2 = D0.a_2.c(modifier, composer);
                b1.j_2.G.getClass();
                b1.n_2 constructor = b1.i.b;
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                r0.d_2.T(b1.i.e, layoutPolicy, composer);
                r0.d_2.T(b1.i.d, compositionLocalMap, composer);
                b1.h_2 setCompositeKeyHash = b1.i.f;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), hash)) {
                    A.r_2.p(hash, composer, hash, setCompositeKeyHash);
                }
                r0.d_2.T(b1.i.c, modifier2, composer);
                long sp = w1.p_2.c(14);
                q1_2.b(str, null, SubtitleColor, sp, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                        131058);
                composer.p(true);
                composer.p(false);
                j0_2 endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ActionRenderer(list, str, changed, 0);
                    return;
                }
                return;
            }
            composer.p(false);
            MutableState playerState = a.a_2.p(RadioPlayer.playerState, composer);
            D0.p_2 modifier3 = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c, 12, 0.0F, 2);
            composer.U(-1746271574);
            // The row builder is rebuilt when the list, player state or context instance changes.
            boolean changed2 = composer.h(list) | composer.f(playerState) | composer.h(context);
            Object rememberedValue = composer.K();
            if (changed2 || rememberedValue == r0.l_2.a) {
                rememberedValue = new ContentLambda(list, context, playerState, 1);
                composer.e0(rememberedValue);
            }
            kotlin.jvm.functions.Function1 action1 = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.p(false);
            D3.d_2.B(6, 254, null, modifier3, action1, null, null, null, null, composer, false);
        }
        j0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionRenderer(list, str, changed, 1);
        }
    }

    /**
     * One selectable row. The defaults bit 8 means alternate was not supplied and is taken as
     * false.
     */
    public static final void TrackItem(
            Track track,
            boolean selected,
            T2.a_2 onClick,
            boolean alternate,
            r0.o_2 composer,
            int changed,
            int defaults) {
        composer.W(1379168268);
        // The bits are 2 or 4 for track, 16 or 32 for selected, and 128 or 256 for onClick. Each
        // uses the lower value when composer reports no change.
        int dirty = (composer.h(track) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        int alternateDefault = defaults & 8;
        // An omitted alternate sets both 0xc00 bits. This matches 0x400 under the skip mask, so a
        // default alternate counts as unchanged.
        if (alternateDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(alternate) ? 2048 : 1024;
        }
        // The mask 0x493 keeps the low bits of each argument. Skipping requires all four to be
        // "unchanged": 2 + 16 + 128 + 1024 = 1170.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
        } else {
            // The reset happens only in the body branch, after the flags are computed. The stored
            // block therefore receives the caller's original alternate together with defaults.
            if (alternateDefault != 0) {
                alternate = false;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            List list = (List) a.a_2.p(LibraryStore.favoritesFlow, composer).getValue();
            // Whether this track is among the favorites
            boolean isFavorite = false;
            // Uses the same uri-based match as the player screen, so a track shows as a favorite
            // in both places or in neither.
            if (list == null || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Track) iterator.next()).uri, track.uri)) {
                        isFavorite = true;
                        break;
                    }
                }
            }
            // Selected rows get the accent color at 0.1 alpha; other rows use K0.w.f.
            long background = selected ? K0.w.c(0.1F, AccentColor) : K0.w.f;
            f0.d_2 shape = f0.e_2.a(12);
            o0.U0_2.a(
                    androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.a, false, null, onClick, 7),
                    shape,
                    background,
                    0L,
                    0.0F,
                    0.0F,
                    z0.f_2.b(3687057, new TrackItemContent(selected, track, alternate, context, isFavorite), composer),
                    composer,
                    12582912,
                    120);
        }
        j0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlaybackControlsRenderer(track, selected, onClick, alternate, changed, defaults);
        }
    }

    // Formats milliseconds as minutes:seconds
    public static final String formatDuration(int ms) {
        // Whole seconds are taken by integer division, so 125999 ms gives 125 s and "2:05".
        // Minutes are not capped at 59, so 3723000 ms gives "62:03". For negative input, Java's
        // truncating division and remainder give 0 and -1 for -1500, so the seconds field prints
        // as -1.
        Object[] args = new Object[2];
        int seconds = ms / 1000;
        args[0] = seconds / 60;
        args[1] = seconds % 60;
        // %02d pads seconds to two digits, so 5 s shows as "0:05". Larger minute values print in
        // full.
        return String.format("%d:%02d", Arrays.copyOf(args, 2));
    }
}
