/*
 * Click action for track rows: b() starts a new thread running a TrackActionRunnable built from
 * the stored context, index and value, and returns Unit without waiting for it.
 */
package app.player;

import android.content.Context;

import java.util.List;

import app.tasks.TrackActionRunnable;

import androidx.compose.runtime.MutableState;

/**
 * One class serves two click actions. variant records which constructor ran, and value holds the
 * MutableState for variant 0 or the List for variant 1.
 */
public final class PlayerActionTask
implements T2.a_2 {
    public final int variant;
    public final Context context;
    public final int index;
    public final Object value;

    /**
     * Used by QueueItemsComposable variant 0 with the row's index and the results state.
     */
    public PlayerActionTask(Context context, int index, MutableState results) {
        this.variant = 0;
        this.context = context;
        this.index = index;
        this.value = results;
    }

    /**
     * Used by QueueItemsComposable variant 1; the List comes before index in this signature.
     */
    public PlayerActionTask(Context context, List list, int index) {
        this.variant = 1;
        this.context = context;
        this.value = list;
        this.index = index;
    }

    @Override
    public final Object b() {
        // Only 0 selects the MutableState path; every other variant value falls to default and
        // casts value to List.
        switch (this.variant) {
            case 0: {
                MutableState results = (MutableState)this.value;
                Context context = this.context;
                int index = this.index;
                TrackActionRunnable runnable = new TrackActionRunnable(context, index, results);
                Thread thread = new Thread(runnable);
                thread.start();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                List list = (List)this.value;
                int index = this.index;
                // The four-argument TrackActionRunnable constructor also receives 2, while case 0
                // uses the three-argument one.
                TrackActionRunnable runnable = new TrackActionRunnable(index, 2, context, list);
                Thread thread = new Thread(runnable);
                thread.start();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
