package app.animation

import androidx.compose.runtime.State

/** A running cycle of the main screen's centre: phase goes from 0 to 1 and starts again. */
class AnimationHolder(@JvmField val phase: State<Float>)
