package app.ui.icon

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The avatar's passing reactions: a tool icon ("tool:<icon>") or an emotion ("emo:<name>") that
 * the avatar shows for a while over its own state, then drops. A newer reaction replaces the one
 * on show.
 */
object ReactionPlayer {
    @JvmField val stateFlow = MutableStateFlow<String?>(null)

    private val handler = Handler(Looper.getMainLooper())
    private var shown = 0

    @JvmStatic fun showTool(icon: String) = show("tool:$icon", 2600L)

    @JvmStatic fun showEmoji(name: String, durationMs: Long) = show("emo:$name", durationMs)

    @JvmStatic fun play(name: String, durationMs: Long) = showEmoji(name, durationMs)

    /** A tool's icon (what the view model calls ToolIcons.show). */
    @JvmStatic fun show(icon: String) = showTool(icon)

    @Synchronized private fun show(key: String, durationMs: Long) {
        val id = ++shown
        stateFlow.value = key
        handler.postDelayed({ synchronized(this) { if (shown == id) stateFlow.value = null } }, durationMs)
    }
}
