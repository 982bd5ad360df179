package app.player

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import musicsites.MusicSites
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import st.ipi.app.media.MusicService
import testing.MusicSitesServed
import testing.waitUntil

/** Music and radio (J52, J53, J55) against the music-sites stand-in; MediaPlayer is Robolectric's. */
@RunWith(RobolectricTestRunner::class)
class MusicPlaybackTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val served = MusicSitesServed(180_000)

    private fun waitFor(condition: () -> Boolean) = waitUntil("the player", 0, state = { RadioPlayer.playerState.value }, done = condition)

    /** J52: a song found on the sites plays, streamed through the local proxy with the site's headers. */
    @Test
    fun aSongFoundOnTheSitesPlays() {
        val tracks = RadioPlayer.search("bohemian rhapsody")
        assertEquals(8, tracks.size)
        RadioPlayer.play(app, tracks, 0)
        waitFor { RadioPlayer.playerState.value?.playing == true }
        assertEquals(tracks[0], RadioPlayer.playerState.value!!.track)
        assertEquals(DataSource.toDataSource("http://127.0.0.1:${StreamProxy.port}/track/${RadioPlayer.playbackId}"),
            shadowOf(RadioPlayer.player).dataSource)
    }

    /** Each site's page becomes tracks with the site's own download link and headers (the parsers' patterns). */
    @Test
    fun everySitesPageIsParsed() {
        val found = RadioPlayer.search("dancing queen").associateBy { it.uri.toString() }
        val z3 = found.getValue("https://m.z3.fm/download/1013")
        assertEquals("dancing queen 1" to "Z3 & Co", z3.title to z3.subtitle)
        assertEquals("https://m.z3.fm/", z3.headers["Referer"])
        assertEquals("Dancing queen 2", found.getValue("https://musify.club/track/pl/2013/dancing-queen-2.mp3").title)
        val hitmo = found.getValue("https://rus.hitmotop.com/get/music/1013.mp3")
        assertEquals("dancing queen 1" to "Hitmo Band", hitmo.title to hitmo.subtitle)
        assertEquals("https://rus.hitmotop.com/", hitmo.headers["Referer"])
        assertEquals("Mp3party Band", found.getValue("https://mp3party.net/download/2013").subtitle)
        assertEquals(emptyList<Track>(), RadioPlayer.search("!!!"))
    }

    /** A track streamed once through the proxy is the site's MP3, and it is kept complete in the cache. */
    @Test
    fun theProxyStreamsAndCachesTheTrack() {
        val track = RadioPlayer.search("yesterday").first { it.uri.host == "m.z3.fm" }
        RadioPlayer.play(app, listOf(track), 0)
        val url = "http://127.0.0.1:${StreamProxy.port}/track/${RadioPlayer.playbackId}"
        val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(MusicSites.mp3(3 + 1009 % 5), body)
        val cached = StreamProxy.audioCacheFile(app.cacheDir, track.uri.toString())
        waitFor { File(cached.path + ".done").exists() }
        assertArrayEquals(body, cached.readBytes())
    }

    /** J53: a station found through radio-browser plays; a station without url_resolved plays its url. */
    @Test
    fun aRadioStationPlays() {
        val stations = RadioPlayer.searchRadio("name=jazz%20lounge")
        assertEquals(listOf("Jazz Lounge FM 1", "Jazz Lounge FM 2"), stations.map { it.title })
        assertEquals("jazz, lounge, radio", stations[1].subtitle)
        RadioPlayer.play(app, stations, 1)
        waitFor { RadioPlayer.playerState.value?.playing == true }
        assertTrue(RadioPlayer.playerState.value!!.track.isRadio)
        assertEquals(DataSource.toDataSource(app, stations[1].uri), shadowOf(RadioPlayer.player).dataSource)
    }

    /** J55: the music service shows the station; pause, a play/pause key and next, as the system hands them to its media session, reach the player. */
    @Test
    fun theMediaSessionControlsThePlayer() {
        RadioPlayer.play(app, RadioPlayer.searchRadio("tag=rock%20pop"), 0)
        waitFor { RadioPlayer.playerState.value?.playing == true }
        val started = Robolectric.buildService(MusicService::class.java).create().startCommand(0, 1)
        assertEquals("Rock Pop FM 1", shadowOf(started.get()).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        // The system's media session service calls the session's callback binder (Robolectric has no such service).
        val binder = ReflectionHelpers.getField<Any>(started.get().session, "mCbStub")
        fun fromSystem(call: String, vararg args: Any?) = Class.forName("android.media.session.ISessionCallback").methods
            .first { it.name == call }.invoke(binder, app.packageName, 0, 0, *args)
        fromSystem("onPause")
        waitFor { RadioPlayer.playerState.value?.playing == false }
        started.startCommand(0, 2) // the paused state the player published reaches the session
        val key = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        fromSystem("onMediaButton", Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, key), 0, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap would have made it «next»
        waitFor { RadioPlayer.playerState.value?.playing == true }
        fromSystem("onNext")
        waitFor { RadioPlayer.playerState.value?.run { index == 1 && playing } == true }
    }
}
