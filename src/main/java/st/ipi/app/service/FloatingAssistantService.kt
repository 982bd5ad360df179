package st.ipi.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

/**
 * The floating assistant button (started once the overlay permission is granted): a round «IPI»
 * button over other apps; a tap opens the compact voice overlay, which listens and answers.
 */
class FloatingAssistantService : Service() {
    private var button: TextView? = null

    override fun onBind(intent: Intent?) = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Плавающая кнопка", NotificationManager.IMPORTANCE_MIN))
        startForeground(ID, Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setContentTitle("IPI: плавающая кнопка")
            .build())
        val view = TextView(this).apply {
            text = "IPI"
            textSize = 16f
            setTextColor(0xFF0B0F14.toInt())
            gravity = Gravity.CENTER
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFF39D2C0.toInt()) }
            contentDescription = "Открыть ассистента"
            setOnClickListener {
                startActivity(Intent(this@FloatingAssistantService, AssistantOverlayActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        val size = (56 * resources.displayMetrics.density).toInt()
        val params = WindowManager.LayoutParams(
            size, size, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL }
        getSystemService(WindowManager::class.java)!!.addView(view, params)
        button = view
    }

    override fun onDestroy() {
        button?.let { getSystemService(WindowManager::class.java)!!.removeView(it) }
        button = null
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL = "ipi_float"
        const val ID = 48
    }
}
