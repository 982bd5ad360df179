// Kotlin part of the app.input.IconCache stand-in: KeyEvent.type of a native key event as its int (the
// property is mangled on the JVM).
@file:JvmName("KeyEvents")

package app.input

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

fun type(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyDown -> 2
    KeyEventType.KeyUp -> 1
    else -> 0
}
