package app.assistant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.auth.ReminderDto
import java.util.Calendar

// The app's composable facade. The colours form one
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
    @JvmField val accentColor = color(ACCENT)

    // Second accent: active toggles and the main action of a dialog.
    @JvmField val accentColor2 = color(ACCENT_2)

    @JvmField val backgroundColor = color(BACKGROUND)

    @JvmField val surfaceColor = color(SURFACE)

    // Cards sit on the surface colour.
    val cardBackground = Color(SURFACE)

    // Primary text, readable on background and surface.
    @JvmField val textColor = color(TEXT)

    // Secondary text: hints, captions, inactive icons.
    @JvmField val mutedColor = color(MUTED)

    // Genitive month names for dates ("5 марта").
    @JvmField val monthNamesRu = listOf(
        "января", "февраля", "марта", "апреля", "мая", "июня",
        "июля", "августа", "сентября", "октября", "ноября", "декабря",
    )

    // The theme's colours in one list.
    @JvmField val palette = listOf(BACKGROUND, SURFACE, TEXT, MUTED, ACCENT, ACCENT_2).map { color(it) }

    // The translator's languages (code, name) for its menus.
    @JvmField val menuOptions: List<*> = AGENT_LANGS

    /** The icons of the centre keys "work:<tool>" and "act:<icon>" (app.ui.icon.CentreIcons). */
    @JvmStatic fun getSourceIcon(tool: String) = app.ui.icon.toolIcon(tool)
    @JvmStatic fun getMaterialIcon(name: String) = app.ui.icon.materialIcon(name)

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

    // Read by the screens' effects to make sure the facade is loaded.
    @JvmField val icons: List<Long> = palette
    @JvmField val items: List<String> = monthNamesRu

    // The screens. Screen is the root (MainActivity's content); the rest are its parts.

    @JvmStatic @Composable fun Screen(viewModel: AssistantViewModel = activityViewModel()) = RootScreen(viewModel)

    @JvmStatic @Composable fun WelcomeContent(viewModel: AgentViewModel) = LoginScreen(viewModel.stateFlow.value as AppState, viewModel)

    @JvmStatic @Composable fun AssistantScreen(
        state: AppState, viewModel: AssistantViewModel, chatOpen: Boolean,
        openTranslator: T2.a_2, openCalendar: T2.a_2, openHistory: T2.a_2, openSettings: T2.a_2, openChat: T2.a_2, closeChat: T2.a_2,
    ) = AssistantScreenBody(state, viewModel, chatOpen, openTranslator, openCalendar, openHistory, openSettings, openChat, closeChat)

    @JvmStatic @Composable fun AssistantHeader(state: AppState, viewModel: AssistantViewModel) = AssistantHeaderBody(state, viewModel)

    @JvmStatic @Composable fun AssistantPanel(state: AppState, viewModel: AssistantViewModel) = AssistantPanelBody(state, viewModel)

    @JvmStatic @Composable fun AssistantControls(state: AppState, viewModel: AssistantViewModel) = AssistantControlsBody(state, viewModel)

    @JvmStatic @Composable fun renderSettings(state: AppState, viewModel: AssistantViewModel, onClose: () -> Any?) = SettingsSheet(state, viewModel, onClose)

    @JvmStatic @Composable fun historyContent(state: AppState, viewModel: AssistantViewModel, onClose: () -> Any?) = HistorySheet(state, viewModel, onClose)

    @JvmStatic @Composable fun showCalendarScreen(state: AppState, viewModel: AssistantViewModel, onClose: () -> Any?) = CalendarSheet(state, viewModel, onClose)

    @JvmStatic @Composable fun VoiceOrbPanel(state: AppState, viewModel: AssistantViewModel, onClose: () -> Any?) = TranslatorSheet(state, viewModel, onClose)

    @JvmStatic @Composable fun AgentCard(state: UiState, viewModel: AgentViewModel, enabled: Boolean, onClose: () -> Any?) =
        AgentSheet(state, viewModel, enabled, onClose)

    @JvmStatic @Composable fun AnimatedReveal(reminder: ReminderDto, done: Boolean, viewModel: AssistantViewModel) = ReminderRow(reminder, done, viewModel)

    @JvmStatic @Composable fun MessageBody(result: AgentResult, index: Int, viewModel: AssistantViewModel) = ResultCard(result, index, viewModel)

    @JvmStatic @Composable fun messageList(
        messages: List<*>, typing: Boolean, onCopy: T2.c_2, onSpeak: T2.c_2, onClose: T2.a_2?, modifier: Modifier,
    ) = MessageList(messages, typing, onCopy, onSpeak, onClose, modifier)

    @JvmStatic @Composable fun ContentContainer(title: String, icon: Q0.e_2, content: z0.a_2) = lowered(ResultsSection(content, icon, title, 2))

    @JvmStatic @Composable fun emptyHint(text: String) = EmptyHint(text)
}
