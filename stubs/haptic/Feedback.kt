// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under the made-up names haptic.Feedback
// (a thin wrapper implementing it by delegation) and haptic.PlatformFeedback (perform(type) =
// performHapticFeedback(HapticFeedbackType(type)); the name is mangled in the real class).
package haptic

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

open class Feedback(@JvmField val real: HapticFeedback) : HapticFeedback by real

class PlatformFeedback(real: HapticFeedback) : Feedback(real) {
    fun perform(type: Int) = real.performHapticFeedback(HapticFeedbackType(type))
}
