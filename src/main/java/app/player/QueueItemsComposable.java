package app.player;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.MutableState;

/**
 * Renders one queue row. variant 0 comes from the second constructor and variant 1 from the first.
 * The field list holds a V_2 or a List to match.
 */
public final class QueueItemsComposable
extends kotlin.jvm.internal.Lambda<Object>
implements T2.g_2 {
    public final int variant;
    public final List items;
    public final Context context;
    public final Object list;
    public final MutableState state;

    public QueueItemsComposable(List items, Context context, List queue, MutableState mutableState) {
        super(4);
        this.variant = 1;
        this.items = items;
        this.context = context;
        this.list = queue;
        this.state = mutableState;
    }

    public QueueItemsComposable(List items, Context context, MutableState mutableState, MutableState mutableState2) {
        super(4);
        this.variant = 0;
        this.items = items;
        this.context = context;
        this.state = mutableState;
        this.list = mutableState2;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3, Object object4) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                int index = ((Number)object2).intValue();
                r0.o_2 composer = (r0.o_2)object3;
                int changed = ((Number)object4).intValue();
                int dirty;
                // Bits under mask 6 describe the item scope and bits under 0x30 the index. They
                // are filled in here only when the caller left them zero: 4 or 32 for one answer,
                // 2 or 16 for the other.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Skipping is considered only when dirty masked with 0x93 equals 146 (0x92), that
                // is, with the scope bit 2 and the index bit 16 set.
                if ((dirty & 0x93) == 146 && composer.B()) {
                    composer.P();
                } else {
                    // index must be below items.size(), or get throws.
                    Track track = (Track)this.items.get(index);
                    composer.U(-1135110277);
                    MusicState musicState = (MusicState)this.state.getValue();
                    // A row is selected when the current track's uri matches this row's; with no
                    // MusicState, null is compared instead.
                    boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(musicState != null ? musicState.track.uri : null, track.uri);
                    composer.U(-1746271574);
                    Context context = this.context;
                    boolean contextChanged = composer.h(context);
                    // The remembered task captures index, so it is rebuilt when the index is
                    // flagged 32, or is re-checked and differs, or when the context differs.
                    // Reusing it otherwise would act on the old row.
                    boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32) | contextChanged;
                    Object action = composer.K();
                    if (invalid || action == r0.l_2.a) {
                        action = new PlayerActionTask(context, index, (MutableState)this.list);
                        composer.e0(action);
                    }
                    T2.a_2 onClick = (T2.a_2)action;
                    composer.p(false);
                    PlayerUi.trackItem(track, selected, onClick, true, composer, 3072, 0);
                    composer.p(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)object;
                int index = ((Number)object2).intValue();
                r0.o_2 composer = (r0.o_2)object3;
                int changed = ((Number)object4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 0x93) == 146 && composer.B()) {
                    composer.P();
                } else {
                    Track track = (Track)this.items.get(index);
                    composer.U(-1037316987);
                    MusicState musicState = (MusicState)this.state.getValue();
                    boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(musicState != null ? musicState.track.uri : null, track.uri);
                    composer.U(-1746271574);
                    Context context = this.context;
                    boolean contextChanged = composer.h(context);
                    List queue = (List)this.list;
                    // The queue is captured by the task too, so a different queue list also forces
                    // a rebuild.
                    boolean inputsChanged = contextChanged | composer.h(queue);
                    boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32) | inputsChanged;
                    Object action = composer.K();
                    if (invalid || action == r0.l_2.a) {
                        action = new PlayerActionTask(context, queue, index);
                        composer.e0(action);
                    }
                    T2.a_2 onClick = (T2.a_2)action;
                    composer.p(false);
                    PlayerUi.trackItem(track, selected, onClick, true, composer, 3072, 0);
                    composer.p(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
