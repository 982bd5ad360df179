package app.search

import android.net.Uri
import app.player.RadioPlayer
import app.player.Track

/**
 * A hitmo-style search page's match (full name, description, download link) as a Track on [host]:
 * the name is the title, the description the artist, and a relative link is taken on [host].
 */
class HostResultMapper(private val host: String, @Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val match = p1 as MatchResult
        val title = RadioPlayer.decodeHtml(match.groupValues[1].trim())
        val artist = RadioPlayer.decodeHtml(match.groupValues[2].trim())
        val link = match.groupValues[3].trim()
        val url = if (link.startsWith("http")) link else host + "/" + link.removePrefix("/")
        return Track(title, artist, Uri.parse(url), false,
            mapOf("User-Agent" to RadioPlayer.USER_AGENT, "Referer" to "$host/"))
    }
}
