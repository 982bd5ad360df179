/*
 * Packs eight kinds of deferred callback into one Runnable. The constructors store a kind selector
 * plus an owner, an int code and an argument, and run() casts those three according to kind. Kind
 * 0 reports a connection timeout to RadioPlayer. Kinds 1 and 2 deliver a result through a b.i
 * registry, kind 3 goes through i2.a_2, and kinds 4 and 5 forward to A.k_2. Kind 6 and the default
 * path relay camera capture-abort and device-error callbacks.
 */
package app.player;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.MediaPlayer;

import androidx.lifecycle.h0_2;

import java.io.Serializable;

/** A posted action; [kind] picks what it does with [owner], [code] and [argument]. */
public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run(); every value other than 0 to 6 takes the camera device-error
     * path.
     */
    public final int kind;
    public final Object owner;
    /**
     * Session id for kind 0, the lookup key into the registry for kinds 1 and 2, and the sequence
     * id or error code for the camera kinds.
     */
    public final int code;
    public final Object argument;

    /**
     * Both constructors fill the same fields in different parameter orders. The second stores its
     * resource in argument.
     */
    public DeferredAction(int code, int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.argument = argument;
    }

    public DeferredAction(Object owner, AutoCloseable resource, int code, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = resource;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The player and session captured when the timeout was scheduled. If playback
                // moved on, for example playbackId went from 4 to 5, the check below fails and the
                // stale timeout does nothing.
                MediaPlayer player = (MediaPlayer) this.owner;
                int session = this.code;
                Track track = (Track) this.argument;
                // Only the session that is still current may report the connection timeout.
                if (RadioPlayer.player == player && session == RadioPlayer.playbackId) {
                    RadioPlayer.advanceOrFail("таймаут подключения к «" + track.title + "»");
                }
                return;
            }
            case 1: {
                Serializable serializable = (Serializable) ((h0_2) this.argument).K;
                b.i registry = (b.i) this.owner;
                // A code with no registered key makes the whole branch a no-op.
                String key = (String) registry.a.get(this.code);
                if (key != null) {
                    e.c_2 launcher = (e.c_2) registry.e_3.get(key);
                    // With no launcher, or one without a callback, the value is parked in
                    // registry.f after clearing registry.g. Otherwise the callback fires only if
                    // the key was still present in registry.d, so removing it there consumes the
                    // pending entry.
                    if ((launcher != null ? launcher.a : null) == null) {
                        registry.g.remove(key);
                        registry.f.put(key, serializable);
                    } else {
                        B0.i callback = launcher.a;
                        if (registry.d.remove(key)) {
                            callback.f(serializable);
                        }
                    }
                }
                return;
            }
            case 2: {
                // Dispatches result code 0 with an intent that carries the SendIntentException
                // under the androidx intent-sender-request action, instead of a normal result.
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                (IntentSender.SendIntentException) this.argument);
                ((b.i) this.owner).a(this.code, 0, intent);
                return;
            }
            case 3:
                ((i2.a_2) this.owner).b.f(this.code, (Serializable) this.argument);
                return;
            case 4: {
                A.n_2 value = (A.n_2) this.argument;
                ((A.k_2) this.owner).c(this.code, value);
                return;
            }
            case 5: {
                A.s_2 value = (A.s_2) this.argument;
                ((A.k_2) this.owner).b(this.code, value);
                return;
            }
            // Kind 6 and the default both unwrap the callback held in the owner's field b. They
            // hand it the camera session or device stored in argument together with the code.
            case 6:
                ((CameraCaptureSession.CaptureCallback) ((r.h_2) this.owner).b)
                        .onCaptureSequenceAborted((CameraCaptureSession) this.argument, this.code);
                return;
            default:
                ((CameraDevice.StateCallback) ((r.q_2) this.owner).b).onError((CameraDevice) this.argument, this.code);
                return;
        }
    }
}
