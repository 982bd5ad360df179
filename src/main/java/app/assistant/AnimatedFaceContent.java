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
import app.player.PlayerState;
import app.player.PlayerViewModel;
import app.runtime.FlowBuilders;
import androidx.compose.runtime.SnapshotStateKt;
import app.dispatch.StringFormatter;
import app.shared.VectorPathBuilder;
import app.support.ComposeSupport;
import app.ui.ModifierFactory;
import app.ui.icon.AvatarState;
import app.ui.icon.MathUtils;
import app.widgets.Comparisons;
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

/**
 * Content for an AnimatedContent keyed by a string. The key is tested in a fixed order: exact
 * "face", then "face:", "connecting", "sleep", "work:" and "act:". Any key that matches none of
 * these draws the indicator in the last branch.
 */
public final class AnimatedFaceContent implements Function4 {

    public final AppState uiState;
    public final AssistantViewModel viewModel;
    public final boolean listening;
    public final boolean micOn;
    public final String workName;
    public final ImageVector actIcon;
    public final long startTime;
    public final int maxLines;
    public final AnimationHolder animation;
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        String key = (String) obj2;
        r0.o_2 composer = r0.o_2.of((Composer) obj3);
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(key, "key");
        boolean equals = key.equals("face");
        r0.o_2 composer2 = composer;
        Object obj5 = r0.l_2.a;
        AvatarState avatarState = AvatarState.IDLE;
        AvatarState faceState = avatarState;
        if (equals) {
            composer2.U(1079360744);
            composer2.U(1849434622);
            // The counter starts at 0 and is built once, then reused on later passes.
            // UpdateStatusJob and ViewModelAction(…, 9) both hold it, and the MEET face shows only
            // while it equals exactly 1.
            Object rememberedCounter = composer2.K();
            if (rememberedCounter == obj5) {
                rememberedCounter = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer2.e0(rememberedCounter);
            }
            final MutableState meetCounter = (MutableState) rememberedCounter;
            composer2.p(false);
            Boolean valueOf = Boolean.valueOf(this.uiState.liveActive);
            Boolean valueOf2 = Boolean.valueOf(this.uiState.liveConnecting);
            composer2.U(-1746271574);
            // The status job is rebuilt when either uiState or viewModel reports a change, so the
            // job does not keep an older pair.
            boolean zH = composer2.h(this.uiState) | composer2.h(this.viewModel);
            final AppState appState = this.uiState;
            final AssistantViewModel assistantViewModel = this.viewModel;
            Object rememberedEffect = composer2.K();
            if (zH || rememberedEffect == obj5) {
                rememberedEffect = new UpdateStatusJob(appState, assistantViewModel, meetCounter, null);
                composer2.e0(rememberedEffect);
            }
            composer2.p(false);
            // The effect is keyed on liveActive and liveConnecting, so a flip of either one
            // relaunches the job.
            FlowBuilders.launchedEffect(valueOf, valueOf2, (Function2) rememberedEffect, composer2);
            State playerState = ComposeSupport.collectAsState(PlayerViewModel.playerState, composer2);
            // Picks the avatar face from the live session state, highest priority first.
            if (this.uiState.liveConnecting) {
                // Connecting outranks everything, including an inactive session.
                faceState = AvatarState.CONNECTING;
            } else if (!this.uiState.liveActive) {
                faceState = AvatarState.LOGO;
            } else {
                // Inside a live session, a meet counter of 1 beats every other flag. If no branch
                // below matches, faceState stays IDLE.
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
                } else if ((PlayerState) playerState.getValue() != null) {
                    faceState = AvatarState.MUSIC;
                } else if (this.uiState.visionMode == CaptureMode.CAMERA) {
                    faceState = AvatarState.CAMERA;
                } else if (!this.micOn) {
                    faceState = AvatarState.MUTED;
                }
            }
            AvatarState avatarState2 = faceState;
            Modifier modifierJ = androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 170);
            final AssistantViewModel assistantViewModel2 = this.viewModel;
            composer2.U(5004770);
            boolean zH2 = composer2.h(assistantViewModel2);
            Object rememberedFirstAction = composer2.K();
            if (zH2 || rememberedFirstAction == obj5) {
                rememberedFirstAction = new CallbackFactory(assistantViewModel2, 20);
                composer2.e0(rememberedFirstAction);
            }
            Function0 action0 = (Function0) rememberedFirstAction;
            composer2.p(false);
            final AssistantViewModel assistantViewModel3 = this.viewModel;
            composer2.U(-1633490746);
            boolean zH3 = composer2.h(assistantViewModel3);
            Object rememberedSecondAction = composer2.K();
            if (zH3 || rememberedSecondAction == obj5) {
                rememberedSecondAction = new ViewModelAction(assistantViewModel3, meetCounter, 9);
                composer2.e0(rememberedSecondAction);
            }
            Function0 action02 = (Function0) rememberedSecondAction;
            composer2.p(false);
            // Only this branch passes both callbacks; the "face:" branch passes null for both.
            MathUtils.face(modifierJ, avatarState2, action0, action02, composer2, 6, 0);
            composer2.p(false);
        } else if (StringsKt.startsWith(key, "face:", false)) {
            composer2.U(1081731345);
            final String strU0 = StringsKt.removePrefix(key, "face:");
            // Unknown face names fall back to IDLE.
            Object objB;
            try {
                // Locale.ROOT keeps the enum match the same on every device locale. Under a
                // Turkish locale, "i" upper-cases to a dotted capital and would never match a
                // constant.
                String upperName = strU0.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperName, "toUpperCase(...)");
                objB = AvatarState.valueOf(upperName);
            } catch (Throwable th) {
                // Any throwable, including the IllegalArgumentException valueOf throws for an
                // unknown name, becomes a Failure here.
                objB = ResultKt.createFailure(th);
            }
            AvatarState faceState2 = (AvatarState) (objB instanceof Result.Failure ? avatarState : objB);
            composer2.U(5004770);
            // The coroutine is rebuilt when strU0 changes. It is also the key at 189, so a new
            // name restarts PrefixCommandCoroutine.
            boolean zF = composer2.f(strU0);
            Object rememberedPrefixEffect = composer2.K();
            if (zF || rememberedPrefixEffect == obj5) {
                rememberedPrefixEffect = new PrefixCommandCoroutine(strU0, null);
                composer2.e0(rememberedPrefixEffect);
            }
            composer2.p(false);
            FlowBuilders.launchedEffect((Function2) rememberedPrefixEffect, strU0, composer2);
            MathUtils.face(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 170), faceState2, (Function0) null, (Function0) null, composer2, 6, 12);
            composer2.p(false);
        } else if (key.equals("connecting")) {
            composer2.U(1082616736);
            o0.p0_2.a(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 56), ActionIcons.accentColor2, 3, 0L, 0, composer2, 438, 24);
            composer2.p(false);
        } else if (key.equals("sleep")) {
            composer2.U(1697501510);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer2, 48);
            int keyHash = composer2.P;
            CompositionLocalMap compositionLocalMapM = composer2.m();
            Modifier modifierC = ModifierFactory.materialize(Modifier.Companion, composer2);
            ComposeUiNode.Companion.getClass();
            composer2.Y();
            if (composer2.O) {
                composer2.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.h0();
            }
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyA, composer2);
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMapM, composer2);
            if (composer2.O || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(keyHash))) {
                StringFormatter.updateKeyHash(keyHash, composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetModifier(), modifierC, composer2);
            Alignment.Vertical horizontal = Alignment.Companion.getBottom();
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), horizontal, composer2, 48);
            int keyHash2 = composer2.P;
            CompositionLocalMap compositionLocalMapM2 = composer2.m();
            Modifier modifierC2 = ModifierFactory.materialize(Modifier.Companion, composer2);
            composer2.Y();
            if (composer2.O) {
                composer2.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.h0();
            }
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy, composer2);
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMapM2, composer2);
            if (composer2.O || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(keyHash2))) {
                StringFormatter.updateKeyHash(keyHash2, composer2, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            FlowBuilders.updateNode(ComposeUiNode.Companion.getSetModifier(), modifierC2, composer2);
            composer2.U(-2098347309);
            // Three "z" glyphs. The first value of each pair is passed as the text size (14, 19,
            // 24). The second is its phase offset (0, 0.33, 0.66), so the glyphs cycle out of
            // step.
            Iterator it = CollectionsKt.listOf(new Pair[]{new Pair(14, Float.valueOf(0.0f)), new Pair(19, Float.valueOf(0.33f)), new Pair(24, Float.valueOf(0.66f))}).iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                int iIntValue = ((Number) pair.getFirst()).intValue();
                float fFloatValue = ((Number) pair.getSecond()).floatValue();
                // The shifted phase wraps into one cycle. For example, phase 0.8 plus 0.66 is
                // 1.46, which wraps to 0.46.
                float fFloatValue2 = (((Number) this.animation.phase.getValue()).floatValue() + fFloatValue) % 1.0f;
                long jDCA = ColorKt.Color(4287603900L);
                // The factor peaks at 1.0 when the wrapped phase is 0.5 and falls to 0.15 at 0 or
                // 1. For example, 0.25 gives (1 - 0.5) * 0.85 + 0.15 = 0.575.
                long j2 = K0.w.c((1.0f - (Math.abs(fFloatValue2 - 0.5f) * 2.0f)) * 0.85f + 0.15f, jDCA);
                long jCA = TextUnitKt.getSp(iIntValue);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                // Each glyph moves up by up to 10 as its phase grows, then jumps back down when
                // the phase wraps.
                o0.q1_2.b("z", androidx.compose.foundation.layout.c_2.f(Modifier.Companion, 0, -(fFloatValue2 * 10.0f)), j2, jCA, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131024);
            }
            composer2.p(false);
            composer2.p(true);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.e(Modifier.Companion, 2), composer2, 0);
            ImageVector imageVector = ComposeSupport.darkModeIcon;
            // The moon path is built only on the first pass and stored in
            // ComposeSupport.darkModeIcon. Later passes reuse it.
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
            o0.M_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 46), K0.w.c(0.9f, ColorKt.Color(4287603900L)), composer2, 3504, 0);
            composer2.p(true);
            composer2.p(false);
        } else if (StringsKt.startsWith(key, "work:", false)) {
            composer2.U(1697543193);
            // A non-null workName takes precedence over the name carried in the key.
            ImageVector sourceIcon = ActionIcons.getSourceIcon(this.workName != null ? this.workName : StringsKt.removePrefix(key, "work:"));
            Comparisons.tintedIcon(sourceIcon, ActionIcons.accentColor2, 60, composer2, 3504);
            composer2.p(false);
        } else if (StringsKt.startsWith(key, "act:", false)) {
            composer2.U(1697549780);
            // actIcon comes first, then the lookup from the key, then FallbackIcon. An icon is
            // drawn even when both are null.
            ImageVector materialIcon = this.actIcon != null ? this.actIcon : ActionIcons.getMaterialIcon(StringsKt.removePrefix(key, "act:"));
            if (materialIcon == null) {
                materialIcon = FallbackIcon.get();
            }
            Comparisons.tintedIcon(materialIcon, ActionIcons.accentColor2, 60, composer2, 3504);
            composer2.p(false);
        } else {
            composer2.U(1697557545);
            // Reads the current tint on every pass, so a tint change redraws the indicator.
            Comparisons.indicator(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 150), K0.w.a(this.tint.getValue()), this.startTime, this.maxLines, composer2, 6);
            composer2.p(false);
        }
        return Unit.INSTANCE;
    }
}
