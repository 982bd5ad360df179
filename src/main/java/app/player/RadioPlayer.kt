package app.player

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.dispatch.HostRedirect
import kotlin.Pair
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorCompletionService
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

/**
 * Music playback:
 *  - A queue of tracks is played with MediaPlayer; radio streams are found through radio-browser.info.
 *  - Web search asks several sources in parallel and ranks the results by how well they match the query.
 *  - Load failures auto-skip to the next result, with a timeout per item.
 */
object RadioPlayer {
    const val USER_AGENT =
        "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Mobile Safari/537.36"

    @JvmField
    val playerState: MutableStateFlow<MusicState?> = MutableStateFlow(null)

    /** The player state, as the view model collects it. */
    val current: StateFlow<MusicState?> get() = playerState

    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())
    @JvmField var player: MediaPlayer? = null
    @JvmField var playlist: List<Track> = emptyList()
    @JvmField var currentIndex: Int = 0
    @JvmField var appContext: Context? = null

    /** Bumped on every new start/stop; async callbacks from stale players are ignored. */
    @JvmField @Volatile var playbackId: Int = 0
    /** True once MediaPlayer has prepared the CURRENT player. Commands are gated on this:
     *  start()/pause()/seek before prepare throw. */
    @JvmField @Volatile var prepared: Boolean = false
    private var timeoutTask: WakeRunnable? = null

    @Volatile private var loadLatch: CountDownLatch? = null
    @Volatile private var lastError: String? = null

    private var audioManager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null
    private var hasAudioFocus: Boolean = false
    @JvmField var resumeRequested: Boolean = false

    private val focusListener: AudioManager.OnAudioFocusChangeListener =
        AudioManager.OnAudioFocusChangeListener { change ->
            val p = player
            when (change) {
                // Paused, not stopped, so the user's resume can start it again and ask for focus anew.
                AudioManager.AUDIOFOCUS_LOSS -> { hasAudioFocus = false; pause() }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    // Marks resume only when we actually paused a playing player, so a later GAIN
                    // does not start audio the user had paused.
                    if (p != null && prepared && p.isPlaying) {
                        p.pause()
                        resumeRequested = true
                    }
                }
                // Ducking lowers volume to 20%. GAIN restores it to full.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> p?.let { runCatching { it.setVolume(0.2f, 0.2f) } }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    p?.let { runCatching { it.setVolume(1f, 1f) } }
                    if (resumeRequested) {
                        resumeRequested = false
                        if (p != null && prepared) runCatching { p.start() }
                    }
                }
            }
        }
    @JvmField val httpClient: Lazy<OkHttpClient> = lazy { OkHttpClient.Builder()
        .addInterceptor(HostRedirect)
        .connectTimeout(6, TimeUnit.SECONDS)
        .readTimeout(8, TimeUnit.SECONDS)
        .callTimeout(10, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build() }

    private fun Lazy<OkHttpClient>.newCall(request: Request) = value.newCall(request)

    /** Client used by [StreamProxy] to fetch streams that need headers. */
    private val streamClient: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(HostRedirect).build() }

    // A background thread pool so we don't block the UI while fetching stuff.
    private val executor: ExecutorService =
        Executors.newCachedThreadPool(SearchThreadFactory())

    /** query -> Pair(timestamp, results) */
    private val searchCache = SearchCache(16, 0.75f, true)

    @JvmField
    @Volatile var buffering: Boolean = false
    @JvmField var progressTask: Runnable? = null

    /** Start a queue of tracks and begin at [startIndex]. */
    fun play(context: Context, tracks: List<Track>, startIndex: Int) {
        if (tracks.isEmpty()) return
        appContext = context.applicationContext
        audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        playlist = tracks
        // Out-of-range start indexes are clamped, e.g. 7 on a 3-track list starts at index 2.
        currentIndex = startIndex.coerceIn(0, tracks.lastIndex)
        describeCurrent()
    }

    /**
     * Waits (off the main thread) until the player signals that it has loaded
     * or failed. Returns a human message: success or the reason it couldn't load.
     * Never blocks the UI thread -- callers on main get a safe fallback string.
     */
    @JvmStatic fun describeCurrent(timeoutMs: Long = 12_000): String {
        // On the main thread start without waiting.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val track0 = playlist.getOrNull(currentIndex)
            startCurrent()
            return "Подключаюсь: ${track0?.title ?: ""}."
        }
        // The latch is published before startCurrent is posted, so a completeLoad fired during
        // that start always finds it and wakes this wait.
        val latch = CountDownLatch(1)
        loadLatch = latch
        lastError = null
        mainHandler.post { startCurrent() }
        // A timeout leaves lastError null, so the caller gets the "still connecting" message while
        // loading carries on.
        runCatching { latch.await(timeoutMs, TimeUnit.MILLISECONDS) }
        loadLatch = null
        val err = lastError
        if (err != null) return err
        val track = playlist.getOrNull(currentIndex)
        return "Пока не подключился к «${track?.title ?: "источнику"}» — продолжаю в фоне, заиграет через пару секунд или переключусь на следующий."
    }

    @JvmStatic fun completeLoad(message: String) {
        // Only the first completeLoad per wait is recorded. Clearing the latch makes later calls
        // no-ops, even the success message from the prepared listener.
        val l = loadLatch ?: return
        loadLatch = null
        lastError = message
        l.countDown()
    }

    fun pause(): String {
        val p = player ?: return "Сейчас ничего не играет."
        // MediaPlayer commands before prepare are illegal: isPlaying and pause() can throw.
        if (!prepared) return "Ещё подключаюсь — секунду."
        runCatching { if (p.isPlaying) p.pause() }
        publishState(false)
        return "Пауза."
    }

    fun resume(): String {
        val p = player ?: return "Сейчас ничего не включено. Скажи, что включить."
        if (!prepared) return "Ещё подключаюсь — секунду."
        // A manual resume cancels any pending focus-driven resume.
        resumeRequested = false
        if (!requestAudioFocus()) return "Не получилось занять звук."
        runCatching { p.start() }
        publishState(false)
        return "Продолжаю."
    }

    @JvmStatic
    fun nextTrack(): String {
        if (playlist.isEmpty()) return "Очередь пуста."
        // Wraps around, so the last track is followed by the first.
        currentIndex = (currentIndex + 1) % playlist.size
        return describeCurrent(timeoutMs = 12_000)
    }

    fun previousTrack(): String {
        if (playlist.isEmpty()) return "Очередь пуста."
        // Wraps around, so going back from the first track lands on the last.
        currentIndex = if (currentIndex == 0) playlist.size - 1 else currentIndex - 1
        return describeCurrent(timeoutMs = 12_000)
    }


    /**
     * Toggle pause/resume of a prepared player; does nothing while nothing is prepared.
     */
    fun togglePlayPause() {
        val p = player
        if (p == null || !prepared) return
        if (p.isPlaying) pause() else resume()
    }

    /**
     * Stop everything: release the player, clear the queue, drop audio focus.
     */
    @JvmStatic
    fun stop() {
        // Wakes any caller still waiting in describeCurrent with this message before the queue is
        // cleared.
        completeLoad("Выключил музыку.")
        playbackId++
        releasePlayer()
        playlist = emptyList()
        currentIndex = 0
        audioManager?.let { am ->
            if (hasAudioFocus) {
                hasAudioFocus = false
                focusRequest?.let { runCatching { am.abandonAudioFocusRequest(it) } }
            }
        }
        playerState.value = null
        appContext?.let { MusicServiceStarter.startMusicService(it) }
    }

    private fun requestAudioFocus(): Boolean {
        val am = audioManager
        // Without an AudioManager focus is not managed at all, and an already held focus is not
        // requested again.
        if (am == null || hasAudioFocus) return true
        val request = focusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .setOnAudioFocusChangeListener(focusListener)
            .build()
            .also { focusRequest = it }
        hasAudioFocus = am.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        if (!hasAudioFocus) {
            // Free the audio held elsewhere in the app and try once more.
            runCatching { CompetingAudio.stop() }
            // Retries exactly once after stopping the other in-app audio. A second refusal is
            // final.
            hasAudioFocus = am.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        return hasAudioFocus
    }

    private fun startCurrent() {
        val context = appContext ?: return
        val track = playlist.getOrNull(currentIndex) ?: return
        releasePlayer()
        if (!requestAudioFocus()) {
            completeLoad("Не получилось занять звук — что-то ещё играет.")
            return
        }
        // The id is captured by this player's error listener and watchdog. Any later start or stop
        // bumps playbackId, so callbacks from an older player are ignored.
        val id = ++playbackId
        val p = MediaPlayer().also { player = it }
        try {
            p.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            val scheme = track.uri.scheme
            val isHttp = scheme != null && scheme.startsWith("http")
            // Only non-radio HTTP tracks with headers go through StreamProxy. Radio with headers
            // hands the headers straight to MediaPlayer.
            if (!track.isRadio && track.headers.isNotEmpty() && isHttp) {
                // check cache first
                val cacheFile = StreamProxy.audioCacheFile(context.cacheDir, track.uri.toString())
                val doneFile = java.io.File(cacheFile.absolutePath + ".done")
                // A cached file is trusted only when the .done marker exists and it is over
                // 100_000 bytes. Anything else, such as a partial download, streams through the
                // proxy again.
                val localFile = if (cacheFile.exists() && doneFile.exists() && cacheFile.length() > 100_000) cacheFile else null

                if (localFile != null) {
                    // play directly from cache
                    p.setDataSource(localFile.absolutePath)
                } else {
                    // stream through the proxy
                    val localProxyUrl = StreamProxy.INSTANCE.register(
                        id, track.uri.toString(), track.headers, context.cacheDir, streamClient
                    )
                    p.setDataSource(localProxyUrl)
                }
            } else if (track.headers.isNotEmpty() && isHttp) {
                p.setDataSource(context, track.uri, track.headers)
            } else {
                p.setDataSource(context, track.uri)
            }

            p.setOnPreparedListener {
                prepared = true
                cancelTimeout()
                it.start()
                setBuffering(false)
                publishState(true)
                startProgressUpdates()
                completeLoad("Включила ${track.title}")
                // PreparedListener adds what this listener lacks: the track goes to the head of the recents.
                PreparedListener(track).onPrepared(it)
            }
            p.setOnCompletionListener {
                // A radio stream never really ends, so completion means the connection dropped.
                // Bumping playbackId silences the old player's listeners, and posting avoids
                // restarting from inside its own callback.
                if (track.isRadio) {
                    completeLoad("${track.title} — поток оборвался, переподключаюсь.")
                    playbackId++
                    releasePlayer()
                    mainHandler.post { startCurrent() }
                } else {
                    completeLoad("Готово")
                    advanceOrFail("трек закончился")
                }
            }
            p.setOnErrorListener { _, what, extra ->
                if (id != playbackId) return@setOnErrorListener true
                advanceOrFail("ошибка плеера $what/$extra")
                true
            }
            p.prepareAsync()
            // Drops any earlier watchdog so only one is pending for the current id.
            cancelTimeout()
            // Fallback timeout: if we don't start/error in time, skip / give up.
            // Radio streams are inherently slow to start -- give them longer.
            val timeout = if (track.isRadio) 15_000L else 10_000L
            val wd = WakeRunnable(id, track)
            mainHandler.postDelayed(wd, timeout)
            timeoutTask = wd
            publishState(true)
            return
        } catch (e: Exception) {
            Log.e("NolvaTunes", "startCurrent failed", e)
            if (id == playbackId) {
                advanceOrFail(e.message ?: "ошибка плеера")
            }
        }
    }

    @JvmStatic fun advanceOrFail(reason: String) {
        Log.w("NolvaTunes", "advanceOrFail at $currentIndex/${playlist.size}: $reason")
        // Unlike next/previous this never wraps. After the last item fails, the whole queue is
        // stopped and the waiting caller gets the failure reason.
        if (currentIndex < playlist.lastIndex) {
            currentIndex++
            startCurrent()
        } else {
            completeLoad("Не получилось включить: источники не отвечают ($reason). Попробуй сказать иначе или включить радио.")
            stop()
        }
    }

    @JvmStatic fun cancelTimeout() {
        timeoutTask?.let { mainHandler.removeCallbacks(it) }
        timeoutTask = null
    }

    private fun releasePlayer() {
        cancelTimeout()
        progressTask?.let { mainHandler.removeCallbacks(it) }
        progressTask = null
        // MediaPlayer.stop() before prepare() is an invalid-state call in the
        // framework and can kill the process. Only stop a prepared player;
        // just release whatever is there.
        val wasPrepared = prepared
        // Cleared before release so the command gates in pause/resume/publishState treat the old
        // player as unusable.
        prepared = false
        // Drop the proxy request if it belongs to the current playback.
        synchronized(StreamProxy.INSTANCE) {
            StreamProxy.currentRequest?.let { req ->
                if (req.id == playbackId) {
                    StreamProxy.currentRequest = null
                }
            }
        }
        player?.let { p ->
            if (wasPrepared) runCatching { p.stop() }
            runCatching { p.release() }
        }
        player = null
    }

    @JvmStatic fun publishState(isPlayingNow: Boolean) {
        val track = playlist.getOrNull(currentIndex)
        playerState.value = if (track == null) {
            null
        } else {
            MusicState(
                prepared && (player?.isPlaying ?: false),
                isPlayingNow,
                track,
                currentIndex,
                playlist.size,
                if (prepared) runCatching { player?.currentPosition ?: 0 }.getOrDefault(0) else 0,
                if (prepared) runCatching { player?.duration ?: 0 }.getOrDefault(0) else 0,
            )
        }
        appContext?.let { MusicServiceStarter.startMusicService(it) }
    }

    private fun startProgressUpdates() {
        progressTask?.let { mainHandler.removeCallbacks(it) }
        val task = PlaybackProgressUpdater()
        progressTask = task
        mainHandler.postDelayed(task, 1000)
    }

    fun setBuffering(value: Boolean) {
        buffering = value
        // Posted because publishState reads the player, which is driven from the main looper.
        mainHandler.post { publishState(value) }
    }

    fun searchRadio(query: String): List<Track> {
        for (host in listOf("all.api.radio-browser.info", "de1.api.radio-browser.info")) {
            // The query is appended as-is after "&", so the caller must pass ready URL parameters.
            val action = "https://$host/json/stations/search?limit=12&hidebroken=true&order=clickcount&reverse=true&$query"
            val found: List<Track> = try {
                val request = Request.Builder().url(action).header("User-Agent", "Nolva-Client/1.0").build()
                val resp = httpClient.newCall(request).execute()
                val body = resp.body?.string() ?: ""
                resp.close()
                val arr = JSONArray(body)
                (0 until arr.length()).mapNotNull { i ->
                    val o = arr.optJSONObject(i) ?: return@mapNotNull null
                    val link = o.optString("url_resolved").ifBlank { o.optString("url") }
                    // Entries whose resolved and plain URLs are both blank or not http(s) are
                    // skipped.
                    if (link.isBlank() || !link.startsWith("http")) return@mapNotNull null
                    val name =
                        o.optString("name").ifBlank { "Радио" }.trim()
                    val tags =
                        o.optString("tags").split(",")
                            .map { t -> t.trim() }
                            .filter { t -> t.isNotBlank() }
                            .take(3)
                            .joinToString(", ")
                    Track(name, tags, Uri.parse(link), true, emptyMap())
                }
            } catch (e: Throwable) {
                Log.w("NolvaTunes", "radio search failed", e)
                emptyList()
            }
            // Hosts are tried in order. A failure or an empty answer falls through to the next
            // one, and empty is returned only when all give nothing.
            if (found.isNotEmpty()) return found
        }
        return emptyList()
    }

    /** Searches all web sources and drops tracks with the same artist and title. */
    fun search(query: String): ArrayList<Track> {
        val seen = HashSet<String>()
        // Keeps the first, highest-ranked track for each normalized artist-plus-title. For example
        // "Queen" + "Bohemian Rhapsody" and "QUEEN" + "Bohemian Rhapsody!" collapse to one.
        return searchAll(query).filterTo(ArrayList()) { seen.add(normalize(it.subtitle + " " + it.title)) }
    }

    /**
     * Asks every source in parallel, waits at most 9 s overall and 1.2 s after the first
     * non-empty answer, then ranks tracks by the share of query words they contain.
     */
    fun searchAll(query: String): List<Track> {
        val key = normalize(query)
        synchronized(searchCache) {
            val cached = searchCache[key]
            if (cached != null) {
                val (time, list) = cached as Pair<Long, List<Track>>
                // Cache entries live 10 minutes (600_000 ms). Empty results are neither stored nor
                // served.
                if (System.currentTimeMillis() - time < 600_000L && list.isNotEmpty()) {
                    Log.i("NolvaTunes", "web search cache hit for «$query»")
                    return list
                }
            }
        }
        val sources = listOf<Pair<String, (String) -> List<Track>>>(
            "z3fm" to this::searchZ3,
            "musify" to this::searchMusify,
            "hitmo" to this::searchHitmo,
            "mp3party" to this::searchMp3Party,
        )
        val service = ExecutorCompletionService<Pair<Int, List<Track>>>(executor)
        sources.forEachIndexed { index, (source, searchFn) ->
            service.submit(Callable {
                val found = searchFn(query)
                Log.i("NolvaTunes", "$source: ${found.size} results")
                index to found
            })
        }
        val deadline = System.currentTimeMillis() + 9000
        // TreeMap keeps sources in list order, which the tie-break below relies on.
        val bySource = TreeMap<Int, List<Track>>()
        var received = 0
        var firstHitAt = 0L
        while (received < sources.size) {
            val now = System.currentTimeMillis()
            // After the first non-empty answer, stragglers get 1.2 s more, capped by the 9 s
            // deadline. A first hit at 2.0 s stops waiting at 3.2 s.
            val waitUntil = if (firstHitAt > 0L) minOf(deadline, 1200 + firstHitAt) else deadline
            if (waitUntil <= now) break
            // On timeout the loop ends. Unfinished sources keep running in the pool, but their
            // results are discarded.
            val future = service.poll(waitUntil - now, TimeUnit.MILLISECONDS) ?: break
            received++
            val result = runCatching { future.get() }.getOrNull() ?: continue
            val (sourceIndex, tracks) = result
            if (tracks.isNotEmpty()) {
                bySource[sourceIndex] = tracks
                if (firstHitAt == 0L) firstHitAt = System.currentTimeMillis()
            }
        }
        // One-letter words are ignored for scoring.
        val words = normalize(query).split(' ').filter { it.length > 1 }
        var scored = ArrayList<ScoredTrack>()
        for ((sourceIndex, tracks) in bySource) {
            tracks.forEachIndexed { position, track ->
                val text = normalize(track.subtitle + " " + track.title)
                // Score is the share of query words found as substrings. Two of three words gives
                // 0.67. With no usable words, every track scores 1.0.
                val score = if (words.isEmpty()) 1.0f else words.count { text.contains(it) }.toFloat() / words.size
                scored.add(ScoredTrack(track, score, sourceIndex, position))
            }
        }
        val results: List<Track> = if (scored.isEmpty()) {
            emptyList()
        } else {
            val best = scored.maxOf { it.score }
            // With a full match available, weak matches are dropped.
            if (best >= 1.0f) {
                scored = scored.filterTo(ArrayList()) { it.score >= 0.5f }
            }
            val seenUris = HashSet<Uri>()
            // Order is score descending, then source order, then position within that source.
            // Duplicate URIs keep the first, and at most 30 tracks are returned.
            scored.sortedWith(
                compareByDescending<ScoredTrack> { it.score }
                    .thenBy { it.sourceIndex }
                    .thenBy { it.position }
            )
                .map { it.track }
                .filter { seenUris.add(it.uri) }
                .take(30)
        }
        if (results.isNotEmpty()) {
            synchronized(searchCache) {
                searchCache[key] = Pair(System.currentTimeMillis(), results)
            }
        }
        return results
    }

    /** Lower-cases, folds ё to е, keeps only latin/cyrillic letters, digits and single spaces. */
    fun normalize(text: String): String =
        text.lowercase(Locale.ROOT)
            .replace('ё', 'е')
            .replace(Regex("[^a-zа-я0-9 ]"), " ")
            .replace(Regex("\\s+"), " ")
            .trim()

    /** Decodes the HTML entities that appear in scraped titles. */
    fun decodeHtml(text: String): String {
        val replaced = text
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&quot;", "\"")
            .replace("&laquo;", "«")
            .replace("&raquo;", "»")
            .replace("&nbsp;", " ")
            .replace("&mdash;", "—")
        // Only decimal numeric entities are decoded. A code Char cannot hold is left unchanged.
        // &amp; goes last, so the entity text it stands before is not decoded a second time.
        return Regex("&#(\\d+);").replace(replaced) { match ->
            runCatching { Char(match.groupValues[1].toInt()).toString() }.getOrDefault(match.value)
        }.replace("&amp;", "&")
    }

    // --- network helpers ---

    @JvmStatic
    fun httpGet(url: String, referer: String?): String? {
        val builder = Request.Builder().url(url)
            .header("User-Agent", USER_AGENT)
            .header("Accept-Language", "ru,en;q=0.9")
        if (referer != null) builder.header("Referer", referer)
        val request = builder.build()
        // Two attempts. A non-success status or a blank body also triggers the retry, and null
        // means both failed.
        for (attempt in 0..1) {
            val body = runCatching {
                httpClient.newCall(request).execute().use { resp ->
                    Log.i("NolvaTunes", "httpGet $url -> ${resp.code} (try ${attempt + 1})")
                    if (resp.isSuccessful) resp.body?.string() else null
                }
            }.onFailure { Log.w("NolvaTunes", "httpGet $url failed: ${it.message}") }.getOrNull()
            if (body != null && body.isNotBlank()) return body
        }
        return null
    }

    /** The four web sources of [searchAll]: SearchDispatcher's variants 0-3 hold their bodies. */
    @Suppress("UNCHECKED_CAST")
    private fun source(name: String, variant: Int, query: String): List<Track> =
        SearchDispatcher(1, this, RadioPlayer::class.java, name, "$name(Ljava/lang/String;)Ljava/util/List;", 0, variant)
            .invoke(query) as List<Track>
    private fun searchZ3(query: String) = source("searchZ3", 0, query)
    private fun searchMusify(query: String) = source("searchMusify", 1, query)
    private fun searchHitmo(query: String) = source("searchHitmo", 2, query)
    private fun searchMp3Party(query: String) = source("searchMp3Party", 3, query)

    /** The player search: [search]. */
    fun searchTracks(query: String): List<Track> = search(query)

    fun unescapeHtml(text: String): String = decodeHtml(text)

    /** Lowers the music to 5 % while the assistant speaks, and restores it ([DuckTask]). */
    @JvmStatic
    fun setDucked(ducked: Boolean) {
        mainHandler.post(DuckTask(ducked))
    }


    private class PlaybackProgressUpdater : Runnable {
        override fun run() {
            // Once state is null, after stop, the updater stops rescheduling itself. Otherwise it
            // republishes every second.
            if (playerState.value == null) return
            publishState(false)
            mainHandler.postDelayed(this, 1000)
        }
    }

    private class WakeRunnable(
        private val id: Int,
        private val track: Track,
    ) : Runnable {
        override fun run() {
            // Skips only if this watchdog still belongs to the current playback and that player
            // has not prepared. A late firing after prepare or after a newer start does nothing.
            if (id == playbackId && (player == null || !prepared)) {
                advanceOrFail("долго не подключается")
            }
        }
    }
}
