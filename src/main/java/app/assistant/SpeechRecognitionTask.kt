/*
 * Transcribes an audio file on the IO dispatcher, logs how long that took, then routes the text
 * using the view model's wake, silence and voice-dialog flags. Blank or noise text nudges the
 * listener or resets the wake state. Real text becomes a yes/no answer, a farewell that closes the
 * voice dialog, or ordinary input. Errors other than cancellation land in liveError, and paused
 * and status are reset on every exit.
 */
package app.assistant

import android.util.Log
import app.text.TranscriptFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Speech recognition result handling: transcribes the recording off the main
 * thread, then routes the recognized text.
 */
class SpeechRecognitionTask(
    private val viewModel: AssistantViewModel,
    private val audioPath: String
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AssistantViewModel, audioPath: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, audioPath)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val time = System.currentTimeMillis()
            // Suspends until UploadAudioCoroutine finishes on Dispatchers.IO, then resumes here
            // with the String it returns.
            val text: String = withContext(Dispatchers.IO, UploadAudioCoroutine(viewModel, audioPath))

            Log.i("IpiPerf", "asr_ms=${System.currentTimeMillis() - time}")

            // Update state
            val cur = viewModel.stateFlow.value
            // A new attempt clears any earlier liveError before the text is routed.
            viewModel.stateFlow.value = cur.copy(liveError = null)

            when {
                // Branch order matters: a pending yes/no question beats the silenced flag, which
                // beats an open voice dialog.
                text.trim().isEmpty() || TranscriptFilter.isNoise(text) -> {
                    when {
                        viewModel.wakeArmed -> {
                            viewModel.nudgeListening("Скажите да или нет.")
                        }
                        viewModel.silenced -> {
                            viewModel.resetWakeState()
                        }
                        else -> {
                            if (viewModel.stateFlow.value.voiceDialog) {
                                viewModel.nudgeListening("Не расслышал. Скажите ещё раз.")
                            }
                        }
                    }
                }
                else -> {
                    viewModel.silenceCount = 0
                    viewModel.silenced = false
                    when {
                        viewModel.wakeArmed -> {
                            viewModel.handleYesNo(text)
                        }
                        // Trailing periods, exclamation marks and question marks are stripped, so
                        // a farewell said with '!' still matches.
                        viewModel.stateFlow.value.voiceDialog && viewModel.farewell.matches(text.trim().trimEnd('.', '!', '?')) -> {
                            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(voiceDialog = false)
                            viewModel.restartMonitoring()
                        }
                        else -> {
                            viewModel.processInput(text, viewModel.stateFlow.value.voiceDialog)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not reported as a liveError.
            throw e
        } catch (e: Exception) {
            val error = e.message
            val cur = viewModel.stateFlow.value
            viewModel.stateFlow.value = cur.copy(liveError = error, voiceDialog = false)
        } finally {
            // Runs after success, error and cancellation alike, so listening is not left paused.
            viewModel.paused = false
            // The «Распознаю…» status set with paused ends with it.
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(status = null)
        }
    }
}
