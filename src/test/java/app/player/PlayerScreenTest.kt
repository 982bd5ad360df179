/*
 * Robolectric tests for the Compose player screens, driving them the way a user would. Each test
 * either starts RadioPlayer with a queue or shows a screen through the ShownActivities rule. It
 * then finds nodes in the merged semantics tree by their text, content description or action, and
 * invokes those actions directly. After each step it waits on RadioPlayer.playerState through
 * settle. The player, LibraryStore's flows and the audio manager shadow are the shared state the
 * assertions read.
 */
package app.player

import android.media.AudioManager
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.MusicSitesServed
import testing.ShownActivities
import testing.clickLabel
import testing.semanticsNodes
import testing.waitUntil

/** J54: the player screen shows the current track; its buttons drive the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class PlayerScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val sites = MusicSitesServed(200_000)

    @get:Rule
    val screens = ShownActivities()

    /**
     * The composer argument is cast to the type screen takes, and the lambda returns Unit. The
     * result of screens.show is used below as the ComponentActivity whose window holds the
     * semantics tree.
     */
    private fun show(screen: (r0.o_2) -> Unit) = screens.show(T2.e_2 { composer, _ -> screen(composer as r0.o_2); Unit })

    private fun settle(condition: () -> Boolean) {
        waitUntil("the player", 20, state = { RadioPlayer.playerState.value }, done = condition)
        // Idling the main looper for 50 ms after the condition holds lets posted work, such as the
        // screen reacting to the new state, run before the next read.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    @Test
    fun theScreenShowsTheTrackAndItsButtonsDriveThePlayer() {
        // Two tracks make a queue of two, so starting at index 0 shows "Очередь (1 из 2)", with
        // the position counted from 1.
        val tracks = listOf("Первая", "Вторая").map { Track(it, "Группа", Uri.parse("https://radio.example/$it"), false, emptyMap()) }
        RadioPlayer.play(app, tracks, 0)
        settle { RadioPlayer.playerState.value?.playing == true }
        val activity = show { PlayerScreens.PlayerContent(0, it) }
        assertTrue(texts(activity).containsAll(listOf("Первая", "Группа", "Очередь (1 из 2)")))

        click(activity, "Дальше")
        settle { RadioPlayer.playerState.value?.run { track.title == "Вторая" && playing } == true }
        assertTrue("Вторая" in texts(activity))
        // Recents lists the newest first: after «Дальше» the second track leads and the first
        // follows it.
        assertEquals(listOf("Вторая", "Первая"), LibraryStore.recentsFlow.value.take(2).map { it.title })

        click(activity, "Пауза")
        settle { RadioPlayer.playerState.value?.playing == false }
        click(activity, "В избранное")
        assertEquals("Вторая", LibraryStore.favoritesFlow.value.first().title)
        // The play/pause button's description turns to «Играть» only once the screen has caught up
        // with the paused state.
        settle { "Играть" in descriptions(activity) }

        // Another app takes the sound for good: playback pauses, and «Играть» asks for the sound again and plays.
        click(activity, "Играть")
        settle { RadioPlayer.playerState.value?.playing == true }
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        val lost = audio.lastAudioFocusRequest
        // The test fires AUDIOFOCUS_LOSS straight into the listener of the last focus request.
        lost.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        settle { RadioPlayer.playerState.value?.playing == false }
        click(activity, "Играть")
        settle { RadioPlayer.playerState.value?.playing == true }
        // After a permanent loss, playing again must make a new focus request, not reuse the lost
        // one.
        assertNotSame(lost, audio.lastAudioFocusRequest)
    }

    /** J54: «Найти» lists what the sites have for the query; a tap on a row plays it. */
    @Test
    fun theSearchListsTracksAndATapPlaysOne() {
        val activity = show { PlayerScreens.SearchContent(0, it) }
        // The search field is the first node that accepts SetText, and its text is set through
        // that action.
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("let it be"))
        click(activity, "Найти")
        settle { "Hitmo Band" in texts(activity) }
        // With merged semantics a row's texts sit in one node, so the row is the first node whose
        // texts contain the band name, and its OnClick plays it.
        nodes(activity).first { "Hitmo Band" in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle { RadioPlayer.playerState.value?.playing == true }
        assertEquals("rus.hitmotop.com", RadioPlayer.playerState.value!!.track.uri.host)
    }

    /** J54: the seek bar moves playback to where it is set. */
    @Test
    fun theSeekBarMovesThePlayback() {
        RadioPlayer.play(app, listOf(Track("Первая", "Группа", Uri.parse("https://radio.example/1"), false, emptyMap())), 0)
        settle { RadioPlayer.playerState.value?.playing == true }
        val activity = show { PlayerScreens.PlayerContent(0, it) }
        // The seek bar's progress is in milliseconds: setting 60_000f should bring positionMs to
        // at least 60_000.
        nodes(activity).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(60_000f)
        settle { RadioPlayer.playerState.value!!.positionMs >= 60_000 }
    }

    private fun nodes(activity: ComponentActivity) = semanticsNodes(activity.window.decorView, merged = true)

    /**
     * A node without a Text property yields an empty list, not null.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap(::texts)

    private fun descriptions(activity: ComponentActivity) =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun click(activity: ComponentActivity, label: String) {
        clickLabel(nodes(activity), label)
        // Idling after the click lets the effects the click posted run before the next wait.
        ShadowLooper.idleMainLooper()
    }
}
