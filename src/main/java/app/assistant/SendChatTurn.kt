/*
 * Runs one assistant chat turn: it sends the recent history to the agent, turns the reply into
 * display text plus an optional reaction, and runs the returned actions one by one. Each action
 * result is merged into the same message text, and the message at the given index is rewritten in
 * the shared state flow. Speech happens either before the actions or after them, never both for
 * the same outcome. The turn then decides whether to listen for a confirmation or a follow-up.
 * Failures of the whole turn become a notice, a recovered reply or a credits message in that same
 * slot.
 */
package app.assistant

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.actions.AmbiguousContactException
import app.actions.PermissionRequiredException
import app.api.ApiMessage
import app.api.AssistantAction
import app.auth.LegalReacceptRequiredException
import app.permissions.permissionSettingsHint
import app.reaction.ReactionPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends the recent chat history to the assistant, shows the reply in the message at
 * [messageIndex], runs the returned actions and, when [speakReply] is set, speaks the result
 * and resumes listening.
 */
internal suspend fun sendChatTurn(
    chatHistory: ArrayList<ChatMessage>,
    startedAt: Long,
    viewModel: AssistantViewModel,
    userText: String,
    speakReply: Boolean,
    messageIndex: Int
) {
    try {
        // Only the last 16 messages are sent, so a long chat reaches the agent trimmed to its most
        // recent part.
        val history = chatHistory.takeLast(16).map { ApiMessage(it.role, it.content) }
        val response = withContext(Dispatchers.IO) { viewModel.agent.sendChat(history) }
        // The time is measured from startedAt, so it covers everything since the caller stamped
        // it, not just the network call.
        val chatMs = System.currentTimeMillis() - startedAt
        Log.i("IpiPerf", "chat_ms=$chatMs actions=${response.actions.size} emo=${response.emotion ?: "-"} reply=${response.reply.take(40)}")
        val (replyText, reaction) = viewModel.parseReply(response.reply, response.emotion)
        var text = replyText
        var ttsStyle = viewModel.ttsStyleFor(reaction)
        if (reaction != null) {
            // The animation lasts 65 ms per character, kept between 2.6 and 14 s: 100 characters
            // give 6500 ms, and 20 characters give 1300 ms, which is raised to 2600.
            ReactionPlayer.play(reaction, (text.length * 65L).coerceIn(2600L, 14000L))
        }
        // Actions run in order until the first one that needs the user's confirmation.
        val immediate = ArrayList<AssistantAction>()
        var pendingConfirm: PendingConfirm? = null
        // Actions after the first one that needs confirmation are neither run here nor stored in
        // the pending confirmation.
        for (action in response.actions) {
            if (!action.requiresConfirm) {
                immediate.add(action)
                continue
            }
            pendingConfirm = PendingConfirm(
                action.name,
                action.args,
                viewModel.describeAction(action.name, action.args),
                userText
            )
            break
        }
        if (pendingConfirm != null) {
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(pendingConfirm = pendingConfirm)
            // With no reply text from the agent, the confirmation's description becomes the
            // message, so the user sees what is being asked.
            if (text.isBlank()) {
                text = pendingConfirm.description
            }
        }
        // Voice requests with actions: show and speak the reply before the actions run.
        if (speakReply && viewModel.isTtsEnabled() && immediate.isNotEmpty()) {
            // The text is spoken now because the actions below may take time. The later speak step
            // skips this case unless an action fails.
            val spoken = if (text.isBlank()) "Готово." else text
            viewModel.stateFlow.update { state ->
                val messages = state.messages.toMutableList()
                // The index check covers a messages list that has shrunk since the placeholder was
                // added; the update is then dropped.
                if (messageIndex < messages.size) {
                    messages[messageIndex] = ChatMessage("assistant", spoken)
                }
                state.copy(messages = messages.toList())
            }
            viewModel.tts.speak(spoken, viewModel.stateFlow.value.voiceId, ttsStyle)
        }
        val doneRegex = Regex(
            "(включил|готово|сделал|поставил|играет|запустил|наслаждайся|кайфуй|расслабляйся)",
            RegexOption.IGNORE_CASE
        )
        val failRegex = Regex(
            "(не получилось|не нашёл|не нашлось|не удалось|ошибка|не отвечают|очередь пуста|плеер не готов|нет разрешения|не поддерживается)",
            RegexOption.IGNORE_CASE
        )
        var hadFailure = false
        for (action in immediate) {
            Log.i("IpiAssistant", "exec ${action.name}")
            if (action.name == "open_url") {
                // A missing url argument becomes an empty string, which leads to the
                // address-missing message instead of opening anything.
                val url = viewModel.argString("url", action.args) ?: ""
                val msg = if (url.isBlank()) {
                    "Не указан адрес."
                } else {
                    viewModel.openUrl(url)
                    "Открываю ссылку."
                }
                viewModel.actionLog.record(userText, "open_url", msg)
                viewModel.refreshAfterAction()
                // The open_url message is appended to any existing text, while open_agent below
                // keeps the agent's reply and uses its own message only when the text is blank.
                text = if (!text.isBlank()) text + "\n" + msg else msg
                continue
            }
            if (action.name == "open_agent") {
                val task = viewModel.argString("task", action.args) ?: ""
                viewModel.startAgentTask(task)
                val msg = if (task.isBlank()) {
                    "Открываю AI-агента."
                } else {
                    "Агент взялся за задачу — прогресс на нижней панели."
                }
                // The log gets the task text when one was given, otherwise the generic message.
                viewModel.actionLog.record(userText, "open_agent", if (task.isBlank()) msg else task)
                viewModel.refreshAfterAction()
                text = if (!text.isBlank()) text else msg
                continue
            }
            val before = text
            // Every exception becomes a text result, so one failing action does not stop the ones
            // after it.
            val result = try {
                withContext(Dispatchers.IO) { viewModel.executeAction(action) }
            } catch (e: PermissionRequiredException) {
                // The permission request is parked in state with the action and its arguments, so
                // it can be retried once the user grants access.
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    pendingPermission = PendingPermission(e.permission, action.name, action.args, userText, e.purpose)
                )
                "Нужно разрешение, чтобы " + e.purpose +
                    ". Подтверди запрос на экране. Если диалога нет: " +
                    permissionSettingsHint(e.permission) + "."
            } catch (e: AmbiguousContactException) {
                "Нашёл несколько контактов: " + e.candidates.joinToString(", ") + ". Уточните, кому именно."
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the generic catch so a cancelled turn stops
                // instead of being shown as a failed action.
                throw e
            } catch (e: Exception) {
                "Не удалось: " + e.message
            }
            Log.i("IpiAssistant", "exec done: $result")
            viewModel.actionLog.record(userText, action.name, result)
            viewModel.refreshAfterAction()
            // Failure is detected only by matching phrases in the result text, so an action that
            // reports an error in other words counts as a success.
            val failed = failRegex.containsMatchIn(result)
            if (failed) {
                hadFailure = true
            }
            // A failure replaces an earlier success line instead of being appended to it.
            text = if (!before.isBlank() && (!failed || !doneRegex.containsMatchIn(before))) {
                before + "\n" + result
            } else {
                result
            }
        }
        if (text.isBlank()) {
            text = "Готово."
        }
        viewModel.stateFlow.update { state ->
            val messages = state.messages.toMutableList()
            if (messageIndex < messages.size) {
                messages[messageIndex] = ChatMessage("assistant", text)
            }
            // isBusy is cleared here, and the follow-up listening check below depends on it.
            state.copy(messages = messages.toList(), isBusy = false)
        }
        // The reply may have set a reminder on the server: the calendar and its alarms follow.
        viewModel.refreshCalendar()
        Log.i(
            "IpiAssistant",
            "ui update idx=$messageIndex size=${viewModel.stateFlow.value.messages.size} busy=${viewModel.stateFlow.value.isBusy}"
        )
        if (speakReply) {
            // Speaking happens here only when nothing was spoken before the actions, or when a
            // failure needs the apology style and reaction.
            if (viewModel.isTtsEnabled() && !text.isBlank() && (immediate.isEmpty() || hadFailure)) {
                if (hadFailure) {
                    ttsStyle = viewModel.ttsStyleFor("sorry")
                }
                if (hadFailure) {
                    ReactionPlayer.play("sorry", (text.length * 65L).coerceIn(2600L, 14000L))
                }
                viewModel.tts.speak(text, viewModel.stateFlow.value.voiceId, ttsStyle)
            }
        }
        // In hands-free mode, a pending confirmation switches listening to confirmation mode. The
        // return skips the ordinary follow-up listening below.
        if (pendingConfirm != null && speakReply) {
            if (viewModel.stateFlow.value.handsFree) {
                viewModel.prepareConfirmListening()
                viewModel.followUpListening = false
                // An active recognizer is left running. Otherwise any old speech job is cancelled
                // before a new listening session is launched.
                if (!viewModel.speechEngine.isListening) {
                    viewModel.speechJob?.cancel()
                    viewModel.viewModelScope.launch { viewModel.startListening() }
                }
                return
            }
        }
        if (!speakReply) {
            return
        }
        if (viewModel.stateFlow.value.handsFree && !viewModel.stateFlow.value.isBusy) {
            // Follow-up listening starts only when no blocking dialog is open and the recognizer
            // is idle.
            if (!viewModel.speechEngine.isListening && viewModel.stateFlow.value.blockingDialog == null) {
                viewModel.followUpListening = true
                viewModel.speechJob?.cancel()
                viewModel.viewModelScope.launch { viewModel.startListening() }
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so the general catch below does not turn cancellation into an error message.
        throw e
    } catch (e: LegalReacceptRequiredException) {
        viewModel.stateFlow.update { state ->
            val messages = state.messages.toMutableList()
            if (messageIndex < messages.size) {
                messages[messageIndex] = ChatMessage(
                    "assistant",
                    "Обновились Публичная оферта и Политика конфиденциальности — подтвердите, чтобы продолжить."
                )
            }
            // This path clears isWaitingReply as well as isBusy and stores the terms data that the
            // UI uses to ask for acceptance again.
            state.copy(
                messages = messages,
                isBusy = false,
                isWaitingReply = false,
                termsUpdate = TermsUpdate(e.termsVersion, e.termsUrl, e.privacyVersion, e.privacyUrl)
            )
        }
    } catch (e: Exception) {
        // The out-of-credits case is recognized from the exception message, and recovery is not
        // attempted for it.
        val outOfCredits = viewModel.isOutOfCredits(e.message ?: "")
        val recovered = if (!outOfCredits && viewModel.shouldRecoverReply(e)) {
            viewModel.recoverReply(userText)
        } else {
            null
        }
        viewModel.stateFlow.update { state ->
            val messages = state.messages.toMutableList()
            if (messageIndex < messages.size) {
                // The recovered reply wins, then the credits notice, then a warning with the
                // exception message, or a generic word when the message is null.
                val shown = recovered ?: if (outOfCredits) {
                    "Кредиты закончились. Нажми «Пополнить», чтобы продолжить."
                } else {
                    "⚠ " + (e.message ?: "Ошибка")
                }
                messages[messageIndex] = ChatMessage("assistant", shown)
            }
            state.copy(
                messages = messages,
                isBusy = false,
                isWaitingReply = false,
                creditsExhausted = state.creditsExhausted || outOfCredits
            )
        }
        if (recovered != null && speakReply && viewModel.isTtsEnabled()) {
            // Only a recovered reply is spoken, using the default style because no reaction was
            // parsed on this path.
            viewModel.tts.speak(recovered, viewModel.stateFlow.value.voiceId)
        }
    }
}
