/*
 * Runs a phone action named by a string with JSON arguments and returns a Russian sentence for the
 * user; it also writes the action log through a repository built on first use. execute picks a
 * branch by action name, and each branch reads its arguments through the str, int and bool
 * helpers. Several branches check permissions through need before doing anything, and most end by
 * starting an activity through start, which tries fallback intents in order. Call and SMS targets
 * are found through recipient in the contacts provider. Missing arguments or apps throw
 * IllegalStateException through error.
 */
package app.gate

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.AlarmClock
import android.provider.CalendarContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.Settings
import android.telephony.SmsManager
import androidx.core.content.ContextCompat
import app.actions.AmbiguousContactException
import app.actions.PermissionRequiredException
import app.api.ApiClient
import app.auth.SessionPrefs
import app.player.RadioPlayer
import app.store.ActionLogRepository
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import st.ipi.app.service.NotificationReaderService
import st.ipi.app.service.ScreenControlService

/**
 * The device tools: runs a named action on the phone with its JSON arguments and returns the
 * result as text for the user (the view model calls them `deviceTools`, `permissionGate`,
 * `toolLog`; the tile's voice chat `CommandRunner`). An action whose permission the app lacks
 * throws [PermissionRequiredException] before it does anything; a contact name that fits several
 * contacts throws [AmbiguousContactException]; any other failure throws with a Russian message
 * that the callers put after «Не удалось: ».
 *
 * The callers build it as `(app, 9)` to run actions and as `(app)` to write the action log;
 * every instance can do both.
 */
class PermissionGate(private val context: Context) {
    /**
     * The kind argument is ignored, so both constructors build the same object.
     */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) : this(context)

    /**
     * The repository is only created when the log is first used, so an instance that only runs
     * actions never builds it. The context's applicationContext must be an Application.
     */
    private val log by lazy { ActionLogRepository(context.applicationContext as Application) }

    /** Adds (command, action, result) to the action log, newest first. */
    suspend fun logAction(command: String, action: String, result: String) = log.log(command, action, result)

    /**
     * Writes to the same log as logAction, with the same arguments.
     */
    suspend fun record(command: String, action: String, result: String) = log.log(command, action, result)

    /** [execute] as the offline path's coroutine calls it, with the two halves of its pair. */
    fun executeRequest(action: Any?, args: Any?): String = execute(action as String, args as JsonObject)

    /**
     * Each branch returns the user-facing sentence or throws. An unknown name returns a sentence
     * rather than throwing, and open_url, open_agent, app_control and face are answered as actions
     * the app itself performs.
     */
    fun execute(action: String, args: JsonObject): String = when (action) {
        "call_phone" -> {
            // CALL_PHONE is checked before recipient, so a missing call grant is reported ahead of
            // any READ_CONTACTS request from the lookup.
            need(Manifest.permission.CALL_PHONE, "позвонить")
            val (who, number) = recipient(args)
            start("позвонить", Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)))
            "Звоню: $who."
        }
        "dial_phone" -> {
            val (who, number) = recipient(args)
            // ACTION_DIAL needs no permission: it only fills the dialer, and the user still has to
            // press call.
            start("открыть набор номера", Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)))
            "Открыл набор номера: $who."
        }
        "send_sms" -> {
            need(Manifest.permission.SEND_SMS, "отправить SMS")
            val (who, number) = recipient(args)
            val text = str(args, "text") ?: error("нет текста сообщения")
            // From API 31 the SmsManager comes from getSystemService, which can return null on
            // phones without SMS. Older releases use the deprecated getDefault.
            val sms = if (Build.VERSION.SDK_INT >= 31) {
                context.getSystemService(SmsManager::class.java) ?: error("на этом телефоне нет SMS")
            } else {
                @Suppress("DEPRECATION") SmsManager.getDefault()
            }
            // 70 characters fit one SMS in any alphabet; longer texts go as several parts.
            if (text.length <= 70) {
                sms.sendTextMessage(number, null, text, null, null)
            } else {
                sms.sendMultipartTextMessage(number, null, sms.divideMessage(text), null, null)
            }
            "Отправил SMS: $who."
        }
        "send_sms_draft" -> {
            val (who, number) = recipient(args)
            // The smsto: URI opens a compose screen addressed to the number, and sms_body fills
            // the text when one is given. Nothing is sent until the user sends it.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)))
            str(args, "text")?.let { intent.putExtra("sms_body", it) }
            start("открыть SMS", intent)
            "Открыл SMS для $who."
        }
        "set_alarm" -> {
            // A missing hour is an error, while a missing minute means the top of the hour. Both
            // accept either JSON numbers or numeric strings.
            val hour = int(args, "hour") ?: error("не указан час")
            val minute = int(args, "minute") ?: 0
            val intent = Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_HOUR, hour)
                .putExtra(AlarmClock.EXTRA_MINUTES, minute)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true)
            str(args, "label")?.let { intent.putExtra(AlarmClock.EXTRA_MESSAGE, it) }
            start("поставить будильник", intent)
            // With Locale.ROOT the digits stay ASCII and are zero-padded: hour 7, minute 5 gives
            // 07:05.
            String.format(Locale.ROOT, "Поставил будильник на %02d:%02d.", hour, minute)
        }
        "set_timer" -> {
            // Zero or a negative count of seconds is treated as missing.
            val seconds = int(args, "seconds")?.takeIf { it > 0 } ?: error("не указана длительность")
            val intent = Intent(AlarmClock.ACTION_SET_TIMER)
                .putExtra(AlarmClock.EXTRA_LENGTH, seconds)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true)
            str(args, "label")?.let { intent.putExtra(AlarmClock.EXTRA_MESSAGE, it) }
            start("поставить таймер", intent)
            "Поставил таймер на ${duration(seconds)}."
        }
        "set_volume" -> {
            // An out-of-range percent is clamped, so 150 becomes 100 and -5 becomes 0.
            val percent = (int(args, "percent") ?: error("не указана громкость")).coerceIn(0, 100)
            val stream = when (str(args, "stream")) {
                "ring" -> AudioManager.STREAM_RING
                "alarm" -> AudioManager.STREAM_ALARM
                "notification" -> AudioManager.STREAM_NOTIFICATION
                "call", "voice_call" -> AudioManager.STREAM_VOICE_CALL
                "system" -> AudioManager.STREAM_SYSTEM
                else -> AudioManager.STREAM_MUSIC
            }
            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val max = audio.getStreamMaxVolume(stream)
            // Rounds to the nearest step of this stream's own scale. With a maximum of 15 at 50%,
            // (750 + 50) / 100 = 8.
            audio.setStreamVolume(stream, (max * percent + 50) / 100, AudioManager.FLAG_SHOW_UI)
            "Поставил громкость на $percent%."
        }
        "set_brightness" -> {
            val percent = (int(args, "percent") ?: error("не указана яркость")).coerceIn(0, 100)
            // WRITE_SETTINGS is granted on a system settings screen, not as a runtime permission,
            // so canWrite is the test here instead of need.
            if (!Settings.System.canWrite(context)) {
                throw PermissionRequiredException(Manifest.permission.WRITE_SETTINGS, "менять яркость экрана")
            }
            val resolver = context.contentResolver
            // Manual mode is switched on first so that adaptive brightness does not override the
            // level written next.
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
            // Maps 0–100 onto 0–255 with rounding: 50% gives (12750 + 50) / 100 = 128.
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, (255 * percent + 50) / 100)
            "Поставил яркость на $percent%."
        }
        "toggle_flashlight" -> {
            val camera = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Uses the first camera in the list that reports a flash unit.
            val id = camera.cameraIdList.firstOrNull {
                camera.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: error("на этом телефоне нет вспышки")
            // Without "on" it switches to the other state than the one it last set.
            val on = bool(args, "on") ?: !torchOn
            // torchOn only records what this code last set. Torch changes made elsewhere do not
            // update it.
            camera.setTorchMode(id, on)
            torchOn = on
            if (on) "Включил фонарик." else "Выключил фонарик."
        }
        "open_settings_panel" -> {
            // Panel names are matched in lowercase. An unknown or missing name opens the main
            // settings screen.
            val panel = str(args, "panel")?.lowercase(Locale.ROOT)
            // The panels exist from Android 10; before it the settings open at their start.
            start("открыть настройки", Intent(settingsPanels[panel] ?: Settings.ACTION_SETTINGS), Intent(Settings.ACTION_SETTINGS))
            "Открыл настройки."
        }
        "open_app" -> openApp(str(args, "query") ?: error("не указано приложение"))
        "open_whatsapp" -> launch("com.whatsapp", "WhatsApp")
        "open_telegram" -> launch("org.telegram.messenger", "Telegram")
        "open_maps" -> map(args, "карты", null, "geo:0,0?q=")
        "open_2gis" -> map(args, "2ГИС", "ru.dublgis.dgismobile", "dgis://2gis.ru/search/")
        "open_yandex_maps" -> map(args, "Яндекс Карты", "ru.yandex.yandexmaps", "yandexmaps://maps.yandex.ru/?text=")
        "open_yandex_navigation" -> map(args, "Яндекс Навигатор", "ru.yandex.yandexnavi", "yandexnavi://map_search?text=")
        "open_navigation" -> map(args, "навигацию", null, "google.navigation:q=")
        "web_search" -> {
            // First tries the system web-search action, then falls back to a browser opening a
            // search link with the encoded query.
            val query = str(args, "query") ?: error("не указано, что искать")
            start(
                "искать в интернете",
                Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query),
                Intent(Intent.ACTION_VIEW, Uri.parse("https://yandex.ru/search/?text=" + Uri.encode(query))),
            )
            "Ищу в интернете: $query."
        }
        "open_note" -> {
            val text = str(args, "text") ?: ""
            val title = str(args, "title")
            // Tries the CREATE_NOTE action first, then a share chooser that carries the same title
            // and text.
            start(
                "создать заметку",
                Intent("com.google.android.gms.actions.CREATE_NOTE").setType("text/plain")
                    .putExtra("com.google.android.gms.actions.extra.NAME", title)
                    .putExtra("com.google.android.gms.actions.extra.TEXT", text),
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text),
                    "Заметка",
                ),
            )
            "Открыл заметку."
        }
        "open_calendar" -> {
            val title = str(args, "title")
            // "start" is local time such as 2025-03-08T15:00; without it the event starts now.
            val begin = str(args, "start")?.let {
                // Parsed as an ISO local date-time in the device's zone. A malformed value throws
                // DateTimeParseException out of execute.
                LocalDateTime.parse(it).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            } ?: System.currentTimeMillis()
            // Without a title the calendar is only shown at begin. With a title a new-event form
            // opens, filled with that title and start time.
            if (title == null) {
                val uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time").appendPath(begin.toString()).build()
                start("открыть календарь", Intent(Intent.ACTION_VIEW, uri))
                "Открыл календарь."
            } else {
                start(
                    "открыть календарь",
                    Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.Events.TITLE, title)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin),
                )
                "Открыл календарь: событие «$title»."
            }
        }
        "take_photo" -> {
            need(Manifest.permission.CAMERA, "сфотографировать")
            // The camera activity is addressed by class name within this app. facing is front only
            // for the exact string front and back otherwise.
            val intent = Intent().setClassName(context, "st.ipi.app.camera.CameraCaptureActivity")
                .putExtra("facing", if (str(args, "facing") == "front") "front" else "back")
            str(args, "question")?.let { intent.putExtra("question", it) }
            start("открыть камеру", intent)
            "Запустил камеру: сфотографирую и расскажу, что вижу."
        }
        "play_music" -> playMusic(args)
        "pause_music" -> RadioPlayer.pause()
        "resume_music" -> RadioPlayer.resume()
        "next_track" -> RadioPlayer.nextTrack()
        "previous_track" -> RadioPlayer.previousTrack()
        "stop_music" -> {
            RadioPlayer.stop()
            "Выключил музыку."
        }
        "music_info" -> RadioPlayer.playerState.value?.let { state ->
            val track = state.track
            (if (state.playing) "Играет: " else "На паузе: ") + track.title +
                (if (track.subtitle.isBlank()) "" else " — " + track.subtitle) +
                " (${state.index + 1} из ${state.queueSize})."
        } ?: "Сейчас ничего не играет."
        "remember" -> {
            val fact = str(args, "fact") ?: error("нечего запоминать")
            // runBlocking holds the calling thread until the memory post returns, so this branch
            // waits on the network.
            runBlocking { ApiClient(SessionPrefs(context)).post("/v1/memory", mapOf("fact" to fact), true) }
            "Запомнил: $fact."
        }
        "read_notifications" -> readNotifications()
        "screen_read", "screen_tap", "screen_swipe", "screen_type", "screen_key" -> {
            // The accessibility service is reached through its static instance. Null means the
            // service is not enabled, which is reported as a missing BIND_ACCESSIBILITY_SERVICE
            // grant.
            val service = ScreenControlService.instance
                ?: throw PermissionRequiredException(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, "управлять экраном")
            // All five screen actions share one call, and each action uses only the arguments it
            // needs.
            service.run(action, str(args, "text"), int(args, "x"), int(args, "y"), str(args, "direction"), str(args, "key"))
        }
        "open_url", "open_agent", "app_control", "face" -> "«$action» — не действие устройства: его выполняет само приложение."
        else -> "Действие «$action» не поддерживается."
    }

    private fun need(permission: String, reason: String) {
        // For a runtime permission that is not granted, this throws before any side effect of the
        // action.
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            throw PermissionRequiredException(permission, reason)
        }
    }

    /** Starts the first of [intents] that some app takes, from outside an activity. */
    private fun start(what: String, vararg intents: Intent) {
        // Each intent gets FLAG_ACTIVITY_NEW_TASK because the context need not be an activity.
        // Only ActivityNotFoundException moves on to the next intent; any other exception
        // propagates.
        for (intent in intents) {
            try {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return
            } catch (e: ActivityNotFoundException) {
                continue
            }
        }
        // Reached only when no app took any of the intents.
        error("нет приложения, чтобы $what")
    }

    /**
     * Who to call or write to, as (name to show, number): the "number" argument as given, or
     * "contact"/"name" looked up in the contacts. A name that is all digits is a number too.
     */
    private fun recipient(args: JsonObject): Pair<String, String> {
        // An explicit number wins and also serves as the name shown to the user.
        str(args, "number")?.let { return it to it }
        val name = str(args, "contact") ?: str(args, "name") ?: error("не указано, кому")
        // A digit string such as +7 (999) 123-45-67 skips the lookup. The pattern needs at least
        // three characters from digits, spaces, parentheses and hyphens, with an optional leading
        // plus.
        if (name.matches(phoneNumber)) return name to name
        // READ_CONTACTS is checked only at this point, so requests that give a number work without
        // it.
        need(Manifest.permission.READ_CONTACTS, "найти контакт «$name»")
        val found = LinkedHashMap<String, String>()
        // The filter URI matches contacts by partial name, so several contacts can come back for
        // one query.
        val uri = Uri.withAppendedPath(Phone.CONTENT_FILTER_URI, Uri.encode(name))
        context.contentResolver.query(uri, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)?.use { rows ->
            while (rows.moveToNext()) {
                val shown = rows.getString(0) ?: continue
                // Rows without a name or a number are skipped. putIfAbsent keeps the first number
                // per shown name, and LinkedHashMap keeps the query's order for the ambiguity
                // list.
                found.putIfAbsent(shown, rows.getString(1) ?: continue)
            }
        }
        // The one contact named exactly so wins over others whose names only contain the name.
        val exact = found.keys.filter { it.equals(name, ignoreCase = true) }
        // Example: for Анна, the results Анна and Анна Петрова pick Анна by exact match. Анна
        // Петрова and Анна Смирнова with no exact match throw with both names. A single result is
        // taken even when it is not an exact match.
        val chosen = when {
            exact.size == 1 -> exact[0]
            found.size == 1 -> found.keys.first()
            found.isEmpty() -> error("не нашёл контакт «$name»")
            else -> throw AmbiguousContactException(found.keys.toList())
        }
        return chosen to found.getValue(chosen)
    }

    /** Launches the installed app whose name or package fits [query] (also in Latin letters). */
    private fun openApp(query: String): String {
        val pm = context.packageManager
        // Labels are compared in lowercase. An exact label match wins over a partial match that
        // appears earlier in the launcher list.
        val wanted = query.lowercase(Locale.ROOT)
        val latin = latin(wanted)
        val apps = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
        val app = apps.firstOrNull { it.loadLabel(pm).toString().lowercase(Locale.ROOT) == wanted }
            ?: apps.firstOrNull {
                val label = it.loadLabel(pm).toString().lowercase(Locale.ROOT)
                // The transliterated query also matches package names: телеграм becomes telegram,
                // which org.telegram.messenger contains.
                label.contains(wanted) || label.contains(latin) || it.activityInfo.packageName.contains(latin)
            }
            ?: error("не нашёл приложение «$query»")
        // launch returns its own sentence, which is discarded here in favour of the next line's.
        launch(app.activityInfo.packageName, app.loadLabel(pm).toString())
        return "Запустил ${app.loadLabel(pm)}."
    }

    private fun launch(packageName: String, label: String): String {
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // entry.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: error("$label не установлен")
        start("открыть $label", intent)
        return "Запустил $label."
    }

    /** Opens [app] (any maps app when null) at the "query" place, or just the app without one. */
    private fun map(args: JsonObject, label: String, app: String?, link: String): String {
        val query = str(args, "query")
        // With no query, a named app is simply opened. Only the generic maps and navigation
        // actions go on without a query.
        if (query == null && app != null) return launch(app, label)
        // A missing query leaves the bare link, for example geo:0,0?q= for the generic maps
        // action.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link + Uri.encode(query ?: "")))
        // The named app is checked here so that a missing one is reported as not installed, not as
        // having no app that can open the link.
        if (app != null && context.packageManager.getLaunchIntentForPackage(app) == null) error("$label не установлен")
        // When app is null, setPackage(null) leaves the link open to any app that handles it.
        start("открыть $label", intent.setPackage(app))
        return if (query == null) "Открыл $label." else "Открыл $label: $query."
    }

    /** Finds the song (or with "radio": true, the station) and starts the app's player on it. */
    private fun playMusic(args: JsonObject): String {
        // No query means resuming whatever the player had, and RadioPlayer.resume's sentence is
        // returned.
        val query = str(args, "query") ?: return RadioPlayer.resume()
        val tracks = if (bool(args, "radio") == true) {
            // The station search takes a form-encoded name= parameter, so spaces become +.
            RadioPlayer.searchRadio("name=" + URLEncoder.encode(query, "UTF-8"))
        } else {
            RadioPlayer.search(query)
        }
        if (tracks.isEmpty()) error("не нашёл музыку «$query»")
        // Off the main thread play waits until the first track starts or fails.
        RadioPlayer.play(context, tracks, 0)
        // If the player is already playing, the sentence names the real current track. Otherwise
        // the first found track is announced as connecting.
        val state = RadioPlayer.playerState.value
        return if (state != null && state.playing) {
            "Играет: ${state.track.title}" + (if (state.track.subtitle.isBlank()) "." else " — ${state.track.subtitle}.")
        } else {
            "Включаю «${tracks[0].title}», подключаюсь."
        }
    }

    private fun readNotifications(): String {
        // As with screen control, a null static instance means the notification listener is not
        // enabled.
        val service = NotificationReaderService.instance ?: throw PermissionRequiredException(
            Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, "читать уведомления",
        )
        val pm = context.packageManager
        // This app's own notifications are left out, and entries with neither a title nor text are
        // dropped before the first 10 are kept.
        val lines = service.activeNotifications.orEmpty()
            .filter { it.packageName != context.packageName }
            .mapNotNull { item ->
                val extras = item.notification.extras
                val parts = listOfNotNull(
                    extras.getCharSequence(Notification.EXTRA_TITLE), extras.getCharSequence(Notification.EXTRA_TEXT),
                ).map { it.toString().trim() }.filter { it.isNotEmpty() }
                if (parts.isEmpty()) return@mapNotNull null
                // A package that cannot be resolved is shown by its package name instead of its
                // label.
                val app = runCatching { pm.getApplicationLabel(pm.getApplicationInfo(item.packageName, 0)) }
                    .getOrDefault(item.packageName)
                "$app: " + parts.joinToString(" — ")
            }
            .take(10)
        return if (lines.isEmpty()) "Новых уведомлений нет." else "Уведомления:\n" + lines.joinToString("\n")
    }

    private companion object {
        @Volatile var torchOn = false

        val phoneNumber = Regex("^\\+?[\\d\\s()-]{3,}$")

        val settingsPanels = mapOf(
            "internet" to Settings.Panel.ACTION_INTERNET_CONNECTIVITY,
            "wifi" to Settings.Panel.ACTION_WIFI,
            "nfc" to Settings.Panel.ACTION_NFC,
            "volume" to Settings.Panel.ACTION_VOLUME,
            "bluetooth" to Settings.ACTION_BLUETOOTH_SETTINGS,
            "location" to Settings.ACTION_LOCATION_SOURCE_SETTINGS,
            "display" to Settings.ACTION_DISPLAY_SETTINGS,
            "sound" to Settings.ACTION_SOUND_SETTINGS,
        )

        /**
         * JSON null, non-primitive values, and empty or blank strings all read as absent. Other
         * values are trimmed.
         */
        fun str(args: JsonObject, key: String): String? =
            (args[key] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }

        /** Whole numbers given as numbers or as text ("7", 7, 7.0). */
        fun int(args: JsonObject, key: String): Int? = str(args, key)?.toDoubleOrNull()?.toInt()

        /**
         * Non-primitive values and values that are not booleans read as null, and callers then
         * apply their own default.
         */
        fun bool(args: JsonObject, key: String): Boolean? = (args[key] as? JsonPrimitive)?.booleanOrNull

        /**
         * Units that come out zero are dropped: 3725 gives 1 ч 2 мин 5 сек, and 90 gives 1 мин 30
         * сек.
         */
        fun duration(seconds: Int): String = listOf(seconds / 3600 to "ч", seconds / 60 % 60 to "мин", seconds % 60 to "сек")
            .filter { it.first > 0 }.joinToString(" ") { "${it.first} ${it.second}" }

        /**
         * Each of the 33 lowercase letters maps to a Latin spelling, with ъ and ь mapping to
         * nothing. latin passes any other character through unchanged, capitals included, so
         * callers lowercase first.
         */
        private val letters = "абвгдеёжзийклмнопрстуфхцчшщъыьэюя".toList().zip(
            listOf("a", "b", "v", "g", "d", "e", "e", "zh", "z", "i", "y", "k", "l", "m", "n", "o", "p", "r", "s", "t",
                "u", "f", "h", "ts", "ch", "sh", "sch", "", "y", "", "e", "yu", "ya"),
        ).toMap()

        /** Russian letters in Latin ones, so «телеграм» finds Telegram. */
        fun latin(text: String): String = text.map { letters[it] ?: it.toString() }.joinToString("")
    }
}
