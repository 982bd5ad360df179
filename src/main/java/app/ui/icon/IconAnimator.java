/*
 * Renders an animated avatar frame by frame: a figure-eight face with pupils, brows, mouth and
 * headphones, a wandering gaze spark with a fading trail, floating note glyphs, spark bursts, a
 * thought bubble and one of several timed action icons drawn above the head. Callers set the
 * public fields (frameTime, state, gazeMode, orbitPhase, currentIcon, spring targets and so on)
 * and then call draw or drawFrame, which reads those fields and the springs' current values. draw
 * fixes centerX, centerY and radius from the scope size before anything else, and drawFace,
 * drawActionIcon, drawGatherDots and orbitPoint all measure from those fields. updateAction steers
 * the gaze target and spring targets for the running action from its progress, using the centre
 * and radius left by the last draw, so the icon drawActionIcon paints and the point the gaze
 * follows share one geometry.
 */
package app.ui.icon;

import A.r_2;
import A.y0_2;

import A0.q_2;

import kotlin.Pair;
import kotlin.Triple;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

import J0.Offset;
import J0.Rect;
import J0.Size;

import K0.AndroidPath;
import K0.AndroidPathEffect;
import K0.Color;
import K0.LinearGradient;
import K0.N_2;

import M0.DrawScope;
import M0.Stroke;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public final class IconAnimator {
    /**
     * Start of the current emotion; draw times the 450 ms pop of the surprised "!" from it.
     */
    public long emotionStartTime;
    /**
     * The clock for a whole frame: draw reads it once, so every animation in one frame uses the
     * same timestamp.
     */
    public long frameTime;
    public float centerX;
    public float centerY;
    /**
     * Position along the figure-eight in turns; it is multiplied by 2π for gaze mode 0 and for the
     * comet heads in drawFace.
     */
    public float orbitPhase;
    /**
     * Added straight onto the breathing scale of the face; actions set it to 0.05 or 0.06 for a 5
     * to 6 percent swell.
     */
    public float scaleBoost;
    /**
     * Earliest frame time at which draw may start an automatic blink; draw pushes it forward each
     * time it starts one.
     */
    public long nextBlinkTime;
    public boolean active;
    public boolean enabled;
    public boolean visible;
    public boolean selected;
    public boolean pressed;
    public boolean focused;
    public boolean checked;
    /**
     * Smoothed gaze position in scope pixels; draw eases it toward the current mode's goal each
     * frame, and the trail, spark, notes, gather dots and bursts all read it.
     */
    public float gazeX;
    public float gazeY;
    /**
     * False until the first draw, which then puts the gaze straight onto its goal instead of
     * easing in from the origin.
     */
    public boolean gazeInitialized;
    /**
     * 0 follows the figure-eight, 1 circles above the face, any other value chases
     * targetX/targetY; updateAction uses 2.
     */
    public int gazeMode;
    public float targetX;
    public float targetY;
    /**
     * Largest random offset in pixels added to the gaze goal on each axis; 0 turns it off.
     */
    public float jitter;
    /**
     * Symbol the gaze spark emits as floating notes: 'z' gives slow sleepy letters, any other
     * character gives music notes, and null emits none.
     */
    public Character pendingChar;
    /**
     * Forces the gaze spark's alpha to zero, which also clears its trail and stops notes; the code
     * and screenctl actions set it.
     */
    public boolean trailHidden;
    /**
     * Frame time of the last emitted note, used to space notes 650 ms apart, or 1300 ms for 'z'.
     */
    public long lastNoteTime;
    public long startedAt;
    public long stoppedAt;
    public long pausedAt;
    public long resumedAt;
    public long updatedAt;
    public float level;
    public float amount;
    public long shownAt;
    public int count;
    public long hiddenAt;
    /**
     * Name of the running action; draw paints its icon while the time since actionStartTime is
     * under actionDuration, and null shows none.
     */
    public String currentIcon;
    public long actionStartTime;
    /**
     * One-shot latch for updateAction's single events (bursts, flash, scale boosts, blink); this
     * class only ever sets it to true.
     */
    public boolean actionTriggered;
    /**
     * Strength of a full-scope overlay drawn at half this value; the photo action sets it to 1.
     */
    public float flashAlpha;
    /**
     * Tip of the screenctl pointer, written by updateAction and read by drawActionIcon.
     */
    public float pointerX;
    public float pointerY;
    /**
     * Only "surprised" has an effect here: it draws a popping "!" above the gaze spark.
     */
    public String emotion;
    /**
     * Each spring is read through its value and steered through its target; in this class only
     * updateAction sets targets, and the drawing code only reads values.
     */
    public final Spring eyeOpen;
    public final Spring leftEye;
    public final Spring rightEye;
    public final Spring lookX;
    public final Spring lookY;
    public final Spring pupilSize;
    public final Spring pupilAlpha;
    public final Spring smile;
    public final Spring mouthAlpha;
    public final Spring talk;
    public final Spring mouthOpen;
    public final Spring browAlpha;
    public final Spring browTilt;
    public final Spring browRaise;
    public final Spring headphones;
    public final Spring glow;
    public final Spring cyclePeriod;
    public final Spring cometAlpha;
    public final Spring gazeAlpha;
    public final Spring frameAlpha;
    public final Spring tilt;
    public final Spring breathAmplitude;
    public final Spring breathPeriod;
    public final Spring verticalOffset;
    /**
     * The 24 springs above gathered in one list, in declaration order.
     */
    public final List<Spring> springs;
    /**
     * Packed colour values handed to the Color helpers: faceColor tints the outline gradient,
     * headband, cup rims and brows, glowColor the halo, pupils, gaze spark, trail and notes.
     */
    public long faceColor;
    public long targetFaceColor;
    public long glowColor;
    public long targetGlowColor;
    public AvatarState state;
    public long blinkStartTime;
    public long lastEventTime;
    public long pendingEventTime;
    public float beatPeriod;
    /**
     * Up to 16 recent gaze positions held as Offset objects, oldest first; emptied whenever the
     * gaze spark is hidden.
     */
    public final ArrayDeque trail;
    /**
     * Floating note glyphs, at most 16 with the oldest dropped first; expired ones are removed
     * each frame before drawing.
     */
    public final ArrayList<Note> notes;
    /**
     * Eight-ray spark bursts started by actions; draw gives each 700 ms.
     */
    public final ArrayList<Burst> bursts;
    public int glanceIndex;
    public long dreamStartTime;
    /**
     * Five look directions as (x, y) pairs, the last being (0, 0).
     */
    public final Pair[] lookOffsets;
    public long emotionDuration;
    /**
     * One Paint shared by all text drawn here; each user sets size and colour before drawing, so
     * only settings it does not reset carry over from the previous text.
     */
    public final Paint textPaint;
    /**
     * Face radius in pixels, 0.21 of the smaller scope side once draw has run; until then it is 1,
     * which also shrinks every target updateAction computes.
     */
    public float radius;
    // targetFaceColor and targetGlowColor are the colours that faceColor and glowColor ease toward;
    // dreamStartTime starts the thought bubble (a dream in SLEEP).
    // The MEET timeline: meetStartTime is its start; greetDue (5.2 s) and meetOver (8.5 s) mark
    // its greeting and its end, greetReported and meetOverReported that the avatar has reported
    // them; the other flags fire its blinks and wobble once.
    public boolean greetDue;
    public boolean greetReported;
    public boolean meetOver;
    public boolean meetOverReported;
    public boolean firstBlinkDone;
    public boolean secondBlinkDone;
    public boolean wobbleStarted;
    public long meetStartTime;
    // Fade-in after LOGO, CONNECTING or SLEEP (-1 or 0: none).
    public long fadeInStartTime;
    // Deadlines of the states' own moves: the next dream in SLEEP, look-aside in THINKING, idea
    // burst in THINKING, glance in CAMERA, pose and gesture in IDLE (gestureIndex: the running
    // gesture, -1 none, started at gestureStartTime).
    public long nextDreamTime;
    public long nextLookAsideTime;
    public long nextIdeaTime;
    public long nextGlanceTime;
    public long nextPoseTime;
    public long nextGestureTime;
    public long gestureStartTime;
    public int gestureIndex = -1;
    // The IDLE pose: where the eyes look.
    public float poseLookX;
    public float poseLookY;

    /**
     * Builds the springs, the colour pairs, the sentinels and the text paint; start times of -1
     * mean "not running", which the blink and thought-bubble code test.
     */
    public IconAnimator() {
        eyeOpen = new Spring(1.0f, 150.0f);
        leftEye = new Spring(1.0f, 80.0f);
        rightEye = new Spring(1.0f, 80.0f);
        lookX = new Spring(0.0f, 260.0f);
        lookY = new Spring(0.0f, 260.0f);
        pupilSize = new Spring(1.0f, 220.0f);
        pupilAlpha = new Spring(0.0f, 300.0f);
        smile = new Spring(0.0f, 320.0f);
        mouthAlpha = new Spring(0.0f, 280.0f);
        talk = new Spring(0.0f, 220.0f);
        mouthOpen = new Spring(0.0f, 200.0f);
        browAlpha = new Spring(0.0f, 260.0f);
        browTilt = new Spring(0.0f, 260.0f);
        browRaise = new Spring(0.0f, 260.0f);
        headphones = new Spring(0.0f, 400.0f);
        glow = new Spring(0.2f, 600.0f);
        cyclePeriod = new Spring(4200.0f, 800.0f);
        cometAlpha = new Spring(1.0f, 350.0f);
        gazeAlpha = new Spring(0.0f, 350.0f);
        frameAlpha = new Spring(0.0f, 400.0f);
        tilt = new Spring(0.0f, 300.0f);
        breathAmplitude = new Spring(0.01f, 900.0f);
        breathPeriod = new Spring(3000.0f, 900.0f);
        verticalOffset = new Spring(0.08f, 300.0f);
        springs = CollectionsKt.listOf(new Spring[]{eyeOpen, leftEye, rightEye, lookX, lookY, pupilSize, pupilAlpha, smile,
                mouthAlpha, talk, mouthOpen, browAlpha, browTilt, browRaise, headphones, glow, cyclePeriod, cometAlpha,
                gazeAlpha, frameAlpha, tilt, breathAmplitude, breathPeriod, verticalOffset});
        // Current and target colours start equal, so no colour change is pending at start.
        targetFaceColor = faceColor = MathUtils.FACE_COLOR;
        targetGlowColor = glowColor = MathUtils.GLOW_COLOR;
        state = AvatarState.LOGO;
        // -1 marks no blink in progress; startBlink only starts one while this is negative, and
        // draw returns it to -1 after 160 ms.
        blinkStartTime = -1L;
        lastEventTime = -1L;
        pendingEventTime = -1L;
        // Period in ms of gaze mode 1's circle.
        beatPeriod = 8000.0f;
        trail = new ArrayDeque();
        notes = new ArrayList<>();
        bursts = new ArrayList<>();
        glanceIndex = -1;
        // -1 keeps the thought bubble hidden; draw shows it only for a positive start time.
        dreamStartTime = -1L;
        lookOffsets = new Pair[]{new Pair(-0.65f, 0.05f), new Pair(0.65f, 0.1f), new Pair(0.15f, -0.35f),
                new Pair(-0.25f, 0.35f), new Pair(0.0f, 0.0f)};
        emotionDuration = 2600L;
        // Centred alignment makes the x passed to drawText the middle of each glyph, so notes, "!"
        // and "</>" centre on their points.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        textPaint = paint;
        radius = 1.0f;
    }

    /** Draws the frame on a Canvas's real draw scope. */
    public final void drawFrame(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
        draw(new DrawScope(scope));
    }

    // Fades an action icon in at the start and out at the end of its run.
    public static float iconAlpha(float progress) {
        // Taking the minimum lets whichever fade is further along win, so the rise over 0.12–0.28
        // governs the start and the fall over 0.8–0.94 the end.
        return Math.min(MathUtils.ramp(progress, 0.12f, 0.28f), 1.0f - MathUtils.ramp(progress, 0.8f, 0.94f));
    }

    /**
     * Draws a glowing dot: a three-colour disc of three times sparkRadius behind a solid core of
     * sparkRadius, both at (x, y); the core uses 0.95 of alpha and the tint 0.7 of it, each
     * clamped to 0..1 so an alpha above 1 cannot overflow.
     */
    public static void drawSpark(DrawScope scope, float x, float y, float sparkRadius, long color, float alpha) {
        // A zero or negative radius draws nothing, so callers may pass shrinking sizes without
        // checks.
        if (sparkRadius <= 0.0f) {
            return;
        }
        long white = Color.c;
        float coreAlpha = 0.95f * alpha;
        List colors = CollectionsKt.listOf(new Color[]{
                new Color(Color.c(MathUtils.clamp(coreAlpha, 0.0f, 1.0f), white)),
                new Color(Color.c(MathUtils.clamp(0.7f * alpha, 0.0f, 1.0f), color)),
                new Color(Color.f)});
        float glowRadius = 3.0f * sparkRadius;
        scope.t0(A.n_2.J(colors, D3.d_2.D(x, y), glowRadius, 8), glowRadius, D3.d_2.D(x, y));
        DrawScope.L(scope, Color.c(MathUtils.clamp(coreAlpha, 0.0f, 1.0f), white), sparkRadius, D3.d_2.D(x, y), null, 120);
    }

    // Strokes the polyline through the points up to the given fraction of its segments.
    public static void drawPolyline(DrawScope scope, Offset[] points, float progress, long color, float strokeWidth) {
        // Nothing is drawn at or below zero progress.
        if (progress <= 0.0f) {
            return;
        }
        // position counts segments done: with five points and progress 0.6, lastIndex is 4 and
        // position 2.4, so points 1 and 2 are added whole and a last point 40% of the way from
        // point 2 to point 3 ends the line.
        int lastIndex = points.length - 1;
        float position = lastIndex * progress;
        AndroidPath path = N_2.h();
        // The array needs at least one point, since points[0] is read unconditionally.
        path.g(Offset.e(points[0].a), Offset.f(points[0].a));
        int whole = (int) position;
        // The index <= lastIndex bound keeps a progress above 1 from reading past the array; such
        // progress draws the whole polyline.
        for (int index = 1; index <= whole && index <= lastIndex; index++) {
            path.f(Offset.e(points[index].a), Offset.f(points[index].a));
        }
        float fraction = position - whole;
        // whole < lastIndex skips the partial step once the line is complete, where points[whole +
        // 1] would not exist.
        if (fraction > 0.0f && whole < lastIndex) {
            long from = points[whole].a;
            long to = points[whole + 1].a;
            path.f(MathUtils.lerp(Offset.e(from), Offset.e(to), fraction),
                    MathUtils.lerp(Offset.f(from), Offset.f(to), fraction));
        }
        DrawScope.F(scope, path, color, new Stroke(strokeWidth, 0.0f, 1, 1, null, 18), 52);
    }

    /**
     * Calls drawGatherDots with the sparks returning to the gaze between progress 0.85 and 0.97,
     * the window used by calendar, call, timer and document.
     */
    public static void drawGatherDotsDefault(IconAnimator animator, DrawScope scope, Offset[] points, float progress,
            long color) {
        animator.drawGatherDots(scope, points, progress, color, 0.85f, 0.97f);
    }

    /**
     * Maps an action name to its run length in ms; draw divides elapsed time by it to get the
     * progress that drawActionIcon and updateAction share.
     */
    public static float actionDuration(String action) {
        switch (action) {
            case "telegram":
                return 4200.0f;
            case "flashlight":
                return 4400.0f;
            case "launch":
                return 2600.0f;
            case "memory":
                return 4000.0f;
            case "search":
                return 4600.0f;
            case "imagegen":
                return 5400.0f;
            case "calendar":
                return 4400.0f;
            case "sms":
                return 4200.0f;
            case "call":
                return 4000.0f;
            // code, timer, screenctl and document leave the switch and share the 5000 ms below;
            // any unlisted name gets 3000 ms, and a null name throws because switching on a null
            // String does.
            case "code":
                break;
            case "maps":
                return 4600.0f;
            case "photo":
                return 3600.0f;
            case "timer":
                break;
            case "screenctl":
                break;
            case "document":
                break;
            default:
                return 3000.0f;
        }
        return 5000.0f;
    }

    /**
     * Starts a blink at time unless one is already running, so repeated calls during a blink do
     * not restart it; draw ends it after 160 ms.
     */
    public final void startBlink(long time) {
        if (blinkStartTime < 0L) {
            blinkStartTime = time;
        }
    }

    public final void draw(DrawScope scope) {
        // Everything below uses this one timestamp rather than reading a clock.
        long time = frameTime;
        centerX = Size.d(scope.h()) / 2.0f;
        // radius is 0.21 of the smaller scope side, and the centre sits at half of one side and
        // 0.54 of the other, shifted by verticalOffset radii. A 400 by 600 scope gives radius 84,
        // and a verticalOffset of 0.08 moves the centre 6.72 px.
        radius = Math.min(Size.d(scope.h()), Size.b(scope.h())) * 0.21f;
        float baseY = Size.b(scope.h()) * 0.54f;
        centerY = radius * verticalOffset.value + baseY;
        AvatarState connecting = AvatarState.CONNECTING;
        // Automatic blinks start only when the eye is more than half open, the deadline has passed
        // and no blink is running, and never in MEET, LOGO or CONNECTING.
        if (eyeOpen.value > 0.5f && time > nextBlinkTime && blinkStartTime < 0L) {
            AvatarState current = state;
            if (current != AvatarState.MEET && current != AvatarState.LOGO && current != connecting) {
                startBlink(time);
                // The next deadline is 2800 ms ahead plus X2.d_2.K.d(3200).
                nextBlinkTime = X2.d_2.K.d(3200L) + (2800 + time);
            }
        }
        long blinkStart = blinkStartTime;
        float blink;
        if (blinkStart >= 0L) {
            float elapsed = time - blinkStart;
            // Blink curve over 160 ms: closes linearly over the first 70 ms and reopens over the
            // next 90. At 35 ms the factor is 0.5, at 70 ms 0, at 115 ms 0.5 again.
            blink = elapsed < 70.0f ? 1.0f - elapsed / 70.0f : elapsed < 160.0f ? (elapsed - 70.0f) / 90.0f : 1.0f;
            if (elapsed >= 160.0f) {
                // The blink ends only when a frame is drawn past 160 ms; until then startBlink
                // ignores new requests.
                blinkStartTime = -1L;
            }
        } else {
            blink = 1.0f;
        }
        // Openness is floored at 0.04, so even a closed eye leaves a thin outline and a nonzero
        // squash for orbitPoint; each eye multiplies in its own spring and is floored again.
        float openness = Math.max(eyeOpen.value * blink, 0.04f);
        float leftOpen = Math.max(leftEye.value * openness, 0.04f);
        float rightOpen = Math.max(openness * rightEye.value, 0.04f);
        float now = time;
        // Breathing scale: 1 plus breathAmplitude times a sine with period breathPeriod ms, plus
        // scaleBoost. An amplitude of 0.01 over 3000 ms swells the face by 1% and back every 3 s.
        float scale = breathAmplitude.value * (float) Math.sin(now / breathPeriod.value * 2.0f * 3.1415927f) + 1.0f
                + scaleBoost;
        // The pulse runs from 0.55 to 1.0 with a 3200 ms period, since the sine's argument
        // advances π every 1600 ms.
        float glowPulse = ((float) Math.sin(now / 1600.0f * 3.1415927f) * 0.5f + 0.5f) * 0.45f + 0.55f;
        // CONNECTING adds a dashed ring of twice the face radius, dash 0.2r and gap 0.16r, drawn
        // beneath the face.
        if (state == connecting) {
            long ringColor = Color.c(0.4f, MathUtils.GLOW_COLOR);
            float ringRadius = radius * 2.0f;
            long center = D3.d_2.D(centerX, centerY);
            float[] intervals = {radius * 0.2f, radius * 0.16f};
            // Taking time modulo 100000 before dividing keeps the float phase small and precise;
            // the dashes march one pixel per 22 ms and jump once every 100 s.
            float dashPhase = -(time % 100000L) / 22.0f;
            DashPathEffect effect = new DashPathEffect(intervals, dashPhase);
            AndroidPathEffect pathEffect = new AndroidPathEffect(effect);
            DrawScope.L(scope, ringColor, ringRadius, center, new Stroke(0.045f * radius, 0.0f, 0, 0, pathEffect, 14),
                    104);
        }
        float frame = frameAlpha.value;
        // Viewfinder brackets: four L shapes at ±2.15r from the centre, each with 0.42r arms,
        // drawn at half the frameAlpha value and skipped below 0.02.
        if (frame > 0.02f) {
            float reach = radius * 2.15f;
            float arm = radius * 0.42f;
            long frameColor = Color.c(frame * 0.5f, MathUtils.FRAME_COLOR);
            int[] signs = {-1, 1};
            for (int sideX : signs) {
                for (int sideY : signs) {
                    AndroidPath path = N_2.h();
                    float cornerX = sideX * reach;
                    float cornerY = sideY * reach;
                    // For the top-left corner, with both signs -1, the path starts 0.42r right of
                    // the corner, runs to it, then 0.42r down, so every bracket opens toward the
                    // face.
                    path.g(centerX + cornerX - sideX * arm, centerY + cornerY);
                    path.f(centerX + cornerX, centerY + cornerY);
                    path.f(centerX + cornerX, centerY + cornerY - sideY * arm);
                    DrawScope.F(scope, path, frameColor, new Stroke(radius * 0.04f, 0.0f, 1, 0, null, 26), 52);
                }
            }
        }
        // Face is drawn rotated by the tilt spring and scaled by the breathing pulse.
        float angle = tilt.value;
        // tilt.value goes to the rotation unconverted, whereas the action icons convert radians
        // with 180/π before the same call, so it counts degrees: tilt targets of ±3 sway the face
        // 3 degrees.
        long pivot = D3.d_2.D(centerX, centerY);
        // Canvas state is saved before each transform and restored in finally blocks, so the
        // thought bubble, gaze effects, notes and icons after this point draw untransformed even
        // if drawFace throws.
        q_2 outer = scope.e0();
        long outerSize = outer.B();
        outer.q().save();
        try {
            ((y0_2) outer.K).F(angle, pivot);
            long scalePivot = D3.d_2.D(centerX, centerY);
            q_2 inner = scope.e0();
            long innerSize = inner.B();
            inner.q().save();
            try {
                ((y0_2) inner.K).G(scale, scale, scalePivot);
                // Only drawFace sits inside the scale, so breathing and scaleBoost swell the face
                // while the bubble and gaze effects keep their size.
                drawFace(scope, time, leftOpen, rightOpen, glowPulse);
            } finally {
                inner.q().restore();
                inner.k0(innerSize);
            }
        } finally {
            r_2.r(outer, outerSize);
        }
        long thoughtStart = dreamStartTime;
        // The thought bubble lives 4600 ms from dreamStartTime, fading in over its first fifth and
        // out over its last.
        if (thoughtStart > 0L) {
            float thoughtProgress = (time - thoughtStart) / 4600.0f;
            float alpha = Math.min(MathUtils.ramp(thoughtProgress, 0.0f, 0.2f),
                    1.0f - MathUtils.ramp(thoughtProgress, 0.8f, 1.0f));
            if (!(alpha <= 0.01f)) {
                // The bubble sits 1.35r left of and 1.5r above the face centre.
                float bubbleX = centerX - 1.35f * radius;
                float bubbleY = centerY - radius * 1.5f;
                float[] steps = {0.35f, 0.55f};
                int dot = 0;
                // Two trail dots lie 35% and 55% of the way from a point near the face to the
                // bubble; the first is smaller, 0.05r against 0.08r, and each bobs by 0.02r on a
                // sine offset by its index.
                for (float step : steps) {
                    float dotRadius = dot == 0 ? radius * 0.05f : radius * 0.08f;
                    long dotColor = Color.c(alpha * 0.35f, MathUtils.THOUGHT_COLOR);
                    float dotX = MathUtils.lerp(centerX - radius * 0.6f, bubbleX, step);
                    float dotY = MathUtils.lerp(centerY - radius * 0.5f, bubbleY, step);
                    DrawScope.L(scope, dotColor, dotRadius,
                            D3.d_2.D(dotX, (float) Math.sin(now / 800.0f + dot) * radius * 0.02f + dotY), null, 120);
                    dot++;
                }
                DrawScope.L(scope, Color.c(alpha * 0.85f, N_2.d(4279507750L)), radius * 0.52f,
                        D3.d_2.D(bubbleX, bubbleY), null, 120);
                long outlineColor = Color.c(alpha * 0.4f, MathUtils.THOUGHT_COLOR);
                float bubbleRadius = radius * 0.52f;
                long bubbleCenter = D3.d_2.D(bubbleX, bubbleY);
                float outlineWidth = radius * 0.03f;
                DrawScope.L(scope, outlineColor, bubbleRadius, bubbleCenter,
                        new Stroke(outlineWidth, 0.0f, 0, 0, null, 30), 104);
                AndroidPath path = N_2.h();
                // 61 samples from angle 0 to 2π inclusive, so the last point lands on the first
                // and the loop inside the bubble closes.
                for (int i = 0; i < 61; i++) {
                    float ringRadius = radius * 0.26f;
                    double ringAngle = i / 60.0f * 2.0f * 3.1415927f;
                    float x = ringRadius * (float) Math.cos(ringAngle) + bubbleX;
                    float y = r_2.a(radius * 0.26f * (float) Math.sin(ringAngle), (float) Math.cos(ringAngle), 1.25f,
                            bubbleY);
                    if (i == 0) {
                        path.g(x, y);
                    } else {
                        path.f(x, y);
                    }
                }
                long pathColor = Color.c(alpha * 0.75f, MathUtils.GLOW_COLOR);
                float pathWidth = 0.035f * radius;
                DrawScope.F(scope, path, pathColor, new Stroke(pathWidth, 0.0f, 1, 0, null, 26), 52);
            }
        }
        int mode = gazeMode;
        float goalX;
        float goalY;
        // Gaze mode 0 follows the figure-eight at orbitPhase. Mode 1 circles an ellipse 1.85r wide
        // and 0.85r tall, centred 0.25r above the face, once per beatPeriod ms. Any other mode
        // heads for targetX/targetY.
        if (mode != 0) {
            if (mode != 1) {
                goalX = targetX;
                goalY = targetY;
            } else {
                // One full circle every beatPeriod ms, 8000 by default.
                double circleAngle = now / beatPeriod * 2.0f * 3.1415927f;
                goalX = r_2.a((float) Math.cos(circleAngle), radius, 1.85f, centerX);
                float circleY = centerY - radius * 0.25f;
                goalY = r_2.a((float) Math.sin(circleAngle), radius, 0.85f, circleY);
            }
        } else {
            // Mode 0 reuses the face outline's own curve, squashed by eyeOpen, so the goal rides
            // along the figure-eight.
            long point = orbitPoint(orbitPhase * 2.0f * 3.1415927f, eyeOpen.value * 1.25f);
            goalX = Offset.e(point);
            goalY = Offset.f(point);
        }
        // Each axis of the goal moves by jitter times (f() * 2 - 1), fresh every frame, before the
        // smoothing below damps it.
        if (jitter > 0.0f) {
            X2.c_2 random = X2.d_2.J;
            goalX += (random.f() * 2.0f - 1.0f) * jitter;
            goalY += (random.f() * 2.0f - 1.0f) * jitter;
        }
        // The first frame snaps the gaze onto its goal; without this it would glide in from (0,
        // 0).
        if (!gazeInitialized) {
            gazeX = goalX;
            gazeY = goalY;
            gazeInitialized = true;
        }
        // Per-frame easing factor for a nominal 16 ms frame: 1 - e^(-16/60) ≈ 0.234 in circle
        // mode, 1 - e^(-16/170) ≈ 0.090 otherwise. The step is fixed per frame, so the gaze
        // catches up faster at higher frame rates.
        float smoothing = 1.0f - (float) Math.exp(-16.0f / (gazeMode == 1 ? 60.0f : 170.0f));
        gazeX = MathUtils.lerp(gazeX, goalX, smoothing);
        float currentY = gazeY = MathUtils.lerp(gazeY, goalY, smoothing);
        // trailHidden forces this alpha to 0, which both hides the spark and clears the trail
        // below.
        float dotAlpha = gazeAlpha.value * (trailHidden ? 0.0f : 1.0f);
        if (dotAlpha > 0.02f) {
            // Adding before trimming keeps the newest position always present among the 16 kept.
            trail.addLast(new Offset(D3.d_2.D(gazeX, currentY)));
            if (trail.size() > 16) {
                trail.removeFirst();
            }
            int index = 0;
            for (Object item : trail) {
                long point = ((Offset) item).a;
                // Fade grows with index, so the oldest point, at index 0, gets zero and is
                // skipped, while the newest reaches 15/16 of full size and alpha once the trail is
                // full.
                float fade = (float) index / trail.size();
                if (fade > 0.0f) {
                    DrawScope.L(scope, Color.c(fade * 0.25f * dotAlpha, glowColor), radius * 0.05f * fade, point,
                            null, 120);
                }
                index++;
            }
            // Spark size pulses between half and all of 0.055r, period 2π·300 ≈ 1885 ms.
            float pulse = (float) Math.sin(now / 300.0f) * 0.25f + 0.75f;
            drawSpark(scope, gazeX, gazeY, radius * 0.055f * pulse, glowColor, dotAlpha);
            Character symbol = pendingChar;
            // Notes are emitted only while the spark is more than half visible, at most one per
            // 650 ms, or per 1300 ms for 'z'.
            if (symbol != null && dotAlpha > 0.5f) {
                int interval = symbol.charValue() == 'z' ? 1300 : 650;
                if (time - lastNoteTime > interval) {
                    lastNoteTime = time;
                    float noteX = gazeX;
                    float noteY = gazeY;
                    // A 'z' lives 2400 ms and shows the letter; any other symbol lives 1800 ms and
                    // shows one of two music-note glyphs.
                    float life = symbol.charValue() == 'z' ? 2400.0f : 1800.0f;
                    String text;
                    if (symbol.charValue() == 'z') {
                        text = "z";
                    } else {
                        text = X2.d_2.K.f().nextBoolean() ? "\u266a" : "\u266b";
                    }
                    // Sideways drift over the note's life is up to 0.2r either way.
                    float drift = (X2.d_2.J.f() * 2 - 1) * radius * 0.2f;
                    boolean sleepy = symbol.charValue() == 'z';
                    notes.add(new Note(noteX, noteY, time, life, text, drift, sleepy));
                    // The list is capped at 16 by dropping the oldest note.
                    if (notes.size() > 16) {
                        notes.remove(0);
                    }
                }
            }
        } else {
            // A hidden spark empties the trail, so no stale streak appears when it is shown again.
            trail.clear();
        }
        // Expired notes are removed before drawing, judged by EffectExpired at this frame time.
        CollectionsKt.removeAll(notes, new EffectExpired(time, 1));
        Paint paint = textPaint;
        for (Note note : notes) {
            // noteProgress runs from 0 at emission toward 1 at the end of its life: the note rises
            // 0.9r, wobbles sideways on a sine of 6·progress and fades linearly from alpha 0.9.
            float noteProgress = (time - note.startTime) / note.duration;
            float baseX = note.drift * noteProgress + note.x;
            float wave = (float) Math.sin(6.0f * noteProgress);
            float x = r_2.a(wave, radius, 0.06f, baseX);
            float y = note.y - noteProgress * radius * 0.9f;
            boolean sleepy = note.sleepy;
            // Sleepy letters grow from 0.16r to 0.38r; music notes shrink from 0.3r to 0.24r.
            paint.setTextSize(radius * (sleepy ? 0.22f * noteProgress + 0.16f : 0.3f - 0.06f * noteProgress));
            paint.setColor(N_2.x(Color.c((1.0f - noteProgress) * 0.9f, N_2.p(glowColor, Color.c, 0.5f))));
            // The typeface is set per note because sleepy ones are italic; the shared paint keeps
            // whichever was set last.
            paint.setTypeface(sleepy ? Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
                    : Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            // drawText here is Android's Canvas.drawText with textPaint, so y is the glyph
            // baseline and x its centre.
            K0.e_2.a(scope.e0().q()).drawText(note.text, x, y, paint);
        }
        // Bursts last 700 ms: eight rays 45 degrees apart, turned 0.4 rad, each running from 0.45
        // to 1 of a length that starts at 0.25r and grows by up to 0.55r, fading linearly over a
        // soft disc of 0.5r.
        CollectionsKt.removeAll(bursts, new EffectExpired(time, 0));
        for (Burst burst : bursts) {
            float burstProgress = (time - burst.startTime) / 700.0f;
            float fade = 1.0f - burstProgress;
            float rayLength = (MathUtils.easeInOut(burstProgress) * 0.55f + 0.25f) * radius;
            float y = burst.y;
            float x = burst.x;
            for (int i = 0; i < 8; i++) {
                long rayColor = Color.c(fade * 0.85f, MathUtils.SPARK_COLOR);
                double rayAngle = i / 8.0f * 2.0f * 3.1415927f + 0.4f;
                DrawScope.G(scope, rayColor,
                        D3.d_2.D(r_2.a((float) Math.cos(rayAngle), rayLength, 0.45f, x),
                                (float) Math.sin(rayAngle) * rayLength * 0.45f + y),
                        D3.d_2.D((float) Math.cos(rayAngle) * rayLength + x, (float) Math.sin(rayAngle) * rayLength + y),
                        radius * 0.04f, 1, null, 480);
            }
            List colors = CollectionsKt.listOf(new Color[]{new Color(Color.c(fade * 0.8f, N_2.d(4294963390L))), new Color(Color.f)});
            scope.t0(A.n_2.J(colors, D3.d_2.D(x, y), radius * 0.5f, 8), radius * 0.5f, D3.d_2.D(x, y));
        }
        // The surprised "!" needs a visible gaze, gazeAlpha above 0.3; its size eases up to 0.6r
        // over 450 ms from emotionStartTime, and max(pop, 0) keeps a negative ease at zero size.
        if ("surprised".equals(emotion) && gazeAlpha.value > 0.3f) {
            float pop = MathUtils.easeOut((time - emotionStartTime) / 450.0f);
            float maxSize = radius * 0.6f;
            paint.setTextSize(Math.max(pop, 0.0f) * maxSize);
            paint.setColor(N_2.x(Color.c(0.95f, MathUtils.SPARK_COLOR)));
            K0.e_2.a(scope.e0().q()).drawText("!", gazeX, gazeY - radius * 0.25f, paint);
        }
        String action = currentIcon;
        if (action != null) {
            // Progress is elapsed time over the action's duration; at 1 or more the icon stops
            // being drawn, though currentIcon is left as it is.
            float actionProgress = (time - actionStartTime) / actionDuration(action);
            if (actionProgress < 1.0f) {
                drawActionIcon(scope, action, time, actionProgress);
            }
        }
        float flash = flashAlpha;
        if (flash > 0.02f) {
            // The flash covers the whole scope at half of flashAlpha; at 0.02 or below it is
            // skipped.
            DrawScope.o(scope, Color.c(flash * 0.5f, Color.c), 0L, scope.h(), null, 120);
        }
    }

    /**
     * Draws the face inside draw's rotated and scaled canvas, back to front: glow, headband,
     * outline halves, comet, headphone cups, pupils, brows, then one of three mouths. leftOpen and
     * rightOpen are draw's floored eye openness, glowPulse its 0.55–1.0 pulse.
     */
    public final void drawFace(DrawScope scope, long time, float leftOpen, float rightOpen, float glowPulse) {
        // Outline stroke is 0.14r; the comet heads size from it too.
        float strokeWidth = radius * 0.14f;
        List glowColors = CollectionsKt.listOf(new Color[]{
                new Color(Color.c(MathUtils.clamp(glow.value * glowPulse, 0.0f, 1.0f), glowColor)),
                new Color(Color.f)});
        // The halo spans 2.1r around the centre at glow times the pulse, clamped to 1.
        scope.t0(A.n_2.J(glowColors, D3.d_2.D(centerX, centerY), radius * 2.1f, 8), radius * 2.1f,
                D3.d_2.D(centerX, centerY));
        float band = headphones.value;
        // Headband drawn when headphones is above 0.02; its box is 2.28r by 2.04r with its left
        // edge 1.14r left of centre, so it is centred horizontally.
        if (band > 0.02f) {
            long bandColor = Color.c(band * 0.9f, faceColor);
            long bandTopLeft = D3.d_2.D(centerX - 1.14f * radius, centerY - radius * 1.07f);
            scope.p(bandColor, 180.0f, 180.0f, bandTopLeft, T0.c_2.c(2.28f * radius, radius * 2.04f),
                    new Stroke(radius * 0.09f, 0.0f, 1, 0, null, 26));
        }
        // A symmetric five-stop gradient from cx - r to cx + r: equal colours at both ends,
        // faceColor at the quarters, another colour in the middle.
        List outlineColors = CollectionsKt.listOf(new Color[]{new Color(N_2.d(4294244604L)), new Color(faceColor),
                new Color(N_2.d(4288524482L)), new Color(faceColor), new Color(N_2.d(4294244604L))});
        LinearGradient outlineBrush = new LinearGradient(outlineColors, D3.d_2.D(centerX - radius, centerY),
                D3.d_2.D(centerX + radius, centerY));
        // Right and left halves of the figure-eight outline.
        Triple[] halves = {new Triple(rightOpen * 1.25f, -1.5707964f, 1.5707964f),
                new Triple(leftOpen * 1.25f, 1.5707964f, 4.712389f)};
        // Angles -π/2..π/2 give cos ≥ 0, the right loop, and π/2..3π/2 the left; each half is
        // squashed by its own eye's openness times 1.25, so a closing eye flattens its loop.
        for (Triple half : halves) {
            float squash = ((Number) half.getFirst()).floatValue();
            float start = ((Number) half.getSecond()).floatValue();
            float end = ((Number) half.getThird()).floatValue();
            AndroidPath path = N_2.h();
            // 71 samples cover the half inclusive of both ends through i/70, so the two halves
            // meet at the centre crossing.
            for (int i = 0; i < 71; i++) {
                long point = orbitPoint((end - start) * i / 70.0f + start, squash);
                float x = Offset.e(point);
                float y = Offset.f(point);
                if (i == 0) {
                    path.g(x, y);
                } else {
                    path.f(x, y);
                }
            }
            // A translucent stroke 1.35 times wider goes first as a shadow, then the gradient
            // stroke on top.
            DrawScope.F(scope, path, Color.c(0.6f, N_2.d(4278519819L)),
                    new Stroke(strokeWidth * 1.35f, 0.0f, 1, 1, null, 18), 52);
            DrawScope.k0(scope, path, outlineBrush, 0.0f, new Stroke(strokeWidth, 0.0f, 1, 1, null, 18), 52);
        }
        // Comet: seven heads trail orbitPhase by 0.02 turns each, and adding 1 before % 1 keeps a
        // lagging angle positive when orbitPhase is small. Alpha drops a seventh per head, size
        // goes from 1.25 to 0.65 of 1.8 strokes, and the squash averages both eyes.
        if (cometAlpha.value > 0.02f) {
            float squash = (leftOpen + rightOpen) * 1.25f / 2.0f;
            for (int i = 0; i < 7; i++) {
                float step = i;
                long point = orbitPoint((orbitPhase - step * 0.02f + 1.0f) % 1.0f * 2.0f * 3.1415927f, squash);
                float alpha = (1.0f - step / 7.0f) * cometAlpha.value;
                float cometRadius = (1.25f - step * 0.1f) * strokeWidth * 1.8f;
                List colors = CollectionsKt.listOf(new Color[]{new Color(Color.c(alpha * 0.9f, Color.c)), new Color(Color.f)});
                scope.t0(A.n_2.J(colors, point, cometRadius, 8), cometRadius, point);
            }
        }
        // Headphone cups 1.12r to each side, each 0.32r by 0.48r centred on the face's middle
        // height: a filled oval, a rim in faceColor and a small light pulsing between 0.2 and 1.0
        // of half the headphones value, period 2π·430 ms.
        if (headphones.value > 0.02f) {
            int[] sides = {-1, 1};
            for (int side : sides) {
                float cupX = r_2.a(side, radius, 1.12f, centerX);
                long cupColor = Color.c(headphones.value * 0.95f, N_2.d(4279836972L));
                long cupTopLeft = D3.d_2.D(cupX - radius * 0.16f, centerY - radius * 0.24f);
                DrawScope.U(scope, cupColor, cupTopLeft, T0.c_2.c(radius * 0.32f, radius * 0.48f), null, 120);
                long rimColor = Color.c(headphones.value * 0.9f, faceColor);
                long rimTopLeft = D3.d_2.D(cupX - 0.16f * radius, centerY - radius * 0.24f);
                DrawScope.U(scope, rimColor, rimTopLeft, T0.c_2.c(radius * 0.32f, radius * 0.48f),
                        new Stroke(radius * 0.05f, 0.0f, 0, 0, null, 30), 104);
                float pulse = (float) Math.sin(time / 430.0f) * 0.4f + 0.6f;
                long lightColor = Color.c(MathUtils.clamp(headphones.value * 0.5f * pulse, 0.0f, 1.0f), glowColor);
                long lightTopLeft = D3.d_2.D(cupX - radius * 0.06f, centerY - radius * 0.1f);
                DrawScope.U(scope, lightColor, lightTopLeft, T0.c_2.c(radius * 0.12f, radius * 0.2f), null, 120);
            }
        }
        // Pupils are hidden at openness 0.3 or less and fully shown from 0.7, so openness 0.5
        // gives half of pupilAlpha; below 0.01 the pupil is skipped.
        Pair[] eyes = {new Pair(-1, leftOpen), new Pair(1, rightOpen)};
        for (Pair eye : eyes) {
            int side = ((Number) eye.getFirst()).intValue();
            float openness = ((Number) eye.getSecond()).floatValue();
            float alpha = MathUtils.clamp((openness - 0.3f) / 0.4f, 0.0f, 1.0f) * pupilAlpha.value;
            if (!(alpha < 0.01f)) {
                // Each pupil is a halo of 1.5 pupil radii, a core of 0.55 and a shine of 0.18
                // offset up and left, with the pupil radius 0.15r times pupilSize.
                float pupilRadius = radius * 0.15f * pupilSize.value;
                float eyeX = r_2.a(side, radius, 0.6f, centerX);
                float x = r_2.a(lookX.value, radius, 0.15f, eyeX);
                // Vertical look scales with openness times 1.25, capped at 1.25, so a squinting
                // eye moves its pupil less and eyeOpen above 1 does not push it further.
                float lift = lookY.value * radius * 0.12f;
                float y = Math.min(openness * 1.25f, 1.25f) * lift + centerY;
                List colors = CollectionsKt.listOf(new Color[]{new Color(Color.c(alpha * 0.95f, Color.c)),
                        new Color(Color.c(alpha * 0.75f, glowColor)), new Color(Color.f)});
                float haloRadius = 1.5f * pupilRadius;
                scope.t0(A.n_2.J(colors, D3.d_2.D(x, y), haloRadius, 8), haloRadius, D3.d_2.D(x, y));
                DrawScope.L(scope, Color.c(alpha * 0.9f, MathUtils.ACCENT_COLOR), 0.55f * pupilRadius,
                        D3.d_2.D(x, y), null, 120);
                long shineColor = Color.c(0.85f * alpha, Color.c);
                float shineOffset = pupilRadius * 0.22f;
                DrawScope.L(scope, shineColor, pupilRadius * 0.18f, D3.d_2.D(x - shineOffset, y - shineOffset), null,
                        120);
            }
        }
        // Brows: bars 0.6r long (half length 0.3r), 0.82r above the centre and up to 0.22r higher
        // with browRaise; the angle, in radians, is browTilt mirrored per side, so the two brows
        // tilt symmetrically.
        if (browAlpha.value > 0.02f) {
            float halfLength = radius * 0.3f;
            int[] sides = {-1, 1};
            for (int side : sides) {
                float browX = r_2.a(side, radius, 0.6f, centerX);
                float browY = centerY - 0.82f * radius - browRaise.value * radius * 0.22f;
                float browAngle = -side * browTilt.value;
                long browColor = Color.c(browAlpha.value * 0.9f, faceColor);
                double angle = browAngle;
                DrawScope.G(scope, browColor,
                        D3.d_2.D(browX - (float) Math.cos(angle) * halfLength,
                                browY - (float) Math.sin(angle) * halfLength),
                        D3.d_2.D((float) Math.cos(angle) * halfLength + browX,
                                (float) Math.sin(angle) * halfLength + browY),
                        radius * 0.085f, 1, null, 480);
            }
        }
        // Mouth sits 1.12r below centre and is 0.72r wide. Only one form is drawn: the open oval
        // takes precedence, then the talking wave, then the smile line.
        float mouthY = radius * 1.12f + centerY;
        float mouthWidth = 0.72f * radius;
        float open = mouthOpen.value;
        // The oval shows even with mouthAlpha at 0, because its alpha uses at least 0.3 times
        // 0.9·open; its box is 0.26r by 0.34r scaled by mouthOpen and centred on the mouth point.
        if (open > 0.05f) {
            long mouthColor = Color.c(MathUtils.clamp(Math.max(mouthAlpha.value, 0.3f) * (open * 0.9f), 0.0f, 1.0f),
                    MathUtils.ACCENT_COLOR);
            float size = mouthOpen.value;
            long topLeft = D3.d_2.D(centerX - 0.13f * radius * size, mouthY - radius * 0.17f * size);
            float ovalSize = mouthOpen.value;
            DrawScope.U(scope, mouthColor, topLeft, T0.c_2.c(0.26f * radius * ovalSize, radius * 0.34f * ovalSize),
                    new Stroke(0.07f * radius, 0.0f, 0, 0, null, 30), 104);
            return;
        }
        if (mouthAlpha.value > 0.02f) {
            float talkLevel = talk.value;
            // Talking wave, only when talk is above 0.05: amplitude is 0.11r·talk times a slow
            // beat of 0.2 to 1.0 (period 2π·240 ms) plus a faster 0.25 sine.
            if (talkLevel > 0.05f) {
                float now = time;
                float beat = (float) Math.sin(now / 240.0f) * 0.4f + 0.6f;
                float amplitude = ((float) Math.sin(now / 97.0f) * 0.25f + beat) * (radius * 0.11f * talkLevel);
                AndroidPath path = N_2.h();
                float halfWidth = mouthWidth / 2.0f;
                // 45 points across the width; the sin(π·i/44) envelope is 0 at both ends, so the
                // wave stays pinned to the mouth corners while two travelling sines move its
                // middle.
                for (int i = 0; i <= 44; i++) {
                    float step = i;
                    float segments = 44;
                    float x = mouthWidth * step / segments + (centerX - halfWidth);
                    float envelope = (float) Math.sin(step * 3.1415927f / segments);
                    float waveAngle = step / segments * 2.0f * 3.1415927f;
                    float wave = (float) Math.sin(now / 85.0f + 2.2f * waveAngle) * amplitude;
                    float y = ((float) Math.sin(waveAngle * 4.6f - now / 57.0f) * amplitude * 0.4f + wave) * envelope
                            + mouthY;
                    if (i == 0) {
                        path.g(x, y);
                    } else {
                        path.f(x, y);
                    }
                }
                // Faint glow colour at the corners and strong accent in the middle, spread over
                // the same width as the wave.
                List colors = CollectionsKt.listOf(new Color[]{new Color(Color.c(mouthAlpha.value * 0.25f, glowColor)),
                        new Color(Color.c(mouthAlpha.value * 0.95f, MathUtils.ACCENT_COLOR)),
                        new Color(Color.c(mouthAlpha.value * 0.25f, glowColor))});
                long start = D3.d_2.D(centerX - halfWidth, mouthY);
                long end = D3.d_2.D(centerX + halfWidth, mouthY);
                DrawScope.k0(scope, path, new LinearGradient(colors, start, end), 0.0f,
                        new Stroke(0.065f * radius, 0.0f, 1, 1, null, 18), 52);
                return;
            }
            // Resting mouth: a quadratic from corner to corner. Both ends rise 0.06r per unit of
            // smile and the control point drops 0.3r per unit, so with y growing downward a
            // positive smile lifts the corners and 0 gives a straight line.
            AndroidPath path = N_2.h();
            float halfWidth = mouthWidth / 2.0f;
            path.g(centerX - halfWidth, mouthY - smile.value * radius * 0.06f);
            float curve = smile.value * radius;
            path.a.quadTo(centerX, curve * 0.3f + mouthY, halfWidth + centerX, mouthY - curve * 0.06f);
            DrawScope.F(scope, path, Color.c(mouthAlpha.value * 0.9f, MathUtils.ACCENT_COLOR),
                    new Stroke(0.075f * radius, 0.0f, 1, 0, null, 26), 52);
        }
    }

    /**
     * Paints the icon for action at progress 0..1, anchored 1.85r above the face centre; unknown
     * names draw nothing. Every case returns or breaks out of a switch with nothing after it, so
     * the two end the method the same way.
     */
    public final void drawActionIcon(DrawScope scope, String action, long time, float progress) {
        Paint paint = textPaint;
        float iconX = centerX;
        float iconY = centerY - radius * 1.85f;
        // Most cases skip their shape when this alpha is below 0.02; gather dots are drawn before
        // that check, so they show while the icon is still fading in.
        float alpha = iconAlpha(progress);
        switch (action) {
            case "telegram": {
                // Telegram: fly rises over 0.55–0.85 and is cubed, so the flight starts slowly:
                // fly 0.5 moves the plane only 0.125 of its 3.2r right and 0.5r up.
                float fly = MathUtils.clamp(MathUtils.ramp(progress, 0.55f, 0.85f), 0.0f, 1.0f);
                float flyCubed = fly * (fly * fly);
                float offsetX = flyCubed * radius * 3.2f;
                float offsetY = -flyCubed * radius * 0.5f;
                // Between 0.3 and 0.55 the fold point shakes vertically by 0.03r on a sine of
                // period 2π·60 ms.
                float shake = progress > 0.3f && progress < 0.55f ? (float) Math.sin(time / 60.0f) * radius * 0.03f
                        : 0.0f;
                Offset[] outline = new Offset[3];
                outline[0] = Offset.a(D3.d_2.D(radius * 0.5f + iconX, iconY));
                outline[1] = Offset.a(D3.d_2.D(iconX - radius * 0.35f, iconY - radius * 0.28f));
                outline[2] = Offset.a(D3.d_2.D(iconX - 0.32f * radius, radius * 0.26f + iconY));
                // Gather sparks visit the plane's tip and wing tips and return between 0.5 and
                // 0.65, before the flight.
                drawGatherDots(scope, outline, progress, MathUtils.messageColor(), 0.5f, 0.65f);
                // Once the cubed flight reaches 1 the plane is no longer drawn.
                if (alpha > 0.02f && flyCubed < 1.0f) {
                    float tipX = radius * 0.5f + iconX + offsetX;
                    float tipY = iconY + offsetY;
                    float foldX = iconX - radius * 0.1f + offsetX;
                    float foldY = iconY + shake + offsetY;
                    // Five points trace tip, upper wing, fold, lower wing and tip again, so the
                    // outline closes; drawPolyline reveals it over 0.15–0.35, and the plane dims
                    // by up to 30% as it flies.
                    Offset[] plane = new Offset[5];
                    plane[0] = Offset.a(D3.d_2.D(tipX, tipY));
                    plane[1] = Offset.a(D3.d_2.D(iconX - radius * 0.35f + offsetX, iconY - radius * 0.28f + offsetY));
                    plane[2] = Offset.a(D3.d_2.D(foldX, foldY));
                    plane[3] = Offset.a(D3.d_2.D(iconX - 0.32f * radius + offsetX, radius * 0.26f + iconY + offsetY));
                    plane[4] = Offset.a(D3.d_2.D(radius * 0.5f + iconX + offsetX, tipY));
                    drawPolyline(scope, plane, MathUtils.ramp(progress, 0.15f, 0.35f),
                            Color.c((1.0f - flyCubed * 0.3f) * (alpha * 0.9f), MathUtils.messageColor()),
                            radius * 0.05f);
                    // The crease from fold to tip fades in over 0.3–0.4.
                    float crease = MathUtils.ramp(progress, 0.3f, 0.4f);
                    if (crease > 0.0f) {
                        DrawScope.G(scope, Color.c(crease * (alpha * 0.5f), MathUtils.messageColor()),
                                D3.d_2.D(iconX - radius * 0.1f + offsetX, foldY),
                                D3.d_2.D(radius * 0.5f + iconX + offsetX, tipY), radius * 0.035f, 1, null, 480);
                    }
                    // A dashed trail behind the plane appears once it moves and fades as the
                    // flight completes.
                    if (flyCubed > 0.0f) {
                        long trailColor = Color.c((1.0f - flyCubed) * 0.4f, MathUtils.messageColor());
                        long start = D3.d_2.D(iconX - 0.6f * radius + offsetX, radius * 0.1f + iconY + offsetY);
                        long end = D3.d_2.D(iconX - radius * 0.1f + offsetX, tipY);
                        float[] intervals = {radius * 0.12f, radius * 0.1f};
                        DashPathEffect effect = new DashPathEffect(intervals, 0.0f);
                        DrawScope.G(scope, trailColor, start, end, radius * 0.03f, 1, new AndroidPathEffect(effect),
                                448);
                    }
                }
                break;
            }
            // Flashlight: a torch 1.1r left of and 1.55r above the centre, drawn inside a rotation
            // of swing radians converted to degrees; swing sways between 0.78 and 1.02 rad, about
            // 45 to 58 degrees, with period 2π·700 ms.
            case "flashlight": {
                if (alpha < 0.02f) {
                    break;
                }
                float lightX = centerX - 1.1f * radius;
                float lightY = centerY - radius * 1.55f;
                float now = time;
                float swing = (float) Math.sin(now / 700.0f) * 0.12f + 0.9f;
                // The beam shows between 0.3 and 0.8; in its first 0.04 it flickers, on only while
                // sin(t/40) is positive.
                float beam = progress > 0.3f && progress < 0.8f
                        && (!(progress < 0.34f) || (float) Math.sin(now / 40.0f) > 0.0f) ? 1.0f : 0.0f;
                float degrees = swing * 180.0f / 3.1415927f;
                long pivot = D3.d_2.D(lightX, lightY);
                q_2 context = scope.e0();
                long previousSize = context.B();
                context.q().save();
                try {
                    ((y0_2) context.K).F(degrees, pivot);
                    float bodyAlpha = alpha * 0.9f;
                    long headColor = Color.c(bodyAlpha, MathUtils.outlineColor());
                    long headTopLeft = D3.d_2.D(lightX - 0.08f * radius, lightY - radius * 0.3f);
                    DrawScope.o(scope, headColor, headTopLeft, T0.c_2.c(radius * 0.16f, radius * 0.34f), null, 120);
                    long bodyColor = Color.c(bodyAlpha, MathUtils.outlineColor());
                    long bodyTopLeft = D3.d_2.D(lightX - radius * 0.12f, lightY);
                    DrawScope.o(scope, bodyColor, bodyTopLeft, T0.c_2.c(radius * 0.24f, radius * 0.12f), null, 120);
                    if (beam > 0.0f) {
                        // Beam: a trapezoid from 0.24r wide at 0.12r below the torch to 1.24r wide
                        // at 1.9r, filled with a gradient along its length.
                        AndroidPath path = N_2.h();
                        float nearEdge = radius * 0.12f;
                        path.g(lightX - nearEdge, nearEdge + lightY);
                        path.f(nearEdge + lightX, nearEdge + lightY);
                        path.f(radius * 0.62f + lightX, radius * 1.9f + lightY);
                        path.f(lightX - radius * 0.62f, radius * 1.9f + lightY);
                        path.d();
                        DrawScope.k0(scope, path,
                                A.n_2.H(CollectionsKt.listOf(new Color[]{Color.a(Color.c(alpha * 0.5f, MathUtils.warmColor())),
                                        Color.a(N_2.o())}),
                                        D3.d_2.D(lightX, radius * 0.12f + lightY),
                                        D3.d_2.D(lightX, radius * 1.9f + lightY)),
                                0.0f, null, 60);
                    }
                } finally {
                    r_2.r(context, previousSize);
                }
                return;
            }
            // Launch draws no icon; its burst and gaze loop come from updateAction.
            case "launch":
                return;
            case "memory": {
                // Memory: three rings spread from the face centre only between 0.45 and 0.75, a
                // third of a cycle apart, each growing from 0.4r to 2.0r and fading as it grows.
                // At wave 0.5 they sit at 0.5, 0.83 and 0.16 of the cycle, radii 1.2r, 1.73r and
                // 0.66r.
                if (!(progress > 0.45f) || !(progress < 0.75f)) {
                    break;
                }
                float wave = MathUtils.ramp(progress, 0.45f, 0.75f);
                for (int i = 0; i < 3; i++) {
                    float ring = (i * 0.33f + wave) % 1.0f;
                    long ringColor = Color.c((1.0f - ring) * 0.5f, MathUtils.progressColor());
                    float ringRadius = (ring * 1.6f + 0.4f) * radius;
                    long center = D3.d_2.D(centerX, centerY);
                    DrawScope.L(scope, ringColor, ringRadius, center, new Stroke(radius * 0.04f, 0.0f, 0, 0, null, 30),
                            104);
                }
                break;
            }
            case "search": {
                if (alpha < 0.02f) {
                    break;
                }
                // Search: the lens sweeps sideways by up to 0.9r on a sine over 2.5π across
                // 0.2–0.75, 1.25 oscillations ending on a peak; outside that window sweep is 0 and
                // the lens sits at centre. updateAction computes the same sweep so the gaze
                // follows the lens.
                float sweep = progress > 0.2f && progress < 0.75f
                        ? (float) Math.sin(MathUtils.ramp(progress, 0.2f, 0.75f) * 3.1415927f * 2.5f) : 0.0f;
                float lensX = r_2.a(sweep, radius, 0.9f, centerX);
                float lensY = centerY - radius * 1.75f;
                float lensAlpha = alpha * 0.9f;
                long lensColor = Color.c(lensAlpha, MathUtils.messageColor());
                DrawScope.L(scope, lensColor, radius * 0.3f, D3.d_2.D(lensX, lensY),
                        new Stroke(radius * 0.055f, 0.0f, 0, 0, null, 30), 104);
                long handleColor = Color.c(lensAlpha, MathUtils.messageColor());
                // The handle runs diagonally from 0.22r to 0.46r off the lens centre on both axes,
                // starting just outside the 0.3r ring.
                float handleStart = radius * 0.22f;
                long start = D3.d_2.D(handleStart + lensX, handleStart + lensY);
                float handleEnd = radius * 0.46f;
                DrawScope.G(scope, handleColor, start, D3.d_2.D(handleEnd + lensX, handleEnd + lensY), radius * 0.055f,
                        1, null, 480);
                DrawScope.L(scope, Color.c(alpha * 0.1f, MathUtils.messageColor()), radius * 0.28f,
                        D3.d_2.D(lensX, lensY), null, 120);
                return;
            }
            case "imagegen": {
                if (alpha < 0.02f) {
                    break;
                }
                // Image generation: a 1.2r by 0.85r frame centred on the icon point, filled by
                // three colour bars, one per third of its height.
                float width = radius * 1.2f;
                float height = radius * 0.85f;
                float left = iconX - width / 2.0f;
                float top = iconY - height / 2.0f;
                long frameColor = Color.c(alpha * 0.85f, MathUtils.outlineColor());
                DrawScope.o(scope, frameColor, D3.d_2.D(left, top), T0.c_2.c(width, height),
                        new Stroke(radius * 0.045f, 0.0f, 0, 0, null, 30), 104);
                Color[] palette = {Color.a(MathUtils.progressColor()), Color.a(MathUtils.messageColor()),
                        Color.a(MathUtils.warmColor())};
                int row = 0;
                for (Color swatch : palette) {
                    long color = swatch.k();
                    float rowIndex = row;
                    // Each row starts 0.12 later: row 0 fills over 0.22–0.5, row 1 over 0.34–0.62,
                    // row 2 over 0.46–0.74, with a spark riding the leading edge until the bar is
                    // full.
                    float delay = rowIndex * 0.12f;
                    float barWidth = MathUtils.easeInOut(MathUtils.ramp(progress, delay + 0.22f, delay + 0.5f)) * width;
                    if (barWidth > 0.0f) {
                        long barColor = Color.c(alpha * 0.28f, color);
                        float barTop = rowIndex * height / 3.0f + top;
                        DrawScope.o(scope, barColor, D3.d_2.D(left, barTop), T0.c_2.c(barWidth, height / 3.0f), null,
                                120);
                        if (barWidth < width) {
                            drawSpark(scope, left + barWidth, height / 6.0f + barTop, radius * 0.035f, color, alpha);
                        }
                    }
                    row++;
                }
                // From 0.68 a mountain line and a sun outline fade in over the bars.
                float landscape = MathUtils.ramp(progress, 0.68f, 0.8f);
                if (landscape > 0.0f) {
                    long lineColor = Color.c(landscape * 0.8f * alpha, Color.c);
                    AndroidPath path = N_2.h();
                    float groundY = height * 0.8f + top;
                    path.g(0.08f * width + left, groundY);
                    path.f(width * 0.35f + left, height * 0.35f + top);
                    path.f(width * 0.55f + left, 0.65f * height + top);
                    path.f(0.7f * width + left, height * 0.45f + top);
                    path.f(0.92f * width + left, groundY);
                    DrawScope.F(scope, path, lineColor, new Stroke(radius * 0.04f, 0.0f, 1, 1, null, 18), 52);
                    float sunRadius = radius * 0.09f;
                    long sunCenter = D3.d_2.D(width * 0.78f + left, height * 0.24f + top);
                    DrawScope.L(scope, lineColor, sunRadius, sunCenter, new Stroke(radius * 0.04f, 0.0f, 0, 0, null, 30),
                            104);
                    return;
                }
                break;
            }
            // Calendar: gather sparks touch the four corners, then an outline with a header line
            // at 22% of the height, two binder posts at 28% and 72% of the width, and a check mark
            // drawn over 0.45–0.68.
            case "calendar": {
                float width = radius * 0.85f;
                float height = radius * 0.75f;
                float left = iconX - width / 2.0f;
                float top = iconY - height / 2.0f;
                float right = left + width;
                float bottom = top + height;
                Offset[] corners = new Offset[4];
                corners[0] = Offset.a(D3.d_2.D(left, top));
                corners[1] = Offset.a(D3.d_2.D(right, top));
                corners[2] = Offset.a(D3.d_2.D(right, bottom));
                corners[3] = Offset.a(D3.d_2.D(left, bottom));
                drawGatherDotsDefault(this, scope, corners, progress, MathUtils.progressColor());
                if (alpha < 0.02f) {
                    break;
                }
                long lineColor = Color.c(alpha * 0.9f, MathUtils.outlineColor());
                DrawScope.o(scope, lineColor, D3.d_2.D(left, top), T0.c_2.c(width, height),
                        new Stroke(radius * 0.045f, 0.0f, 0, 0, null, 30), 104);
                float headerY = height * 0.22f + top;
                DrawScope.G(scope, lineColor, D3.d_2.D(left, headerY), D3.d_2.D(right, headerY), radius * 0.045f, 0,
                        null, 496);
                float[] rings = {0.28f, 0.72f};
                for (float ring : rings) {
                    float ringX = ring * width + left;
                    DrawScope.G(scope, lineColor, D3.d_2.D(ringX, top - radius * 0.08f),
                            D3.d_2.D(ringX, radius * 0.06f + top), radius * 0.06f, 1, null, 480);
                }
                // These check points match the ones updateAction steers the gaze along;
                // drawPolyline gives each stroke half the range, while the gaze reaches the middle
                // point at 0.4 of it.
                Offset[] check = new Offset[3];
                check[0] = Offset.a(D3.d_2.D(iconX - 0.22f * radius, radius * 0.02f + iconY));
                check[1] = Offset.a(D3.d_2.D(iconX - 0.04f * radius, radius * 0.2f + iconY));
                check[2] = Offset.a(D3.d_2.D(0.28f * radius + iconX, iconY - radius * 0.18f));
                drawPolyline(scope, check, MathUtils.ramp(progress, 0.45f, 0.68f),
                        Color.c(alpha * 0.95f, MathUtils.progressColor()), radius * 0.07f);
                return;
            }
            // SMS: an envelope 0.9r by 0.6r centred on the icon; gather sparks visit its corners
            // and return over 0.55–0.7.
            case "sms": {
                float width = radius * 0.9f;
                float height = radius * 0.6f;
                float halfWidth = width / 2.0f;
                float left = iconX - halfWidth;
                float halfHeight = height / 2.0f;
                float top = iconY - halfHeight;
                float right = halfWidth + iconX;
                float bottom = halfHeight + iconY;
                Offset[] corners = new Offset[4];
                corners[0] = Offset.a(D3.d_2.D(left, top));
                corners[1] = Offset.a(D3.d_2.D(right, top));
                corners[2] = Offset.a(D3.d_2.D(right, bottom));
                corners[3] = Offset.a(D3.d_2.D(left, bottom));
                drawGatherDots(scope, corners, progress, MathUtils.messageColor(), 0.55f, 0.7f);
                if (alpha < 0.02f) {
                    break;
                }
                // It flies off with the cube of a 0.62–0.88 ramp, up to 3r right and 0.4r up,
                // after shaking sideways by 0.02r between 0.55 and 0.62, and dims by up to half in
                // flight.
                float fly = MathUtils.clamp(MathUtils.ramp(progress, 0.62f, 0.88f), 0.0f, 1.0f);
                float flyCubed = fly * fly * fly;
                float offsetX = radius * flyCubed * 3.0f
                        + (progress > 0.55f && progress < 0.62f ? (float) Math.sin(time / 50.0f) * radius * 0.02f
                                : 0.0f);
                float offsetY = -flyCubed * radius * 0.4f;
                long envelopeColor = Color.c((1.0f - flyCubed * 0.5f) * (alpha * 0.9f), MathUtils.messageColor());
                float envelopeLeft = left + offsetX;
                float envelopeTop = top + offsetY;
                DrawScope.o(scope, envelopeColor, D3.d_2.D(envelopeLeft, envelopeTop), T0.c_2.c(width, height),
                        new Stroke(radius * 0.045f, 0.0f, 0, 0, null, 30), 104);
                // The flap's tip starts on the top edge and drops to 55% of the height over
                // 0.35–0.55, eased.
                float flap = MathUtils.easeInOut(MathUtils.ramp(progress, 0.35f, 0.55f));
                AndroidPath path = N_2.h();
                path.g(envelopeLeft, envelopeTop);
                path.f(iconX + offsetX, flap * height * 0.55f + top + offsetY);
                path.f(right + offsetX, envelopeTop);
                DrawScope.F(scope, path, envelopeColor, new Stroke(radius * 0.045f, 0.0f, 0, 1, null, 22), 52);
                return;
            }
            case "call": {
                // Call: sparks visit the two handset ends, then the handset is drawn turned -0.5
                // rad, about -29 degrees, about the icon point, wobbling by up to 0.12 rad between
                // 0.3 and 0.75.
                Offset[] ends = new Offset[2];
                ends[0] = Offset.a(D3.d_2.D(iconX - radius * 0.4f, iconY - radius * 0.1f));
                ends[1] = Offset.a(D3.d_2.D(radius * 0.4f + iconX, iconY - radius * 0.1f));
                long callColor = MathUtils.CALL_COLOR;
                drawGatherDotsDefault(this, scope, ends, progress, callColor);
                if (alpha < 0.02f) {
                    break;
                }
                float degrees = ((progress > 0.3f && progress < 0.75f ? (float) Math.sin(time / 45.0f) * 0.12f : 0.0f)
                        + -0.5f) * 180.0f / 3.1415927f;
                long pivot = D3.d_2.D(iconX, iconY);
                q_2 context = scope.e0();
                long previousSize = context.B();
                context.q().save();
                try {
                    ((y0_2) context.K).F(degrees, pivot);
                    float handsetAlpha = alpha * 0.95f;
                    long arcColor = Color.c(handsetAlpha, callColor);
                    float inset = radius * 0.42f;
                    long arcTopLeft = D3.d_2.D(iconX - inset, radius * 0.1f + iconY - inset);
                    float arcDiameter = radius * 0.84f;
                    long arcSize = T0.c_2.c(arcDiameter, arcDiameter);
                    DrawScope.D(scope, arcColor, 207.0f, 126.0f, arcTopLeft, arcSize,
                            new Stroke(radius * 0.11f, 0.0f, 1, 0, null, 26));
                    DrawScope.L(scope, Color.c(handsetAlpha, callColor), radius * 0.11f,
                            D3.d_2.D(iconX - radius * 0.38f, iconY - radius * 0.06f), null, 120);
                    DrawScope.L(scope, Color.c(handsetAlpha, callColor), radius * 0.11f,
                            D3.d_2.D(0.38f * radius + iconX, iconY - radius * 0.06f), null, 120);
                } finally {
                    r_2.r(context, previousSize);
                }
                // While it rings, two outline circles half a cycle apart expand from 0.55r to
                // 1.05r every 900 ms, fading as they grow; they are drawn outside the rotation.
                if (progress > 0.3f && progress < 0.75f) {
                    for (int i = 0; i < 2; i++) {
                        float ring = (i * 0.5f + time / 900.0f) % 1.0f;
                        long ringColor = Color.c((1.0f - ring) * 0.4f * alpha, MathUtils.CALL_COLOR);
                        float ringRadius = (ring * 0.5f + 0.55f) * radius;
                        DrawScope.L(scope, ringColor, ringRadius, D3.d_2.D(iconX, iconY),
                                new Stroke(radius * 0.035f, 0.0f, 0, 0, null, 30), 104);
                    }
                }
                break;
            }
            // Code: a pulsing "</>" with three elliptical orbits around it.
            case "code": {
                if (alpha < 0.02f) {
                    break;
                }
                paint.setTextSize(radius * 0.4f);
                long codeColor = MathUtils.CODE_COLOR;
                float now = time;
                // Text alpha pulses between 0.2 and 1.0 of the icon alpha with period 2π·300 ms.
                paint.setColor(N_2.x(Color.c(
                        MathUtils.clamp(((float) Math.sin(now / 300.0f) * 0.4f + 0.6f) * alpha, 0.0f, 1.0f),
                        codeColor)));
                K0.e_2.a(scope.e0().q()).drawText("</>", iconX, radius * 0.14f + iconY, paint);
                // Orbit planes are turned 0, 60 and 120 degrees; electrons start a third of a turn
                // apart and circle once every 2π·450 ≈ 2827 ms.
                for (int i = 0; i < 3; i++) {
                    float turn = i * 3.1415927f;
                    float planeAngle = turn / 3.0f;
                    double orbitAngle = turn * 2.0f / 3.0f + now / 450.0f;
                    float orbitX = (float) Math.cos(orbitAngle) * radius * 0.62f;
                    float orbitY = (float) Math.sin(orbitAngle) * radius * 0.24f;
                    double plane = planeAngle;
                    // The electron's point on its 0.62r by 0.24r ellipse is rotated by the plane
                    // angle by hand, the same turn the canvas gives the ring, because drawSpark
                    // runs after that rotation is restored.
                    float electronX = (float) Math.cos(plane) * orbitX + iconX - (float) Math.sin(plane) * orbitY;
                    float rotatedY = orbitX * (float) Math.sin(plane) + iconY;
                    float electronY = orbitY * (float) Math.cos(plane) + rotatedY;
                    float degrees = planeAngle * 180.0f / 3.1415927f;
                    long pivot = D3.d_2.D(iconX, iconY);
                    q_2 context = scope.e0();
                    long previousSize = context.B();
                    context.q().save();
                    // orbitColor is set inside the try, so the spark after it shares its ring's
                    // colour.
                    long orbitColor;
                    try {
                        ((y0_2) context.K).F(degrees, pivot);
                        orbitColor = MathUtils.CODE_COLOR;
                        long ringColor = Color.c(alpha * 0.25f, orbitColor);
                        long ringTopLeft = D3.d_2.D(iconX - radius * 0.62f, iconY - radius * 0.24f);
                        long ringSize = T0.c_2.c(1.24f * radius, radius * 0.48f);
                        DrawScope.U(scope, ringColor, ringTopLeft, ringSize,
                                new Stroke(radius * 0.025f, 0.0f, 0, 0, null, 30), 104);
                    } finally {
                        r_2.r(context, previousSize);
                    }
                    drawSpark(scope, electronX, electronY, radius * 0.035f, orbitColor, alpha);
                }
                break;
            }
            case "maps": {
                if (alpha < 0.02f) {
                    break;
                }
                // Maps: the pin drops from 1.2r above its rest point, eased over 0.15–0.4, and
                // fades in over 0.12–0.2.
                float pinY = iconY - (1.0f - MathUtils.easeOut(MathUtils.ramp(progress, 0.15f, 0.4f))) * (radius * 1.2f);
                float pinAlpha = MathUtils.ramp(progress, 0.12f, 0.2f) * (alpha * 0.95f);
                AndroidPath pin = N_2.h();
                // Pin shape: a head built on a 0.4r square box centred 0.3r left of and 0.15r
                // above the rest point, joined to a tip 0.22r below the rest point and closed.
                float headX = iconX - radius * 0.3f;
                float headRadius = radius * 0.2f;
                float headY = pinY - radius * 0.15f;
                pin.c(new Rect(headX - headRadius, headY - headRadius, headX + headRadius, headRadius + headY));
                pin.f(iconX - radius * 0.3f, radius * 0.22f + pinY);
                pin.d();
                long pinColor = MathUtils.PIN_COLOR;
                DrawScope.F(scope, pin, Color.c(MathUtils.clamp(pinAlpha, 0.0f, 1.0f), pinColor), null, 60);
                long dotColor = Color.c(alpha * 0.9f, N_2.d(4278914836L));
                DrawScope.L(scope, dotColor, radius * 0.08f, D3.d_2.D(iconX - radius * 0.3f, pinY - radius * 0.15f),
                        null, 120);
                // Route: a dashed quadratic from the pin tip whose end moves right with route over
                // 0.42–0.72 and rises to the pin's rest height; the dashes march one pixel per 50
                // ms.
                float route = MathUtils.ramp(progress, 0.42f, 0.72f);
                if (route > 0.0f) {
                    AndroidPath path = N_2.h();
                    path.g(iconX - radius * 0.3f, radius * 0.22f + pinY);
                    float endX = r_2.a(radius, 0.75f, route, iconX);
                    path.a.quadTo(0.2f * radius + iconX, radius * 0.55f + pinY, endX,
                            (1.0f - route) * (radius * 0.1f) + pinY);
                    long routeColor = Color.c(alpha * 0.8f, pinColor);
                    float[] intervals = {0.14f * radius, radius * 0.12f};
                    float dashPhase = -(time % 100000L) / 50.0f;
                    DashPathEffect effect = new DashPathEffect(intervals, dashPhase);
                    AndroidPathEffect pathEffect = new AndroidPathEffect(effect);
                    DrawScope.F(scope, path, routeColor, new Stroke(radius * 0.05f, 0.0f, 1, 0, pathEffect, 10), 52);
                    // When the route is complete a spark marks its end, 0.75r right of the icon
                    // point.
                    if (route >= 1.0f) {
                        drawSpark(scope, radius * 0.75f + iconX, 0.02f * radius + pinY, radius * 0.05f, pinColor,
                                alpha);
                        return;
                    }
                }
                break;
            }
            case "photo":
                // Photo: for the first 55% a small flash-coloured spark blinks on the gaze point,
                // on while sin(t/180) is positive, about half of each 1131 ms cycle.
                if (!(progress < 0.55f) || !((float) Math.sin(time / 180.0f) > 0.0f)) {
                    break;
                }
                drawSpark(scope, gazeX, gazeY, radius * 0.03f, MathUtils.FLASH_COLOR, 0.9f);
                return;
            case "timer": {
                // Timer: sparks visit the dial's top, right, bottom and left at 0.48r.
                drawGatherDotsDefault(this, scope,
                        new Offset[]{Offset.a(D3.d_2.D(iconX, iconY - radius * 0.48f)),
                                Offset.a(D3.d_2.D(radius * 0.48f + iconX, iconY)),
                                Offset.a(D3.d_2.D(iconX, radius * 0.48f + iconY)),
                                Offset.a(D3.d_2.D(iconX - radius * 0.48f, iconY))},
                        progress, MathUtils.outlineColor());
                if (alpha < 0.02f) {
                    break;
                }
                // Between 0.8 and 0.95 the dial shakes by up to 0.06 rad, about 3.4 degrees, with
                // period 2π·50 ms.
                float degrees = (progress > 0.8f && progress < 0.95f ? (float) Math.sin(time / 50.0f) * 0.06f : 0.0f)
                        * 180.0f / 3.1415927f;
                long pivot = D3.d_2.D(iconX, iconY);
                q_2 context = scope.e0();
                long previousSize = context.B();
                context.q().save();
                try {
                    ((y0_2) context.K).F(degrees, pivot);
                    float dialAlpha = alpha * 0.9f;
                    long dialColor = Color.c(dialAlpha, MathUtils.outlineColor());
                    DrawScope.L(scope, dialColor, radius * 0.48f, D3.d_2.D(iconX, iconY),
                            new Stroke(radius * 0.05f, 0.0f, 0, 0, null, 30), 104);
                    // Four ticks at 0, 90, 180 and 270 degrees, from 0.4r to 0.46r.
                    for (int i = 0; i < 4; i++) {
                        long tickColor = Color.c(dialAlpha, MathUtils.outlineColor());
                        double tickAngle = i * 3.1415927f / 2.0f;
                        DrawScope.G(scope, tickColor,
                                D3.d_2.D(r_2.a((float) Math.cos(tickAngle), radius, 0.4f, iconX),
                                        (float) Math.sin(tickAngle) * radius * 0.4f + iconY),
                                D3.d_2.D(r_2.a((float) Math.cos(tickAngle), radius, 0.46f, iconX),
                                        (float) Math.sin(tickAngle) * radius * 0.46f + iconY),
                                radius * 0.05f, 0, null, 496);
                    }
                    // The hand sweeps one clockwise turn from straight up over 0.25–0.8: x uses
                    // sin and y subtracts cos, so sweep 0.25 points right. updateAction puts the
                    // gaze on the same angle at 0.62r, just past the dial.
                    float sweep = MathUtils.ramp(progress, 0.25f, 0.8f);
                    long handColor = Color.c(alpha * 0.95f, MathUtils.progressColor());
                    long center = D3.d_2.D(iconX, iconY);
                    double handAngle = sweep * 2.0f * 3.1415927f;
                    DrawScope.G(scope, handColor, center,
                            D3.d_2.D(r_2.a((float) Math.sin(handAngle), radius, 0.34f, iconX),
                                    iconY - (float) Math.cos(handAngle) * radius * 0.34f),
                            radius * 0.06f, 1, null, 480);
                } finally {
                    r_2.r(context, previousSize);
                }
                // Ringing marks during 0.8–0.95: two arcs at radii 0.6r and 0.76r growing by 0.3r,
                // each drawn at start angles -34 and 146, 180 apart, so marks appear on both sides
                // and fade as they grow.
                if (progress > 0.8f && progress < 0.95f) {
                    float ring = MathUtils.ramp(progress, 0.8f, 0.95f);
                    for (int i = 0; i < 2; i++) {
                        float arcRadius = (ring * 0.3f + (i * 0.16f + 0.6f)) * radius;
                        float[] startAngles = {-34.0f, 146.0f};
                        for (float startAngle : startAngles) {
                            long arcColor = Color.c((1.0f - ring) * 0.5f * alpha, MathUtils.warmColor());
                            long arcTopLeft = D3.d_2.D(iconX - arcRadius, iconY - arcRadius);
                            float diameter = 2 * arcRadius;
                            long arcSize = T0.c_2.c(diameter, diameter);
                            DrawScope.D(scope, arcColor, startAngle, 68.0f, arcTopLeft, arcSize,
                                    new Stroke(radius * 0.04f, 0.0f, 1, 0, null, 26));
                        }
                    }
                }
                break;
            }
            case "screenctl": {
                if (alpha < 0.02f) {
                    break;
                }
                // Screen control: an arrow pointer at pointerX/pointerY from updateAction, seven
                // points closed, filled then outlined.
                float x = pointerX;
                float y = pointerY;
                AndroidPath path = N_2.h();
                path.g(x, y);
                path.f(x, radius * 0.34f + y);
                path.f(radius * 0.09f + x, radius * 0.26f + y);
                path.f(0.16f * radius + x, radius * 0.4f + y);
                path.f(radius * 0.21f + x, radius * 0.37f + y);
                path.f(0.14f * radius + x, radius * 0.23f + y);
                path.f(0.24f * radius + x, radius * 0.21f + y);
                path.d();
                DrawScope.F(scope, path, Color.c(alpha * 0.95f, Color.c), null, 60);
                long outlineColor = Color.c(alpha * 0.9f, MathUtils.messageColor());
                DrawScope.F(scope, path, outlineColor, new Stroke(radius * 0.025f, 0.0f, 0, 1, null, 22), 52);
                // Three taps over 0.15–0.85: a ripple shows in the first fifth of each tap cycle,
                // growing from 0.2r and fading from 0.6. taps > 0.2 rules out the start of the
                // first cycle, and the cycles line up with updateAction's three pointer legs, so
                // each ripple lands as the pointer leaves a waypoint.
                float taps = MathUtils.ramp(progress, 0.15f, 0.85f) * 3.0f;
                float tapPhase = taps - (int) taps;
                if (tapPhase < 0.2f && taps > 0.2f) {
                    long rippleColor = Color.c((1.0f - tapPhase / 0.2f) * 0.6f * alpha, MathUtils.messageColor());
                    float rippleRadius = r_2.a(tapPhase, radius, 1.2f, 0.2f * radius);
                    DrawScope.L(scope, rippleColor, rippleRadius, D3.d_2.D(x, y),
                            new Stroke(radius * 0.035f, 0.0f, 0, 0, null, 30), 104);
                    return;
                }
                break;
            }
            case "document": {
                // Document: a 0.8r by 1.0r page with its top-right corner folded in 0.18r at 75%
                // of the width; sparks visit the fold point and the other three corners.
                float width = radius * 0.8f;
                float height = radius * 1.0f;
                float left = iconX - width / 2.0f;
                float top = iconY - height / 2.0f;
                float right = left + width;
                float bottom = top + height;
                Offset[] corners = new Offset[4];
                corners[0] = Offset.a(D3.d_2.D(left, top));
                corners[1] = Offset.a(D3.d_2.D(right, radius * 0.18f + top));
                corners[2] = Offset.a(D3.d_2.D(right, bottom));
                corners[3] = Offset.a(D3.d_2.D(left, bottom));
                drawGatherDotsDefault(this, scope, corners, progress, MathUtils.outlineColor());
                if (alpha < 0.02f) {
                    break;
                }
                long pageColor = Color.c(alpha * 0.9f, MathUtils.outlineColor());
                AndroidPath page = N_2.h();
                page.g(left, top);
                float foldX = width * 0.75f + left;
                page.f(foldX, top);
                page.f(right, radius * 0.18f + top);
                page.f(right, bottom);
                page.f(left, bottom);
                page.d();
                DrawScope.F(scope, page, pageColor, new Stroke(radius * 0.04f, 0.0f, 0, 1, null, 22), 52);
                AndroidPath fold = N_2.h();
                fold.g(foldX, top);
                fold.f(foldX, radius * 0.18f + top);
                fold.f(right, radius * 0.18f + top);
                DrawScope.F(scope, fold, pageColor, new Stroke(radius * 0.04f, 0.0f, 0, 1, null, 22), 52);
                float[] lines = {0.3f, 0.45f, 0.6f, 0.75f};
                float written = MathUtils.ramp(progress, 0.3f, 0.72f) * 4.0f;
                int line = 0;
                for (float lineOffset : lines) {
                    float length = MathUtils.clamp(written - line, 0.0f, 1.0f);
                    if (length > 0.0f) {
                        long lineColor = Color.c(alpha * 0.8f, MathUtils.progressColor());
                        float startX = width * 0.12f + left;
                        float lineY = height * lineOffset + top;
                        DrawScope.G(scope, lineColor, D3.d_2.D(startX, lineY),
                                D3.d_2.D(0.76f * width * length * (line == 3 ? 0.5f : 1.0f) + startX, lineY),
                                radius * 0.035f, 1, null, 480);
                    }
                    line++;
                }
                // A check mark below the lines is drawn over 0.78–0.9.
                Offset[] check = new Offset[3];
                check[0] = Offset.a(D3.d_2.D(iconX - radius * 0.12f, height * 0.38f + iconY));
                check[1] = Offset.a(D3.d_2.D(iconX, height * 0.46f + iconY));
                check[2] = Offset.a(D3.d_2.D(radius * 0.18f + iconX, height * 0.3f + iconY));
                drawPolyline(scope, check, MathUtils.ramp(progress, 0.78f, 0.9f),
                        Color.c(alpha * 0.95f, MathUtils.progressColor()), radius * 0.06f);
                return;
            }
            default:
                break;
        }
    }

    // Point on the figure-eight outline; squash scales its vertical extent.
    public final long orbitPoint(float angle, float squash) {
        double radians = angle;
        // x = cx + r·cos a and y = cy + r·sin a·cos a·squash trace a figure-eight crossing at the
        // centre at a = π/2 and 3π/2. At a = π/4 with squash 1.25 the point is 0.707r right of and
        // 0.625r below the centre, the lowest point of the right loop.
        float x = radius * (float) Math.cos(radians) + centerX;
        return D3.d_2.D(x, radius * (float) Math.sin(radians) * (float) Math.cos(radians) * squash + centerY);
    }

    // Sparks fly from the gaze point to the given points and back again.
    public final void drawGatherDots(DrawScope scope, Offset[] points, float progress, long color, float returnStart,
            float returnEnd) {
        // Sparks leave the gaze point over 0.02–0.18, eased, and come back between returnStart and
        // returnEnd; since they lerp from the live gaze position they follow the gaze as it moves,
        // and they dim to 30% alpha on return.
        float gather = MathUtils.easeInOut(MathUtils.ramp(progress, 0.02f, 0.18f));
        float release = MathUtils.easeInOut(MathUtils.ramp(progress, returnStart, returnEnd));
        for (Offset point : points) {
            long packed = point.a;
            // The inner lerp carries a spark out to its point and the outer one brings it back:
            // with gather at 1 and release at 0.5 it sits halfway between the point and the gaze.
            drawSpark(scope, MathUtils.lerp(MathUtils.lerp(gazeX, Offset.e(packed), gather), gazeX, release),
                    MathUtils.lerp(MathUtils.lerp(gazeY, Offset.f(packed), gather), gazeY, release), radius * 0.04f,
                    color, 1.0f - 0.7f * release);
        }
    }

    /**
     * Steers the avatar for action at progress each frame: most cases set gazeMode 2 with a target
     * near the icon plus spring targets, and one-shot effects fire once through actionTriggered.
     * It reads centerX, centerY and radius from the last draw; unknown names change nothing.
     */
    public final void updateAction(String action, long time, float progress) {
        float iconX = centerX;
        // Same icon anchor as drawActionIcon, 1.85r above the centre.
        float iconY = centerY - radius * 1.85f;
        switch (action) {
            case "telegram": {
                // Gaze waits 0.7r left of the plane; the eyes turn right with the flight (0.1 +
                // 1.2·fly³, so full flight gives 1.3, clamped to 1) and smile once the plane has
                // gone.
                gazeMode = 2;
                targetX = iconX - radius * 0.7f;
                targetY = iconY;
                float fly = MathUtils.clamp(MathUtils.ramp(progress, 0.55f, 0.85f), 0.0f, 1.0f);
                lookX.target = MathUtils.clamp(fly * fly * fly * 1.2f + 0.1f, -1.0f, 1.0f);
                lookY.target = -0.5f;
                if (progress > 0.85f) {
                    smile.target = 0.7f;
                    mouthAlpha.target = 0.8f;
                }
                break;
            }
            case "flashlight": {
                // Gaze sits on the torch; while the beam is on, the eyes narrow to 0.55, look up
                // and left, and the glow takes the spark colour.
                gazeMode = 2;
                targetX = centerX - 1.1f * radius;
                targetY = centerY - radius * 1.55f;
                if (progress > 0.3f && progress < 0.8f) {
                    eyeOpen.target = 0.55f;
                    lookX.target = -0.5f;
                    lookY.target = -0.4f;
                    targetGlowColor = MathUtils.SPARK_COLOR;
                    glow.target = 0.32f;
                    return;
                }
                break;
            }
            case "launch": {
                gazeMode = 2;
                // The gaze flies one eased loop over 0.05–0.7, swinging to both sides of centre
                // and rising up to 0.5r at the halfway point, where sin(angle/2) peaks.
                float angle = MathUtils.easeInOut(MathUtils.ramp(progress, 0.05f, 0.7f)) * 2.0f * 3.1415927f;
                targetX = r_2.a((float) Math.sin(angle), radius, 1.2f, centerX);
                float baseY = centerY - radius * 1.2f;
                float rise = (float) Math.sin(angle / 2.0f);
                targetY = baseY - rise * radius * 0.5f;
                // lookX follows the gaze's offset from centre per 2r, clamped to ±1.
                lookX.target = MathUtils.clamp((targetX - centerX) / (radius * 2.0f), -1.0f, 1.0f);
                lookY.target = -0.4f;
                // At 0.7 a single burst starts at the gaze point, and after 0.75 the face smiles.
                if (progress > 0.7f && !actionTriggered) {
                    actionTriggered = true;
                    bursts.add(new Burst(gazeX, gazeY, time));
                }
                if (progress > 0.75f) {
                    smile.target = 0.5f;
                    mouthAlpha.target = 0.5f;
                    return;
                }
                break;
            }
            case "memory": {
                gazeMode = 2;
                // Over 0.1–0.5 the gaze spirals inward from 1.6r, turning one radian per 240 ms;
                // then it parks at the centre, hidden, until 0.8, and finally rises 1.6r above.
                float approach = MathUtils.ramp(progress, 0.1f, 0.5f);
                if (approach < 1.0f) {
                    float spiral = (1.0f - approach) * (radius * 1.6f);
                    double angle = time / 240.0f;
                    targetX = (float) Math.cos(angle) * spiral + centerX;
                    targetY = r_2.a((float) Math.sin(angle), spiral, 0.6f, centerY);
                } else if (progress < 0.8f) {
                    targetX = centerX;
                    targetY = centerY;
                    gazeAlpha.target = 0.0f;
                } else {
                    targetX = centerX;
                    targetY = centerY - radius * 1.6f;
                }
                // During 0.45–0.75 the eyes nearly close, the glow grows, and the head sways once
                // through ±3 over 0.5–0.75.
                if (progress > 0.45f && progress < 0.75f) {
                    eyeOpen.target = 0.15f;
                    glow.target = 0.45f;
                    tilt.target = (float) Math.sin(MathUtils.ramp(progress, 0.5f, 0.75f) * 3.1415927f * 2.0f) * 3.0f;
                }
                // At 0.5 the face swells once by 6% through scaleBoost.
                if (progress > 0.5f && !actionTriggered) {
                    actionTriggered = true;
                    scaleBoost = 0.06f;
                    return;
                }
                break;
            }
            case "search": {
                gazeMode = 2;
                float sweep;
                // Same sweep as the lens in drawActionIcon; the eyes follow at 0.7 of it, pupils
                // widen after 0.78, and a burst fires once at 0.75.
                if (progress > 0.2f && progress < 0.75f) {
                    sweep = (float) Math.sin(MathUtils.ramp(progress, 0.2f, 0.75f) * 3.1415927f * 2.5f);
                } else {
                    sweep = 0.0f;
                }
                targetX = r_2.a(sweep, radius, 0.9f, centerX);
                targetY = centerY - radius * 1.75f;
                lookX.target = sweep * 0.7f;
                lookY.target = -0.5f;
                if (progress > 0.78f) {
                    pupilSize.target = 1.15f;
                    smile.target = 0.6f;
                    mouthAlpha.target = 0.7f;
                }
                if (progress > 0.75f && !actionTriggered) {
                    actionTriggered = true;
                    bursts.add(new Burst(gazeX, gazeY, time));
                    return;
                }
                break;
            }
            case "imagegen":
                // Gaze 0.85r left of the canvas; lookX pans from -0.3 to 0.3 over 0.25–0.7 while
                // the bars fill, and after 0.8 the face smiles with eyes at 0.5.
                gazeMode = 2;
                targetX = iconX - radius * 0.85f;
                targetY = iconY;
                lookY.target = -0.5f;
                lookX.target = MathUtils.lerp(-0.3f, 0.3f, MathUtils.ramp(progress, 0.25f, 0.7f));
                if (progress > 0.8f) {
                    smile.target = 0.8f;
                    mouthAlpha.target = 0.9f;
                    eyeOpen.target = 0.5f;
                    return;
                }
                break;
            case "calendar": {
                gazeMode = 2;
                // While the check is being drawn the gaze travels its two strokes, the first over
                // 0.4 of the check ramp and the second over 0.6; otherwise it waits up and left of
                // the calendar.
                float check = MathUtils.ramp(progress, 0.45f, 0.68f);
                if (check > 0.0f && check < 1.0f) {
                    float startX = iconX - 0.22f * radius;
                    float startY = 0.02f * radius + iconY;
                    float midX = iconX - 0.04f * radius;
                    float midY = radius * 0.2f + iconY;
                    float endX = 0.28f * radius + iconX;
                    float endY = iconY - radius * 0.18f;
                    if (check < 0.4f) {
                        float segment = check / 0.4f;
                        targetX = MathUtils.lerp(startX, midX, segment);
                        targetY = MathUtils.lerp(startY, midY, segment);
                    } else {
                        float segment = (check - 0.4f) / 0.6f;
                        targetX = MathUtils.lerp(midX, endX, segment);
                        targetY = MathUtils.lerp(midY, endY, segment);
                    }
                } else {
                    targetX = iconX - radius * 0.75f;
                    targetY = iconY - radius * 0.5f;
                }
                lookY.target = -0.5f;
                // After 0.72 the eyes lift, the face smiles, and the head sways once through ±3
                // over 0.72–0.95.
                if (progress > 0.72f) {
                    lookY.target = -0.2f;
                    smile.target = 0.5f;
                    mouthAlpha.target = 0.6f;
                    tilt.target = (float) Math.sin(MathUtils.ramp(progress, 0.72f, 0.95f) * 3.1415927f * 2.0f) * 3.0f;
                    return;
                }
                break;
            }
            case "sms": {
                // Gaze at the envelope's upper left; the eyes turn right with the cubed flight, up
                // to 1.2.
                gazeMode = 2;
                targetX = iconX - radius * 0.7f;
                targetY = iconY - radius * 0.4f;
                float fly = MathUtils.clamp(MathUtils.ramp(progress, 0.62f, 0.88f), 0.0f, 1.0f);
                lookX.target = MathUtils.clamp(fly * fly * fly * 1.2f, -1.0f, 1.0f);
                lookY.target = -0.5f;
                return;
            }
            case "call":
                // Gaze 0.8r left of the handset, with brows shown and raised.
                gazeMode = 2;
                targetX = iconX - radius * 0.8f;
                targetY = radius * 0.1f + iconY;
                lookY.target = -0.5f;
                browAlpha.target = 0.6f;
                browRaise.target = 0.4f;
                return;
            case "code":
                // Code keeps the current gazeMode and hides the spark; the eyes scan sideways by
                // ±0.55 with period 2π·240 ms and the pupils narrow to 0.85.
                trailHidden = true;
                lookX.target = (float) Math.sin(time / 240.0f) * 0.55f;
                lookY.target = -0.35f;
                pupilSize.target = 0.85f;
                if (progress > 0.85f) {
                    smile.target = 0.5f;
                    mouthAlpha.target = 0.6f;
                    return;
                }
                break;
            case "maps":
                // Eyes look high (-0.7) while the pin drops, then lower and pan right from -0.2 to
                // 0.6 as the route draws.
                gazeMode = 2;
                targetX = iconX - radius * 0.9f;
                targetY = iconY - radius * 0.2f;
                lookY.target = progress < 0.4f ? -0.7f : -0.4f;
                lookX.target = MathUtils.lerp(-0.2f, 0.6f, MathUtils.ramp(progress, 0.4f, 0.7f));
                return;
            case "photo": {
                // Gaze 1.7r right of and 1.7r above the centre, with the viewfinder brackets on
                // until 0.8 and the right eye winking over 0.62–0.85.
                gazeMode = 2;
                float offset = radius * 1.7f;
                targetX = centerX + offset;
                targetY = centerY - offset;
                frameAlpha.target = progress < 0.8f ? 1.0f : 0.0f;
                if (progress > 0.62f && progress < 0.85f) {
                    rightEye.target = 0.0f;
                    smile.target = 0.6f;
                    mouthAlpha.target = 0.7f;
                }
                // At 0.55, when the blinking spark in drawActionIcon stops, the flash fires and
                // the face swells 5%, once.
                if (progress > 0.55f && !actionTriggered) {
                    actionTriggered = true;
                    flashAlpha = 1.0f;
                    scaleBoost = 0.05f;
                    return;
                }
                break;
            }
            case "timer": {
                // Gaze follows the hand's angle at 0.62r; over 0.8–0.88 the eyes widen past 1 and
                // the brows lift.
                gazeMode = 2;
                double angle = MathUtils.ramp(progress, 0.25f, 0.8f) * 2.0f * 3.1415927f;
                targetX = r_2.a((float) Math.sin(angle), radius, 0.62f, iconX);
                targetY = iconY - (float) Math.cos(angle) * radius * 0.62f;
                lookY.target = -0.55f;
                lookX.target = (float) Math.sin(angle) * 0.3f;
                if (progress > 0.8f && progress < 0.88f) {
                    eyeOpen.target = 1.15f;
                    browAlpha.target = 1.0f;
                    browRaise.target = 1.0f;
                }
                // At 0.8 the face swells 6% and blinks, once; startBlink does nothing if a blink
                // is already running.
                if (progress > 0.8f && !actionTriggered) {
                    actionTriggered = true;
                    scaleBoost = 0.06f;
                    startBlink(time);
                    return;
                }
                break;
            }
            case "screenctl": {
                trailHidden = true;
                // Four waypoints above the face give three legs; travel counts the legs done over
                // 0.15–0.85, and each leg is eased.
                Pair[] waypoints = new Pair[4];
                waypoints[0] = new Pair(centerX - radius * 1.2f, centerY - radius * 1.9f);
                waypoints[1] = new Pair(radius * 0.6f + centerX, centerY - radius * 1.5f);
                waypoints[2] = new Pair(radius * 1.1f + centerX, centerY - radius * 2.1f);
                waypoints[3] = new Pair(centerX - radius * 0.4f, centerY - radius * 1.7f);
                float travel = MathUtils.ramp(progress, 0.15f, 0.85f) * 3.0f;
                // Capping segment at 2 keeps next inside the array: travel 3 gives segment 2 with
                // an ease of 1, the last waypoint.
                int segment = Math.min((int) travel, 2);
                float ease = MathUtils.easeInOut(travel - segment);
                float fromX = ((Number) waypoints[segment].getFirst()).floatValue();
                int next = segment + 1;
                pointerX = MathUtils.lerp(fromX, ((Number) waypoints[next].getFirst()).floatValue(), ease);
                pointerY = MathUtils.lerp(((Number) waypoints[segment].getSecond()).floatValue(),
                        ((Number) waypoints[next].getSecond()).floatValue(), ease);
                lookX.target = MathUtils.clamp((pointerX - centerX) / (radius * 2.0f), -1.0f, 1.0f);
                // lookY is clamped to -1..-0.3, so the eyes always look at least a little up while
                // following the pointer.
                lookY.target = MathUtils.clamp((pointerY - centerY) / (radius * 2.5f), -1.0f, -0.3f);
                return;
            }
            case "document": {
                gazeMode = 2;
                // Same page geometry as drawActionIcon.
                float width = radius * 0.8f;
                float height = radius * 1.0f;
                float left = iconX - width / 2.0f;
                float top = iconY - height / 2.0f;
                float[] lines = {0.3f, 0.45f, 0.6f, 0.75f};
                float written = MathUtils.ramp(progress, 0.3f, 0.72f) * 4.0f;
                // line is capped at 3, so written 4 cannot index past the four line positions.
                int line = Math.min((int) written, 3);
                float lineProgress = written - line;
                // Only while a line is partly written, with written strictly between 0 and 4;
                // otherwise the gaze waits up and left of the page.
                if (!(written <= 0.0f) && !(written >= 4.0f)) {
                    // Tracks the tip of the line being written, which starts 0.12 of the width in
                    // and grows by up to 0.76 of it (0.38 on the last line), as drawn in drawActionIcon.
                    targetX = r_2.a(width, line == 3 ? 0.38f : 0.76f, lineProgress, 0.12f * width + left);
                    targetY = height * lines[line] + top;
                } else {
                    targetX = iconX - radius * 0.75f;
                    targetY = iconY - radius * 0.6f;
                }
                lookY.target = -0.5f;
                // lookX is the target's offset from centre over 3r, unclamped; after 0.82 the face
                // smiles.
                lookX.target = (targetX - centerX) / (radius * 3.0f);
                if (progress > 0.82f) {
                    smile.target = 0.5f;
                    mouthAlpha.target = 0.6f;
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
}
