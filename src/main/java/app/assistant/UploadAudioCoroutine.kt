package app.assistant

class UploadAudioCoroutine(private val owner: AssistantViewModel, private val filePath: String) {
  /**
   * The MIME type is always audio/wav, whatever the file holds.
   */
  suspend operator fun invoke() = owner.agent.transcribeAudio(filePath, "audio/wav")
}
