// Stand-in for androidx.compose.animation.core.AnimationSpecKt under its obfuscated name, for the Kotlin
// callers (LambdaMapper): e_2.m is the real tween(durationMillis, delayMillis, easing) as its $default
// bridge is called (bit 1 of defaults: delayMillis defaulted, bit 2: easing defaulted).
package V

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object e_2 {
    fun <T> m(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> = tween(
        durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
