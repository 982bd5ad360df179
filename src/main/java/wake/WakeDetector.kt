package wake

import android.content.ContextWrapper
import app.tts.WakeWordDetector

/** The wake-word detector under the name WakeWordService uses. */
class WakeDetector(context: ContextWrapper, onWake: T2.a_2) : WakeWordDetector(context, onWake)
