/*
 * Publishes events into one shared flow, either without waiting through postEvent or through the
 * suspending emit, with DROP_OLDEST as the overflow policy.
 */
package app.events;

public final class EventChannel {
    public final kotlinx.coroutines.flow.MutableSharedFlow channel = i3.B_2.a(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public final void postEvent(Event event) {
        // The boolean from tryEmit is not checked.
        this.channel.tryEmit(event);
    }

    public final Object emit(Event event, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        Object emit = this.channel.emit(event, $completion);
        // The suspension marker is passed through so the caller suspends; a finished emit yields
        // Unit.
        if (emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return kotlin.Unit.INSTANCE;
    }
}
