package testing

import android.app.Application
import android.media.AudioRecord
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.player.RadioPlayer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import musicsites.MusicSites
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The first view of [type] in [view]'s tree, the view itself included. */
fun <T> firstView(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstView(g.getChildAt(it), type) } }

/** Every semantics node of the Compose root in [view]'s tree, depth first (merged or as composed). */
fun semanticsNodes(view: View, merged: Boolean = false): List<SemanticsNode> {
    val owner = firstView(view, ViewRootForTest::class.java)!!.semanticsOwner
    val out = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        out += node
        node.children.forEach(::walk)
    }
    walk(if (merged) owner.rootSemanticsNode else owner.unmergedRootSemanticsNode)
    return out
}

/** The active network has internet (the app checks before it calls the backend). */
fun allowInternet(app: Application) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
}

/** What a semantics node shows: its texts, then its descriptions. */
fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Clicks the last clickable node of [nodes] that shows [label], itself or among its children. */
fun clickLabel(nodes: List<SemanticsNode>, label: String) {
    fun has(node: SemanticsNode): Boolean = label in labels(node) || node.children.any(::has)
    nodes.last { SemanticsActions.OnClick in it.config && has(it) }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the clickable node of [view]'s Compose tree that shows [label] as its text or description. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun clickLabel(view: View, label: String) {
    firstView(view, ViewRootForTest::class.java)!!.measureAndLayoutForTest()
    clickLabel(semanticsNodes(view, merged = true), label)
}

/** Types [text] into the [index]th text field of [nodes]. */
fun typeText(nodes: List<SemanticsNode>, index: Int, text: String) =
    nodes.filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

/**
 * A microphone in real time: [quietMs] of quiet (at the level [noise]), [speechMs] of loud voice,
 * then silence; one stream for all recordings, or from its start for [eachRecording].
 */
fun microphone(speechMs: Int, quietMs: Int = 300, noise: Int = 0, eachRecording: Boolean = false) {
    fun source() = object : ShadowAudioRecord.AudioRecordSource {
        var produced = 0

        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            Thread.sleep(sizeInBytes / 32L)
            for (i in 0 until sizeInBytes / 2) {
                val at = produced + i * 2
                val amplitude = if (at < quietMs * 32) noise else if (at < (quietMs + speechMs) * 32) 6000 else 0
                val sample = if (i % 2 == 0) amplitude else -amplitude
                audioData[offsetInBytes + i * 2] = sample.toByte()
                audioData[offsetInBytes + i * 2 + 1] = (sample shr 8).toByte()
            }
            produced += sizeInBytes
            return sizeInBytes
        }
    }
    if (eachRecording) {
        val recordings = ConcurrentHashMap<AudioRecord, ShadowAudioRecord.AudioRecordSource>()
        ShadowAudioRecord.setSourceProvider { recordings.getOrPut(it, ::source) }
    } else ShadowAudioRecord.setSource(source())
}

/**
 * Runs the main looper, its clock moved [stepMs] a turn, until [done] holds, while the app works
 * on other threads; a time-out names [what] and [state].
 */
fun waitUntil(what: String, stepMs: Long = 200, seconds: Int = 20, state: () -> Any? = { "" }, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; ${state()}" }
        ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/** Runs [block] with the music sites served, ipi.hosts pointing their hosts at them as well; then the player stops and the setting is as before. */
fun withMusicSites(block: () -> Unit) {
    val hosts = System.getProperty("ipi.hosts")
    val sites = MusicSites.start()
    System.setProperty("ipi.hosts", listOfNotNull(sites.hosts, hosts).joinToString(","))
    try {
        block()
    } finally {
        RadioPlayer.stop()
        if (hosts == null) System.clearProperty("ipi.hosts") else System.setProperty("ipi.hosts", hosts)
        sites.close()
    }
}

/** The music sites served for each test ([withMusicSites]), each file [durationMs] long to MediaPlayer. */
class MusicSitesServed(private val durationMs: Int) : TestRule {
    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(durationMs, 0) }
            withMusicSites { base.evaluate() }
        }
    }
}

/** Activities a test shows content in: they close after it, and a frame still asked for comes then, not in a later class. */
class ShownActivities : ExternalResource() {
    private val shown = mutableListOf<ActivityController<ComponentActivity>>()

    /** A new activity, its content set as MainActivity sets its own (c.e_2.a) when [content] is given. */
    fun show(content: Any? = null): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown += it }.get()
        if (content != null) c.e_2.a(activity, content)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        return activity
    }

    override fun after() {
        shown.forEach { it.pause().stop().destroy() }
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}
