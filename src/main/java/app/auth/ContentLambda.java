package app.auth;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import okhttp3.RequestBody;
import K0.N_2;
import app.assistant.ItemAccessor;
import app.dispatch.ChatController;
import app.dispatch.StringFormatter;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;
import app.player.QueueItemsComposable;
import app.ui.icon.AvatarState;
import app.ui.icon.IconAnimator;
import app.ui.icon.MathUtils;
import app.ui.icon.Ripple;
import app.ui.icon.Spring;
import app.util.FloatSource;
import app.util.RandomHolder;
import okhttp3.MediaType;
import z0.a_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A single Function1 whose behaviour is chosen by kind. The meaning and runtime type of first,
 * second and third depend on kind: 0 builds an authorised POST request, 1 and 2 fill a LazyColumn,
 * and any other value, negatives included, draws one avatar frame. A wrong pairing of kind and
 * captured objects fails with a ClassCastException when invoke runs, not at construction.
 */
public final class ContentLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public ContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    /**
     * Returns Unit for the list and canvas kinds, and for kind 0 returns whatever buildRequest
     * produces.
     */
    @Override
    public final Object invoke(Object p) {
        Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String token = (String) p;
                // A null token throws here before any request is built; the token is sent
                // unchanged after the "Bearer " prefix.
                Intrinsics.checkNotNullParameter(token, "token");
                A.e_2 req = new A.e_2(8);
                // first is appended directly to the fixed base, so it must carry its own leading
                // slash.
                req.setBaseUrl("https://backend.example" + ((String) first));
                req.setMethod("POST", RequestBody.create(((JsonObject) second).toString(),
                        (MediaType) ((ChatController) third).cache));
                req.setHeader("Authorization", "Bearer ".concat(token));
                return req.buildRequest();
            }
            case 1: {
                LazyListScope LazyColumn = (LazyListScope) p;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // The list is captured once at construction, so the row count and the item
                // accessor always see that same instance.
                List items = (List) first;
                LazyColumn.items(items.size(), null, new ItemAccessor(5, items),
                        new a_2(-1091073711, new QueueItemsComposable(items, (Context) second, items,
                                (MutableState) third), true));
                return u;
            }
            case 2: {
                LazyListScope LazyColumn = (LazyListScope) p;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                MutableState mutableState = (MutableState) first;
                // The state is read on every invocation, so the column follows later replacements
                // of the list. The count and the accessor use the snapshot taken here.
                List value = (List) mutableState.getValue();
                LazyColumn.items(value.size(), null, new ItemAccessor(4, value),
                        new a_2(-1091073711, new QueueItemsComposable(value, (Context) second,
                                (MutableState) third, mutableState), true));
                return u;
            }
            default: {
                // Per-frame avatar update. Targets are reset and then overridden in a fixed order:
                // base mode, then the post-switch fade-in cap, then the emotion, then the icon
                // pose. Springs and colours are eased only after that, so a later stage wins over
                // an earlier one for the same target.
                DrawScope $this$Canvas = (DrawScope) p;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                ((MutableLongState) third).getLongValue();
                long time = ((MutableLongState) third).getLongValue();
                IconAnimator iconAnimator = (IconAnimator) first;
                AvatarState state = (AvatarState) second;
                // A null mode throws here, before any animator field is touched.
                Intrinsics.checkNotNullParameter(state, "newMode");
                long now = time;
                // The first frame assumes 16 ms. Later gaps are capped at 50 ms so that a stalled
                // or paused frame cannot snap every spring in a single step.
                float delta = iconAnimator.frameTime == 0 ? 16.0f : Math.min((float)(now - iconAnimator.frameTime), 50.0f);
                // The first blink is set only on the very first frame, 2500 ms after it.
                if (iconAnimator.frameTime == 0) {
                    iconAnimator.nextBlinkTime = now + 2500;
                }
                iconAnimator.frameTime = now;
                if (state != iconAnimator.state) {
                    AvatarState prev = iconAnimator.state;
                    // Leaving LOGO, CONNECTING or SLEEP for any state other than those or MEET
                    // starts the 1100 ms fade-in handled after the mode switch.
                    if ((prev == AvatarState.LOGO || prev == AvatarState.CONNECTING || prev == AvatarState.SLEEP)
                            && (state != AvatarState.LOGO && state != AvatarState.CONNECTING && state != AvatarState.SLEEP && state != AvatarState.MEET)) {
                        iconAnimator.lastSwitchTime = now;
                    }
                    // Entering MEET restarts its timeline from now and clears the one-shot flags,
                    // so the whole sequence can play again.
                    if (state == AvatarState.MEET) {
                        iconAnimator.lastStateTime = now;
                        iconAnimator.isActive = false;
                        iconAnimator.isSpeaking = false;
                        iconAnimator.isListening = false;
                        iconAnimator.isHolding = false;
                        iconAnimator.isFlipped = false;
                        iconAnimator.isCompact = false;
                        iconAnimator.wobbleStarted = false;
                    }
                    // These states drop any running icon and emotion so that the overrides below
                    // cannot cover them.
                    if (state == AvatarState.MEET || state == AvatarState.LOGO || state == AvatarState.CONNECTING) {
                        iconAnimator.currentIcon = null;
                        iconAnimator.emotion = null;
                    }
                    iconAnimator.state = state;
                }
                Spring s0 = iconAnimator.armSpring, s1 = iconAnimator.glowSpring, s2 = iconAnimator.scaleSpring, s3 = iconAnimator.pulseSpring, s4 = iconAnimator.leftEyeSpring, s5 = iconAnimator.rightEyeSpring, s6 = iconAnimator.mouthSpring, s7 = iconAnimator.tiltAngleSpring, s8 = iconAnimator.cheekSpring, s9 = iconAnimator.blinkSpring, s10 = iconAnimator.noseSpring, s11 = iconAnimator.sparkSpring, s12 = iconAnimator.fadeSpring, s13 = iconAnimator.flashSpring, s14 = iconAnimator.shakeSpring, s15 = iconAnimator.alphaSpring, s16 = iconAnimator.hoverSpring, s17 = iconAnimator.rotateSpring, s18 = iconAnimator.breathSpring, s19 = iconAnimator.breathPeriodSpring, s20 = iconAnimator.wobbleSpring;
                // Reset all targets to their defaults before the current mode applies its own.
                s0.target = 1.0f;
                iconAnimator.bodySpring.target = 1.0f;
                s1.target = 1.0f;
                s2.target = 1.0f;
                s3.target = 1.0f;
                s4.target = 0.0f;
                s5.target = 0.0f;
                s6.target = 0.0f;
                s7.target = 0.0f;
                s8.target = 0.0f;
                s9.target = 0.0f;
                s10.target = 0.0f;
                s11.target = 0.0f;
                s12.target = 0.2f;
                s13.target = 4200.0f;
                s14.target = 0.0f;
                s15.target = 1.0f;
                s16.target = 0.0f;
                s17.target = 0.0f;
                s18.target = 0.01f;
                s19.target = 3000.0f;
                s20.target = 0.0f;
                iconAnimator.colorTime = MathUtils.baseColor;
                iconAnimator.accentColor = MathUtils.accentColor;
                iconAnimator.jitter = 0.0f;
                iconAnimator.pendingChar = null;
                iconAnimator.trailHidden = false;
                AvatarState s = iconAnimator.state;
                Spring s21 = iconAnimator.tiltSpring, s22 = iconAnimator.swaySpring;
                // The branches are keyed on enum ordinals. Adding or reordering AvatarState
                // constants silently changes which branch runs, and an ordinal with no case
                // throws.
                switch (s.ordinal()) {
                    case 8: {
                        s0.target = 0.045f;
                        s2.target = 0.6f;
                        s12.target = 0.09f;
                        s20.target = 0.12f;
                        iconAnimator.colorTime = MathUtils.highlightColor;
                        iconAnimator.accentColor = N_2.d(4286090395L);
                        s18.target = 0.018f;
                        s19.target = 4400.0f;
                        iconAnimator.shapeMode = 2;
                        iconAnimator.targetX = iconAnimator.centerX + (iconAnimator.unit * 0.85f);
                        iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.unit * 1.2f);
                        iconAnimator.targetX = StringFormatter.waveOffset((float) Math.sin(now / 1600.0f), iconAnimator.unit, 0.06f, iconAnimator.targetX);
                        iconAnimator.targetY = StringFormatter.waveOffset((float) Math.sin(now / 2100.0f), iconAnimator.unit, 0.08f, iconAnimator.targetY);
                        // This runs before lastBlinkTime is seeded, so the first frame in this
                        // state only schedules and cannot start the pause. The lastBlinkTime > 0
                        // guard blocks an unseeded deadline.
                        if (iconAnimator.unlockTime < 0 && now > iconAnimator.lastBlinkTime && iconAnimator.lastBlinkTime > 0) {
                            iconAnimator.unlockTime = now;
                        }
                        if (iconAnimator.lastBlinkTime == 0) {
                            iconAnimator.lastBlinkTime = now + 7000;
                        }
                        // While unlockTime is positive, 'z' is suppressed for 4600 ms. After that
                        // the next pause is scheduled 8000 ms plus jitter(6000) ahead, and
                        // unlockTime goes back to -1.
                        if (iconAnimator.unlockTime > 0) {
                            if (now - iconAnimator.unlockTime > 4600) {
                                iconAnimator.unlockTime = -1;
                                iconAnimator.lastBlinkTime = now + 8000 + RandomHolder.floats.jitter(6000L);
                            }
                        } else {
                            iconAnimator.pendingChar = Character.valueOf('z');
                        }
                        break;
                    }
                    case 6: {
                        if (now > iconAnimator.lastShakeTime) {
                            iconAnimator.lastShakeTime = now + 2300 + RandomHolder.jitterSource.jitter(1200L);
                        }
                        // The side is chosen by the parity of the deadline's whole second, for
                        // example a deadline of 12345 ms gives 12, which is even, so -0.35. It can
                        // therefore stay the same across reschedules.
                        s21.target = (iconAnimator.lastShakeTime / 1000) % 2 == 0 ? -0.35f : 0.5f;
                        s22.target = -0.55f;
                        s0.target = 0.8f;
                        s2.target = 0.8f;
                        iconAnimator.accentColor = MathUtils.softColor;
                        s12.target = 0.2f;
                        iconAnimator.colorTime = N_2.p(MathUtils.baseColor, iconAnimator.accentColor, 0.18f);
                        iconAnimator.shapeMode = 2;
                        iconAnimator.targetX = iconAnimator.centerX;
                        iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.unit * 1.5f);
                        iconAnimator.targetX = StringFormatter.waveOffset((float) Math.cos(now / 130.0f), iconAnimator.unit, 0.14f, iconAnimator.targetX);
                        iconAnimator.targetY = StringFormatter.waveOffset((float) Math.sin(now / 110.0f), iconAnimator.unit, 0.1f, iconAnimator.targetY);
                        // Every 2800 ms plus jitter(1800), one ripple is added at the current draw
                        // position, together with a wobble kick and a hint mark.
                        if (now > iconAnimator.lastFrameTime) {
                            iconAnimator.lastFrameTime = now + 2800 + RandomHolder.jitterSource.jitter(1800L);
                            iconAnimator.bursts.add(new Ripple(
                                    iconAnimator.gazeX,
                                    iconAnimator.gazeY,
                                    now
                            ));
                            iconAnimator.scaleBoost = 0.05f;
                            iconAnimator.markHintStart(now);
                        }
                        break;
                    }
                    case 2: {
                        // Elapsed time since lastStateTime, which the MEET entry block above sets.
                        // Every threshold below is measured from that moment.
                        long delta2 = now - iconAnimator.lastStateTime;
                        s3.target = 0.0f;
                        s15.target = 0.0f;
                        s12.target = 0.16f;
                        s14.target = 1.0f;
                        s13.target = 4200.0f;
                        iconAnimator.shapeMode = 0;
                        // Up to 2900 ms s20 holds 0.08. From 2900 to 4200 it eases toward -0.03
                        // over an 1100 ms span. After 4200 it keeps the reset value 0.
                        if (delta2 <= 2900) {
                            s20.target = 0.08f;
                        } else if (delta2 < 4200) {
                            s20.target = MathUtils.lerp(0.08f, -0.03f, MathUtils.easeOut((float)(delta2 - 2900) / 1100.0f));
                        }
                        // The later blocks run in order and overwrite earlier ones, so each
                        // threshold adds to or replaces the targets set before it.
                        if (delta2 > 1800) {
                            s14.target = 0.0f;
                            s15.target = 1.0f;
                            s12.target = 0.26f;
                            iconAnimator.shapeMode = 2;
                            iconAnimator.targetX = iconAnimator.centerX;
                            iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.unit * 1.6f);
                            iconAnimator.targetY = StringFormatter.waveOffset((float) Math.sin(now / 900.0f), iconAnimator.unit, 0.05f, iconAnimator.targetY);
                        }
                        if (delta2 > 2500) {
                            s0.target = 0.05f;
                            s2.target = 0.5f;
                        }
                        if (delta2 > 2900) {
                            s0.target = MathUtils.lerp(0.05f, 1.0f, MathUtils.easeOut((float)(delta2 - 2900) / 1100.0f));
                            s3.target = 1.0f;
                            s2.target = MathUtils.lerp(0.5f, 1.0f, MathUtils.inverseLerp(delta2, 3200, 4000));
                            iconAnimator.colorTime = N_2.p(MathUtils.highlightColor, MathUtils.baseColor, MathUtils.inverseLerp(delta2, 2900, 3900));
                        }
                        // isFlipped and isCompact fire only once per timeline. They stay set until
                        // the MEET entry block clears them.
                        if (delta2 > 4100 && !iconAnimator.isFlipped) {
                            iconAnimator.isFlipped = true;
                            iconAnimator.markHintStart(now);
                        }
                        if (delta2 > 4400 && !iconAnimator.isCompact) {
                            iconAnimator.isCompact = true;
                            iconAnimator.markHintStart(now);
                        }
                        // Tilt and sway run left from 4600 to 5400 ms, right from 5400 to 6200 ms,
                        // and neutral after 6200 ms.
                        if (delta2 > 4600 && delta2 <= 5400) {
                            s21.target = -0.6f;
                            s22.target = -0.1f;
                        } else if (delta2 > 5400 && delta2 <= 6200) {
                            s21.target = 0.6f;
                            s22.target = -0.05f;
                        } else if (delta2 > 6200) {
                            s21.target = 0.0f;
                            s22.target = 0.05f;
                        }
                        if (delta2 > 5200) {
                            iconAnimator.isActive = true;
                        }
                        if (delta2 > 6200 && delta2 <= 7100) {
                            s2.target = 1.18f;
                        }
                        if (delta2 > 6800) {
                            s5.target = 1.0f;
                            s4.target = 1.0f;
                        }
                        if (delta2 > 7100 && !iconAnimator.wobbleStarted) {
                            iconAnimator.wobbleStarted = true;
                            iconAnimator.scaleBoost = 0.08f;
                        }
                        if (delta2 > 7100) {
                            iconAnimator.shapeMode = 1;
                            iconAnimator.beatPeriod = 3000.0f;
                        }
                        if (delta2 > 8500) {
                            iconAnimator.isListening = true;
                        }
                        break;
                    }
                    case 0:
                    case 1: {
                        s3.target = 0.0f;
                        s15.target = 0.0f;
                        s14.target = 1.0f;
                        // CONNECTING cycles faster, at 2600 ms, than the 4200 ms used by the other
                        // state sharing this branch.
                        s13.target = iconAnimator.state == AvatarState.CONNECTING ? 2600.0f : 4200.0f;
                        iconAnimator.shapeMode = 0;
                        s20.target = 0.08f;
                        break;
                    }
                    case 7: {
                        s5.target = 1.0f;
                        s6.target = 1.0f;
                        s0.target = 0.98f;
                        iconAnimator.colorTime = N_2.p(MathUtils.baseColor, MathUtils.accentColor, 0.5f);
                        iconAnimator.accentColor = MathUtils.accentColor;
                        s12.target = 0.34f;
                        s21.target = (float) Math.sin(now / 2400.0f) * 0.15f;
                        s22.target = 0.03f;
                        iconAnimator.shapeMode = 1;
                        iconAnimator.beatPeriod = 4200.0f;
                        break;
                    }
                    case 4: {
                        s0.target = 1.06f;
                        s2.target = 1.12f;
                        iconAnimator.colorTime = N_2.p(MathUtils.baseColor, MathUtils.ambientColor, 0.55f);
                        iconAnimator.accentColor = MathUtils.ambientColor;
                        s12.target = 0.3f;
                        s21.target = 0.0f;
                        s22.target = 0.06f;
                        s17.target = (float) Math.sin(now / 1900.0f) * 2.4f;
                        iconAnimator.shapeMode = 1;
                        iconAnimator.beatPeriod = 5500.0f;
                        break;
                    }
                    case 5: {
                        Pair[] values = iconAnimator.lookOffsets;
                        // lookOffsets must not be empty, because both the modulo below and the index read
                        // would throw.
                        if (now > iconAnimator.lastPulseTime) {
                            iconAnimator.lastPulseTime = now + 1500 + RandomHolder.jitterSource.jitter(700L);
                            iconAnimator.variant = (iconAnimator.variant + 1) % values.length;
                        }
                        s21.target = ((Number) values[iconAnimator.variant].getFirst()).floatValue();
                        s22.target = ((Number) values[iconAnimator.variant].getSecond()).floatValue();
                        // This is true while the next pulse deadline is more than 1560 ms away.
                        // For example, with a deadline 2000 ms ahead the left side is -100, which
                        // is below 340, so 0.78 is used.
                        s2.target = now - (iconAnimator.lastPulseTime - 1900) < 340 ? 0.78f : 0.95f;
                        s0.target = 0.88f;
                        s16.target = 1.0f;
                        iconAnimator.accentColor = MathUtils.calmColor;
                        s12.target = 0.26f;
                        iconAnimator.colorTime = N_2.p(MathUtils.baseColor, iconAnimator.accentColor, 0.4f);
                        iconAnimator.shapeMode = 2;
                        iconAnimator.targetX = iconAnimator.centerX + (iconAnimator.unit * 1.75f);
                        iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.unit * 1.75f);
                        break;
                    }
                    case 3: {
                        if (now > iconAnimator.lastFlashTime) {
                            FloatSource r = RandomHolder.floats;
                            iconAnimator.lastFlashTime = now + 2200 + RandomHolder.jitterSource.jitter(2600L);
                            // There is a 40% chance of a neutral pose. Otherwise the pose is
                            // scaled from next()*2-1 by 0.4 for the phase and by 0.22 for the
                            // scale.
                            if (r.next() < 0.4f) {
                                iconAnimator.ringPhase = 0.0f;
                                iconAnimator.ringScale = 0.0f;
                            } else {
                                iconAnimator.ringPhase = ((r.next() * 2 - 1)) * 0.4f;
                                iconAnimator.ringScale = ((r.next() * 2 - 1)) * 0.22f;
                            }
                        }
                        s21.target = iconAnimator.ringPhase;
                        s22.target = iconAnimator.ringScale;
                        iconAnimator.shapeMode = 1;
                        iconAnimator.beatPeriod = 9000.0f;
                        // A gesture starts only when no icon, emotion or gesture is active and a
                        // seeded swipe deadline has passed. nextInt(3) picks 0, 1 or 2, and 2
                        // falls to the default branch.
                        if (iconAnimator.currentIcon == null && iconAnimator.emotion == null && iconAnimator.arcIndex < 0 && now > iconAnimator.lastSwipeTime && iconAnimator.lastSwipeTime > 0) {
                            FloatSource r2 = RandomHolder.floats;
                            iconAnimator.arcIndex = RandomHolder.jitterSource.random().nextInt(3);
                            iconAnimator.lastBeatTime = now;
                        }
                        // This is seeded after the check above, so the first frame only schedules
                        // the first gesture 8000 ms ahead.
                        if (iconAnimator.lastSwipeTime == 0) {
                            iconAnimator.lastSwipeTime = now + 8000;
                        }
                        if (iconAnimator.arcIndex >= 0) {
                            // Every gesture ends by setting arcIndex back to -1 and scheduling the
                            // next one, which keeps them from overlapping.
                            long delta2 = now - iconAnimator.lastBeatTime;
                            switch (iconAnimator.arcIndex) {
                                case 0: {
                                    if (delta2 > 150 && delta2 < 620) {
                                        s1.target = 0.0f;
                                        s4.target = 0.5f;
                                        s5.target = 0.6f;
                                    }
                                    if (delta2 > 900) {
                                        iconAnimator.arcIndex = -1;
                                        iconAnimator.lastSwipeTime = now + 8000 + RandomHolder.jitterSource.jitter(9000L);
                                    }
                                    break;
                                }
                                case 1: {
                                    // f7 rises from 200 to 1100 ms, and the second factor falls
                                    // from 1700 to 2500 ms. At 1400 ms f6 is 1, which gives s0 = 1
                                    // - 0.92 = 0.08.
                                    float f7 = MathUtils.easeInOut(MathUtils.inverseLerp((float) delta2, 200.0f, 1100.0f));
                                    float f6 = (1.0f - MathUtils.easeInOut(MathUtils.inverseLerp((float) delta2, 1700.0f, 2500.0f))) * f7;
                                    s0.target = 1.0f - f6 * 0.92f;
                                    s5.target = f6;
                                    s7.target = f6;
                                    s18.target = 0.016f;
                                    if (delta2 > 2700) {
                                        iconAnimator.arcIndex = -1;
                                        iconAnimator.lastSwipeTime = now + 9000 + RandomHolder.jitterSource.jitter(9000L);
                                        iconAnimator.markHintStart(now);
                                    }
                                    break;
                                }
                                default: {
                                    // Left before 900 ms, right before 1800 ms, then neutral until
                                    // the gesture ends after 2300 ms.
                                    if (delta2 < 900.0f) {
                                        s21.target = -0.65f;
                                        s22.target = -0.15f;
                                    } else if (delta2 < 1800.0f) {
                                        s21.target = 0.65f;
                                        s22.target = -0.1f;
                                    } else {
                                        s21.target = 0.0f;
                                        s22.target = 0.0f;
                                    }
                                    if (delta2 > 2300.0f) {
                                        iconAnimator.arcIndex = -1;
                                        iconAnimator.lastSwipeTime = now + 8000 + RandomHolder.jitterSource.jitter(9000L);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    case 10: {
                        s0.target = 0.55f;
                        s4.target = 0.6f;
                        s5.target = 1.0f;
                        s11.target = 1.0f;
                        iconAnimator.colorTime = N_2.p(MathUtils.baseColor, MathUtils.accentColor, 0.3f);
                        iconAnimator.accentColor = MathUtils.accentColor;
                        s12.target = 0.3f;
                        s17.target = (float) Math.sin(now / 430.0f) * 3.2f;
                        s18.target = 0.02f;
                        s19.target = 860.0f;
                        s22.target = -0.1f;
                        iconAnimator.shapeMode = 2;
                        iconAnimator.targetX = StringFormatter.waveOffset((float) Math.sin(now / 430.0f), iconAnimator.unit, 0.55f, iconAnimator.centerX);
                        iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.unit * 1.55f);
                        iconAnimator.pendingChar = Character.valueOf('n');
                        break;
                    }
                    case 9: {
                        s0.target = 0.7f;
                        s3.target = 0.5f;
                        s12.target = 0.1f;
                        iconAnimator.colorTime = MathUtils.highlightColor;
                        iconAnimator.accentColor = N_2.d(4286090395L);
                        iconAnimator.shapeMode = 1;
                        iconAnimator.beatPeriod = 12000.0f;
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                long lastSwitch = iconAnimator.lastSwitchTime;
                // A value of -1 (or 0) disables the fade-in. MEET is excluded because it runs its
                // own timeline.
                if (lastSwitch > 0 && iconAnimator.state != AvatarState.MEET) {
                    long l = now - lastSwitch;
                    if (l < 1100) {
                        float f8 = MathUtils.easeOut((float) l / 900.0f);
                        // Math.min only caps. A mode target already lower than the ramp is kept.
                        // At l = 425 the s3 ratio is 0.5, halfway between 150 and 700.
                        s0.target = Math.min(s0.target, MathUtils.lerp(0.05f, 1.0f, f8));
                        s3.target = Math.min(s3.target, MathUtils.inverseLerp((float) l, 150.0f, 700.0f));
                        // Unlike s0 and s3, s20 is overwritten outright for the whole 1100 ms.
                        s20.target = MathUtils.lerp(0.11f, -0.045f, f8);
                    } else {
                        // The fade-in has ended, and -1 keeps the block above from running again.
                        iconAnimator.lastSwitchTime = -1;
                    }
                }
                if (iconAnimator.emotion != null) {
                    long delta2 = now - iconAnimator.surpriseStartTime;
                    boolean speaking = iconAnimator.state == AvatarState.SPEAKING;
                    // Emotions last duration ms from lastHintTime. On expiry only the mode's
                    // targets apply, starting this frame.
                    if (delta2 > iconAnimator.duration) {
                        iconAnimator.emotion = null;
                    } else {
                        // A string with no matching case changes nothing and leaves the mode's
                        // targets in place until it expires.
                        switch (iconAnimator.emotion) {
                            case "angry": {
                                s0.target = 0.5f;
                                s2.target = 0.8f;
                                s5.target = 1.0f;
                                s4.target = -1.0f;
                                s8.target = 1.0f;
                                s9.target = 0.42f;
                                s10.target = -0.35f;
                                iconAnimator.accentColor = MathUtils.angryColor;
                                s12.target = 0.3f;
                                iconAnimator.colorTime = N_2.p(MathUtils.baseColor, iconAnimator.accentColor, 0.35f);
                                s18.target = 0.014f;
                                s19.target = 1400.0f;
                                iconAnimator.shapeMode = 2;
                                iconAnimator.jitter = iconAnimator.unit * 0.05f;
                                iconAnimator.targetX = iconAnimator.centerX;
                                iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.unit * 1.5f);
                                break;
                            }
                            case "surprised": {
                                s0.target = 1.2f;
                                s2.target = 0.72f;
                                s5.target = 1.0f;
                                s7.target = speaking ? 0.0f : 1.0f;
                                s8.target = 1.0f;
                                s10.target = 1.0f;
                                s9.target = 0.0f;
                                iconAnimator.accentColor = MathUtils.softColor;
                                s12.target = 0.3f;
                                iconAnimator.colorTime = N_2.p(MathUtils.baseColor, iconAnimator.accentColor, 0.2f);
                                iconAnimator.shapeMode = 2;
                                iconAnimator.targetX = iconAnimator.centerX;
                                iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.unit * 1.7f);
                                iconAnimator.targetY = StringFormatter.waveOffset((float) Math.sin(now / 300.0f), iconAnimator.unit, 0.04f, iconAnimator.targetY);
                                break;
                            }
                            case "happy": {
                                s0.target = speaking ? 0.6f : 0.3f;
                                s4.target = 1.0f;
                                s5.target = 1.0f;
                                s2.target = 1.1f;
                                iconAnimator.accentColor = MathUtils.accentColor;
                                s12.target = 0.34f;
                                iconAnimator.colorTime = N_2.p(MathUtils.baseColor, iconAnimator.accentColor, 0.35f);
                                iconAnimator.shapeMode = 1;
                                iconAnimator.beatPeriod = 2100.0f;
                                break;
                            }
                            case "excited": {
                                s0.target = speaking ? 0.75f : 0.55f;
                                s4.target = 0.85f;
                                s5.target = 1.0f;
                                s2.target = 1.18f;
                                s8.target = 0.5f;
                                s10.target = 0.45f;
                                s9.target = 0.0f;
                                iconAnimator.accentColor = MathUtils.calmColor;
                                s12.target = 0.46f;
                                iconAnimator.colorTime = N_2.p(MathUtils.baseColor, iconAnimator.accentColor, 0.4f);
                                s18.target = 0.016f;
                                s19.target = 1800.0f;
                                iconAnimator.shapeMode = 1;
                                iconAnimator.beatPeriod = 1600.0f;
                                iconAnimator.jitter = iconAnimator.unit * 0.02f;
                                break;
                            }
                            case "sorry": {
                                s0.target = 0.75f;
                                s4.target = 0.15f;
                                s5.target = 1.0f;
                                s8.target = 0.55f;
                                s9.target = -0.05f;
                                s10.target = 0.2f;
                                iconAnimator.accentColor = MathUtils.accentColor;
                                s12.target = 0.22f;
                                s22.target = 0.15f;
                                iconAnimator.shapeMode = 1;
                                iconAnimator.beatPeriod = 6000.0f;
                                break;
                            }
                            case "sad": {
                                s0.target = 0.55f;
                                s4.target = -0.65f;
                                s5.target = 1.0f;
                                s2.target = 0.95f;
                                s8.target = 0.7f;
                                s9.target = -0.08f;
                                s10.target = 0.15f;
                                iconAnimator.colorTime = N_2.p(MathUtils.baseColor, MathUtils.highlightColor, 0.5f);
                                iconAnimator.accentColor = N_2.d(4284779700L);
                                s12.target = 0.18f;
                                s18.target = 0.012f;
                                s19.target = 4200.0f;
                                iconAnimator.shapeMode = 1;
                                iconAnimator.beatPeriod = 9000.0f;
                                break;
                            }
                            case "calm": {
                                s0.target = 0.9f;
                                s4.target = 0.2f;
                                s5.target = 1.0f;
                                iconAnimator.accentColor = MathUtils.accentColor;
                                s12.target = 0.28f;
                                iconAnimator.shapeMode = 1;
                                iconAnimator.beatPeriod = 5200.0f;
                                break;
                            }
                            case "anxious": {
                                s0.target = 0.95f;
                                s4.target = -0.1f;
                                s5.target = 1.0f;
                                s2.target = 1.15f;
                                s8.target = 0.85f;
                                s9.target = 0.08f;
                                s10.target = 0.35f;
                                iconAnimator.accentColor = MathUtils.softColor;
                                s12.target = 0.3f;
                                iconAnimator.colorTime = N_2.p(MathUtils.baseColor, iconAnimator.accentColor, 0.25f);
                                s18.target = 0.018f;
                                s19.target = 1600.0f;
                                s17.target = (float) Math.sin(now / 200.0f) * 1.5f;
                                iconAnimator.shapeMode = 1;
                                iconAnimator.beatPeriod = 2800.0f;
                                iconAnimator.jitter = iconAnimator.unit * 0.04f;
                                break;
                            }
                            case "warm": {
                                s0.target = 0.85f;
                                s4.target = 0.7f;
                                s5.target = 1.0f;
                                s2.target = 1.05f;
                                iconAnimator.accentColor = MathUtils.accentColor;
                                s12.target = 0.34f;
                                iconAnimator.colorTime = N_2.p(MathUtils.baseColor, iconAnimator.accentColor, 0.3f);
                                iconAnimator.shapeMode = 1;
                                iconAnimator.beatPeriod = 3800.0f;
                                break;
                            }
                            case "grumpy": {
                                s0.target = 0.45f;
                                s2.target = 0.9f;
                                s5.target = 1.0f;
                                s4.target = -0.45f;
                                s8.target = 1.0f;
                                s9.target = 0.16f;
                                s10.target = -0.2f;
                                iconAnimator.colorTime = MathUtils.highlightColor;
                                iconAnimator.accentColor = N_2.d(4287338661L);
                                s12.target = 0.14f;
                                s21.target = -0.3f;
                                s22.target = 0.25f;
                                iconAnimator.shapeMode = 2;
                                iconAnimator.targetX = iconAnimator.centerX + (iconAnimator.unit * 1.5f);
                                iconAnimator.targetY = iconAnimator.centerY + (iconAnimator.unit * 0.9f);
                                break;
                            }
                            case "serious": {
                                s0.target = 0.62f;
                                s4.target = -0.15f;
                                s5.target = 1.0f;
                                s2.target = 0.92f;
                                s8.target = 1.0f;
                                s9.target = 0.12f;
                                s10.target = -0.18f;
                                iconAnimator.accentColor = N_2.d(4286092970L);
                                s12.target = 0.22f;
                                s17.target = -1.2f;
                                s18.target = 0.008f;
                                iconAnimator.shapeMode = 1;
                                iconAnimator.beatPeriod = 7000.0f;
                                break;
                            }
                            case "soft": {
                                s0.target = 0.7f;
                                s4.target = 0.25f;
                                s5.target = 1.0f;
                                s8.target = 0.2f;
                                s10.target = 0.05f;
                                iconAnimator.accentColor = N_2.d(4288727250L);
                                s12.target = 0.16f;
                                s18.target = 0.008f;
                                s19.target = 4000.0f;
                                iconAnimator.shapeMode = 1;
                                iconAnimator.beatPeriod = 10000.0f;
                                break;
                            }
                        }
                    }
                }
                if (iconAnimator.currentIcon != null) {
                    String icon = iconAnimator.currentIcon;
                    // progress is the fraction of the icon's duration that has elapsed. The icon
                    // is dropped at 1.0 rather than posed past its end.
                    float progress = (float)(now - iconAnimator.actionStartTime) / (float) IconAnimator.iconDuration(icon);
                    if (progress >= 1.0f) {
                        iconAnimator.currentIcon = null;
                    } else {
                        iconAnimator.applyIconPose(icon, now, progress);
                    }
                }

                // Ease each spring's value toward its target.
                for (Spring sp2 : iconAnimator.springs) {
                    float start = sp2.value;
                    float gap = sp2.target - start;
                    // Exponential easing that does not depend on frame rate: each frame closes 1 -
                    // exp(-delta / smoothing) of the gap. With delta = 16 and smoothing = 160 that
                    // is about 9.5%.
                    sp2.value = (1.0f - (float) Math.exp(-delta / sp2.smoothing)) * gap + start;
                }

                // Colours follow their targets with a 500 ms time constant, which is about 3.2% of
                // the gap at 16 ms.
                float colorBlend = 1.0f - (float)Math.exp(-delta / 500.0f);
                iconAnimator.faceColor = N_2.p(iconAnimator.faceColor, iconAnimator.colorTime, colorBlend);
                iconAnimator.glowColor = N_2.p(iconAnimator.glowColor, iconAnimator.accentColor, colorBlend);
                // Phase advances by delta over the s13 period, floored at 300 ms so a small period
                // cannot spin it. With a 4200 ms period one full cycle takes 4200 ms, and the
                // remainder keeps the phase below 1.
                iconAnimator.orbitPhase = (iconAnimator.orbitPhase + delta / Math.max(s13.value, 300.0f)) % 1.0f;
                // Wobble and flash only decay here, with time constants of 240 ms and 120 ms. New
                // kicks come from the mode and gesture code above.
                iconAnimator.scaleBoost = iconAnimator.scaleBoost * (float)Math.exp(-delta / 240.0f);
                iconAnimator.flashAlpha = iconAnimator.flashAlpha * (float)Math.exp(-delta / 120.0f);
                iconAnimator.drawIcon($this$Canvas);
                return u;
            }
        }
    }
}
