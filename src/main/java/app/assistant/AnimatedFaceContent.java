/*
 * Content lambda for an animated content switch that draws one of several views, selected by a
 * string key. The "face" key draws the live avatar, whose state is worked out from AppState flags,
 * a counter kept by this content, the radio player state and the mic and listening flags. A
 * "face:NAME" key draws a fixed avatar parsed from the key, "sleep" draws three animated z glyphs
 * above a DarkMode icon, and "work:" and "act:" draw a tinted icon. "connecting" and every other
 * key draw their own single element. The constructor fields carry the per-call inputs, and each
 * branch reads only the ones it needs.
 */
package app.assistant;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.animation.AnimationHolder;
import app.icons.FallbackIcon;
import app.player.MusicState;
import app.player.RadioPlayer;
import app.runtime.FlowBuilders;
import androidx.compose.runtime.SnapshotStateKt;
import app.dispatch.StringFormatter;
import app.shared.VectorPathBuilder;
import app.support.ComposeSupport;
import app.ui.ModifierFactory;
import app.ui.icon.AvatarState;
import app.ui.icon.MathUtils;
import app.widgets.FaceContentIndicators;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnimatedFaceContent implements Function4 {

    public final AppState uiState;
    public final AssistantViewModel viewModel;
    /**
     * Read only for the "face" key, where true yields LISTENING once sleeping and speaking are
     * both false.
     */
    public final boolean listening;
    /**
     * False yields MUTED, the last check before the IDLE default for the live face.
     */
    public final boolean micOn;
    /**
     * When non-null, this replaces the key suffix as the name looked up for a "work:" key.
     */
    public final String workName;
    /**
     * When non-null, this is used for an "act:" key instead of looking up the suffix.
     */
    public final ImageVector actIcon;
    /**
     * startTime and maxLines are passed only to the indicator drawn for keys that match no other
     * branch.
     */
    public final long startTime;
    public final int maxLines;
    /**
     * Its phase value drives the color and offset of each z glyph in the "sleep" branch.
     */
    public final AnimationHolder animation;
    /**
     * Color source for the fallback indicator, read each time this content composes.
     */
    public final State tint;

    public AnimatedFaceContent(AppState uiState, AssistantViewModel viewModel, boolean listening, boolean micOn, String workName, ImageVector actIcon, long startTime, int maxLines, AnimationHolder animation, State tint) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.listening = listening;
        this.micOn = micOn;
        this.workName = workName;
        this.actIcon = actIcon;
        this.startTime = startTime;
        this.maxLines = maxLines;
        this.animation = animation;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object keyArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        String key = (String) keyArg;
        r0.o_2 composer = r0.o_2.of((Composer) composerArg);
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(key, "key");
        boolean equals = key.equals("face");
        Object empty = r0.l_2.a;
        // IDLE is both the default for the live face when no check matches and the fallback for a
        // "face:" name that cannot be parsed.
        AvatarState avatarState = AvatarState.IDLE;
        AvatarState faceState = avatarState;
        if (equals) {
            composer.U(1079360744);
            composer.U(1849434622);
            // The counter starts at 0 and is created only when the stored slot equals the empty
            // marker, not on every call; UpdateStatusJob and the ViewModelAction callback both
            // receive it.
            Object rememberedCounter = composer.K();
            if (rememberedCounter == empty) {
                rememberedCounter = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.e0(rememberedCounter);
            }
            final MutableState meetCounter = (MutableState) rememberedCounter;
            composer.p(false);
            Boolean liveActive = Boolean.valueOf(this.uiState.liveActive);
            Boolean liveConnecting = Boolean.valueOf(this.uiState.liveConnecting);
            composer.U(-1746271574);
            // The non-short-circuit | evaluates both change checks; if either reports a change, a
            // new UpdateStatusJob replaces the stored one.
            boolean stateChanged = composer.h(this.uiState) | composer.h(this.viewModel);
            final AppState appState = this.uiState;
            final AssistantViewModel assistantViewModel = this.viewModel;
            Object rememberedEffect = composer.K();
            if (stateChanged || rememberedEffect == empty) {
                rememberedEffect = new UpdateStatusJob(appState, assistantViewModel, meetCounter, null);
                composer.e0(rememberedEffect);
            }
            composer.p(false);
            // liveActive and liveConnecting are passed as the effect's keys, alongside the job.
            FlowBuilders.launchedEffect(liveActive, liveConnecting, (Function2) rememberedEffect, composer);
            // A non-null MusicState from this collected state selects MUSIC further down.
            State playerState = ComposeSupport.collectAsState(RadioPlayer.playerState, composer);
            // Picks the avatar face from the live session state, highest priority first.
            if (this.uiState.liveConnecting) {
                faceState = AvatarState.CONNECTING;
            } else if (!this.uiState.liveActive) {
                faceState = AvatarState.LOGO;
            } else {
                // Only a counter of exactly 1 selects MEET; e.g. active, counter 0, not sleeping
                // and speaking gives SPEAKING.
                if (((Number) meetCounter.getValue()).intValue() == 1) {
                    faceState = AvatarState.MEET;
                } else if (this.uiState.liveSleeping) {
                    faceState = AvatarState.SLEEP;
                } else if (this.uiState.liveSpeaking) {
                    faceState = AvatarState.SPEAKING;
                } else if (this.listening) {
                    faceState = AvatarState.LISTENING;
                } else if (this.uiState.livePondering || this.uiState.liveWorking) {
                    faceState = AvatarState.THINKING;
                } else if ((MusicState) playerState.getValue() != null) {
                    faceState = AvatarState.MUSIC;
                } else if (this.uiState.visionMode == CaptureMode.CAMERA) {
                    faceState = AvatarState.CAMERA;
                } else if (!this.micOn) {
                    faceState = AvatarState.MUTED;
                }
            }
            // 170 is the same size argument used for the fixed avatar in the "face:" branch.
            Modifier faceModifier = androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 170);
            final AssistantViewModel assistantViewModel2 = this.viewModel;
            composer.U(5004770);
            boolean changed2 = composer.h(assistantViewModel2);
            Object rememberedFirstAction = composer.K();
            if (changed2 || rememberedFirstAction == empty) {
                // Both callbacks are rebuilt only when viewModel changes or nothing is stored yet;
                // the "face:" branch passes null for both, so only the live avatar gets them.
                rememberedFirstAction = new CallbackFactory(assistantViewModel2, 20);
                composer.e0(rememberedFirstAction);
            }
            Function0 action0 = (Function0) rememberedFirstAction;
            composer.p(false);
            final AssistantViewModel assistantViewModel3 = this.viewModel;
            composer.U(-1633490746);
            boolean changed3 = composer.h(assistantViewModel3);
            Object rememberedSecondAction = composer.K();
            if (changed3 || rememberedSecondAction == empty) {
                rememberedSecondAction = new ViewModelAction(assistantViewModel3, meetCounter, 9);
                composer.e0(rememberedSecondAction);
            }
            Function0 action1 = (Function0) rememberedSecondAction;
            composer.p(false);
            MathUtils.face(faceModifier, faceState, action0, action1, composer, 6, 0);
            composer.p(false);
        } else if (StringsKt.startsWith(key, "face:", false)) {
            composer.U(1081731345);
            // E.g. "face:sleep" gives "sleep", which is upper-cased to "SLEEP" and parsed as
            // AvatarState.SLEEP.
            final String faceName = StringsKt.removePrefix(key, "face:");
            // Unknown face names fall back to IDLE.
            Object parsed;
            try {
                // Locale.ROOT keeps the upper-casing independent of the device locale, so letters
                // such as i map the same way everywhere.
                String upperName = faceName.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperName, "toUpperCase(...)");
                // valueOf throws for a name that matches no constant, including the empty name
                // from a bare "face:"; the Throwable is wrapped as a failure, and the next
                // assignment turns it into IDLE.
                parsed = AvatarState.valueOf(upperName);
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            AvatarState faceState2 = (AvatarState) (parsed instanceof Result.Failure ? avatarState : parsed);
            composer.U(5004770);
            // The coroutine is rebuilt when faceName changes. It is also the key at 189, so a new
            // name restarts PrefixCommandCoroutine.
            boolean nameChanged = composer.f(faceName);
            Object rememberedPrefixEffect = composer.K();
            if (nameChanged || rememberedPrefixEffect == empty) {
                rememberedPrefixEffect = new PrefixCommandCoroutine(faceName, null);
                composer.e0(rememberedPrefixEffect);
            }
            composer.p(false);
            FlowBuilders.launchedEffect((Function2) rememberedPrefixEffect, faceName, composer);
            MathUtils.face(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 170), faceState2, (Function0) null, (Function0) null, composer, 6, 12);
            composer.p(false);
        } else if (key.equals("connecting")) {
            composer.U(1082616736);
            // Fixed size 56 in accentColor2; this branch reads no state from this object.
            o0.p0_2.a(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 56), ActionIcons.accentColor2, 3, 0L, 0, composer, 438, 24);
            composer.p(false);
        } else if (key.equals("sleep")) {
            composer.U(1697501510);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // The sleep view is an inline Column (top arrangement, centered horizontally) holding
            // a bottom-aligned Row of glyphs, a spacer and the icon; each node is emitted and then
            // given its measure policy, composition locals, key hash and modifier in that order.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int keyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier columnModifier = ModifierFactory.materialize(Modifier.Companion, composer);
            ComposeUiNode.Companion.getClass();
            composer.Y();
            if (composer.O) {
                composer.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.h0();
            }
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                StringFormatter.updateKeyHash(keyHash, composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetModifier(), columnModifier, composer);
            Alignment.Vertical bottomAlignment = Alignment.Companion.getBottom();
            // Bottom alignment lines the three glyphs, sized 14, 19 and 24 sp, up along their
            // lower edges.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bottomAlignment, composer, 48);
            int keyHash2 = composer.P;
            CompositionLocalMap localMap2 = composer.m();
            Modifier rowModifier = ModifierFactory.materialize(Modifier.Companion, composer);
            composer.Y();
            if (composer.O) {
                composer.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.h0();
            }
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash2))) {
                StringFormatter.updateKeyHash(keyHash2, composer, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetModifier(), rowModifier, composer);
            composer.U(-2098347309);
            // Each pair is a text size and a phase offset; offsets a third of a cycle apart keep
            // the glyphs out of step.
            Iterator it = CollectionsKt.listOf(new Pair[]{new Pair(14, Float.valueOf(0.0f)), new Pair(19, Float.valueOf(0.33f)), new Pair(24, Float.valueOf(0.66f))}).iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                int textSize = ((Number) pair.getFirst()).intValue();
                float phaseOffset = ((Number) pair.getSecond()).floatValue();
                // The sum wraps into one cycle: phase 0.8 with offset 0.66 gives 1.46 % 1 = 0.46.
                float phase = (((Number) this.animation.phase.getValue()).floatValue() + phaseOffset) % 1.0f;
                long glyphColor = ColorKt.Color(4287603900L);
                // The factor peaks at 1.0 when phase is 0.5 and falls to 0.15 at 0 or 1; for phase
                // 0.46 it is (1 - 0.08) * 0.85 + 0.15 = 0.932, applied with glyphColor.
                long color = K0.w.c((1.0f - (Math.abs(phase - 0.5f) * 2.0f)) * 0.85f + 0.15f, glyphColor);
                long fontSize = TextUnitKt.getSp(textSize);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                // The second offset argument is -(phase * 10), which moves from 0 toward -10 over
                // a cycle and snaps back when the phase wraps.
                o0.q1_2.b("z", androidx.compose.foundation.layout.c_2.f(Modifier.Companion, 0, -(phase * 10.0f)), color, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131024);
            }
            composer.p(false);
            composer.p(true);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.e(Modifier.Companion, 2), composer, 0);
            // The icon vector is built on first use and stored in ComposeSupport.darkModeIcon, so
            // later calls reuse it instead of rebuilding the path.
            ImageVector imageVector = ComposeSupport.darkModeIcon;
            if (imageVector == null) {
                Q0.d_2 imageVectorBuilder = new Q0.d_2("Filled.DarkMode", false);
                int fillType = VectorKt.getDefaultFillType();
                K0.V_2 solidColor = new K0.V_2(K0.w.b);
                VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
                pathBuilder.moveTo(12.0f, 3.0f);
                pathBuilder.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                pathBuilder.reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f);
                pathBuilder.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f);
                pathBuilder.curveToRelative(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f);
                pathBuilder.curveToRelative(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f);
                pathBuilder.curveToRelative(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f);
                pathBuilder.curveToRelative(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f);
                pathBuilder.curveTo(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f);
                pathBuilder.lineTo(12.0f, 3.0f);
                pathBuilder.close();
                Q0.d_2.a(imageVectorBuilder, pathBuilder.nodes, solidColor);
                imageVector = imageVectorBuilder.b().real;
                ComposeSupport.darkModeIcon = imageVector;
            }
            // Drawn at size 46 with the same color value as the glyphs and a factor of 0.9.
            o0.M_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 46), K0.w.c(0.9f, ColorKt.Color(4287603900L)), composer, 3504, 0);
            composer.p(true);
            composer.p(false);
        } else if (StringsKt.startsWith(key, "work:", false)) {
            composer.U(1697543193);
            // workName wins when it is set; otherwise a key "work:x" looks up "x".
            ImageVector sourceIcon = ActionIcons.getSourceIcon(this.workName != null ? this.workName : StringsKt.removePrefix(key, "work:"));
            FaceContentIndicators.tintedIcon(sourceIcon, ActionIcons.accentColor2, 60, composer, 3504);
            composer.p(false);
        } else if (StringsKt.startsWith(key, "act:", false)) {
            composer.U(1697549780);
            // actIcon wins when it is set; otherwise the suffix is looked up, and a null lookup
            // falls back to FallbackIcon.
            ImageVector materialIcon = this.actIcon != null ? this.actIcon : ActionIcons.getMaterialIcon(StringsKt.removePrefix(key, "act:"));
            if (materialIcon == null) {
                materialIcon = FallbackIcon.get();
            }
            FaceContentIndicators.tintedIcon(materialIcon, ActionIcons.accentColor2, 60, composer, 3504);
            composer.p(false);
        } else {
            composer.U(1697557545);
            // Any key not matched above, including the empty string, reaches this indicator at
            // size 150 with the current tint.
            FaceContentIndicators.indicator(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 150), K0.w.a(this.tint.getValue()), this.startTime, this.maxLines, composer, 6);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
