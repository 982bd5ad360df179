// Stand-in for the music and radio sites the player reaches (radio-browser.info, m.z3.fm, musify.club, the
// hitmo mirrors rus.hitmotop.com, hitmo.rocks and z1.fm, mp3party.net): not those sites, a small local
// replacement started by the tests. Each site is one MockWebServer (com.squareup.okhttp3:mockwebserver) that
// answers in the format the app reads (SearchDispatcher's patterns, LambdaMapper's music kinds,
// HostResultMapper, the JSON keys of RadioPlayer.searchRadio); [hosts] is the host setting (ipi.hosts) that
// points each site's host at its server.
//
// The rule. A query's words (lower case; at most 3 count) give one result per word, k = 1..n, on every site:
// the track "<query> <k>" by "<Site> Band" (z3 writes the band as "<Site> &amp; Co", an HTML entity), with the
// id 1000 * k + (length of the query), so that no two results share a file. A query without letters or
// digits finds nothing. Musify spells the title into its link ("<query words>-<k>"). Every file is silence:
// 3 + id % 5 MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, 417 bytes each, no ID3 tag). A station search
// (name= or tag=) answers stations "<Words> FM <k>" tagged "<words>,radio,stand-in"; every second station
// gives only its plain url (no url_resolved); a station streams 200 such frames.
package musicsites

import java.io.Closeable
import java.util.Locale
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

class MusicSites private constructor() : Closeable {
    private val servers = LinkedHashMap<String, MockWebServer>()

    /** host=baseUrl for every site's host, comma-separated (the ipi.hosts setting). */
    val hosts: String
        get() = HOSTS.entries.joinToString(",") { (host, site) -> "$host=" + servers.getValue(site).url("/").toString().trimEnd('/') }

    override fun close() = servers.values.forEach { it.shutdown() }

    private fun serve(site: String, page: (RecordedRequest, List<String>, String) -> MockResponse) {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                val path = url.encodedPath
                val id = Regex("/(\\d+)").find(path)?.groupValues?.get(1)?.toInt()
                if (id != null && (path.startsWith("/download/") || path.startsWith("/track/pl/") ||
                        path.startsWith("/get/music/") || path.startsWith("/stream/"))) {
                    val frames = if (path.startsWith("/stream/")) 200 else 3 + id % 5
                    return MockResponse().setHeader("Content-Type", "audio/mpeg").setBody(Buffer().write(mp3(frames)))
                }
                val query = listOf("keywords", "searchText", "q", "name", "tag").firstNotNullOfOrNull { url.queryParameter(it) }
                    ?: return MockResponse().setResponseCode(404)
                val words = query.lowercase(Locale.ROOT).split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }.take(3)
                return page(request, words, query.trim())
            }
        }
        server.start()
        servers[site] = server
    }

    private fun html(body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(body)

    companion object {
        private val HOSTS = linkedMapOf(
            "all.api.radio-browser.info" to "radio", "de1.api.radio-browser.info" to "radio",
            "m.z3.fm" to "z3", "musify.club" to "musify", "rus.hitmotop.com" to "hitmo", "hitmo.rocks" to "hitmo",
            "z1.fm" to "hitmo", "mp3party.net" to "mp3party",
        )

        /** [frames] silent MP3 frames. */
        fun mp3(frames: Int): ByteArray {
            val bytes = ByteArray(frames * 417)
            for (f in 0 until frames) {
                bytes[f * 417] = 0xFF.toByte()
                bytes[f * 417 + 1] = 0xFB.toByte()
                bytes[f * 417 + 2] = 0x90.toByte()
            }
            return bytes
        }

        fun start(): MusicSites = MusicSites().apply {
            serve("radio") { _, words, _ ->
                val name = words.joinToString(" ") { w -> w.replaceFirstChar { it.titlecase(Locale.ROOT) } }
                val stations = JSONArray()
                for (k in 1..words.size) {
                    val url = servers.getValue("radio").url("/stream/${1000 * k + name.length}.mp3").toString()
                    stations.put(JSONObject().put("name", "$name FM $k").put("tags", words.joinToString(",") + ",radio,stand-in")
                        .put("url_resolved", if (k % 2 == 0) "" else url).put("url", url))
                }
                MockResponse().setHeader("Content-Type", "application/json").setBody(stations.toString())
            }
            serve("z3") { _, words, q ->
                html(words.indices.joinToString("\n", "<ul class=\"songs\">\n", "\n</ul>") { i ->
                    val id = 1000 * (i + 1) + q.length
                    "<li class=\"song\" data-id=\"$id\" data-url=\"/download/$id\" data-artist=\"Z3 &amp; Co\" data-title=\"$q ${i + 1}\">$q</li>"
                })
            }
            serve("musify") { _, words, q ->
                html(words.indices.joinToString("\n", "<div class=\"playlist\">\n", "\n</div>") { i ->
                    "<div class=\"playlist__item\" data-url=\"/track/pl/${1000 * (i + 1) + q.length}/${words.joinToString("-")}-${i + 1}.mp3\"></div>"
                })
            }
            serve("hitmo") { _, words, q ->
                html(words.indices.joinToString("\n", "<ul class=\"tracks__list\">\n", "\n</ul>") { i ->
                    "<li class=\"track\"><div class=\"track__info-l\">\n<div class=\"track__fullname\">$q ${i + 1}</div>\n" +
                        "<div class=\"track__desc\">Hitmo Band</div></div>\n" +
                        "<a class=\"track__download-btn\" href=\"/get/music/${1000 * (i + 1) + q.length}.mp3\">mp3</a></li>"
                })
            }
            serve("mp3party") { _, words, q ->
                html(words.indices.joinToString("\n") { i ->
                    "<div class=\"track\" data-js-artist-name=\"Mp3party Band\" data-js-song-title=\"$q ${i + 1}\" " +
                        "data-js-url=\"https://mp3party.net/download/${1000 * (i + 1) + q.length}\"></div>"
                })
            }
        }
    }
}
