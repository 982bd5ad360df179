package app.tools

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The spoken commands that work with no internet (the view model's tryOffline tries them in its
 * own order). The word stems are matched anywhere in the phrase, case aside; numbers are digits,
 * as speech recognition writes them.
 */
object OfflineCommands {
    private fun rule(pattern: String) = Regex(pattern, RegexOption.IGNORE_CASE)

    val flashlightOn = rule("(?:включ|зажг|заж[её]г|вруб)[а-яё]*\\s+(?:[а-яё]+\\s+)?(?:фонар|вспышк)|фонар[а-яё]*\\s+(?:включ|зажг)")

    val flashlightOff = rule("(?:выключ|отключ|погас|потуш|выруб)[а-яё]*\\s+(?:[а-яё]+\\s+)?(?:фонар|вспышк)|фонар[а-яё]*\\s+(?:выключ|погас)")

    /** Groups: 1 the number, 2 the unit (сек…, мин…, час…; none means minutes). */
    val timer = rule("(?:таймер|засеки|засечь)\\D{0,20}?(\\d{1,4})\\s*(сек[а-яё]*|мин[а-яё]*|час[а-яё]*)?")

    /** Groups: 1 the hour, 2 the minutes, 3 утра/дня/вечера/ночи. */
    val alarm = rule(
        "(?:будильник|разбуди)\\D{0,25}?(\\d{1,2})(?:\\s*час[а-яё]*)?(?:\\s*[:.]\\s*|\\s+)?(\\d{2})?" +
            "(?:\\s*мин[а-яё]*)?\\s*(утра|дня|вечера|ночи)?",
    )

    val mute = rule("(?:выключ|отключ|убер|убир)[а-яё]*\\s+(?:весь\\s+)?звук|без\\s+звука|беззвучн")

    /** Group 1: the percent. */
    val volume = rule("(?:громкост|звук)[а-яё]*\\D{0,15}?(\\d{1,3})")

    val stopMusic = rule("(?:выключ|останов|отключ|стоп|хватит)[а-яё]*\\s+(?:[а-яё]+\\s+)?(?:музык|радио|песн|плеер|трек)")

    val resumeMusic = rule("(?:продолж|возобнов)[а-яё]*\\s+(?:[а-яё]+\\s+)?(?:музык|радио|песн|трек|играть|воспроизвед)|сними\\s+с\\s+паузы")

    val nextTrack = rule("(?:следующ|друг)[а-яё]*\\s+(?:трек|песн|композиц)|переключи\\s+(?:трек|песн)")

    val pauseMusic = rule("на\\s+паузу|^пауза|приостанов")

    /** Group 1: the app's name. */
    val openApp = rule("(?:открой|открыть|запусти|запустить)\\s+(?:приложение\\s+)?([^.!?]+)")

    /** The arguments of a device action, as the device tools read them. */
    fun args(vararg pairs: Pair<String, Any>): JsonObject = JsonObject(
        pairs.associate { (key, value) ->
            key to when (value) {
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            }
        },
    )
}
