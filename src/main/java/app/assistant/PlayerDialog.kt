/*
 * Composes the player dialog: a header row with collapse and stop buttons, a row of equal-width
 * tab cells, and the body for the selected tab. The selected tab lives in the caller's
 * MutableState, so a click writes it and recomposition swaps the body. Favourites and recents are
 * collected from LibraryStore flows at the top, so a new list recomposes the dialog.
 */
package app.assistant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.ComposeLambdas
import app.player.PlayerScreens
import app.player.ContentTab
import app.player.LibraryStore
import app.player.RadioPlayer

/**
 * The player dialog's body (MusicDialog): collapse and «Выключить музыку», the tabs
 * (ContentTab, drawn by MicButtonContent), and the chosen tab: now playing, favourites, recent,
 * search.
 */
@Composable
fun PlayerDialog(onClose: T2.a_2, tab: MutableState<Any?>) {
    val favorites = LibraryStore.favoritesFlow.collectAsState().value
    val recents = LibraryStore.recentsFlow.collectAsState().value
    Surface(Modifier.fillMaxWidth().heightIn(max = 640.dp), RoundedCornerShape(20.dp), color = color(PlayerScreens.PrimaryColor)) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onClose.b() }) { lowered(ComposeLambdas.collapseIcon) }
                Spacer(Modifier.weight(1f))
                // RadioPlayer.stop is called before onClose, so playback is already stopped by the
                // time the dialog is told to close.
                IconButton(onClick = { RadioPlayer.stop(); onClose.b() }) { lowered(ComposeLambdas.stopMusicIcon) }
            }
            Row(Modifier.fillMaxWidth()) {
                for (entry in ContentTab.entries) {
                    // weight(1f) on every cell splits the row evenly. With the four tabs the when
                    // below handles, each cell takes a quarter of the width.
                    Box(Modifier.weight(1f).clickable { tab.value = entry }, contentAlignment = Alignment.Center) {
                        lowered(MicButtonContent(1, entry, tab.value == entry))
                    }
                }
            }
            val composer = r0.o_2.of(currentComposer)
            // The cast needs tab to hold a ContentTab. Null or any other value makes it throw
            // during composition.
            when (tab.value as ContentTab) {
                ContentTab.Now -> PlayerScreens.PlayerContent(1, composer)
                // The two list tabs differ only in the list passed and the text shown when that
                // list is empty.
                ContentTab.Favorites -> PlayerScreens.TrackList(favorites, "В избранном пока пусто.", composer, 0)
                ContentTab.Recent -> PlayerScreens.TrackList(recents, "Здесь появятся прослушанные треки.", composer, 0)
                ContentTab.Search -> PlayerScreens.SearchContent(1, composer)
            }
        }
    }
}
