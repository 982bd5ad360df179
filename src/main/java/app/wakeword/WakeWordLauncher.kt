package app.wakeword

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import st.ipi.app.service.WakeWordService

/** Starts and stops the background wake-word listener, WakeWordService. */
open class WakeWordLauncher {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            WakeWordService.listening = true
            ContextCompat.startForegroundService(context, Intent(context, WakeWordService::class.java))
        }

        @JvmStatic
        fun stop(context: Context) {
            WakeWordService.listening = false
            context.stopService(Intent(context, WakeWordService::class.java))
        }
    }
}
