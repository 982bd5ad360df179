/*
 * Gets the list of known faces from the owner's agent and returns it unchanged.
 */
package app.assistant

class ListFacesCoroutine(private val owner: AssistantViewModel) {
  suspend operator fun invoke() = owner.agent.listFaces()
}
