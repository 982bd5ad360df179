package app.player

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/**
 * Lowers other audio while the assistant speaks or listens: a transient audio-focus request that
 * lets other apps duck, and RadioPlayer ducked. hold takes it, release gives it back; each is
 * idempotent. setHeld(true) keeps it through release() until set false.
 */
object DuckController {
    private var request: AudioFocusRequest? = null

    private var audioManager: AudioManager? = null

    @Volatile private var held = false

    @Synchronized
    fun hold(context: Context) {
        if (request != null) return
        val manager = context.getSystemService(AudioManager::class.java) ?: return
        val focus = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            )
            .setOnAudioFocusChangeListener(FocusListener(0))
            .build()
        runCatching { manager.requestAudioFocus(focus) }
        request = focus
        audioManager = manager
        RadioPlayer.setDucked(true)
    }

    @Synchronized
    fun release() {
        if (held) return
        val focus = request ?: return
        runCatching { audioManager?.abandonAudioFocusRequest(focus) }
        request = null
        audioManager = null
        RadioPlayer.setDucked(false)
    }

    fun setHeld(held: Boolean) {
        this.held = held
    }
}
