package app.assistant

/**
 * A tool call's request for a file or photo from the user: [callId] answers the live model,
 * [kind] is "image", "file", "camera" or "camera_front".
 */
data class FilePickRequest(@JvmField val callId: String, @JvmField val kind: String)

typealias PendingFileRequest = FilePickRequest
