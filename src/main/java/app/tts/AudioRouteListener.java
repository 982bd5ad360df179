package app.tts;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/**
 * Any device being added or removed triggers a route recomputation. The device arrays are only
 * null-checked.
 */
public final class AudioRouteListener extends AudioDeviceCallback {
    public final LiveVoiceSession this$0;

    public AudioRouteListener(LiveVoiceSession owner) {
        this.this$0 = owner;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] added) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(added, "added");
        this.this$0.updateAudioRoute();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removed, "removed");
        this.this$0.updateAudioRoute();
    }
}
