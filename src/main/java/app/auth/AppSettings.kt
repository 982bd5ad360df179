package app.auth

/** Настройки запуска, которые модель передаёт отложенному старту. */
data class AppSettings(val autoStartSpeech: Boolean)
