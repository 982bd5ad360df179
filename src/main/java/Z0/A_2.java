/*
 * Measure callback that first copies the layout direction and two other values from the measure
 * scope into the owner's Q state. It then runs the stored two-argument function with boxed
 * constraints and wraps the result, the owner, a counter value and a mode flag in a z_2.
 */
package Z0;

import java.util.List;

public final class A_2 extends b1.C_2 {
    public final D_2 b;
    public final kotlin.jvm.functions.Function2 c;

    public A_2(D_2 owner, kotlin.jvm.functions.Function2 measureFn, String str) {
        super(str);
        b = owner;
        c = measureFn;
    }

    @Override
    public final I_2 i(J_2 $this$measure, List list, long constraints) {
        D_2 state = this.b;
        w1.LayoutDirection layoutDirection = $this$measure.getLayoutDirection();
        y_2 measureState = state.Q;
        measureState.J = layoutDirection;
        measureState.K = $this$measure.b();
        measureState.L = $this$measure.t();
        boolean lookingAhead = $this$measure.C();
        kotlin.jvm.functions.Function2 measureFn = this.c;
        // When not looking ahead and state.J.L is set, the function receives R, counter N and flag
        // 0. Otherwise it receives the Q state, counter M and flag 1. Each counter is zeroed
        // before the call and read afterwards, so the index is whatever value the call left there.
        if (!lookingAhead && state.J.L != null) {
            state.N = 0;
            w1.a_2 boxedConstraints = new w1.a_2(constraints);
            I_2 result = (I_2) measureFn.invoke(state.R, boxedConstraints);
            int index = state.N;
            return new z_2(result, state, index, result, 0);
        }
        state.M = 0;
        I_2 result = (I_2) measureFn.invoke(measureState, new w1.a_2(constraints));
        int index = state.M;
        return new z_2(result, state, index, result, 1);
    }
}
