package app.text

/**
 * Speech-to-text makes up captions from silence, breath or music: bracketed sound tags, video
 * outros and subtitle credits. Such a transcript is noise, not a command.
 */
object TranscriptFilter {
    private val soundTag = Regex("""^[\[(*♪].*[\])*♪]$""")

    private val captions = Regex(
        "субтитр|продолжение следует|спасибо за просмотр|подписывайтесь на канал|редактор субтитров|" +
            "thanks for watching|subtitles by",
        RegexOption.IGNORE_CASE,
    )

    fun isNoise(text: String): Boolean {
        val trimmed = text.trim()
        // Nothing but punctuation or symbols.
        if (trimmed.none { it.isLetterOrDigit() }) return true
        return soundTag.matches(trimmed) || captions.containsMatchIn(trimmed)
    }
}
