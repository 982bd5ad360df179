package app.assistant

/** A device-code login in progress: the code the user confirms and the page to open for it. */
data class DeviceAuth(@JvmField val userCode: String, @JvmField val verificationUri: String)
