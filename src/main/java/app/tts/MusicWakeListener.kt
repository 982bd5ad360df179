package app.tts

import android.content.Context
import android.content.ContextWrapper

/**
 * Listens for «IPI» while music plays: the wake-word detector's recognizer, run in the app
 * instead of the wake-word service. [onWake] runs once per start.
 */
class MusicWakeListener(context: Context, onWake: () -> Unit) {
    private val detector = WakeWordDetector(ContextWrapper(context)) { onWake() }

    fun start() {
        WakeWordAction(detector, 0).b()
    }

    fun stop() {
        WakeWordAction(detector, 1).b()
    }
}
