package app.player

import app.tts.TtsManager
import java.io.File
import java.io.FileFilter

// The names RadioPlayer.kt and StreamProxy.java use for classes that stand here under other names.

/** The search cache: a 24-entry LRU map of query -> (time, tracks). */
typealias SearchCache = TrackLruMap

/** The search pool's daemon threads. */
typealias SearchThreadFactory = MusicThreadFactory

/** A ranked search result. */
typealias ScoredTrack = Candidate

/** The index of the source a result came from: the candidate's priority. */
val ScoredTrack.sourceIndex: Int get() = priority

/** The music cache's files: Mp3FileFilter. */
class CacheFileFilter : FileFilter by Mp3FileFilter()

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
