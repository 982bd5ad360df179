package app.tts;

/**
 * Kind 0 runs the monitor loop; 1 and 3 fire onMaxTime; 2 and any other kind fire onSilence.
 */
public final class EngineTask implements Runnable {

    public final int kind;

    public final SpeechEngine engine;

    public EngineTask(SpeechEngine engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    this.engine.monitor();
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            case 1:
                // Callbacks are read when the task runs, so one released before then fires
                // nothing.
                T2.a_2 callback = this.engine.onMaxTime;
                if (callback != null) {
                    callback.b();
                    return;
                }
                return;
            case 2:
                T2.a_2 callback2 = this.engine.onSilence;
                if (callback2 != null) {
                    callback2.b();
                    return;
                }
                return;
            case 3:
                T2.a_2 callback3 = this.engine.onMaxTime;
                if (callback3 != null) {
                    callback3.b();
                    return;
                }
                return;
            default:
                T2.a_2 callback4 = this.engine.onSilence;
                if (callback4 != null) {
                    callback4.b();
                    return;
                }
                return;
        }
    }
}
