package app.player

import app.tts.TtsManager
import java.io.File

// The names RadioPlayer.kt and StreamProxy.java use for classes that stand here under other names.

/** The music cache's files, oldest first: TrackComparator. */
class CacheFileComparator(order: Int) : Comparator<File> {
    private val comparator = TrackComparator(order)

    override fun compare(a: File, b: File): Int = comparator.compare(a, b)
}

/** The other audio the app plays: the assistant's speech, stopped to free the audio focus for music. */
object CompetingAudio {
    fun stop() {
        TtsManager.instance?.stop()
    }
}
