package wake

import app.tts.WakeWordAction
import app.tts.WakeWordDetector

/** The detector's start (kind 0) and stop actions under the name WakeWordService uses. */
class WakeDetectorAction(detector: WakeWordDetector, kind: Int) : WakeWordAction(detector, kind)
