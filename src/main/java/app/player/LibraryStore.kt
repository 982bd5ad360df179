/*
 * Keeps recents and favourites in two state flows. load fills both once from the "ipi_library"
 * preferences, and saveTracks writes one list under the given key. saveTracks does not touch the
 * flows, so callers set the flow value themselves, as Favorites.toggle does under the LibraryStore
 * lock. Each track is stored as a JSON object with title, subtitle, uri string, radio flag and a
 * headers map.
 */
package app.player

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

/** The recent and favourite tracks, kept in the app's preferences as JSON lists. */
object LibraryStore {
    @JvmField val recentsFlow = MutableStateFlow<List<Track>>(emptyList())
    @JvmField val favoritesFlow = MutableStateFlow<List<Track>>(emptyList())
    private var loaded = false

    /** Reads both lists once. */
    @Synchronized
    fun load(context: Context) {
        // loaded turns true only after both lists parse, so a read that throws leaves it false and
        // the next call tries again.
        if (loaded) return
        val prefs = context.getSharedPreferences("ipi_library", Context.MODE_PRIVATE)
        recentsFlow.value = readTracks(prefs.getString("recents", null))
        favoritesFlow.value = readTracks(prefs.getString("favorites", null))
        loaded = true
    }

    @JvmStatic
    fun saveTracks(context: Context, key: String, tracks: List<Track>) {
        val array = JSONArray()
        for (t in tracks) {
            array.put(JSONObject().put("title", t.title).put("subtitle", t.subtitle).put("uri", t.uri.toString())
                .put("radio", t.isRadio).put("headers", JSONObject(t.headers)))
        }
        context.getSharedPreferences("ipi_library", Context.MODE_PRIVATE).edit().putString(key, array.toString()).apply()
    }

    private fun readTracks(json: String?): List<Track> {
        // A missing key yields an empty list without parsing anything.
        val array = JSONArray(json ?: return emptyList())
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            val h = o.getJSONObject("headers")
            Track(o.getString("title"), o.getString("subtitle"), Uri.parse(o.getString("uri")), o.getBoolean("radio"),
                h.keys().asSequence().associateWith { h.getString(it) })
        }
    }
}
