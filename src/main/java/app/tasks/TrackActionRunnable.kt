package app.tasks

import android.content.Context
import androidx.compose.runtime.MutableState
import app.player.RadioPlayer
import app.player.Track

/**
 * A tap on a track row (PlayerActionTask): plays the list the row belongs to from [index], off the
 * main thread. The list is the search results' state, or the queue handed in.
 */
class TrackActionRunnable(
    private val index: Int,
    @Suppress("unused") private val kind: Int,
    private val context: Context,
    private val list: List<*>?,
    private val results: MutableState<*>?,
) : Runnable {
    constructor(index: Int, kind: Int, context: Context, list: List<*>) : this(index, kind, context, list, null)

    constructor(context: Context, index: Int, results: MutableState<*>) : this(index, 0, context, null, results)

    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val tracks = (results?.value ?: list) as List<Track>
        RadioPlayer.play(context, tracks, index)
    }
}
