package app.assistant

/** The translator's languages: code and the name shown (LambdaMapper kind 10, the language menus). */
val AGENT_LANGS: List<Pair<String, String>> = listOf(
    "ru" to "Русский",
    "en" to "Английский",
    "de" to "Немецкий",
    "fr" to "Французский",
    "es" to "Испанский",
    "it" to "Итальянский",
    "pt" to "Португальский",
    "tr" to "Турецкий",
    "uk" to "Украинский",
    "zh" to "Китайский",
    "ja" to "Японский",
    "ko" to "Корейский",
    "ar" to "Арабский",
)
