/*
 * Each call to invoke runs one branch chosen by kind and takes its inputs from the three captured
 * objects plus the argument. The request branch builds an authorised POST with a JSON body, and
 * the two list branches register one LazyColumn item per list element. The drawing branch is a
 * per-frame step. It reads the time from a MutableLongState and applies the requested AvatarState
 * to an IconAnimator. It then resets every target, and the current mode, a short fade-in, any
 * active emotion and the running currentIcon action each overwrite targets in that order. Finally
 * it eases springs and colours by the frame time and draws. Deadlines, start times and one-shot
 * flags live in IconAnimator fields, so each frame builds on the ones before it.
 */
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
import app.ui.icon.Burst;
import app.ui.icon.Spring;
import app.util.FloatSource;
import app.util.RandomHolder;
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
    /**
     * Fixed at construction, so one instance always runs the same branch on every invoke.
     */
    public final int kind;
    /**
     * Kind 0 holds a String appended to the base URL. Kind 1 holds the List of items and kind 2 a
     * MutableState holding that list. The drawing branch holds the IconAnimator whose fields carry
     * state from frame to frame.
     */
    public final Object first;
    /**
     * Kind 0 holds the JsonObject sent as the body. Kinds 1 and 2 hold the Context handed to
     * QueueItemsComposable. The drawing branch holds the requested AvatarState, which must not be
     * null.
     */
    public final Object second;
    /**
     * Kind 0 holds the ChatController that supplies the body's media type. Kinds 1 and 2 hold a
     * MutableState handed to QueueItemsComposable. The drawing branch holds the MutableLongState
     * read as the current time in milliseconds.
     */
    public final Object third;
    /**
     * kind comes last in the parameter list, and the three objects are stored as given with no
     * type check.
     */
    public ContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final Object invoke(Object p) {
        // Every branch except kind 0 returns this Unit.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The argument is the bearer token. A non-String fails the cast, and the check
                // below rejects a null token.
                String token = (String) p;
                Intrinsics.checkNotNullParameter(token, "token");
                A.e_2 req = new A.e_2(8);
                // The captured string is concatenated with no separator added, so it must carry
                // any leading slash the path needs.
                req.setBaseUrl("https://backend.example" + ((String) first));
                // The body is the JsonObject's toString output, sent with the controller's
                // jsonMediaType.
                req.setMethod("POST", RequestBody.create(((JsonObject) second).toString(),
                        ((ChatController) third).jsonMediaType));
                // The header value is "Bearer " followed by the token exactly as passed in.
                req.setHeader("Authorization", "Bearer ".concat(token));
                // The built request is the result, and nothing is sent here.
                return req.buildRequest();
            }
            case 1: {
                LazyListScope lazyColumn = (LazyListScope) p;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                // The item count comes from a single size() call per invoke. With a null key,
                // items are identified by position, and ItemAccessor(5, items) is passed as the
                // contentType function.
                List items = (List) first;
                lazyColumn.items(items.size(), null, new ItemAccessor(5, items),
                        new a_2(-1091073711, new QueueItemsComposable(items, (Context) second, items,
                                (MutableState) third), true));
                return unit;
            }
            case 2: {
                LazyListScope lazyColumn = (LazyListScope) p;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                MutableState mutableState = (MutableState) first;
                // Kind 2 reads the list through the MutableState, so the count follows the state's
                // value at the time this runs. The state itself is also passed to
                // QueueItemsComposable, and ItemAccessor is built with 4 instead of 5.
                List items = (List) mutableState.getValue();
                lazyColumn.items(items.size(), null, new ItemAccessor(4, items),
                        new a_2(-1091073711, new QueueItemsComposable(items, (Context) second,
                                (MutableState) third, mutableState), true));
                return unit;
            }
            default: {
                // The argument is the Canvas DrawScope the frame is drawn into, and the check
                // rejects null.
                DrawScope canvas = (DrawScope) p;
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                // All deadlines below use this captured value rather than a system clock, so every
                // timer shares whatever time base the state holds.
                long now = ((MutableLongState) third).getLongValue();
                IconAnimator iconAnimator = (IconAnimator) first;
                AvatarState state = (AvatarState) second;
                // A null requested mode is rejected here, before any animator field is touched.
                Intrinsics.checkNotNullParameter(state, "newMode");
                // The first frame, with frameTime 0, assumes 16 ms. Later frames use the real gap
                // capped at 50, so a 400 ms stall moves springs only as far as 50 ms would.
                float delta = iconAnimator.frameTime == 0 ? 16.0f : Math.min((float)(now - iconAnimator.frameTime), 50.0f);
                // The first blink is set only on the very first frame, 2500 ms after it.
                if (iconAnimator.frameTime == 0) {
                    iconAnimator.nextBlinkTime = now + 2500;
                }
                // Stored after delta is computed, so the next frame measures its gap from this
                // one.
                iconAnimator.frameTime = now;
                // Mode changes are handled before targets are set, so the new mode's branch
                // already runs in this frame.
                if (state != iconAnimator.state) {
                    AvatarState prev = iconAnimator.state;
                    // Leaving LOGO, CONNECTING or SLEEP for a mode outside those three and MEET
                    // starts the fade-in applied after the mode branch. MEET is left out and runs
                    // its own eye-opening timeline instead.
                    if ((prev == AvatarState.LOGO || prev == AvatarState.CONNECTING || prev == AvatarState.SLEEP)
                            && (state != AvatarState.LOGO && state != AvatarState.CONNECTING && state != AvatarState.SLEEP && state != AvatarState.MEET)) {
                        iconAnimator.fadeInStartTime = now;
                    }
                    // Entering MEET restarts its timeline. meetStartTime becomes the base for
                    // every threshold in the MEET branch, and every one-shot flag is cleared so
                    // the greeting, the end flag, both blinks and the wobble can fire again.
                    if (state == AvatarState.MEET) {
                        iconAnimator.meetStartTime = now;
                        iconAnimator.greetDue = false;
                        iconAnimator.greetReported = false;
                        iconAnimator.meetOver = false;
                        iconAnimator.meetOverReported = false;
                        iconAnimator.firstBlinkDone = false;
                        iconAnimator.secondBlinkDone = false;
                        iconAnimator.wobbleStarted = false;
                    }
                    // Entering MEET, LOGO or CONNECTING drops any running action icon and emotion,
                    // so neither layer applies in those modes. The gesture start check in another
                    // branch also needs both to be null.
                    if (state == AvatarState.MEET || state == AvatarState.LOGO || state == AvatarState.CONNECTING) {
                        iconAnimator.currentIcon = null;
                        iconAnimator.emotion = null;
                    }
                    // The stored state changes only here, after the entry side effects, so the
                    // checks above compare against the previous mode.
                    iconAnimator.state = state;
                }
                // Local aliases for the animator's Spring objects. Writing .target through them
                // changes the shared springs.
                Spring eyeOpen = iconAnimator.eyeOpen, rightEye = iconAnimator.rightEye, pupilSize = iconAnimator.pupilSize, pupilAlpha = iconAnimator.pupilAlpha, smile = iconAnimator.smile, mouthAlpha = iconAnimator.mouthAlpha, talk = iconAnimator.talk, mouthOpen = iconAnimator.mouthOpen, browAlpha = iconAnimator.browAlpha, browTilt = iconAnimator.browTilt, browRaise = iconAnimator.browRaise, headphones = iconAnimator.headphones, glow = iconAnimator.glow, cyclePeriod = iconAnimator.cyclePeriod, cometAlpha = iconAnimator.cometAlpha, gazeAlpha = iconAnimator.gazeAlpha, frameAlpha = iconAnimator.frameAlpha, tilt = iconAnimator.tilt, breathAmplitude = iconAnimator.breathAmplitude, breathPeriod = iconAnimator.breathPeriod, verticalOffset = iconAnimator.verticalOffset;
                // Reset all targets to their defaults before the current mode applies its own.
                eyeOpen.target = 1.0f;
                iconAnimator.leftEye.target = 1.0f;
                rightEye.target = 1.0f;
                pupilSize.target = 1.0f;
                pupilAlpha.target = 1.0f;
                smile.target = 0.0f;
                mouthAlpha.target = 0.0f;
                talk.target = 0.0f;
                mouthOpen.target = 0.0f;
                browAlpha.target = 0.0f;
                browTilt.target = 0.0f;
                browRaise.target = 0.0f;
                headphones.target = 0.0f;
                glow.target = 0.2f;
                cyclePeriod.target = 4200.0f;
                cometAlpha.target = 0.0f;
                gazeAlpha.target = 1.0f;
                frameAlpha.target = 0.0f;
                tilt.target = 0.0f;
                // A baseline breath of 0.01 over 3000 ms, which several modes and emotions raise
                // or lower.
                breathAmplitude.target = 0.01f;
                breathPeriod.target = 3000.0f;
                verticalOffset.target = 0.0f;
                // These non-spring fields are also reset every frame. Any value a mode or emotion
                // does not set again falls back to what is written here.
                iconAnimator.targetFaceColor = MathUtils.FACE_COLOR;
                iconAnimator.targetGlowColor = MathUtils.GLOW_COLOR;
                iconAnimator.jitter = 0.0f;
                iconAnimator.pendingChar = null;
                iconAnimator.trailHidden = false;
                AvatarState mode = iconAnimator.state;
                // lookX and lookY are not in the reset list above, so a mode or emotion that does
                // not set them keeps the previous frame's look targets.
                Spring lookX = iconAnimator.lookX, lookY = iconAnimator.lookY;
                // The ordinal picks the branch. Ordinals 0 to 10 have cases, and any higher
                // ordinal reaches the default and throws NoWhenBranchMatchedException.
                switch (mode.ordinal()) {
                    case 8: {
                        eyeOpen.target = 0.045f;
                        pupilSize.target = 0.6f;
                        glow.target = 0.09f;
                        verticalOffset.target = 0.12f;
                        iconAnimator.targetFaceColor = MathUtils.dimFaceColor;
                        iconAnimator.targetGlowColor = N_2.d(4286090395L);
                        breathAmplitude.target = 0.018f;
                        breathPeriod.target = 4400.0f;
                        // Every branch that picks gazeMode 2 also sets targetX and targetY in the
                        // same frame. Here the gaze point sits 0.85 radius right of centre and 1.2
                        // radius above it.
                        iconAnimator.gazeMode = 2;
                        iconAnimator.targetX = iconAnimator.centerX + (iconAnimator.radius * 0.85f);
                        iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.radius * 1.2f);
                        // Both coordinates then pass through StringFormatter.waveOffset with sines
                        // of now / 1600 and now / 2100, so x and y drift out of step.
                        iconAnimator.targetX = StringFormatter.waveOffset((float) Math.sin(now / 1600.0f), iconAnimator.radius, 0.06f, iconAnimator.targetX);
                        iconAnimator.targetY = StringFormatter.waveOffset((float) Math.sin(now / 2100.0f), iconAnimator.radius, 0.08f, iconAnimator.targetY);
                        // This runs before nextDreamTime is seeded, so the first frame in this
                        // state only schedules and cannot start the pause. The nextDreamTime > 0
                        // guard blocks an unseeded deadline.
                        if (iconAnimator.dreamStartTime < 0 && now > iconAnimator.nextDreamTime && iconAnimator.nextDreamTime > 0) {
                            iconAnimator.dreamStartTime = now;
                        }
                        // The first frame in this mode finds 0 and seeds the first pause 7000 ms
                        // ahead. No line sets it back to 0, so every later pause uses the 8000
                        // plus jitter schedule.
                        if (iconAnimator.nextDreamTime == 0) {
                            iconAnimator.nextDreamTime = now + 7000;
                        }
                        // While dreamStartTime is positive, 'z' is suppressed for 4600 ms. After that
                        // the next pause is scheduled 8000 ms plus jitter(6000) ahead, and
                        // dreamStartTime goes back to -1.
                        if (iconAnimator.dreamStartTime > 0) {
                            if (now - iconAnimator.dreamStartTime > 4600) {
                                iconAnimator.dreamStartTime = -1;
                                iconAnimator.nextDreamTime = now + 8000 + RandomHolder.floats.jitter(6000L);
                            }
                        } else {
                            // Outside a pause, 'z' is requested on every frame. The reset clears
                            // pendingChar each frame, so it falls back to null as soon as no
                            // branch sets it.
                            iconAnimator.pendingChar = Character.valueOf('z');
                        }
                        break;
                    }
                    case 6: {
                        // Rescheduled only after the deadline passes, 2300 ms plus jitter(1200)
                        // ahead.
                        if (now > iconAnimator.nextLookAsideTime) {
                            iconAnimator.nextLookAsideTime = now + 2300 + RandomHolder.jitterSource.jitter(1200L);
                        }
                        // The side follows the whole seconds of the deadline. A deadline of 12345
                        // gives 12, which is even, so -0.35. A deadline of 13500 gives 13, which
                        // is odd, so 0.5. The side can only change when the deadline is
                        // rescheduled.
                        lookX.target = (iconAnimator.nextLookAsideTime / 1000) % 2 == 0 ? -0.35f : 0.5f;
                        lookY.target = -0.55f;
                        eyeOpen.target = 0.8f;
                        pupilSize.target = 0.8f;
                        iconAnimator.targetGlowColor = MathUtils.softColor;
                        glow.target = 0.2f;
                        iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, iconAnimator.targetGlowColor, 0.18f);
                        iconAnimator.gazeMode = 2;
                        iconAnimator.targetX = iconAnimator.centerX;
                        iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.radius * 1.5f);
                        iconAnimator.targetX = StringFormatter.waveOffset((float) Math.cos(now / 130.0f), iconAnimator.radius, 0.14f, iconAnimator.targetX);
                        iconAnimator.targetY = StringFormatter.waveOffset((float) Math.sin(now / 110.0f), iconAnimator.radius, 0.1f, iconAnimator.targetY);
                        // Each idea deadline adds a Burst at the current gaze point, kicks
                        // scaleBoost to 0.05 (it decays at the end of every frame) and starts a
                        // blink. The next idea comes 2800 ms plus jitter(1800) later.
                        if (now > iconAnimator.nextIdeaTime) {
                            iconAnimator.nextIdeaTime = now + 2800 + RandomHolder.jitterSource.jitter(1800L);
                            iconAnimator.bursts.add(new Burst(
                                    iconAnimator.gazeX,
                                    iconAnimator.gazeY,
                                    now
                            ));
                            iconAnimator.scaleBoost = 0.05f;
                            iconAnimator.startBlink(now);
                        }
                        break;
                    }
                    case 2: {
                        // Elapsed time since meetStartTime, which the MEET entry block above sets.
                        // Every threshold below is measured from that moment.
                        long elapsed = now - iconAnimator.meetStartTime;
                        pupilAlpha.target = 0.0f;
                        gazeAlpha.target = 0.0f;
                        glow.target = 0.16f;
                        cometAlpha.target = 1.0f;
                        cyclePeriod.target = 4200.0f;
                        iconAnimator.gazeMode = 0;
                        // Up to 2900 ms verticalOffset holds 0.08. From 2900 to 4200 it eases toward -0.03
                        // over an 1100 ms span. After 4200 it keeps the reset value 0.
                        if (elapsed <= 2900) {
                            verticalOffset.target = 0.08f;
                        } else if (elapsed < 4200) {
                            // At elapsed 3450 the ratio is 550 / 1100 = 0.5. It goes through
                            // easeOut and then lerps between 0.08 and -0.03.
                            verticalOffset.target = MathUtils.lerp(0.08f, -0.03f, MathUtils.easeOut((float)(elapsed - 2900) / 1100.0f));
                        }
                        // After 1800 ms the comet view gives way to the gaze: comet alpha goes to
                        // 0, gaze alpha to 1, and gazeMode 2 aims 1.6 radius above centre with a
                        // small sine bob.
                        if (elapsed > 1800) {
                            cometAlpha.target = 0.0f;
                            gazeAlpha.target = 1.0f;
                            glow.target = 0.26f;
                            iconAnimator.gazeMode = 2;
                            iconAnimator.targetX = iconAnimator.centerX;
                            iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.radius * 1.6f);
                            iconAnimator.targetY = StringFormatter.waveOffset((float) Math.sin(now / 900.0f), iconAnimator.radius, 0.05f, iconAnimator.targetY);
                        }
                        // The 2500 and 2900 blocks both write eyeOpen and pupilSize. The later
                        // block runs second, so its values win.
                        if (elapsed > 2500) {
                            eyeOpen.target = 0.05f;
                            pupilSize.target = 0.5f;
                        }
                        if (elapsed > 2900) {
                            eyeOpen.target = MathUtils.lerp(0.05f, 1.0f, MathUtils.easeOut((float)(elapsed - 2900) / 1100.0f));
                            pupilAlpha.target = 1.0f;
                            // At elapsed 3450, pupilSize uses inverseLerp(3450, 3200, 4000) = 250
                            // / 800 = 0.3125, and the face colour uses inverseLerp(3450, 2900,
                            // 3900) = 0.55.
                            pupilSize.target = MathUtils.lerp(0.5f, 1.0f, MathUtils.inverseLerp(elapsed, 3200, 4000));
                            iconAnimator.targetFaceColor = N_2.p(MathUtils.dimFaceColor, MathUtils.FACE_COLOR, MathUtils.inverseLerp(elapsed, 2900, 3900));
                        }
                        // firstBlinkDone and secondBlinkDone fire only once per timeline. They stay set until
                        // the MEET entry block clears them.
                        if (elapsed > 4100 && !iconAnimator.firstBlinkDone) {
                            iconAnimator.firstBlinkDone = true;
                            iconAnimator.startBlink(now);
                        }
                        if (elapsed > 4400 && !iconAnimator.secondBlinkDone) {
                            iconAnimator.secondBlinkDone = true;
                            iconAnimator.startBlink(now);
                        }
                        // The eyes glance left from 4600 to 5400 ms and right until 6200, then
                        // settle just below centre.
                        if (elapsed > 4600 && elapsed <= 5400) {
                            lookX.target = -0.6f;
                            lookY.target = -0.1f;
                        } else if (elapsed > 5400 && elapsed <= 6200) {
                            lookX.target = 0.6f;
                            lookY.target = -0.05f;
                        } else if (elapsed > 6200) {
                            lookX.target = 0.0f;
                            lookY.target = 0.05f;
                        }
                        if (elapsed > 5200) {
                            // greetDue and meetOver are set only in this branch and never cleared
                            // by it. Only MEET entry clears them, together with greetReported and
                            // meetOverReported, which this method never sets to true.
                            iconAnimator.greetDue = true;
                        }
                        if (elapsed > 6200 && elapsed <= 7100) {
                            pupilSize.target = 1.18f;
                        }
                        if (elapsed > 6800) {
                            mouthAlpha.target = 1.0f;
                            smile.target = 1.0f;
                        }
                        // The 0.08 scale kick happens once per timeline. Every later frame only
                        // keeps gazeMode 1 with a 3000 ms beatPeriod.
                        if (elapsed > 7100 && !iconAnimator.wobbleStarted) {
                            iconAnimator.wobbleStarted = true;
                            iconAnimator.scaleBoost = 0.08f;
                        }
                        if (elapsed > 7100) {
                            iconAnimator.gazeMode = 1;
                            iconAnimator.beatPeriod = 3000.0f;
                        }
                        // Past 8500 ms meetOver stays true but this branch keeps running. The mode
                        // changes only when a different state is passed in.
                        if (elapsed > 8500) {
                            iconAnimator.meetOver = true;
                        }
                        break;
                    }
                    case 0:
                    case 1: {
                        pupilAlpha.target = 0.0f;
                        gazeAlpha.target = 0.0f;
                        cometAlpha.target = 1.0f;
                        // The two modes share this branch and differ only in cyclePeriod. At 2600
                        // ms, CONNECTING advances the orbit phase at the end about 4200 / 2600 ≈
                        // 1.6 times as fast as the 4200 ms period.
                        cyclePeriod.target = iconAnimator.state == AvatarState.CONNECTING ? 2600.0f : 4200.0f;
                        iconAnimator.gazeMode = 0;
                        verticalOffset.target = 0.08f;
                        break;
                    }
                    case 7: {
                        mouthAlpha.target = 1.0f;
                        talk.target = 1.0f;
                        eyeOpen.target = 0.98f;
                        iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, MathUtils.GLOW_COLOR, 0.5f);
                        iconAnimator.targetGlowColor = MathUtils.GLOW_COLOR;
                        glow.target = 0.34f;
                        // lookX sways between -0.15 and 0.15 on a sine of now / 2400.
                        lookX.target = (float) Math.sin(now / 2400.0f) * 0.15f;
                        lookY.target = 0.03f;
                        iconAnimator.gazeMode = 1;
                        iconAnimator.beatPeriod = 4200.0f;
                        break;
                    }
                    case 4: {
                        eyeOpen.target = 1.06f;
                        pupilSize.target = 1.12f;
                        iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, MathUtils.ambientColor, 0.55f);
                        iconAnimator.targetGlowColor = MathUtils.ambientColor;
                        glow.target = 0.3f;
                        lookX.target = 0.0f;
                        lookY.target = 0.06f;
                        // tilt swings within ±2.4 on a sine of now / 1900.
                        tilt.target = (float) Math.sin(now / 1900.0f) * 2.4f;
                        iconAnimator.gazeMode = 1;
                        iconAnimator.beatPeriod = 5500.0f;
                        break;
                    }
                    case 5: {
                        Pair[] offsets = iconAnimator.lookOffsets;
                        // lookOffsets must not be empty, because both the modulo below and the index read
                        // would throw.
                        if (now > iconAnimator.nextGlanceTime) {
                            iconAnimator.nextGlanceTime = now + 1500 + RandomHolder.jitterSource.jitter(700L);
                            // glanceIndex steps by one on each deadline and wraps. With three
                            // offsets, index 2 goes back to 0.
                            iconAnimator.glanceIndex = (iconAnimator.glanceIndex + 1) % offsets.length;
                        }
                        lookX.target = ((Number) offsets[iconAnimator.glanceIndex].getFirst()).floatValue();
                        lookY.target = ((Number) offsets[iconAnimator.glanceIndex].getSecond()).floatValue();
                        // The smaller pupil holds while now is less than 340 ms past
                        // nextGlanceTime - 1900. Right after a reschedule that difference equals
                        // 400 minus the jitter drawn, so the value drawn decides whether the first
                        // frame is small.
                        pupilSize.target = now - (iconAnimator.nextGlanceTime - 1900) < 340 ? 0.78f : 0.95f;
                        eyeOpen.target = 0.88f;
                        frameAlpha.target = 1.0f;
                        iconAnimator.targetGlowColor = MathUtils.calmColor;
                        glow.target = 0.26f;
                        iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, iconAnimator.targetGlowColor, 0.4f);
                        iconAnimator.gazeMode = 2;
                        // The gaze point sits 1.75 radius right of centre and 1.75 radius above
                        // it.
                        iconAnimator.targetX = iconAnimator.centerX + (iconAnimator.radius * 1.75f);
                        iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.radius * 1.75f);
                        break;
                    }
                    case 3: {
                        // A new pose is drawn once the deadline passes, 2200 ms plus jitter(2600)
                        // ahead, and is held until the next one.
                        if (now > iconAnimator.nextPoseTime) {
                            FloatSource random = RandomHolder.floats;
                            iconAnimator.nextPoseTime = now + 2200 + RandomHolder.jitterSource.jitter(2600L);
                            // A draw below 0.4 re-centres the pose. Otherwise each axis is (next *
                            // 2 - 1) scaled, so a draw of 0.75 gives poseLookX = 0.5 * 0.4 = 0.2.
                            if (random.next() < 0.4f) {
                                iconAnimator.poseLookX = 0.0f;
                                iconAnimator.poseLookY = 0.0f;
                            } else {
                                iconAnimator.poseLookX = ((random.next() * 2 - 1)) * 0.4f;
                                iconAnimator.poseLookY = ((random.next() * 2 - 1)) * 0.22f;
                            }
                        }
                        lookX.target = iconAnimator.poseLookX;
                        lookY.target = iconAnimator.poseLookY;
                        iconAnimator.gazeMode = 1;
                        iconAnimator.beatPeriod = 9000.0f;
                        // A gesture starts only when no action icon, emotion or gesture is running
                        // and a seeded deadline has passed. As in the dream pause, the seeding
                        // below runs after this check, so the first frame only schedules.
                        if (iconAnimator.currentIcon == null && iconAnimator.emotion == null && iconAnimator.gestureIndex < 0 && now > iconAnimator.nextGestureTime && iconAnimator.nextGestureTime > 0) {
                            FloatSource r2 = RandomHolder.floats;
                            // The switch below has cases for 0, 1 and every other value, so this
                            // index chooses one of three gestures.
                            iconAnimator.gestureIndex = RandomHolder.jitterSource.random().nextInt(3);
                            iconAnimator.gestureStartTime = now;
                        }
                        // Seeded 8000 ms ahead on the first frame in this mode. After that each
                        // finished gesture reschedules it, so it never returns to 0.
                        if (iconAnimator.nextGestureTime == 0) {
                            iconAnimator.nextGestureTime = now + 8000;
                        }
                        if (iconAnimator.gestureIndex >= 0) {
                            // Every gesture ends by setting gestureIndex back to -1 and scheduling the
                            // next one, which keeps them from overlapping.
                            long elapsed = now - iconAnimator.gestureStartTime;
                            switch (iconAnimator.gestureIndex) {
                                case 0: {
                                    // Between 150 and 620 ms the right eye shuts with a half
                                    // smile. Once the window closes, the per-frame reset restores
                                    // both.
                                    if (elapsed > 150 && elapsed < 620) {
                                        rightEye.target = 0.0f;
                                        smile.target = 0.5f;
                                        mouthAlpha.target = 0.6f;
                                    }
                                    // Ends after 900 ms and schedules the next gesture 8000 ms
                                    // plus jitter(9000) ahead.
                                    if (elapsed > 900) {
                                        iconAnimator.gestureIndex = -1;
                                        iconAnimator.nextGestureTime = now + 8000 + RandomHolder.jitterSource.jitter(9000L);
                                    }
                                    break;
                                }
                                case 1: {
                                    // rise climbs from 200 to 1100 ms, and the second factor falls
                                    // from 1700 to 2500 ms. At 1400 ms amount is 1, which gives eyeOpen = 1
                                    // - 0.92 = 0.08.
                                    float rise = MathUtils.easeInOut(MathUtils.inverseLerp((float) elapsed, 200.0f, 1100.0f));
                                    float amount = (1.0f - MathUtils.easeInOut(MathUtils.inverseLerp((float) elapsed, 1700.0f, 2500.0f))) * rise;
                                    eyeOpen.target = 1.0f - amount * 0.92f;
                                    mouthAlpha.target = amount;
                                    mouthOpen.target = amount;
                                    breathAmplitude.target = 0.016f;
                                    // Ends at 2700 ms, 200 ms after the fall window closes. It
                                    // adds a blink and uses a longer base delay of 9000 ms plus
                                    // jitter(9000).
                                    if (elapsed > 2700) {
                                        iconAnimator.gestureIndex = -1;
                                        iconAnimator.nextGestureTime = now + 9000 + RandomHolder.jitterSource.jitter(9000L);
                                        iconAnimator.startBlink(now);
                                    }
                                    break;
                                }
                                default: {
                                    // Looks left until 900 ms, then right until 1800, then
                                    // centres. It ends after 2300 ms and schedules the next
                                    // gesture 8000 ms plus jitter(9000) ahead.
                                    if (elapsed < 900.0f) {
                                        lookX.target = -0.65f;
                                        lookY.target = -0.15f;
                                    } else if (elapsed < 1800.0f) {
                                        lookX.target = 0.65f;
                                        lookY.target = -0.1f;
                                    } else {
                                        lookX.target = 0.0f;
                                        lookY.target = 0.0f;
                                    }
                                    if (elapsed > 2300.0f) {
                                        iconAnimator.gestureIndex = -1;
                                        iconAnimator.nextGestureTime = now + 8000 + RandomHolder.jitterSource.jitter(9000L);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    case 10: {
                        eyeOpen.target = 0.55f;
                        smile.target = 0.6f;
                        mouthAlpha.target = 1.0f;
                        headphones.target = 1.0f;
                        iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, MathUtils.GLOW_COLOR, 0.3f);
                        iconAnimator.targetGlowColor = MathUtils.GLOW_COLOR;
                        glow.target = 0.3f;
                        // tilt and targetX share the sine of now / 430, so the head tilt and the
                        // sideways gaze sway move in step.
                        tilt.target = (float) Math.sin(now / 430.0f) * 3.2f;
                        breathAmplitude.target = 0.02f;
                        breathPeriod.target = 860.0f;
                        lookY.target = -0.1f;
                        iconAnimator.gazeMode = 2;
                        iconAnimator.targetX = StringFormatter.waveOffset((float) Math.sin(now / 430.0f), iconAnimator.radius, 0.55f, iconAnimator.centerX);
                        iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.radius * 1.55f);
                        // 'n' is requested on every frame in this mode, where the branch for
                        // ordinal 8 uses 'z'.
                        iconAnimator.pendingChar = Character.valueOf('n');
                        break;
                    }
                    case 9: {
                        eyeOpen.target = 0.7f;
                        pupilAlpha.target = 0.5f;
                        glow.target = 0.1f;
                        iconAnimator.targetFaceColor = MathUtils.dimFaceColor;
                        iconAnimator.targetGlowColor = N_2.d(4286090395L);
                        iconAnimator.gazeMode = 1;
                        // This mode sets no look target and no gaze point, so lookX and lookY
                        // carry over from earlier frames. It only sets a slow 12000 ms beatPeriod,
                        // half pupil alpha and a dim face.
                        iconAnimator.beatPeriod = 12000.0f;
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The fade-in runs after the mode branch so it can cap what the mode chose. A
                // value of -1 or 0 in fadeInStartTime turns it off.
                long lastSwitch = iconAnimator.fadeInStartTime;
                if (lastSwitch > 0 && iconAnimator.state != AvatarState.MEET) {
                    long sinceSwitch = now - lastSwitch;
                    if (sinceSwitch < 1100) {
                        float fade = MathUtils.easeOut((float) sinceSwitch / 900.0f);
                        // Math.min only caps. A mode target already lower than the ramp is kept.
                        // At sinceSwitch = 425 the pupilAlpha ratio is 0.5, halfway between 150 and 700.
                        eyeOpen.target = Math.min(eyeOpen.target, MathUtils.lerp(0.05f, 1.0f, fade));
                        pupilAlpha.target = Math.min(pupilAlpha.target, MathUtils.inverseLerp((float) sinceSwitch, 150.0f, 700.0f));
                        // Unlike eyeOpen and pupilAlpha, verticalOffset is overwritten outright for the whole 1100 ms.
                        verticalOffset.target = MathUtils.lerp(0.11f, -0.045f, fade);
                    } else {
                        // Once 1100 ms have passed the start is cleared to -1, so later frames
                        // skip this block until the next qualifying mode change.
                        iconAnimator.fadeInStartTime = -1;
                    }
                }
                // Emotions run after the fade-in, so an emotion's eyeOpen replaces the fade-in cap
                // rather than being limited by it.
                if (iconAnimator.emotion != null) {
                    long elapsed = now - iconAnimator.emotionStartTime;
                    // speaking changes three emotions only. It keeps the surprised mouth closed
                    // and opens the eyes wider for happy (0.6 against 0.3) and excited (0.75
                    // against 0.55).
                    boolean speaking = iconAnimator.state == AvatarState.SPEAKING;
                    // Expiry is checked first. A string with no matching case leaves the mode's
                    // targets untouched until it expires.
                    if (elapsed > iconAnimator.emotionDuration) {
                        iconAnimator.emotion = null;
                    } else {
                        switch (iconAnimator.emotion) {
                            case "angry": {
                                eyeOpen.target = 0.5f;
                                pupilSize.target = 0.8f;
                                mouthAlpha.target = 1.0f;
                                smile.target = -1.0f;
                                browAlpha.target = 1.0f;
                                browTilt.target = 0.42f;
                                browRaise.target = -0.35f;
                                iconAnimator.targetGlowColor = MathUtils.angryColor;
                                glow.target = 0.3f;
                                iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, iconAnimator.targetGlowColor, 0.35f);
                                breathAmplitude.target = 0.014f;
                                breathPeriod.target = 1400.0f;
                                iconAnimator.gazeMode = 2;
                                // jitter is a fraction of radius: 0.05 here, 0.02 for excited and
                                // 0.04 for anxious. The per-frame reset puts it back to 0 once the
                                // emotion ends.
                                iconAnimator.jitter = iconAnimator.radius * 0.05f;
                                iconAnimator.targetX = iconAnimator.centerX;
                                iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.radius * 1.5f);
                                break;
                            }
                            case "surprised": {
                                eyeOpen.target = 1.2f;
                                pupilSize.target = 0.72f;
                                mouthAlpha.target = 1.0f;
                                mouthOpen.target = speaking ? 0.0f : 1.0f;
                                browAlpha.target = 1.0f;
                                browRaise.target = 1.0f;
                                browTilt.target = 0.0f;
                                iconAnimator.targetGlowColor = MathUtils.softColor;
                                glow.target = 0.3f;
                                iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, iconAnimator.targetGlowColor, 0.2f);
                                iconAnimator.gazeMode = 2;
                                iconAnimator.targetX = iconAnimator.centerX;
                                iconAnimator.targetY = iconAnimator.centerY - (iconAnimator.radius * 1.7f);
                                iconAnimator.targetY = StringFormatter.waveOffset((float) Math.sin(now / 300.0f), iconAnimator.radius, 0.04f, iconAnimator.targetY);
                                break;
                            }
                            case "happy": {
                                eyeOpen.target = speaking ? 0.6f : 0.3f;
                                smile.target = 1.0f;
                                mouthAlpha.target = 1.0f;
                                pupilSize.target = 1.1f;
                                iconAnimator.targetGlowColor = MathUtils.GLOW_COLOR;
                                glow.target = 0.34f;
                                iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, iconAnimator.targetGlowColor, 0.35f);
                                iconAnimator.gazeMode = 1;
                                iconAnimator.beatPeriod = 2100.0f;
                                break;
                            }
                            case "excited": {
                                eyeOpen.target = speaking ? 0.75f : 0.55f;
                                smile.target = 0.85f;
                                mouthAlpha.target = 1.0f;
                                pupilSize.target = 1.18f;
                                browAlpha.target = 0.5f;
                                browRaise.target = 0.45f;
                                browTilt.target = 0.0f;
                                iconAnimator.targetGlowColor = MathUtils.calmColor;
                                glow.target = 0.46f;
                                iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, iconAnimator.targetGlowColor, 0.4f);
                                breathAmplitude.target = 0.016f;
                                breathPeriod.target = 1800.0f;
                                iconAnimator.gazeMode = 1;
                                iconAnimator.beatPeriod = 1600.0f;
                                iconAnimator.jitter = iconAnimator.radius * 0.02f;
                                break;
                            }
                            case "sorry": {
                                eyeOpen.target = 0.75f;
                                smile.target = 0.15f;
                                mouthAlpha.target = 1.0f;
                                browAlpha.target = 0.55f;
                                browTilt.target = -0.05f;
                                browRaise.target = 0.2f;
                                iconAnimator.targetGlowColor = MathUtils.GLOW_COLOR;
                                glow.target = 0.22f;
                                lookY.target = 0.15f;
                                iconAnimator.gazeMode = 1;
                                iconAnimator.beatPeriod = 6000.0f;
                                break;
                            }
                            case "sad": {
                                eyeOpen.target = 0.55f;
                                smile.target = -0.65f;
                                mouthAlpha.target = 1.0f;
                                pupilSize.target = 0.95f;
                                browAlpha.target = 0.7f;
                                browTilt.target = -0.08f;
                                browRaise.target = 0.15f;
                                iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, MathUtils.dimFaceColor, 0.5f);
                                iconAnimator.targetGlowColor = N_2.d(4284779700L);
                                glow.target = 0.18f;
                                breathAmplitude.target = 0.012f;
                                breathPeriod.target = 4200.0f;
                                iconAnimator.gazeMode = 1;
                                iconAnimator.beatPeriod = 9000.0f;
                                break;
                            }
                            case "calm": {
                                eyeOpen.target = 0.9f;
                                smile.target = 0.2f;
                                mouthAlpha.target = 1.0f;
                                iconAnimator.targetGlowColor = MathUtils.GLOW_COLOR;
                                glow.target = 0.28f;
                                iconAnimator.gazeMode = 1;
                                iconAnimator.beatPeriod = 5200.0f;
                                break;
                            }
                            case "anxious": {
                                eyeOpen.target = 0.95f;
                                smile.target = -0.1f;
                                mouthAlpha.target = 1.0f;
                                pupilSize.target = 1.15f;
                                browAlpha.target = 0.85f;
                                browTilt.target = 0.08f;
                                browRaise.target = 0.35f;
                                iconAnimator.targetGlowColor = MathUtils.softColor;
                                glow.target = 0.3f;
                                iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, iconAnimator.targetGlowColor, 0.25f);
                                breathAmplitude.target = 0.018f;
                                breathPeriod.target = 1600.0f;
                                // tilt oscillates within ±1.5 on a sine of now / 200, the shortest
                                // divisor of any tilt sine in this method.
                                tilt.target = (float) Math.sin(now / 200.0f) * 1.5f;
                                iconAnimator.gazeMode = 1;
                                iconAnimator.beatPeriod = 2800.0f;
                                iconAnimator.jitter = iconAnimator.radius * 0.04f;
                                break;
                            }
                            case "warm": {
                                eyeOpen.target = 0.85f;
                                smile.target = 0.7f;
                                mouthAlpha.target = 1.0f;
                                pupilSize.target = 1.05f;
                                iconAnimator.targetGlowColor = MathUtils.GLOW_COLOR;
                                glow.target = 0.34f;
                                iconAnimator.targetFaceColor = N_2.p(MathUtils.FACE_COLOR, iconAnimator.targetGlowColor, 0.3f);
                                iconAnimator.gazeMode = 1;
                                iconAnimator.beatPeriod = 3800.0f;
                                break;
                            }
                            case "grumpy": {
                                eyeOpen.target = 0.45f;
                                pupilSize.target = 0.9f;
                                mouthAlpha.target = 1.0f;
                                smile.target = -0.45f;
                                browAlpha.target = 1.0f;
                                browTilt.target = 0.16f;
                                browRaise.target = -0.2f;
                                iconAnimator.targetFaceColor = MathUtils.dimFaceColor;
                                iconAnimator.targetGlowColor = N_2.d(4287338661L);
                                glow.target = 0.14f;
                                // grumpy sets both the look offsets and a gaze point 1.5 radius
                                // right of centre and 0.9 radius below it.
                                lookX.target = -0.3f;
                                lookY.target = 0.25f;
                                iconAnimator.gazeMode = 2;
                                iconAnimator.targetX = iconAnimator.centerX + (iconAnimator.radius * 1.5f);
                                iconAnimator.targetY = iconAnimator.centerY + (iconAnimator.radius * 0.9f);
                                break;
                            }
                            case "serious": {
                                eyeOpen.target = 0.62f;
                                smile.target = -0.15f;
                                mouthAlpha.target = 1.0f;
                                pupilSize.target = 0.92f;
                                browAlpha.target = 1.0f;
                                browTilt.target = 0.12f;
                                browRaise.target = -0.18f;
                                iconAnimator.targetGlowColor = N_2.d(4286092970L);
                                glow.target = 0.22f;
                                tilt.target = -1.2f;
                                breathAmplitude.target = 0.008f;
                                iconAnimator.gazeMode = 1;
                                iconAnimator.beatPeriod = 7000.0f;
                                break;
                            }
                            case "soft": {
                                eyeOpen.target = 0.7f;
                                smile.target = 0.25f;
                                mouthAlpha.target = 1.0f;
                                browAlpha.target = 0.2f;
                                browRaise.target = 0.05f;
                                iconAnimator.targetGlowColor = N_2.d(4288727250L);
                                glow.target = 0.16f;
                                breathAmplitude.target = 0.008f;
                                breathPeriod.target = 4000.0f;
                                iconAnimator.gazeMode = 1;
                                iconAnimator.beatPeriod = 10000.0f;
                                break;
                            }
                        }
                    }
                }
                if (iconAnimator.currentIcon != null) {
                    String icon = iconAnimator.currentIcon;
                    // progress is the elapsed fraction of actionDuration, so 250 ms into a 1000 ms
                    // action gives 0.25. At 1 or more the icon is cleared, and updateAction is not
                    // called for that frame.
                    float progress = (float)(now - iconAnimator.actionStartTime) / (float) IconAnimator.actionDuration(icon);
                    if (progress >= 1.0f) {
                        iconAnimator.currentIcon = null;
                    } else {
                        iconAnimator.updateAction(icon, now, progress);
                    }
                }

                // Ease each spring's value toward its target.
                for (Spring spring : iconAnimator.springs) {
                    float start = spring.value;
                    float gap = spring.target - start;
                    // Each spring closes the fraction 1 - exp(-delta / smoothing) of its gap,
                    // which scales with elapsed time rather than frame count. With delta 16 and
                    // smoothing 16 a spring at 0 with target 1 moves to about 0.632.
                    spring.value = (1.0f - (float) Math.exp(-delta / spring.smoothing)) * gap + start;
                }

                // Colours follow the same rule with a fixed 500 ms constant. At delta 16 each
                // colour moves about 3.1% of the way to its target.
                float colorBlend = 1.0f - (float)Math.exp(-delta / 500.0f);
                iconAnimator.faceColor = N_2.p(iconAnimator.faceColor, iconAnimator.targetFaceColor, colorBlend);
                iconAnimator.glowColor = N_2.p(iconAnimator.glowColor, iconAnimator.targetGlowColor, colorBlend);
                // Phase advances by delta over the cyclePeriod period, floored at 300 ms so a small period
                // cannot spin it. With a 4200 ms period one full cycle takes 4200 ms, and the
                // remainder keeps the phase below 1.
                iconAnimator.orbitPhase = (iconAnimator.orbitPhase + delta / Math.max(cyclePeriod.value, 300.0f)) % 1.0f;
                // scaleBoost and flashAlpha decay geometrically, keeping about 93.6% and 87.5% per
                // 16 ms frame. The 0.08 MEET kick falls below 0.01 after roughly 240 * ln 8 ≈ 500
                // ms.
                iconAnimator.scaleBoost = iconAnimator.scaleBoost * (float)Math.exp(-delta / 240.0f);
                iconAnimator.flashAlpha = iconAnimator.flashAlpha * (float)Math.exp(-delta / 120.0f);
                // Drawing runs after every update, so the frame shows this frame's eased values.
                iconAnimator.drawFrame(canvas);
                return unit;
            }
        }
    }
}
