/*
 * Renders composables into activities through the ShownActivities rule, then reads each window's
 * semantics tree to check which texts and content descriptions reach it. The Config qualifier
 * fixes a 240×120 dp mdpi screen, and native graphics mode draws real frames.
 */
package app.assistant

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.player.MusicState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.ShownActivities
import testing.semanticsNodes

/** Composables set as an activity's content the way MainActivity does (c.e_2.a). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w240dp-h120dp-mdpi")
class ComposablesRenderTest {
    @get:Rule
    val screens = ShownActivities()

    @Test
    fun texts_and_descriptions_reach_the_semantics_tree() {
        val label = screens.show(LabelContent("чат", 0))
        assertEquals(listOf("Очистить чат?"), semantics(label, SemanticsProperties.Text).map { it.toString() })

        val playing = MusicState(true, false, null, 0, 1, 0, 0)
        val button = screens.show(PlayPauseButtonContent(playing, 0))
        assertEquals(listOf("Пауза"), semantics(button, SemanticsProperties.ContentDescription))
    }

    /**
     * Flattens one list-valued property across every semantics node under the decor view, in the
     * order semanticsNodes yields them. Nodes without the property add nothing, so a screen
     * showing nothing gives an empty list.
     */
    private fun <T> semantics(activity: ComponentActivity, key: androidx.compose.ui.semantics.SemanticsPropertyKey<List<T>>): List<T> =
        semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(key).orEmpty() }
}
