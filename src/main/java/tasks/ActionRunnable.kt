package tasks

/** Runs [action] where it is posted; kind 1, the only one used, is a plain Function0. */
class ActionRunnable(private val action: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
