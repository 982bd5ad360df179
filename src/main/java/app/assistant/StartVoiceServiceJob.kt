/*
 * Starts a live voice session. Without a stored token it turns live mode off with a sign-in status
 * and stops. Otherwise it builds a LiveVoiceSession from the current state, connects it, stores it
 * on the host, and starts the foreground LiveVoiceService.
 */
package app.assistant

import android.app.Application
import android.content.Intent
import app.dispatch.LiveHolder
import app.tts.LiveMode
import app.tts.LiveVoiceSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import st.ipi.app.service.LiveVoiceService

internal class StartVoiceServiceJob(
    private val scope: CoroutineScope,
    private val host: AgentViewModel,
    private val variant: LiveMode,
) {

    suspend fun run() {
        val token = host.repository.getToken()
        if (token == null) {
            host.stateFlow.update { it.copy(liveOn = false, liveConnecting = false, liveStatus = "Требуется вход") }
            return
        }
        val current = host.stateFlow.value
        // A selected voice starting with "-tts-v" is replaced by "Cherry"; any other name is
        // passed through unchanged.
        val demoName = current.selectedVoice.takeIf { !it.startsWith("-tts-v") } ?: "Cherry"
        val transport = LiveVoiceSession(
            context = host.getApplication<Application>(),
            token = token,
            mode = variant,
            voice = demoName,
            langFrom = current.liveLangFrom,
            langTo = current.liveLangTo,
            callbacks = LiveHolder(10, host),
            handler = AgentCommandHandler(host),
        )
        // Старт связи + маршрут вывода.
        if (!transport.active.getAndSet(true)) {
            // getAndSet(true) returns the previous flag, so the device callback, audio routing and
            // connect run only once per session object.
            runCatching { transport.audioManager.registerAudioDeviceCallback(transport.deviceCallback, null) }
            transport.updateAudioRoute()
            transport.connect()
        }
        host.voiceSession = transport
        LiveVoiceService.activeSession = LiveServiceCallback(host, 0)
        kotlin.runCatching {
            val app = host.getApplication<Application>()
            LiveVoiceService.sessionActive = true
            val intent = Intent(app, LiveVoiceService::class.java)
            // If starting the service throws, sessionActive is reset to false so the flag does not
            // claim a running service.
            kotlin.runCatching { app.startForegroundService(intent) }.onFailure { LiveVoiceService.sessionActive = false }
        }
    }
}
