package app.assistant

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import java.util.Calendar

// The app's composable facade (its callers once also named it AgentColors). The colours form one
// dark theme: light text on a near-black background, with a teal and a blue accent. The Java
// callers read each colour as a raw Color long, so the fields hold Color.value.
object ActionIcons {
    private const val BACKGROUND = 0xFF0B0F14
    private const val SURFACE = 0xFF121821
    private const val TEXT = 0xFFE8EDF2
    private const val MUTED = 0xFF8B98A5
    private const val ACCENT = 0xFF39D2C0
    private const val ACCENT_2 = 0xFF6FB6FF

    private fun color(argb: Long): Long = Color(argb).value.toLong()

    // Accent: links, icon tints, highlighted labels; the primary colour of the dark scheme.
    @JvmField val ColorAccent = color(ACCENT)
    @JvmField val colorAccent = color(ACCENT)
    @JvmField val accent = color(ACCENT)
    @JvmField val accentColor = color(ACCENT)

    // Second accent: active toggles and the main action of a dialog.
    @JvmField val ColorAccent2 = color(ACCENT_2)
    @JvmField val accentColor2 = color(ACCENT_2)

    @JvmField val ColorBackground = color(BACKGROUND)
    @JvmField val colorBackground = color(BACKGROUND)

    @JvmField val surfaceColor = color(SURFACE)
    @JvmField val colorSurface = color(SURFACE)

    // Cards sit on the surface colour.
    val cardBackground = Color(SURFACE)

    // Primary text, readable on background and surface.
    @JvmField val TextColor = color(TEXT)
    @JvmField val textColor = color(TEXT)
    @JvmField val textPrimary = color(TEXT)
    @JvmField val primaryTextColor = color(TEXT)
    @JvmField val colorOnBackground = color(TEXT)

    // Secondary text: hints, captions, inactive icons.
    @JvmField val mutedColor = color(MUTED)
    @JvmField val colorMuted = color(MUTED)
    @JvmField val textMuted = color(MUTED)
    @JvmField val mutedTextColor = color(MUTED)
    @JvmField val secondaryTextColor = color(MUTED)
    @JvmField val textSecondary = color(MUTED)

    // Genitive month names for dates ("5 марта").
    @JvmField val monthNamesRu = listOf(
        "января", "февраля", "марта", "апреля", "мая", "июня",
        "июля", "августа", "сентября", "октября", "ноября", "декабря",
    )

    // Lists that the lowered coroutine bodies read only to have this object initialised.
    @JvmField val icons: List<Any> = emptyList()
    @JvmField val items: List<Any> = emptyList()

    // The theme's colours in one list.
    @JvmField val palette = listOf(BACKGROUND, SURFACE, TEXT, MUTED, ACCENT, ACCENT_2).map { color(it) }

    // The translator's languages (code, name) for its menus.
    @JvmField val menuOptions = AGENT_LANGS

    // A screen's remembered flag (what `var x by remember { mutableStateOf(false) }` sets).
    @JvmStatic fun set(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setChecked(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setDisabled(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setEnabled(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setExpanded(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setOff(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

    // A moment as the history shows it: "5 марта, 14:07".
    @JvmStatic fun formatTimestamp(ms: Long): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = ms }
        return "%d %s, %02d:%02d".format(
            calendar[Calendar.DAY_OF_MONTH], monthNamesRu[calendar[Calendar.MONTH]],
            calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE],
        )
    }

    @JvmStatic fun formatDate(ms: Long) = formatTimestamp(ms)
}
