package testing

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import org.robolectric.Shadows.shadowOf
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
