package st.ipi.app.vision

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import app.camera.jpegBase64

/**
 * Shares the phone's screen with the live assistant: a foreground service (type mediaProjection) that
 * mirrors the screen into an ImageReader through the MediaProjection the user allowed (C.j_2.K) and
 * hands a JPEG of it (Base64) to C.j_2.L once a second. It stops itself when the capture ends;
 * StopVisionServiceJob stops it when the vision mode leaves SCREEN.
 */
class ScreenVisionService : Service() {
    private var projection: MediaProjection? = null
    private var display: VirtualDisplay? = null
    private var reader: ImageReader? = null
    private var thread: HandlerThread? = null
    private var lastFrameAt = 0L

    override fun onBind(intent: Intent?) = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel(CHANNEL, "Показ экрана", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_menu_view)
            .setContentTitle("IPI видит ваш экран")
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(ID, notification)
        }
        if (projection == null) {
            val consent = C.j_2.K
            projection = consent?.let { getSystemService(MediaProjectionManager::class.java)!!.getMediaProjection(Activity.RESULT_OK, it) }
            projection?.let { capture(it) } ?: stopSelf()
        }
        return START_NOT_STICKY
    }

    private fun capture(projection: MediaProjection) {
        val metrics = resources.displayMetrics
        val scale = minOf(1f, 720f / maxOf(metrics.widthPixels, metrics.heightPixels))
        val width = (metrics.widthPixels * scale).toInt()
        val height = (metrics.heightPixels * scale).toInt()
        val handler = Handler(HandlerThread("IpiScreen").also { thread = it; it.start() }.looper)
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() = stopSelf()
        }, handler)
        val images = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2)
        images.setOnImageAvailableListener({ onImage(it) }, handler)
        reader = images
        display = projection.createVirtualDisplay("IpiScreen", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, images.surface, null, handler)
    }

    private fun onImage(images: ImageReader) {
        val image = images.acquireLatestImage() ?: return
        image.use {
            val now = System.currentTimeMillis()
            val sink = C.j_2.L
            if (sink == null || now - lastFrameAt < FRAME_INTERVAL_MS) return
            lastFrameAt = now
            val plane = it.planes[0]
            val rowWidth = plane.rowStride / plane.pixelStride
            val frame = Bitmap.createBitmap(rowWidth, it.height, Bitmap.Config.ARGB_8888)
            frame.copyPixelsFromBuffer(plane.buffer)
            sink.invoke(jpegBase64(Bitmap.createBitmap(frame, 0, 0, it.width, it.height)))
        }
    }

    override fun onDestroy() {
        display?.release()
        reader?.close()
        projection?.stop()
        thread?.quitSafely()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL = "ipi_screen"
        private const val ID = 49
        private const val FRAME_INTERVAL_MS = 1000L

        /** Starts sharing the screen under [consent]; each frame goes to [frames]. */
        fun start(context: Context, consent: Intent, frames: (String) -> Unit) {
            C.j_2.K = consent
            C.j_2.L = frames
            context.startForegroundService(Intent(context, ScreenVisionService::class.java))
        }
    }
}
