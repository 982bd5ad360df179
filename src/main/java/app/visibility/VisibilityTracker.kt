package app.visibility

/** Whether the app's screen is started (between ON_START and ON_STOP, kept by ResumeObserver). */
object VisibilityTracker {
    @JvmField @Volatile var active = false
}
