package support

/** WakeWordService's companion: the launcher under the name the service declares it by. */
class WakeWordLauncher : app.wakeword.WakeWordLauncher()
