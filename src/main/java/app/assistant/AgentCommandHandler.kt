/*
 * Turns a tool call from the agent (a call id, a tool name and JSON arguments) into actions on
 * MainViewModel and a reply string for the model. The outer when picks open_agent, app_control,
 * face or open_url, and sends any other name to the view model's device tool runner; app_control
 * branches again on its control argument. State is read from viewModel.stateFlow, and direct
 * writes swap in a whole new AppState with a compare-and-set retry loop, so concurrent updates are
 * not lost. Face and device tool calls use runBlocking and the face path may sleep, so the calling
 * thread is held until they finish.
 */
package app.assistant

import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.auth.DownloadHelper
import app.device.AmbiguousContactException
import app.device.MissingPermissionException
import app.permissions.PermissionHints
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject
import st.ipi.app.camera.CameraCaptureActivity

// Dispatcher for device commands issued by the agent: maps a tool name and its JSON arguments to
// view model operations and returns a plain-text result for the model.
// Blocks while waiting for camera frames and coroutine results.
class AgentCommandHandler(val viewModel: MainViewModel) : (String, String, JSONObject) -> String {

    /**
     * Every branch returns from inside the when, so the result is the reply string built by
     * whichever branch matches; callId is used only to tag pending file requests.
     */
    override fun invoke(callId: String, name: String, args: JSONObject): String {
        // Captured once, but the branches read stateFlow.value at the moment they need it, so each
        // read sees the latest state.
        val stateFlow = viewModel.stateFlow

        when (name) {
            "open_agent" -> {
                // new_project defaults to true when absent, and a missing task becomes an empty
                // string through optString.
                viewModel.sendMessage(args.optString("task"), args.optBoolean("new_project", true))
                return "Задача передана AI-агенту, он начал работу. Прогресс виден на нижней панели главного экрана."
            }

            "app_control" -> {
                // An absent control gives an empty string, which matches no case and reaches the
                // final else reply.
                val control = args.optString("control")
                when (control) {
                    "enable_mouse" -> {
                        // Mouse control exists only in the desktop build.
                        return "Управление мышью есть только в версии для компьютера."
                    }

                    "disable_mouse" -> {
                        return "Управление мышью есть только в версии для компьютера."
                    }

                    "wake" -> {
                        // The safe call makes this a no-op when there is no voice session, yet the
                        // OK reply is returned either way; sleep below behaves the same.
                        viewModel.voiceSession?.sendWake()
                        return "OK: проснулся, слушаю."
                    }

                    "sleep" -> {
                        viewModel.voiceSession?.sendSleep()
                        return "OK: режим сна включён."
                    }

                    "stop_vision" -> {
                        viewModel.clearOverlay()
                        return "Выключаю камеру."
                    }

                    "stop_screen" -> {
                        viewModel.clearOverlay()
                        return "Больше не смотрю на экран."
                    }

                    "start_vision" -> {
                        // Only the word front, in any letter case, selects the front camera; a
                        // missing or different value selects the back camera.
                        val front = args.optString("camera").equals("front", ignoreCase = true)
                        viewModel.switchCamera(if (front) CameraFacing.FRONT else CameraFacing.BACK)
                        return if (front) "Включаю селфи-камеру — смотрю на тебя." else "Включаю камеру — теперь я вижу. Показывай."
                    }

                    "start_screen" -> {
                        viewModel.startScreenCapture()
                        return "Сейчас гляну на твой экран — подтверди запрос."
                    }

                    "switch_camera" -> {
                        viewModel.flipCamera()
                        return "Переключаю камеру."
                    }

                    "close_panels" -> {
                        // resetTask runs first, and liveSources are then emptied in a separate
                        // atomic update.
                        viewModel.resetTask()
                        var prev: AppState
                        var next: AppState
                        // Copies the snapshot with liveSources cleared and publishes it only if no
                        // other writer replaced the state in between; if the race is lost, it
                        // rereads and tries again.
                        do {
                            prev = stateFlow.value
                            next = prev.copy(liveSources = emptyList())
                        } while (!stateFlow.compareAndSet(prev, next))
                        return "Убрал все панели с экрана."
                    }

                    "clear_results" -> {
                        // Returns early without touching the task when there is nothing to clear.
                        if (stateFlow.value.featuredResults.isEmpty()) {
                            return "Панель результатов и так пуста."
                        }
                        viewModel.resetTask()
                        return "Убрал результаты с экрана."
                    }

                    "open_voice_studio" -> {
                        viewModel.openAgent("voicestudio")
                        return "Открываю Студию голоса."
                    }

                    "open_settings" -> {
                        viewModel.setScreen(NavigationEvent.OPEN_SETTINGS)
                        return "Открываю настройки."
                    }

                    "close_settings" -> {
                        viewModel.setScreen(NavigationEvent.CLOSE_SETTINGS)
                        return "Закрываю настройки."
                    }

                    "open_wallet" -> {
                        viewModel.openAgent("wallet")
                        return "Открываю кошелёк и пополнение."
                    }

                    "open_translator" -> {
                        // ifBlank turns a missing or blank code into null, so replaceText runs
                        // only when both languages are given, while the translator opens in every
                        // case.
                        val from = args.optString("from").ifBlank { null }
                        val to = args.optString("to").ifBlank { null }
                        if (from != null && to != null) viewModel.replaceText(from, to)
                        viewModel.setScreen(NavigationEvent.OPEN_TRANSLATOR)
                        return "Открываю переводчик."
                    }

                    "close_translator" -> {
                        viewModel.setScreen(NavigationEvent.CLOSE_TRANSLATOR)
                        return "Закрываю переводчик."
                    }

                    "open_calendar" -> {
                        // The calendar refresh is requested before the screen is switched.
                        viewModel.refreshCalendar()
                        viewModel.setScreen(NavigationEvent.OPEN_CALENDAR)
                        return "Открываю календарь — все напоминания и посты на экране."
                    }

                    "open_agent_view" -> {
                        viewModel.setScreen(NavigationEvent.OPEN_AGENT_VIEW)
                        return "Открываю рабочую область агента."
                    }

                    "close_agent_view" -> {
                        viewModel.setScreen(NavigationEvent.CLOSE_AGENT_VIEW)
                        return "Свернул агента, продолжаем разговор."
                    }

                    "go_back" -> {
                        viewModel.setScreen(NavigationEvent.GO_BACK)
                        return "Возвращаюсь."
                    }

                    "collapse_panels" -> {
                        // With an empty results panel, setAlwaysOn is never called and only the
                        // nothing-to-collapse reply is returned.
                        if (stateFlow.value.featuredResults.isEmpty()) return "Сворачивать нечего — панель пуста."
                        viewModel.setAlwaysOn(true)
                        return "Свернул панель — данные на месте, разверну по слову."
                    }

                    "agent_status" -> {
                        val cur = stateFlow.value
                        if (!cur.taskActive) { return "Агент сейчас ничего не делает — можно дать ему задачу." }
                        val label = cur.taskLabel
                        // A blank taskLabel is replaced by a generic phrase, so the reply never
                        // ends with an empty label.
                        return "Агент сейчас работает: " + (if (label.isBlank()) "выполняю задачу" else label) + "."
                    }

                    "check_screen" -> {
                        val current = stateFlow.value
                        // When both lists are empty, the reply tells the model that nothing is
                        // shown yet and that it must not claim the work is done.
                        if (current.featuredResults.isEmpty() && current.liveSources.isEmpty()) {
                            return "На экране сейчас НЕТ ни одной карточки результата и панели пусты. Значит последнее действие ещё не дало результата — не говори, что готово."
                        }
                        val shown = ArrayList<String>()
                        // Card numbering starts at 1 so it reads naturally to the user.
                        var number: Int = 1
                        for (res in current.featuredResults) {
                            val kind: String
                            val mime = res.mime
                            // A MIME type starting with image/ takes priority over kind; otherwise
                            // file and info get their own labels and any other kind is described
                            // as a link.
                            if (mime != null && mime.startsWith("image/")) { kind = "картинка" } else {
                                when (res.kind) {
                                    "file" -> { kind = "файл" }
                                    "info" -> { kind = "подтверждение" }
                                    else -> { kind = "ссылка" }
                                }
                            }
                            // Post-increment labels the first card 1) and the next 2), so two
                            // cards give entries 1) and 2) joined by semicolons.
                            shown.add((number++).toString() + ") " + kind + ": " + res.title)
                        }
                        val live = current.liveSources.size
                        // The source count is added only when live search sources are present; for
                        // example, 3 sources add a note with (3).
                        val srcNote = if (live > 0) " Ещё показаны источники из поиска (" + live + ")." else ""
                        return "На экране сейчас " + current.featuredResults.size + " карточ(ка/ки): " + shown.joinToString("; ") + "." + srcNote + " Это реально видно пользователю — можешь смело ссылаться на это."
                    }

                    "open_result" -> {
                        val all = stateFlow.value.featuredResults
                        if (all.isEmpty()) {
                            return "Пока нет готовых результатов — сначала дай мне задачу."
                        }
                        // The default of -1 marks a missing index so the range check below rejects
                        // it.
                        val idx = args.optInt("index", -1)
                        // The index is zero-based into featuredResults; a missing, negative or too
                        // large index opens the last card, so index 5 with 3 cards opens index 2.
                        if (idx >= 0 && idx < all.size) {
                            viewModel.openResult(idx)
                        } else {
                            viewModel.openResult(stateFlow.value.featuredResults.lastIndex)
                        }
                        return "Открываю."
                    }

                    "save_result" -> {
                        val current = stateFlow.value
                        val candidates = ArrayList<ResultView>()
                        // Only cards with a non-blank URL that are not info cards can be saved.
                        for (c in current.featuredResults) { if (!c.url.isBlank() && c.kind != "info") candidates.add(c) }
                        if (candidates.isEmpty()) {
                            return "Сохранять пока нечего — на экране нет готовых файлов."
                        }
                        val requested = args.optInt("index", -1)
                        // The index counts within the filtered candidates, not within
                        // featuredResults: with cards [info, file, image], index 0 picks the file,
                        // and an out-of-range index picks the last candidate.
                        val card = if (requested >= 0 && requested < candidates.size) candidates[requested] else candidates.last()
                        val mime = card.mime
                        // The download runs on this thread, and a null path is treated as a failed
                        // save.
                        val path = DownloadHelper.downloadFile(viewModel.getApplication<Application>(), card.url, card.title, mime)
                        if (path == null) {
                            return "Не получилось сохранить файл."
                        }
                        // A card counts as an image if either its MIME type or its URL matched
                        // against imageExtPattern says so, and this picks the gallery wording over
                        // the downloads wording.
                        val isImg = (mime != null && mime.startsWith("image/")) ||
                            DownloadHelper.imageExtPattern.containsMatchIn(card.url)
                        return if (isImg) "Сохранил в галерею телефона: " + path + "." else "Скачал в «Загрузки»: " + path + "."
                    }

                    "open_telegram" -> {
                        // The Telegram link starts in a coroutine without being awaited, so
                        // settings open and the reply returns at once.
                        viewModel.viewModelScope.launch { viewModel.startTelegramLink() }
                        viewModel.setScreen(NavigationEvent.OPEN_SETTINGS)
                        return "Открываю настройки Telegram — там вставь токен от BotFather."
                    }

                    "request_file" -> {
                        var kind = args.optString("kind")
                        // A blank or missing kind defaults to image.
                        if (kind.isBlank()) kind = "image"
                        // Pre-increment gives this request the updated counter value as its id,
                        // and that id is passed to the expireFileRequest coroutine.
                        val requestId = ++viewModel.fileRequestCount
                        viewModel.viewModelScope.launch { viewModel.expireFileRequest(requestId) }
                        // Kinds starting with camera go through the capture activity; every other
                        // kind is stored on AppState as pendingFileRequest.
                        if (kind.startsWith("camera")) {
                            // Live camera vision is cleared from the overlay before the capture
                            // activity is launched.
                            if (stateFlow.value.visionMode == CaptureMode.CAMERA) {
                                viewModel.clearOverlay()
                            }
                            // Stored before the launch is attempted, and reset to null below if
                            // the launch throws.
                            viewModel.pendingRequest = PendingFileRequest(callId, kind)
                            // Only camera_front asks for the front camera; any other
                            // camera-prefixed kind gets the back one. NEW_TASK is needed because
                            // the activity is started from the application context, not from an
                            // activity.
                            val intent = Intent(viewModel.getApplication<Application>(), CameraCaptureActivity::class.java)
                                .putExtra("facing", if (kind != "camera_front") "back" else "front")
                                .putExtra("return_photo", true)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // runCatching catches any exception from startActivity so it does not
                            // escape invoke.
                            val started = runCatching { viewModel.getApplication<Application>().startActivity(intent) }
                            if (started.exceptionOrNull() != null) {
                                viewModel.pendingRequest = null
                                // Incrementing again leaves the counter at a value that no longer
                                // equals requestId.
                                viewModel.fileRequestCount++
                                return "Камера недоступна."
                            }
                        } else {
                            var prev: AppState
                            var next: AppState
                            // Uses the same compare-and-set retry as close_panels, here to set
                            // pendingFileRequest without losing other concurrent updates.
                            do {
                                prev = stateFlow.value
                                next = prev.copy(pendingFileRequest = PendingFileRequest(callId, kind))
                            } while (!stateFlow.compareAndSet(prev, next))
                        }
                        // Both file-request paths end with this fixed marker string instead of a
                        // reply text.
                        return "__ipi_async__"
                    }

                    else -> {
                        return "Не понял, что открыть."
                    }
                }
            }

            "face" -> {
                var action = args.optString("action")
                // A blank or missing action defaults to identify.
                if (action.isBlank()) action = "identify"

                // Frames older than 8 s count as none; while the camera is on, wait up to 2.5 s for a fresh one.
                var frame: String? = viewModel.lastImageBase64
                // For example, a frame stamped 9000 ms ago fails the 8000 ms check and is dropped.
                if (frame != null && System.currentTimeMillis() - viewModel.lastImageTime >= 8000L) frame = null
                // Polling happens only while visionMode is CAMERA; in any other mode a stale or
                // absent frame stays null.
                if (frame == null && stateFlow.value.visionMode == CaptureMode.CAMERA) {
                    val deadline = System.currentTimeMillis() + 2500L
                    while (frame == null && System.currentTimeMillis() < deadline) {
                        // Steps of 150 ms within the 2.5 s deadline allow about 17 checks, and
                        // each check applies the same 8 s staleness rule.
                        Thread.sleep(150L)
                        frame = viewModel.lastImageBase64
                        if (frame != null && System.currentTimeMillis() - viewModel.lastImageTime >= 8000L) frame = null
                    }
                }

                // An exception from any face call below becomes a reply built from its message.
                try {
                    if (action == "identify") {
                        if (frame == null) {
                            return "Не вижу через камеру. Включи зрение (start_vision), чтобы увидеть человека."
                        }
                        // Copied into a val so the lambda captures a non-null String rather than
                        // the mutable var.
                        val capturedFrame = frame
                        val match = runBlocking { viewModel.identifyFace(capturedFrame) }
                        return "Результат сравнения с знакомыми лицами: " + match
                    }

                    if (action == "remember") {
                        // Trimmed so the name is stored and echoed without surrounding whitespace.
                        val givenName = args.optString("name").trim()
                        if (givenName.isBlank()) {
                            return "Не расслышал имя — спроси, как зовут человека, и повтори."
                        }
                        // The elvis return answers with the camera prompt when no fresh frame was
                        // found.
                        val pic = frame ?: return "Не вижу через камеру. Включи зрение (start_vision, camera front для человека) и попроси посмотреть в камеру, потом повтори."
                        runBlocking { viewModel.rememberFace(givenName, pic) }
                        return "Готово, лицо запомнено: " + givenName + "."
                    }

                    if (action == "forget") {
                        val who = args.optString("name").trim()
                        if (who.isBlank()) {
                            return "Уточни, кого забыть."
                        }
                        // forgetFace returns a count, and anything above zero is reported as
                        // forgotten.
                        val removed = runBlocking { viewModel.forgetFace(who) }
                        return if (removed > 0) "Забыл " + who + "." else "Такого человека в памяти лиц нет."
                    }

                    // Any other action lists the known faces.
                    val names = runBlocking { viewModel.knownFaces() }
                    // An empty list gets a prompt to remember someone; otherwise the names are
                    // joined with commas.
                    return if (names.isEmpty())
                        "В лицо пока никого не знаю — попроси запомнить кого-нибудь при включённой камере."
                    else
                        "Знаю в лицо: " + names.joinToString(", ") + "."
                } catch (e: Exception) {
                    // A null exception message falls back to a generic server-error phrase.
                    return "Не получилось: " + (e.message ?: "ошибка сервера")
                }
            }

            else -> {
                // open_url is handled here, before the device tool path, so it never reaches
                // runDeviceTool.
                if ("open_url" == name) {
                    val url = args.optString("url")
                    if (!url.isBlank()) {
                        // A non-blank URL is shown through setPreviewUrl, inside the app, rather
                        // than handed to the device tool runner.
                        viewModel.setPreviewUrl(url)
                        return "Открываю ссылку прямо здесь."
                    }
                    return "Не указан адрес."
                }

                // Every other command runs as a device tool; unparsable arguments become an empty object.
                val toolArgs: JsonObject = try {
                    // Converts org.json to kotlinx JSON through its string form; a parse failure
                    // or a top-level value that is not an object (the cast throws) falls to the
                    // catch.
                    Json.parseToJsonElement(args.toString()) as JsonObject
                } catch (e: Exception) {
                    // An empty object lets the tool still run, just with no arguments.
                    JsonObject(emptyMap())
                }
                // Handlers are checked in order, so permission and ambiguous-contact errors get
                // their own replies before the general Exception fallback.
                return try {
                    // runBlocking holds this thread until the tool returns its result string.
                    runBlocking { viewModel.runDeviceTool(name, toolArgs) }
                } catch (e: MissingPermissionException) {
                    // The settings hint for the missing permission goes, together with the action
                    // name, into a reply telling the model what the user should enable before
                    // retrying.
                    val hint = PermissionHints.settingsHint(e.permission)
                    "Нет разрешения, чтобы " + e.action + ". Скажи пользователю: включи «" + e.action + "» — " + hint + ". Потом повтори просьбу."
                } catch (e: AmbiguousContactException) {
                    "Нашёл несколько контактов: " + e.candidates.joinToString(", ") + ". Уточните, кому именно."
                } catch (e: Exception) {
                    "Не удалось: " + (e.message ?: "ошибка устройства")
                }
            }
        }
    }
}
