/*
 * Every 2 s, after a first 2 s wait, checks for a live dialog that is not stopping while music is
 * playing. Any busy state stamps owner.lastActivityMs. The loop has no exit, so cancelling the
 * coroutine is the only way to stop it.
 */
package app.assistant

import android.util.Log
import app.player.RadioPlayer
import kotlinx.coroutines.delay

class WakePollingTask(private val owner: AssistantViewModel) {
    suspend fun run() {
        delay(2_000)
        // Пока играет музыка, а диалог молчит дольше 10 с — уходим в сон.
        while (true) {
            val state = owner.stateFlow.value
            if (state.liveActive && !state.liveStopping) {
                val music = RadioPlayer.playerState.value
                if (music != null && music.playing) {
                    val busy = state.liveConnecting || state.liveListening ||
                        state.liveWorking || state.liveSpeaking
                    if (busy) owner.lastActivityMs = System.currentTimeMillis()
                    else if (System.currentTimeMillis() - owner.lastActivityMs > 10_000) {
                        Log.i("IpiMusicWake", "диалог затих под музыку — ухожу в сон, громкость назад")
                        owner.toggleRecording(fromWake = true, showName = false)
                    }
                }
            }
            delay(2_000)
        }
    }
}
