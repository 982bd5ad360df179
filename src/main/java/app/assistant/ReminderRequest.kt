package app.assistant

/** A request on the server's reminders: its path and method (1 GET, 2 DELETE, other POST). */
data class ReminderRequest(val path: String, val method: Int)
