// Kotlin part of the r0.d_2 stand-in: Updater.set (a value-class member, mangled set-impl on the JVM).
@file:JvmName("Updaters")

package r0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun set(composer: Composer, value: Any?, block: Any?.(Any?) -> Unit) = Updater<Any?>(composer).set(value, block)
