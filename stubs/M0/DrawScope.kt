// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the name M0.DrawScope that
// IconAnimator gives it: a wrapper around the real DrawScope (implementing it by delegation), with
// the renamed draw calls the Java code makes; the statics are the real draw calls' defaults bridges
// (last argument: the mask of the arguments left to their defaults). Colours, offsets and sizes are
// raw longs; paths, strokes and path effects are the K0/M0 stand-ins, unwrapped here.
package M0

import A0.q_2
import K0.AndroidPath
import K0.AndroidPathEffect
import K0.LinearGradient
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke as RealStroke
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope

class DrawScope(@JvmField val real: RealDrawScope) : RealDrawScope by real {
    /** drawCircle(brush, radius, center). */
    @JvmName("t0") fun t0(brush: Brush, radius: Float, center: Offset) = real.drawCircle(brush, radius, center)

    /** size. */
    @JvmName("h") fun h(): Size = real.size

    /** drawContext. */
    fun e0(): q_2 = q_2(real.drawContext)

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style = style). */
    @JvmName("p")
    fun p(color: Color, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size, style: Stroke) =
        real.drawArc(color, startAngle, sweepAngle, false, topLeft, size, style = style.real)

    companion object {
        private fun style(style: Stroke?): DrawStyle = style?.real ?: Fill

        /** drawCircle(color, radius, center, style = style). */
        @JvmStatic @JvmName("L")
        fun L(scope: DrawScope, color: Color, radius: Float, center: Offset, style: Stroke?, mask: Int) =
            scope.real.drawCircle(color, radius, center, style = style(style))

        /** drawPath(path, color, style = style). */
        @JvmStatic @JvmName("F")
        fun F(scope: DrawScope, path: AndroidPath, color: Color, style: Stroke?, mask: Int) =
            scope.real.drawPath(path.real, color, style = style(style))

        /** drawPath(path, brush, alpha, style); bit 2 of the mask leaves alpha at its default 1. */
        @JvmStatic @JvmName("k0")
        fun k0(scope: DrawScope, path: AndroidPath, brush: Brush, alpha: Float, style: Stroke?, mask: Int) =
            scope.real.drawPath(path.real, brush, if (mask and 4 != 0) 1.0f else alpha, style(style))

        /** drawPath(path, brush, alpha, style) with a K0.LinearGradient brush. */
        @JvmStatic @JvmName("k0")
        fun k0(scope: DrawScope, path: AndroidPath, brush: LinearGradient, alpha: Float, style: Stroke?, mask: Int) =
            k0(scope, path, brush.real, alpha, style, mask)

        /** drawLine(color, start, end, strokeWidth, cap, pathEffect). */
        @JvmStatic @JvmName("G")
        fun G(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int,
              pathEffect: AndroidPathEffect?, mask: Int) =
            scope.real.drawLine(color, start, end, strokeWidth,
                if (mask and 16 != 0) RealStroke.DefaultCap else Stroke.strokeCap(cap), pathEffect?.real)

        /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style = style). */
        @JvmStatic @JvmName("D")
        fun D(scope: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size,
              style: Stroke) = scope.p(color, startAngle, sweepAngle, topLeft, size, style)

        /** drawOval(color, topLeft, size, style = style). */
        @JvmStatic @JvmName("U")
        fun U(scope: DrawScope, color: Color, topLeft: Offset, size: Size, style: Stroke?, mask: Int) =
            scope.real.drawOval(color, topLeft, size, style = style(style))

        /** drawRect(color, topLeft, size, style = style). */
        @JvmStatic @JvmName("o")
        fun o(scope: DrawScope, color: Color, topLeft: Offset, size: Size, style: Stroke?, mask: Int) =
            scope.real.drawRect(color, topLeft, size, style = style(style))
    }
}
