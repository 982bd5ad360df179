package expression

import app.ui.icon.ReactionPlayer

/** The avatar's passing expressions, as LiveHolder names them: [ReactionPlayer]'s emotions. */
object Expressions {
    @JvmStatic fun show(name: String, durationMs: Long) = ReactionPlayer.showEmoji(name, durationMs)
}
