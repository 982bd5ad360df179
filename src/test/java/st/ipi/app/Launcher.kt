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

/**
 * The start command (start.sh): Robolectric plays the host's part. It starts the backend stand-in
 * and the music sites' stand-in (stubs/standin, the placeholder hosts pointed at them through ipi.hosts), launches MainActivity with
 * the intent extras given as key=value arguments (whole numbers become Int, true/false Boolean),
 * lets the main looper run, prints the texts on the screen and writes screenshot.png.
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
        val activityClass = try {
            Class.forName("st.ipi.app.MainActivity")
        } catch (e: ClassNotFoundException) {
            throw IllegalStateException(
                "IPI cannot start yet: st/ipi/app/MainActivity.java is not compiled (it is still in " +
                    "pending.txt, waiting on the classes it uses).")
        }
        val intent = Intent(Intent.ACTION_MAIN)
        for (arg in System.getProperty("ipi.extras").orEmpty().split('\u0000').filter { it.contains('=') }) {
            val (key, value) = arg.split('=', limit = 2)
            when {
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(activityClass as Class<Activity>, intent).setup().get()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val root = activity.window.decorView.rootView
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
