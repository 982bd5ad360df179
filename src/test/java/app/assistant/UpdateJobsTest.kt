package app.assistant

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.auth.SessionPrefs
import app.dispatch.ChatController
import backend.BackendStandIn
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The self-update: the version check on resume, then the download, its checks and the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn.start()

    @After
    fun stop() {
        ShadowLooper.idleMainLooper()
        backend.stop()
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** J56 and J57: a newer release is offered on resume; «Обновить» downloads it, checks it and opens the installer. */
    @Test
    fun aNewerReleaseIsOfferedDownloadedAndInstalled() {
        runBlocking { SessionPrefs(app).clearSession(); ChatController(SessionPrefs(app)).login("demo", "demo-pass") }
        val vm = AgentViewModel(app)
        waitUntil("signed in") { vm.stateFlow.value.loggedIn }
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(ResumeObserver(0, vm))
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        waitUntil("the offer") { vm.stateFlow.value.updateVersion != null }
        assertEquals("1.1.0", vm.stateFlow.value.updateVersion)

        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        HomeClickHandler(vm, 22).invoke()
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(app).nextStartedActivity.action)
        assertEquals("Разреши установку из этого источника и нажми «Обновить» ещё раз.", vm.stateFlow.value.updateError)

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        HomeClickHandler(vm, 22).invoke()
        waitUntil("the installer") { shadowOf(app).peekNextStartedActivity() != null }
        val installer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals(100, vm.stateFlow.value.updateProgress)
        assertTrue(installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
