package support

import android.content.Context
import android.content.Intent
import st.ipi.app.service.LiveVoiceService

/** LiveVoiceService's companion: drops the live dialog's foreground service. */
class VoiceCompanion {
    companion object {
        /**
         * The caller ends the session itself, so the service goes with "stop_silent"; a start
         * refused in the background falls back to stopping it outright.
         */
        @JvmStatic
        fun stop(context: Context) {
            if (!LiveVoiceService.sessionActive) return
            val intent = Intent(context, LiveVoiceService::class.java)
            runCatching { context.startService(Intent(intent).setAction("stop_silent")) }
                .onFailure { context.stopService(intent) }
        }
    }
}
