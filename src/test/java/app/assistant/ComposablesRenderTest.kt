package app.assistant

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.player.MusicState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import testing.semanticsNodes

/** First-commit composables, set as an activity's content the way MainActivity does (c.e_2.a). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w240dp-h120dp-mdpi")
class ComposablesRenderTest {
    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<ComponentActivity>>()

    // The windows go with the test, so that later tests see only their own.
    @org.junit.After
    fun closeWindows() {
        shown.forEach { it.pause().stop().destroy() }
        // A frame still asked for comes now: one left waiting holds Compose's frames in later classes.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    private fun show(content: Any): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown += it }.get()
        c.e_2.a(activity, content)
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun texts_and_descriptions_reach_the_semantics_tree() {
        val label = show(LabelContent("чат", 0))
        assertEquals(listOf("Очистить чат?"), semantics(label, SemanticsProperties.Text).map { it.toString() })

        val playing = MusicState(true, false, null, 0, 1, 0, 0)
        val button = show(PlayPauseButtonContent(playing, 0))
        assertEquals(listOf("Пауза"), semantics(button, SemanticsProperties.ContentDescription))
    }

    @Test
    fun the_label_is_drawn_with_native_graphics() {
        val root = show(LabelContent("чат", 1)).window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val background = bitmap.getPixel(bitmap.width - 1, bitmap.height - 1)
        var ink = 0
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) if (bitmap.getPixel(x, y) != background) ink++
        assertTrue("no text pixels drawn", ink > 20)
    }

    private fun <T> semantics(activity: ComponentActivity, key: androidx.compose.ui.semantics.SemanticsPropertyKey<List<T>>): List<T> =
        semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(key).orEmpty() }
}
