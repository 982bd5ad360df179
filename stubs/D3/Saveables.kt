// Kotlin part of the D3.d_2 stand-in: rememberSaveable (two JVM overloads differ only in their return type,
// so Java cannot name the one it means).
@file:JvmName("Saveables")

package D3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberSaveable(inputs: Array<out Any?>, saver: Saver<Any, out Any>?, init: () -> Any): Any =
    rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = init)
