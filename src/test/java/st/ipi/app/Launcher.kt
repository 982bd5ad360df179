package st.ipi.app

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendStandIn
import backend.LiveStandIn
import musicsites.MusicSites
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.RuntimeEnvironment
import testing.allowInternet
import testing.clickLabel
import testing.firstView
import testing.semanticsNodes
import testing.typeText

/**
 * The start command (start.sh): Robolectric plays the host's part. It starts the backend stand-in
 * and the music sites' stand-in (stubs/standin, the placeholder hosts pointed at them through ipi.hosts), launches MainActivity with
 * the intent extras given as key=value arguments (whole numbers become Int, true/false Boolean),
 * lets the main looper run, prints the texts on the screen and writes screenshot.png.
 * With login=name:password it first signs in on the login screen as a user would, then hands the other
 * arguments to MainActivity as a new intent and lets the app run until its screen settles.
 * Not a test: surefire does not pick this class up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class Launcher {
    @Test
    fun launch() {
        // The music and radio sites' stand-in first: the backend's start keeps its hosts.
        val sites = MusicSites.start()
        System.setProperty("ipi.hosts", sites.hosts)
        val backend = BackendStandIn.start()
        LiveStandIn.serve(backend)
        // Frames come as the clock advances: the avatar's animation never ends.
        ShadowChoreographer.setPaused(true)
        // The host: a debug build (test_command, test_action) with internet.
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Spoken replies play as 2-second clips.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }
        allowInternet(app)
        println("Backend stand-in: ${backend.url} (ipi.hosts=${System.getProperty("ipi.hosts")})")
        val activityClass: Class<*> = MainActivity::class.java
        val intent = Intent(Intent.ACTION_MAIN)
        var login: List<String>? = null
        for (arg in System.getProperty("ipi.extras").orEmpty().split('\u0000').filter { it.contains('=') }) {
            val (key, value) = arg.split('=', limit = 2)
            when {
                key == "login" -> login = value.split(':', limit = 2)
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        // Signing in waits on the screen: a frame every 16 ms, as on a device.
        if (login != null) ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(activityClass as Class<Activity>, if (login == null) intent else Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val root = activity.window.decorView.rootView
        if (login != null) {
            type(root, 0, login[0])
            type(root, 1, login.getOrElse(1) { "" })
            clickLabel(nodes(root), "Войти")
            settle(root, 30_000) { texts -> texts.any { it.contains("Напишите команду…") } }
                ?.let { throw IllegalStateException("Not signed in as ${login[0]}; the screen shows $it") }
            // The other arguments come as a new intent, as a notification or a shortcut brings them.
            controller.newIntent(intent.setClass(activity, activityClass))
            // Then the app runs until its texts have stayed the same for 3 seconds, at most 10 seconds.
            var last = texts(root)
            var since = System.currentTimeMillis()
            settle(root, 10_000) { texts ->
                if (texts != last) { last = texts; since = System.currentTimeMillis() }
                System.currentTimeMillis() - since > 3_000
            }
        }
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        println("Screen texts:")
        texts.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("user.dir"), "screenshot.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot ${root.width}x${root.height}: $out")
    }

    /** The screen's semantics nodes, laid out first (Robolectric draws no frames by itself). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(root: View): List<SemanticsNode> {
        firstView(root, ViewRootForTest::class.java)!!.measureAndLayoutForTest()
        return semanticsNodes(root)
    }

    private fun texts(root: View): List<String> = mutableListOf<String>().also { nodes(root); collectTexts(root, it) }

    /** Lets the main looper and the app's background work run until [done] holds; null then, else the texts at [millis]. */
    private fun settle(root: View, millis: Long, done: (List<String>) -> Boolean): List<String>? {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
            if (done(texts(root))) return null
        }
        return texts(root)
    }

    /** Types [text] into the [index]th text field. */
    private fun type(root: View, index: Int, text: String) {
        typeText(nodes(root), index, text)
        settle(root, 300) { false }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view is ViewRootForTest) collectSemantics(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun collectSemantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { collectSemantics(it, out) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("ipi.extras", args.joinToString("\u0000"))
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.exception.message ?: it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
