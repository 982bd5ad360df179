// Stand-in for androidx.compose.foundation.layout.ColumnScope under its obfuscated name a0.u_2:
// a = ColumnScopeInstance, implementing the real ColumnScope by delegation.
package a0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

public final class u_2 implements ColumnScope {
    /**
     * A distinct object from ColumnScopeInstance, though each method forwards to it and returns
     * its modifier.
     */
    public static final u_2 a = new u_2();

    private static final ColumnScope REAL = ColumnScopeInstance.INSTANCE;

    private u_2() {}

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return REAL.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return REAL.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return REAL.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return REAL.alignBy(modifier, alignmentLineBlock);
    }
}
