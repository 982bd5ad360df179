package app.dispatch;

import android.media.AudioRecord;

import app.tts.SpeechEngine;

/**
 * Kind 17 is SpeechEngine's record loop: while the engine runs, PCM read from the AudioRecord is
 * appended to pcmBuffer under bufferLock, and level is set to the RMS amplitude of each read.
 * Kind 13 hands LiveHolder's CameraX preview request, made off the main thread, back to it there.
 */
public final class DispatchTask implements Runnable {

    public final int kind;

    public final Object owner;

    public final Object arg;

    public DispatchTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 17:
                SpeechEngine engine = (SpeechEngine) this.owner;
                AudioRecord recorder = (AudioRecord) this.arg;
                // 100 ms of 16 kHz 16-bit mono per read.
                byte[] chunk = new byte[3200];
                while (engine.running) {
                    int read = recorder.read(chunk, 0, chunk.length);
                    // A negative count is a recorder error; the loop ends and the monitor times out.
                    if (read < 0) {
                        return;
                    }
                    if (read == 0) {
                        continue;
                    }
                    synchronized (engine.bufferLock) {
                        engine.pcmBuffer.write(chunk, 0, read);
                    }
                    long sum = 0;
                    int samples = read / 2;
                    for (int index = 0; index < samples; index++) {
                        // Little-endian signed 16-bit samples.
                        int sample = (short) ((chunk[index * 2] & 255) | (chunk[index * 2 + 1] << 8));
                        sum += (long) sample * sample;
                    }
                    engine.level = samples == 0 ? 0 : (int) Math.sqrt((double) sum / samples);
                }
                return;
            case 13:
                ((LiveHolder) this.owner).onSurfaceRequested((camera.PreviewRequest) this.arg);
                return;
            default:
                throw new UnsupportedOperationException("DispatchTask kind " + this.kind);
        }
    }
}
