/*
 * Asks the owner's agent to forget the face stored under key.
 */
package app.assistant

class ForgetFaceCoroutine(private val owner: AssistantViewModel, private val key: String) {
  suspend operator fun invoke() = owner.agent.forgetFace(key)
}
