// Stand-in for the R8-merged host A0.q_2. Graphics part: androidx.compose.ui.graphics.drawscope.DrawContext
// (the drawContext of a DrawScope), a wrapper around the real one: size (B, k0), canvas (q) and
// transform (field K), as the expanded DrawScope.withTransform in IconAnimator uses them.
// App part: the device tools (app.gate.PermissionGate), built as (context, 9) and run by o(action, args)
// in ProcessActionJob.
package A0;

import K0.GraphicsAdapters;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class q_2 {
    /** The real draw context. */
    public final DrawContext real;

    /** transform: the context's DrawTransform. */
    public final A.y0_2 K;

    /** The device tools, when built as such. */
    public final app.gate.PermissionGate tools;

    public q_2(DrawContext real) {
        this.real = real;
        this.K = new A.y0_2(real.getTransform());
        this.tools = null;
    }

    public q_2(android.content.Context context, int kind) {
        this.real = null;
        this.K = null;
        this.tools = new app.gate.PermissionGate(context, kind);
    }

    /** Runs a device action with its arguments and returns the result text. */
    public String o(String action, kotlinx.serialization.json.JsonObject args) {
        return tools.execute(action, args);
    }

    /** size. */
    public long B() {
        return GraphicsAdapters.contextSize(real);
    }

    /** size = value. */
    public void k0(long size) {
        GraphicsAdapters.setContextSize(real, size);
    }

    /** canvas. */
    public Canvas q() {
        return real.getCanvas();
    }
}
