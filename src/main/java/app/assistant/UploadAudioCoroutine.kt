/*
 * Sends the audio file at filePath to the agent for transcription and returns the resulting
 * string.
 */
package app.assistant

import kotlinx.coroutines.CoroutineScope

class UploadAudioCoroutine(private val owner: AssistantViewModel, private val filePath: String) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        invoke()

  /**
   * The MIME type is always audio/wav, whatever the file holds.
   */
  suspend operator fun invoke() = owner.agent.transcribeAudio(filePath, "audio/wav")
}
