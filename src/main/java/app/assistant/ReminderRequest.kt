package app.assistant

/** A request on the server's reminders: its path and method (2 deletes, other values read). */
data class ReminderRequest(val path: String, val method: Int)
