// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its obfuscated name Q0.d_2,
// as the lowered material icon getters use it (materialIcon { materialPath { ... } }): a wrapper around
// the real Builder of a 24 x 24 dp icon.
package Q0

import K0.V_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import java.util.function.Supplier

class d_2(name: String, autoMirror: Boolean) {
    /** The real builder. */
    @JvmField val real = ImageVector.Builder(name, 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = autoMirror)

    /** build(). */
    fun b(): e_2 = e_2(real.build())

    companion object {
        /**
         * addPath(pathData = nodes, fill = fill): the path of a material icon. The nodes are real
         * PathNodes (from a PathBuilder) or the Q0 stand-ins of PathNode subclasses.
         */
        @JvmStatic
        fun a(builder: d_2, nodes: List<*>, fill: V_2) {
            builder.real.addPath(nodes.map { if (it is PathNode) it else (it as Supplier<*>).get() as PathNode },
                fill = fill.real)
        }
    }
}
