// Stand-ins for androidx.compose.animation names under their obfuscated names, for the Kotlin callers
// (LambdaMapper): o_2 is AnimatedContentTransitionScope, A_2 is ContentTransform (A_2(enter, exit) is
// enter togetherWith exit), G_2 holds fadeIn, fadeOut, scaleIn and scaleOut; all the real ones.
package U

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut

typealias o_2 = AnimatedContentTransitionScope<*>

typealias A_2 = ContentTransform

object G_2 {
    /** fadeIn(animationSpec); defaults is the mask of the real $default call (initialAlpha defaulted). */
    fun a(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): EnterTransition = fadeIn(animationSpec)

    /** fadeOut(animationSpec); defaults is the mask of the real $default call (targetAlpha defaulted). */
    fun b(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition = fadeOut(animationSpec)

    /** scaleIn(animationSpec, initialScale). */
    fun c(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
        scaleIn(animationSpec, initialScale)

    /** scaleOut(animationSpec). */
    fun d(animationSpec: FiniteAnimationSpec<Float>): ExitTransition = scaleOut(animationSpec)
}
