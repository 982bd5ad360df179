package app.player;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

import java.util.List;
import java.util.concurrent.Callable;

/** Queries one web engine; a failing engine yields an empty track list instead of an exception. */
public final class WebTracksLoader implements Callable<Pair> {
    /**
     * Returned in the Pair with the tracks, so the caller can tell which request a result
     * belongs to.
     */
    public final int requestId;
    public final Function1<String, List<Track>> engine;
    public final String query;
    public final String engineName;

    public WebTracksLoader(int requestId, Function1<String, List<Track>> engine, String query, String engineName) {
        this.requestId = requestId;
        this.engine = engine;
        this.query = query;
        this.engineName = engineName;
    }

    @Override
    public final Pair call() {
        int key = requestId;
        Object result;
        try {
            // Any throwable from the engine is caught here, so call() itself does not throw on
            // engine errors.
            result = engine.invoke(query);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        Throwable throwable = G2.m_2.a(result);
        List<Track> tracks;
        if (throwable != null) {
            Log.w("IpiMusic", "web engine " + engineName + " failed", throwable);
            tracks = EmptyList.INSTANCE;
        } else {
            // Reached only when the engine returned normally, so the result is its track list.
            tracks = (List<Track>) result;
        }
        // Logged on both paths, so tracks must not be null here.
        Log.i("IpiMusic", "web engine " + engineName + ": " + tracks.size() + " raw tracks for «" + query + "»");
        Pair header = new Pair(key, tracks);
        return header;
    }
}
