/*
 * Checks that the avatar draws, in two ways. The first test hosts AnimatedStateContent in a
 * Compose activity with the choreographer paused, moves the main looper on in fixed steps and
 * reads the decor view's pixels. The second test calls ContentLambda directly on an off-screen
 * 200x200 canvas, stepping a clock state, and then reads IconAnimator's values. show must run
 * before play, because play draws the root view that show sets up.
 */
package app.ui.icon

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.assistant.AnimatedStateContent
import app.assistant.AppState
import app.assistant.copy
import app.auth.ContentLambda
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import testing.ShownActivities

/** The avatar: drawn on the main screen's centre, and its frame update (app.auth.ContentLambda). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w200dp-h200dp-mdpi")
class AvatarTest {
    @get:Rule
    val screens = ShownActivities()

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        // Frames come only as time passes (the avatar asks for one frame after another).
        ShadowChoreographer.setPaused(true)
        // With frames paused, each 16 ms of looper time gives one frame, so a 100 ms idle runs
        // about six frames.
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        val activity = screens.show()
        activity.setContent(content = content)
        // This lets the first composition and layout finish, so the root view has its size before
        // play reads width and height.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        return activity
    }

    /** Lets ms pass in frames of step ms, the screen drawing each one; the last frame's pixels. */
    private fun play(activity: ComponentActivity, ms: Long, step: Long = 32): IntArray {
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The division is whole-number, so 1000 ms in 32 ms steps gives 31 frames and the last 8
        // ms never run.
        repeat((ms / step).toInt()) {
            ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Each frame draws over the same bitmap, so only the last frame's pixels are returned.
            root.draw(Canvas(bitmap))
        }
        return IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    }

    /**
     * The top-left pixel is taken as the background; a screen of one colour counts 0.
     */
    private fun ink(pixels: IntArray) = pixels.count { it != pixels[0] }

    @Test
    fun the_main_screen_centre_draws_the_face_of_the_session_state() {
        val speaking = AppState().copy(liveActive = true, liveSpeaking = true) as AppState
        val talking = play(show {
            AnimatedContent("face", label = "centre") { key ->
                AnimatedStateContent(speaking, false, null, 1200L, 3, mutableStateOf(Color.Cyan)).invoke(this, key, currentComposer, 0)
            }
        }, 1000)
        // 500 changed pixels out of 40,000 is enough to show a face was drawn and not an empty
        // box.
        assertTrue("the speaking face drew nothing", ink(talking) > 500)
    }

    /** Runs the avatar's frame update for ms in frames of step ms from start, drawing off screen. */
    private fun frames(animator: IconAnimator, state: AvatarState, start: Long, ms: Long, step: Long = 16): Long {
        val clock = mutableLongStateOf(start)
        // ContentLambda reads the clock state, so changing longValue is how each frame gets a new
        // time.
        val frame = ContentLambda(animator, state, clock, 3)
        val canvas = androidx.compose.ui.graphics.Canvas(ImageBitmap(200, 200))
        var time = start
        while (time < start + ms) {
            // Time moves forward before the draw, so frames land at start+16, start+32 and so on.
            // From 1000 for 1500 ms the loop stops at 2504, after 94 frames.
            time += step
            clock.longValue = time
            CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, canvas, Size(200f, 200f)) { frame.invoke(this) }
        }
        // The end time is returned so the next call goes on from it and the animator sees no jump
        // back in time.
        return time
    }

    @Test
    fun speaking_moves_the_mouth_and_sleep_closes_the_eyes() {
        // One animator is shared by all three phases, so each phase starts from the values the
        // previous one left.
        val animator = IconAnimator()
        var time = frames(animator, AvatarState.SPEAKING, 1000, 1500)
        assertTrue(animator.talk.value > 0.9f && animator.mouthAlpha.value > 0.9f)
        time = frames(animator, AvatarState.IDLE, time, 1500)
        assertTrue(animator.talk.value < 0.05f)
        // The longer 3000 ms run gives the eyes time to close and the sleep notes time to appear.
        frames(animator, AvatarState.SLEEP, time, 3000)
        assertTrue(animator.eyeOpen.value < 0.1f)
        assertTrue(animator.notes.isNotEmpty() && animator.notes.all { it.text == "z" })
    }
}
