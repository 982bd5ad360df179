/*
 * Runs when the player finishes preparing: it clears the load timeout, marks the shared player as
 * prepared, starts playback and publishes the new state. It then records the track in the
 * persisted recents list and reports the load as complete with a status line.
 */
package app.player;

import android.content.Context;
import android.media.MediaPlayer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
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
        RadioPlayer.cancelTimeout();
        RadioPlayer.prepared = true;
        // While buffering, playback starts at the same low volume that ducking uses.
        if (RadioPlayer.buffering) {
            try {
                mp.setVolume(0.05f, 0.05f);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        try {
            mp.start();
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        RadioPlayer.publishState(false);
        // The ticker is created only while none exists, so preparing again does not schedule a
        // second progress ticker.
        if (RadioPlayer.progressTask == null) {
            PlaybackProgressUpdater progressTicker = new PlaybackProgressUpdater();
            RadioPlayer.mainHandler.postDelayed(progressTicker, 1000L);
            RadioPlayer.progressTask = progressTicker;
        }
        Context ctx = RadioPlayer.appContext;
        if (ctx != null) {
            LibraryStore lib = LibraryStore.INSTANCE;
            // Holding the store's lock keeps the load, filter and save together as one step. Any
            // older entry with the same URI is dropped, the track is put first and the list is
            // capped at 40, so recents [B, A, C] with track A become [A, B, C].
            synchronized (lib) {
                lib.load(ctx);
                List head = CollectionsKt.listOf(track);
                Iterable recents = LibraryStore.recentsFlow.getValue();
                ArrayList others = new ArrayList<>();
                for (Object element : recents) {
                    if (!Intrinsics.areEqual(((Track) element).uri, track.uri)) {
                        others.add(element);
                    }
                }
                List updated = CollectionsKt.take(CollectionsKt.plus(head, others), 40);
                MutableStateFlow recentsFlow = LibraryStore.recentsFlow;
                recentsFlow.setValue(updated);
                LibraryStore.saveTracks(ctx, "recents", updated);
            }
        }
        RadioPlayer.completeLoad("Играет: " + track.title + (StringsKt.isBlank(track.subtitle) ? "" : " — " + track.subtitle) + ".");
    }
}
