/*
 * Reopens the voice session's microphone 400 ms later, unless the live session is stopping.
 */
package app.assistant

import kotlinx.coroutines.delay

class ReopenMicTask(
    private val owner: AssistantViewModel,
    private val keepOverlay: Boolean,
) {
    suspend fun run() {
        delay(400)
        val st = owner.stateFlow.value

        // Если сессия не останавливается — снова открываем микрофон.
        if (!st.liveStopping) {
            owner.voiceSession?.let {
                it.ended = false
                // The microphone starts only if the session is active and ready and has no
                // recorder, so a second recorder is never started.
                if (it.active.get() && it.ready.get() && it.recorder == null) it.startMic(armed = false)
            }

            owner.voiceSession?.ended = false
            // The wake signal is skipped when the overlay is kept.
            if (!keepOverlay) owner.voiceSession?.sendWake()
        }
    }
}
