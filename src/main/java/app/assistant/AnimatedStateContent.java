/*
 * Draws one frame of an animated content switch chosen by a string key: the avatar for "face", a
 * progress indicator for "connecting", the translate icon for "translate", a source icon for keys
 * starting with "work:", and an animated indicator for any other key. The constructor captures the
 * app state, the listening flag, the work id, the indicator timing and a colour state, and d reads
 * them on each call. Each branch opens its own composer group with a fixed key and closes it with
 * p(false) before returning Unit.
 */
package app.assistant;

import app.player.MusicState;
import app.player.RadioPlayer;
import app.ui.icon.AvatarKt;
import app.ui.icon.AvatarState;
import app.widget.Indicators;

public final class AnimatedStateContent implements T2.g_2 {
    public final androidx.compose.runtime.State colorState;
    public final long duration;
    public final int frame;
    public final boolean listening;
    public final AppState state;
    public final String workId;

    public AnimatedStateContent(AppState appState, boolean listening, String workId, long duration, int frame, androidx.compose.runtime.State colorState) {
        this.state = appState;
        this.listening = listening;
        this.workId = workId;
        this.duration = duration;
        this.frame = frame;
        this.colorState = colorState;
    }

    @Override
    public final Object d(Object scope, Object keyArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.AnimatedContentScope AnimatedContent = (androidx.compose.animation.AnimatedContentScope) scope;
        String key = (String) keyArg;
        r0.o_2 composer = (r0.o_2) composerArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        // Both checks throw NullPointerException on a null argument, so every later key comparison
        // runs on a non-null string.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        boolean isFace = key.equals("face");
        D0.m_2 modifierCompanion = D0.m_2.a;
        if (isFace) {
            composer.U(991353539);
            androidx.compose.runtime.State musicState = a.a_2.p(RadioPlayer.playerState, composer);
            AppState appState = this.state;
            // The order of priority is connecting, speaking, listening, thinking, music, camera,
            // idle, and the first true test wins. Example: liveSpeaking true while music plays
            // gives SPEAKING. With no live flags, listening false, no music and visionMode CAMERA,
            // it gives CAMERA.
            AvatarState avatarState = appState.liveConnecting ? AvatarState.CONNECTING : appState.liveSpeaking ? AvatarState.SPEAKING : this.listening ? AvatarState.LISTENING : (appState.livePondering || appState.liveWorking) ? AvatarState.THINKING : (MusicState) musicState.getValue() != null ? AvatarState.MUSIC : appState.visionMode == CaptureMode.CAMERA ? AvatarState.CAMERA : AvatarState.IDLE;
            AvatarKt.Avatar(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 150), avatarState, null, null, composer, 6, 12);
            composer.p(false);
        } else if (key.equals("connecting")) {
            composer.U(724752166);
            o0.p0_2.a(null, ActionIcons.accentColor2, 0.0f, 0L, 0, composer, 48, 29);
            composer.p(false);
        } else if (key.equals("translate")) {
            composer.U(992570909);
            Q0.e_2 translateIcon = a.a_2.z();
            long color = ActionIcons.accentColor2;
            o0.M_2.a(translateIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 58), color, composer, 3504, 0);
            composer.p(false);
        } else if (kotlin.text.StringsKt.startsWith(key, "work:", false)) {
            composer.U(724761515);
            // The icon comes from workId, not from key, so the two can differ.
            Indicators.TintedIcon(ActionIcons.getSourceIcon(this.workId), ActionIcons.accentColor2, 56, composer, 3504);
            composer.p(false);
        } else {
            composer.U(724766555);
            // Only this fallback branch reads colorState, duration and frame, so a key such as
            // "idle" picks up whatever colour the state holds at that recomposition.
            Indicators.AnimatedIndicator(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 132), K0.w.a(this.colorState.getValue()), this.duration, this.frame, composer, 6);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
