package app.player

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/** J54: the player screen shows the current track; its buttons drive the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PlayerScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = RadioPlayer.stop()

    private fun settle(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out; state ${RadioPlayer.playerState.value}" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    @Test
    fun theScreenShowsTheTrackAndItsButtonsDriveThePlayer() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200_000, 0) }
        val tracks = listOf("Первая", "Вторая").map { Track(it, "Группа", Uri.parse("https://radio.example/$it"), false, emptyMap()) }
        RadioPlayer.play(app, tracks, 0)
        settle { RadioPlayer.playerState.value?.playing == true }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        c.e_2.a(activity, T2.e_2 { composer, _ -> ContentStrings.PlayerContent(0, composer as r0.o_2); Unit })
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        assertTrue(texts(activity).containsAll(listOf("Первая", "Группа", "Очередь (1 из 2)")))

        click(activity, "Дальше")
        settle { RadioPlayer.playerState.value?.run { track.title == "Вторая" && playing } == true }
        assertTrue("Вторая" in texts(activity))
        assertEquals(listOf("Вторая", "Первая"), LibraryStore.recentsFlow.value.take(2).map { it.title })

        click(activity, "Пауза")
        settle { RadioPlayer.playerState.value?.playing == false }
        click(activity, "В избранное")
        assertEquals("Вторая", LibraryStore.favoritesFlow.value.first().title)
        settle { "Играть" in descriptions(activity) }
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        walk(find(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        return out
    }

    private fun texts(activity: ComponentActivity) =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun descriptions(activity: ComponentActivity) =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun click(activity: ComponentActivity, description: String) {
        val node = nodes(activity).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }
}
