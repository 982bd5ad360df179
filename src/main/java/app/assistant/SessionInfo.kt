package app.assistant

/** The signed-in session the profile sync sends: token, account label, user id. */
data class SessionInfo(val token: String, val label: String?, val userId: String)
