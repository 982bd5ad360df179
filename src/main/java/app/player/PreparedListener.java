package app.player;

import android.content.Context;
import android.media.MediaPlayer;

import D3.CameraIconKt;
import H2.ListOps;
import U2.Intrinsics;
import c3.StringsKt;
import G2.ResultHelper;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

/** Starts playback once prepared, schedules progress updates and puts the track at the head of the recents list. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final Track track;

    public PreparedListener(Track track) {
        this.track = track;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Cancelled first, so the load timeout cannot fire for a track that did prepare.
        RadioPlayer.cancelTimeout();
        RadioPlayer.prepared = true;
        if (RadioPlayer.buffering) {
            // While buffering, playback starts at the ducked level instead of full volume.
            try {
                mp.setVolume(0.05f, 0.05f);
            } catch (Throwable th) {
                ResultHelper.b(th);
            }
        }
        try {
            mp.start();
        } catch (Throwable th2) {
            ResultHelper.b(th2);
        }
        RadioPlayer.publishState(false);
        // Only one progress ticker is scheduled; its first tick comes one second after
        // preparation.
        if (RadioPlayer.progressTask == null) {
            PlaybackProgressUpdater progressTicker = new PlaybackProgressUpdater();
            RadioPlayer.mainHandler.postDelayed(progressTicker, 1000L);
            RadioPlayer.progressTask = progressTicker;
        }
        Context ctx = RadioPlayer.appContext;
        if (ctx != null) {
            LibraryStore lib = LibraryStore.INSTANCE;
            // Locked so the load, read, filter and save of recents happen as one step.
            synchronized (lib) {
                // Loaded before reading recents so the list reflects stored data.
                lib.load(ctx);
                List head = CameraIconKt.g0(track);
                Iterable recents = LibraryStore.recentsFlow.getValue();
                ArrayList others = new ArrayList<>();
                for (Object element : recents) {
                    // Entries with the same uri are dropped, so the track appears only once, at
                    // the head.
                    if (!Intrinsics.a(((Track) element).uri, track.uri)) {
                        others.add(element);
                    }
                }
                List updated = ListOps.J0(ListOps.G0(head, others), 40);
                MutableStateFlow recentsFlow = LibraryStore.recentsFlow;
                recentsFlow.setValue(updated);
                LibraryStore.saveTracks(ctx, "recents", updated);
            }
        }
        RadioPlayer.completeLoad("Играет: " + track.title + (StringsKt.o0(track.subtitle) ? "" : " — " + track.subtitle) + ".");
    }
}
