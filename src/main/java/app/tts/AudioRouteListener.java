/*
 * Forwards audio device callbacks to the owning LiveVoiceSession. Both additions and removals
 * trigger the same updateAudioRoute call, and the device arrays are only checked for null, never
 * inspected.
 */
package app.tts;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioRouteListener extends AudioDeviceCallback {
    public final LiveVoiceSession session;

    public AudioRouteListener(LiveVoiceSession owner) {
        this.session = owner;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] added) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(added, "added");
        this.session.updateAudioRoute();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removed, "removed");
        this.session.updateAudioRoute();
    }
}
