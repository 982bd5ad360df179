package app.assistant

import app.auth.EntryItem
import app.auth.ReminderDto

// Other names the callers give the app's own classes (one class each, named where it is declared).
typealias MainViewModel = AgentViewModel
typealias NavigationEvent = NavRequest
typealias CameraMode = CaptureMode
typealias VisionMode = CaptureMode
typealias ChatMessage = UiMessage
typealias PermissionRequest = PendingPermission
typealias ResultView = AgentResult
typealias AgentReminder = ReminderDto
typealias CachedEntry = EntryItem

/** A legal re-accept prompt built with the terms first (sendChatTurn's order). */
fun TermsUpdate(termsVersion: String, termsUrl: String, privacyVersion: String, privacyUrl: String) =
    LegalPrompt(privacyVersion, privacyUrl, termsVersion, termsUrl)

/** A result card built by its field names, the text preview standing in the mime slot. */
fun ResultItem(kind: String, title: String, url: String, textPreview: String?) = AgentResult(kind, title, url, textPreview)

// PendingConfirm's fields under the names the callers read.
val PendingConfirm.description: String get() = label
val PendingConfirm.args get() = params
val PendingConfirm.userText: String get() = command

/** The live session is what the camera and file jobs talk to the live model through. */
typealias ChatMessenger = app.tts.LiveVoiceSession

/** The live service's session callback is the click handler's kind 0 (stop the live dialog). */
typealias LiveServiceCallback = HomeClickHandler
