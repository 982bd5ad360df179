// Stand-in for kotlinx.coroutines.flow.SharedFlowKt (the MutableSharedFlow factory) under its obfuscated name.
package i3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class B_2 {
    private B_2() {}

    /** MutableSharedFlow(replay = 0, extraBufferCapacity, onBufferOverflow). */
    public static MutableSharedFlow a(int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow);
    }
}
