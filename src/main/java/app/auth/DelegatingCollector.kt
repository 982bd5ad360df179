/*
 * Adapts one FlowCollector to several behaviours chosen by the integer kind, with first and second
 * holding that variant's data and cast back on every emit. Kinds 0 and 1 decode a stored
 * preference string into a list and forward it downstream. Kinds 3 and 4 stop the upstream by
 * throwing AbortFlowException, either after forwarding values while a predicate holds or after
 * capturing the first match. The remaining kinds react to each value by updating a list, a
 * counter, a state holder or a node, or by launching work. The secondary constructors fix the slot
 * order for kinds 3 and 4, and slots that do not match the kind make the casts in emit fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.auth

import androidx.datastore.preferences.core.Preferences
import app.store.ActionLogRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

/**
 * Сборщик потока, поведение которого выбирается по [kind];
 * [first] и [second] — данные выбранного варианта.
 */
class DelegatingCollector(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : FlowCollector<Any?> {

    /** Запоминает первое значение, прошедшее [predicate], и прерывает сбор. */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) :
        this(4, predicate, result)

    /** Передаёт значения в [downstream], пока выполняется [predicate]. */
    constructor(predicate: suspend (Any?) -> Boolean, downstream: FlowCollector<Any?>) :
        this(3, downstream, predicate)

    /**
     * Every kind not listed here, including negative ones, takes the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val prefs = value as Preferences
                val store = second as ActionLogRepository
                // A missing key gives null, which also ends in an empty list, so downstream always
                // receives a list.
                val raw = prefs[store.key]
                // Неразборчивые данные дают пустой список.
                val records: List<ActionLogEntry> = if (raw != null) {
                    runCatching {
                        store.json.decodeFromString(ListSerializer(ActionLogEntry.Companion.serializer()), raw)
                    }.getOrDefault(emptyList())
                } else {
                    emptyList()
                }
                (first as FlowCollector<Any?>).emit(records)
            }
            1 -> {
                val prefs = value as Preferences
                val store = second as EntryCache
                // Follows kind 0, but the stored string decodes to an object whose entries field
                // is forwarded; a missing key or a failed decode emits an empty list.
                val raw = prefs[store.entriesKey]
                val entries: List<EntryItem> = if (raw != null) {
                    runCatching {
                        store.json.decodeFromString(StoredEntries.serializer(), raw).entries
                    }.getOrDefault(emptyList())
                } else {
                    emptyList()
                }
                (first as FlowCollector<Any?>).emit(entries)
            }
            2 -> {
                val interaction = value as Z.i
                // first is the shared list of active values, and second becomes true while that
                // list has at least one element. For example, two Z.d_2 values followed by one
                // Z.e_2 whose a is one of them leave one element, so the flag stays true.
                val active = first as ArrayList<Z.i>
                if (interaction is Z.d_2) {
                    active.add(interaction)
                } else if (interaction is Z.e_2) {
                    active.remove(interaction.a)
                }
                (second as androidx.compose.runtime.MutableState<Boolean>).value = !active.isEmpty()
            }
            3 -> {
                // Forwards each value while the predicate holds; the first false result throws
                // AbortFlowException with this collector as owner, which ends the upstream
                // collection.
                if ((second as suspend (Any?) -> Boolean)(value)) {
                    (first as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            4 -> {
                // Values that fail the predicate are ignored. The first value that passes is
                // stored in the ref before the abort, so the ref keeps its old content if no value
                // matched.
                if ((first as suspend (Any?) -> Boolean)(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            5 -> {
                val target = (value as J0.c_2).a
                val animatable = first as V.d_2
                // A launch happens only when the current value of first and the target both pass
                // D3.d_2.d0 and their J0.c_2.f results differ; otherwise the target is applied
                // directly through e.
                if (D3.d_2.d0((animatable.d() as J0.c_2).a) && D3.d_2.d0(target) &&
                    J0.c_2.f((animatable.d() as J0.c_2).a) != J0.c_2.f(target)
                ) {
                    (second as CoroutineScope).launch(
                        block = k0.D_2(animatable, target, null) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    animatable.e(J0.c_2(target))
                }
            }
            6 -> {
                val interaction = value as Z.i
                val node = first as n0.a_2
                if (interaction is Z.l_2) {
                    var layer = node.Q
                    // Q is created from P on the first Z.l_2 and reused after that.
                    if (layer == null) {
                        layer = n0.A_2.a(node.P)
                        node.Q = layer
                    }
                    val effect = layer.a(node)
                    // The new effect receives the node's fields and is then stored in R, so that a
                    // later Z.m_2 or Z.k_2 can call d on it.
                    effect.b(
                        interaction,
                        node.L,
                        node.T,
                        node.U,
                        K0.w.a(node.N.value),
                        (node.O.value as n0.h_2).d,
                        node.V,
                    )
                    node.R.value = effect
                } else if (interaction is Z.m_2) {
                    (node.R.value as n0.t_2?)?.d()
                } else if (interaction is Z.k_2) {
                    (node.R.value as n0.t_2?)?.d()
                } else {
                    // Any other value goes to K together with the scope held in second.
                    node.K.g(interaction, second as CoroutineScope)
                }
            }
            7 -> {
                val interaction = value as Z.i
                val node = first as n0.w
                if (interaction is Z.n_2) {
                    // For Z.n_2 values, e0 chooses between handling on the node itself and passing
                    // the value to f0.
                    if (node.e0) {
                        node.M0(interaction)
                    } else {
                        node.f0.a(interaction)
                    }
                } else {
                    var layer = node.b0
                    // b0 is built once from a0 and X, and b1.f_2.m is called with the node before
                    // the field is set.
                    if (layer == null) {
                        layer = N0.a_2(node.a0, node.X)
                        b1.f_2.m(node)
                        node.b0 = layer
                    }
                    layer.g(interaction, second as CoroutineScope)
                }
            }
            else -> {
                val interaction = value as Z.i
                // Z.l_2 counts +1 and both Z.m_2 and Z.k_2 count -1. For example, l, l, m gives 1,
                // so the flag stays true; a further k gives 0 and turns it false.
                val activeCount = first as Ref.IntRef
                if (interaction is Z.l_2) {
                    activeCount.element++
                } else if (interaction is Z.m_2) {
                    activeCount.element--
                } else if (interaction is Z.k_2) {
                    activeCount.element--
                }
                val active = activeCount.element > 0
                val node = second as o0.u1_2
                // Y is written and b1.f_2.n is called only when the derived flag changes, so
                // repeated values with the same outcome do nothing more.
                if (node.Y != active) {
                    node.Y = active
                    b1.f_2.n(node)
                }
            }
        }
    }
}
