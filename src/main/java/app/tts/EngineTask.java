package app.tts;

/**
 * Kind 0 runs the monitor loop; 1 and 3 fire onMaxTime; 2 and any other kind fire onSilence.
 */
public final class EngineTask implements Runnable {

    public final int kind;

    public final SpeechEngine owner;

    public EngineTask(SpeechEngine speechEngine, int kind) {
        this.kind = kind;
        this.owner = speechEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    this.owner.monitor();
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            case 1:
                // Callbacks are read when the task runs, so one released before then fires
                // nothing.
                T2.a_2 callback = this.owner.onMaxTime;
                if (callback != null) {
                    callback.b();
                    return;
                }
                return;
            case 2:
                T2.a_2 callback2 = this.owner.onSilence;
                if (callback2 != null) {
                    callback2.b();
                    return;
                }
                return;
            case 3:
                T2.a_2 callback3 = this.owner.onMaxTime;
                if (callback3 != null) {
                    callback3.b();
                    return;
                }
                return;
            default:
                T2.a_2 callback4 = this.owner.onSilence;
                if (callback4 != null) {
                    callback4.b();
                    return;
                }
                return;
        }
    }
}
