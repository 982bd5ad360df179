package app.tts;

import android.media.AudioTrack;
import android.util.Log;

import app.assistant.AppState;
import app.assistant.AssistantViewModel;
import app.player.DuckController;

import java.util.concurrent.TimeUnit;

/**
 * Kind 0 starts the mic after a delay, kind 1 reconnects with backoff, any other kind plays queued
 * audio.
 */
public final class LiveVoiceTask implements Runnable {

    public final int kind;

    public final LiveVoiceSession session;

    public LiveVoiceTask(LiveVoiceSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    // Rechecked after the 450 ms wait so a session that ended, lost readiness or
                    // already has a recorder is left alone.
                    Thread.sleep(450L);
                    if (session.active.get() && session.ready.get() && session.recorder == null && !session.ended) {
                        session.startMic(false);
                    }
                    return;
                }
                case 1: {
                    try {
                        do {
                            if (!session.active.get()) {
                                return;
                            }
                            // reconnectAttempts counts reconnect attempts and maxReconnects is the limit;
                            // past it the error is shown and the session disconnects.
                            session.reconnectAttempts++;
                            if (session.reconnectAttempts > session.maxReconnects) {
                                if (session.active.get()) {
                                    session.callbacks.showError("Связь прервалась. Попробуйте ещё раз.");
                                }
                                session.disconnect();
                                return;
                            }
                            kotlinx.coroutines.flow.MutableStateFlow stateFlow = ((AssistantViewModel) session.callbacks.receiver).stateFlow;
                            Object value;
                            // Retries with a freshly read value until compareAndSet accepts, so a concurrent
                            // state change is not overwritten.
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    AppState.copy((AppState) value, false, null, null, false, null, null, false, false,
                                    null, null, false, null, null, null, null, false, null, null, null, false,
                                    false, false, false, null, null, false, 0, null, false, true, null, null, null,
                                    null, null, null, false, false, false, false, null, null, false, false, null,
                                    null, null, false, null, null, false, null, null, false, null, null, null,
                                    false, null, null, null, null, false, null, null, false, null, null, false,
                                    null, null, -1, -2, 1023))) {
                            }
                            // Exponential backoff: 2 s doubling up to 30 s.
                            int backoffStep = session.reconnectAttempts - 1;
                            // Attempt 1 waits 2 s, 2 waits 4 s, 3 waits 8 s, 4 waits 16 s; the
                            // step is capped at 4, and 32 s is cut to 30 s.
                            if (backoffStep > 4) {
                                backoffStep = 4;
                            }
                            Thread.sleep(Math.min(30000L, 2000L << backoffStep));
                            if (!session.active.get()) {
                                return;
                            }
                            Log.w("IpiLive", "reconnect attempt " + session.reconnectAttempts);
                            // A failure closing the old socket does not stop the reconnect.
                            try {
                                okhttp3.WebSocket webSocket = session.webSocket;
                                if (webSocket != null) {
                                    webSocket.cancel();
                                }
                            } catch (Throwable e) {
                                kotlin.ResultKt.createFailure(e);
                            }
                            session.connect();
                            // Waits up to 18 s, polling every 200 ms; if still not ready the next
                            // attempt runs.
                            long waitUntil = System.currentTimeMillis() + 18000;
                            while (session.active.get() && !session.ready.get() && System.currentTimeMillis() < waitUntil) {
                                Thread.sleep(200L);
                            }
                        } while (!session.ready.get());
                        // The counter resets only if the link is still ready 2 s later, so a link
                        // that drops at once keeps counting toward the limit.
                        Thread.sleep(2000L);
                        if (session.ready.get()) {
                            session.reconnectAttempts = 0;
                        }
                    } finally {
                        // Cleared on every exit, including interruption, so another reconnect can
                        // be started.
                        session.restarting.set(false);
                    }
                    return;
                }
                default: {
                    while (session.active.get()) {
                        Object polled;
                        try {
                            // The 200 ms timeout lets the loop notice active being cleared.
                            polled = (byte[]) session.playbackQueue.poll(200L, TimeUnit.MILLISECONDS);
                        } catch (Throwable e) {
                            polled = kotlin.ResultKt.createFailure(e);
                        }
                        if (polled instanceof kotlin.Result.Failure) {
                            polled = null;
                        }
                        byte[] chunk = (byte[]) polled;
                        if (chunk == null) {
                            // With nothing queued, progress is still reported while the playback
                            // head, read as unsigned 32-bit, trails the units written.
                            AudioTrack audioTrack = session.audioTrack;
                            if (audioTrack != null && session.framesWritten > 0L) {
                                Object position;
                                try {
                                    position = audioTrack.getPlaybackHeadPosition();
                                } catch (Throwable e) {
                                    position = kotlin.ResultKt.createFailure(e);
                                }
                                if (position instanceof kotlin.Result.Failure) {
                                    position = 0;
                                }
                                // Playback head is still behind what was written.
                                if ((((Number) position).intValue() & 0xffffffffL) < session.framesWritten) {
                                    session.callbacks.onPlaybackProgress();
                                }
                            }
                            // Focus and ducking are released once the queue is empty and 1.5 s
                            // have passed since lastChunkAt.
                            if (session.focusHeld && session.playbackQueue.isEmpty() && System.currentTimeMillis() - session.lastChunkAt > 1500L) {
                                session.releaseAudioFocus();
                                DuckController.INSTANCE.release();
                            }
                            continue;
                        }
                        // Chunks are dropped, not kept, while micEnabled is false or focusLost is
                        // set.
                        if (!session.micEnabled || session.focusLost) {
                            continue;
                        }
                        if (!session.focusHeld) {
                            if (!session.focusHeld) {
                                // focusHeld is set before the request, so a failing request is not
                                // retried for every chunk.
                                session.focusHeld = true;
                                try {
                                    session.audioManager.requestAudioFocus(session.focusRequest);
                                } catch (Throwable e) {
                                    kotlin.ResultKt.createFailure(e);
                                }
                            }
                            DuckController.INSTANCE.hold(session.application);
                        }
                        AudioTrack audioTrack = session.audioTrack;
                        if (audioTrack == null) {
                            // A missing track ends the loop; focus is then released below.
                            break;
                        }
                        Object written;
                        try {
                            written = audioTrack.write(chunk, 0, chunk.length);
                        } catch (Throwable e) {
                            written = kotlin.ResultKt.createFailure(e);
                        }
                        if (written instanceof kotlin.Result.Failure) {
                            written = 0;
                        }
                        int bytesWritten = ((Number) written).intValue();
                        if (bytesWritten > 0) {
                            // Counts written bytes in 2-byte units to match the playback head:
                            // 3200 bytes adds 1600.
                            session.framesWritten += (long) (bytesWritten / 2);
                            session.callbacks.onPlaybackProgress();
                        }
                    }
                    session.releaseAudioFocus();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException escape run unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
