/*
 * Asks the owner's agent to identify the face for key and returns its result.
 */
package app.assistant

class IdentifyFaceCoroutine(private val owner: AssistantViewModel, private val key: String) {
  suspend operator fun invoke() = owner.agent.identifyFace(key)
}
