package app.player

/** The player screen's flags. */
object PlayerScreen {
    @JvmField var flags = 0
}
