package app.ui.icon

/**
 * A value that follows its target exponentially: each frame of delta ms closes
 * 1 - exp(-delta / smoothing) of the gap (the frame update in app.auth.ContentLambda).
 */
class Spring(initial: Float, @JvmField var smoothing: Float) {
    @JvmField var value = initial
    @JvmField var target = initial
}

/** A burst of rays where the gaze dot was, drawn for 700 ms from startTime. */
class Burst(@JvmField val x: Float, @JvmField val y: Float, @JvmField val startTime: Long)

/** A floating "♪"/"z" that rises from (x, y) for duration ms, drifting sideways by drift. */
class Note(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val startTime: Long,
    @JvmField val duration: Float,
    @JvmField val text: String,
    @JvmField val drift: Float,
    @JvmField val sleepy: Boolean,
)

/** Whether a note (kind 1) or a burst (kind 0) has run its course at time. */
class EffectExpired(private val time: Long, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        1 -> (item as Note).let { time - it.startTime > it.duration }
        else -> time - (item as Burst).startTime > BURST_MS
    }

    private companion object {
        const val BURST_MS = 700L
    }
}
