// CameraX stand-in: androidx.camera.lifecycle.ProcessCameraProvider under its obfuscated name N.d_2.
// CameraX is a device library and is not served, so this is a plain camera: frames come from a plain
// source, a generated test pattern (a bar moving across a background whose colour tells the lens,
// 640x480, four frames a second). g = the process-wide instance, f() = unbindAll,
// c(owner, selector, preview, analysis or capture) = bindToLifecycle: while the owner is at least STARTED
// each frame goes to the preview and to the image analysis (or the photo use case, y.ImageCapture); the
// binding ends when the owner is destroyed.
package N;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class d_2 {
    public static final d_2 g = new d_2();

    static final int WIDTH = 640;
    static final int HEIGHT = 480;
    static final long FRAME_MILLIS = 250L;

    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CameraStandIn");
        thread.setDaemon(true);
        return thread;
    });
    private Binding binding;

    /** unbindAll() */
    public synchronized void f() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    /** bindToLifecycle(owner, selector, preview, imageAnalysis) */
    public synchronized void c(LifecycleOwner owner, y.o_2 selector, y.b0_2 preview, y.B_2 analysis) {
        f();
        binding = new Binding(owner, selector, preview, analysis, null);
        owner.getLifecycle().addObserver(binding);
    }

    /** bindToLifecycle(owner, selector, preview, imageCapture) */
    public synchronized void c(LifecycleOwner owner, y.o_2 selector, y.b0_2 preview, y.ImageCapture capture) {
        f();
        binding = new Binding(owner, selector, preview, null, capture);
        owner.getLifecycle().addObserver(binding);
    }

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final y.o_2 selector;
        final y.b0_2 preview;
        final y.B_2 analysis;
        final y.ImageCapture capture;
        ScheduledFuture<?> ticking;
        int count;

        Binding(LifecycleOwner owner, y.o_2 selector, y.b0_2 preview, y.B_2 analysis, y.ImageCapture capture) {
            this.owner = owner;
            this.selector = selector;
            this.preview = preview;
            this.analysis = analysis;
            this.capture = capture;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                start();
            } else if (event == Lifecycle.Event.ON_STOP) {
                stop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (d_2.this) {
                    if (binding == this) {
                        f();
                    }
                }
            }
        }

        synchronized void start() {
            if (ticking == null) {
                ticking = clock.scheduleAtFixedRate(this::frame, 0L, FRAME_MILLIS, TimeUnit.MILLISECONDS);
            }
        }

        synchronized void stop() {
            if (ticking != null) {
                ticking.cancel(false);
                ticking = null;
            }
            if (capture != null) {
                capture.onCameraFrame(null);
            }
        }

        void unbind() {
            stop();
            owner.getLifecycle().removeObserver(this);
        }

        void frame() {
            Bitmap frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            canvas.drawColor(selector.lensFacing == y.o_2.LENS_FACING_FRONT ? 0xFF6A4C93 : 0xFF1982C4);
            Paint bar = new Paint();
            bar.setColor(0xFFFFCA3A);
            float left = (count++ * 16) % WIDTH;
            canvas.drawRect(left, 0f, left + 48f, HEIGHT, bar);
            preview.onCameraFrame(frame);
            if (analysis != null) {
                analysis.onCameraFrame(frame.copy(Bitmap.Config.ARGB_8888, false));
            }
            if (capture != null) {
                capture.onCameraFrame(frame);
            }
        }
    }
}
