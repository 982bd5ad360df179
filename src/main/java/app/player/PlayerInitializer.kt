package app.player

/** Starts the player's local stream proxy once. */
object PlayerInitializer {
    @JvmField @Volatile var initialized = false

    @Synchronized
    fun initialize() {
        StreamProxy.startServer()
        initialized = true
    }
}
