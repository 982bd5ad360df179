package app.assistant

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        ResultCardAction(vm, 0, 5).invoke()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        ResultCardAction(vm, 0, 0).invoke()
        assertTrue(vm.stateFlow.value.agentResults.isEmpty())
    }
}
