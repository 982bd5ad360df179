package app.assistant

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.tts.LiveSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AgentViewModelTest {
    private val vm = AgentViewModel(RuntimeEnvironment.getApplication())

    // The screen's holders, as the root keeps them: dialog, sheet, expanded, flag, preview, close.
    private val dialog = mutableStateOf(false)
    private val sheet = mutableStateOf(false)
    private val expanded = mutableStateOf(false)
    private val flag = mutableStateOf(false)
    private val preview = mutableStateOf(false)
    private val close = mutableStateOf(false)

    @Suppress("UNCHECKED_CAST")
    private fun applyNavigation() = runBlocking {
        val shown: MutableState<UiState> = mutableStateOf(vm.stateFlow.value)
        val job = BackNavigationJob(vm, shown, dialog, sheet, expanded, flag, preview, close, null)
        (job as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /** A button's navigation request reaches the screen's holders once, then is cleared. */
    @Test
    fun aNavigationRequestOpensItsLayerAndIsConsumed() {
        HomeClickHandler(vm, 13).invoke()
        assertEquals(NavRequest.OPEN_CALENDAR, vm.stateFlow.value.navRequest)
        applyNavigation()
        assertTrue(preview.value)
        assertFalse(dialog.value || sheet.value || expanded.value)
        assertNull(vm.stateFlow.value.navRequest)

        vm.setScreen(NavigationEvent.OPEN_SETTINGS)
        applyNavigation()
        assertTrue(sheet.value && flag.value)
    }

    /** Back closes one layer per press, the newest kind first, and only then the settings sheet. */
    @Test
    fun backClosesOneLayerAtATime() {
        preview.value = true
        dialog.value = true
        sheet.value = true
        vm.setScreen(NavRequest.GO_BACK)
        applyNavigation()
        assertFalse(preview.value)
        assertTrue(dialog.value && sheet.value)
        vm.setScreen(NavRequest.GO_BACK)
        applyNavigation()
        assertFalse(dialog.value)
        assertTrue(sheet.value)
    }

    /**
     * The Java callers' copy (masks past the two unused bits) and the Kotlin copy under the other
     * field names change only what they name, and every state stays an AppState for the casts.
     */
    @Test
    fun stateCopiesChangeOnlyTheirFields() {
        vm.stateFlow.update {
            it.copy(liveSources = listOf(LiveSource("Погода", "https://weather.example")), signedIn = true, accountName = "Аня")
        }
        assertTrue(vm.stateFlow.value.loggedIn)
        assertEquals("Аня", vm.stateFlow.value.username)
        HomeClickHandler(vm, 21).invoke()
        val closed = vm.stateFlow.value
        assertTrue(closed is AppState)
        assertEquals(emptyList<Any>(), closed.liveSources)
        assertTrue(closed.loggedIn)
        assertEquals("Аня", closed.accountName)

        HomeClickHandler(vm, 2).invoke()
        assertEquals("Понял…", vm.stateFlow.value.status)
        assertEquals("Аня", vm.stateFlow.value.username)

        vm.setResultsExpanded(true)
        assertFalse(vm.stateFlow.value.agentResultsCollapsed)
        vm.setAlwaysOn(true)
        assertTrue(vm.stateFlow.value.agentResultsCollapsed)
        ShadowLooper.idleMainLooper()
    }

    /** J32, J34: the agent page's results (over its IpiNative bridge) become cards; copy puts the link on the clipboard, remove takes the card away. */
    @Test
    fun agentResultsBecomeCardsThatAreCopiedAndRemoved() {
        val bridge = AgentBridge(vm)
        bridge.agentStatus("""{"running":true,"label":"подборка"}""")
        assertTrue(vm.stateFlow.value.agentRunning)
        val link = "https://assistant.example/app/result?task=1"
        val page = """{"ok":true,"task":"подборка","items":[{"url":"$link","kind":"link","title":"Подборка"},{"url":"$link","title":"Повтор"},{"title":"без ссылки"}]}"""
        bridge.agentResult(page)
        assertEquals(listOf("Подборка"), vm.stateFlow.value.agentResults.map { (it as AgentResult).title })
        ActionTask(vm, 0, 5).invoke()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        ActionTask(vm, 0, 0).invoke()
        assertTrue(vm.stateFlow.value.agentResults.isEmpty())
    }
}
