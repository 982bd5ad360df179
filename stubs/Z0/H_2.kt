// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its obfuscated name Z0.H_2: a thin wrapper
// that implements the real MeasurePolicy by delegation (the row, column and box policies of a0 and layout
// are its subclasses); real() hands the real policy back.
package Z0

import androidx.compose.ui.layout.MeasurePolicy

open class H_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is H_2 && other.real == real

    override fun hashCode() = real.hashCode()

    override fun toString() = real.toString()

    companion object {
        /** The real policy behind a wrapper; hands any other policy back as it is. */
        @JvmStatic
        fun real(policy: Any?): MeasurePolicy = if (policy is H_2) policy.real else policy as MeasurePolicy
    }
}
