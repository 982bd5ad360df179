package app.assistant;

import androidx.compose.runtime.Composer;
import app.player.PlayerScreens;
import app.player.MusicState;
import app.player.StartIndexTask;
import app.player.Track;
import java.util.List;

/**
 * The player queue's lazy list by kind: 3 fills it (one row per track of the playlist), 4 is a
 * row: the track, marked while it plays; a tap plays it.
 */
public final class TrackQueueList implements T2.c_2, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final List playlist;
    public final MusicState player;

    public TrackQueueList(int kind, List playlist, MusicState player) {
        this.kind = kind;
        this.playlist = playlist;
        this.player = player;
    }

    @Override
    public final Object j(Object scope) {
        ((androidx.compose.foundation.lazy.LazyListScope) scope).items(this.playlist.size(), null, new ItemAccessor(3, this.playlist),
                new z0.a_2(-1091073711, new TrackQueueList(4, this.playlist, this.player), true));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        int position = ((Number) index).intValue();
        PlayerScreens.TrackItem((Track) this.playlist.get(position), position == this.player.index, new StartIndexTask(position), false, r0.o_2.of((Composer) composer), 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
