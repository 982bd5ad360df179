/*
 * Posts a name and an image to the agent's face-remember endpoint and returns nothing.
 */
package app.assistant

class RememberFaceCoroutine(private val owner: AssistantViewModel, private val name: String, private val image: String) {
  suspend operator fun invoke() {
    owner.agent.post("/v1/face/remember", mapOf("name" to name, "image" to image), true)
  }
}
