package testing

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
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

/** Clicks the clickable node of [view]'s Compose tree that shows [label] as its text or description. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun clickLabel(view: View, label: String) {
    firstView(view, ViewRootForTest::class.java)!!.measureAndLayoutForTest()
    semanticsNodes(view, merged = true).last {
        SemanticsActions.OnClick in it.config && (it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }).contains(label)
    }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** A microphone in real time: 0.3 s of quiet, [speechMs] of loud voice, then quiet. */
fun microphone(speechMs: Int) = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
    var produced = 0

    override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        Thread.sleep(sizeInBytes / 32L)
        for (i in 0 until sizeInBytes / 2) {
            val at = produced + i * 2
            val sample = if (at >= 9600 && at < 9600 + speechMs * 32) (if (i % 2 == 0) 6000 else -6000) else 0
            audioData[offsetInBytes + i * 2] = sample.toByte()
            audioData[offsetInBytes + i * 2 + 1] = (sample shr 8).toByte()
        }
        produced += sizeInBytes
        return sizeInBytes
    }
})
