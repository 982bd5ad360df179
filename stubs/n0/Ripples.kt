// Stand-ins for material-ripple internals (androidx.compose.material.ripple) under their obfuscated
// names, as the library code carried in app/auth/DelegatingCollector.kt (kinds 6 and 7) uses them: only
// as far as compiling needs. a_2 is the ripple node, A_2 its ripple container (a = get one for the node's
// view), t_2 a ripple drawn for a press (b = add it, d = finish it), h_2 the ripple alpha (d its value), w
// the state-layer node (f0 its queue of pending press interactions, a = add one).
package n0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

abstract class a_2 {
    abstract var Q: A_2?
    abstract val P: Any?
    abstract val L: Any?
    abstract val T: Any?
    abstract val U: Any?
    abstract val V: Any?
    abstract val N: State<*>
    abstract val O: State<*>
    abstract val R: MutableState<Any?>
    abstract val K: N0.a_2
}

abstract class A_2 {
    abstract fun a(node: a_2): t_2

    companion object {
        @JvmStatic
        fun a(view: Any?): A_2 = throw UnsupportedOperationException("library internal")
    }
}

interface t_2 {
    fun b(interaction: Z.i, bounded: Any?, size: Any?, radius: Any?, color: Long, alpha: Float, onInvalidate: Any?)

    fun d()
}

abstract class h_2 {
    abstract val d: Float
}

abstract class w {
    abstract val e0: Boolean
    abstract val f0: Pending
    abstract var b0: N0.a_2?
    abstract val a0: Boolean
    abstract val X: Any?

    abstract fun M0(interaction: Z.n_2)

    interface Pending {
        fun a(interaction: Z.n_2)
    }
}
