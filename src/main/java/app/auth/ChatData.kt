package app.auth

import kotlinx.serialization.json.JsonObject

/** One chat-history message sent to the assistant (also app.api.ApiMessage). */
data class ApiMessage(val role: String, val content: String)

/**
 * One device action in the assistant's reply (also app.api.AssistantAction): tool [name], its
 * [args], and whether the user confirms it first.
 */
data class AssistantAction(val name: String, val args: JsonObject, val requiresConfirm: Boolean) {
    val needsConfirm: Boolean get() = requiresConfirm
}

/** A device tool and its arguments, as the permission gate checks them. */
class ToolRequest(@JvmField val tool: String, @JvmField val args: JsonObject)
