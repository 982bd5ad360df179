// Stand-in for androidx.compose.ui.platform.MotionDurationScaleImpl under its obfuscated name c1.z0_2
// (library internal, written by StateCollector): J = the scale factor state, h = setFloatValue.
package c1;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class z0_2 {
    public static final class FloatState {
        public final MutableFloatState real = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);

        public void h(float value) {
            real.setFloatValue(value);
        }
    }

    public final FloatState J = new FloatState();
}
