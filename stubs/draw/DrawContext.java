// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under the made-up name draw.DrawContext
// (library code carried in app/dispatch/LiveHolder.java): a wrapper around the real DrawContext.
package draw;

import K0.GraphicsAdapters;

public final class DrawContext {
    /** The real draw context. */
    public final androidx.compose.ui.graphics.drawscope.DrawContext real;

    public DrawContext(androidx.compose.ui.graphics.drawscope.DrawContext real) {
        this.real = real;
    }

    /** transform. */
    public canvas.DrawTransform transform() {
        return new canvas.DrawTransform(real.getTransform());
    }

    /** size, a packed long. */
    public long size() {
        return GraphicsAdapters.contextSize(real);
    }

    /** size = value. */
    public void setSize(long size) {
        GraphicsAdapters.setContextSize(real, size);
    }
}
