package app.player

/** The player dialog's tabs (icons by ordinal in MicButtonContent). */
enum class ContentTab(@JvmField val title: String) {
    Now("Сейчас"),
    Favorites("Избранное"),
    Recent("Недавние"),
    Search("Поиск"),
}
