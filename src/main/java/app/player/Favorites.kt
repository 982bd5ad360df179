package app.player

import android.content.Context

/** The favourite button of the player and of the track rows («В избранное»). */
object Favorites {
    /** Adds [track] to the favourites, or takes it off when it is there already (same uri). */
    fun toggle(context: Context, track: Track) {
        synchronized(LibraryStore) {
            LibraryStore.load(context)
            val favorites = LibraryStore.favoritesFlow.value
            val updated = if (favorites.any { it.uri == track.uri }) favorites.filter { it.uri != track.uri }
            else listOf(track) + favorites
            LibraryStore.favoritesFlow.value = updated
            LibraryStore.saveTracks(context, "favorites", updated)
        }
    }
}
