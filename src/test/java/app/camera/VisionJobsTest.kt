package app.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.FileProvider
import app.assistant.AgentCommandHandler
import app.assistant.AgentViewModel
import app.assistant.CameraFacing
import app.assistant.CaptureMode
import app.assistant.CommandBus
import app.auth.SessionPrefs
import app.dispatch.ChatController
import backend.BackendStandIn
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import st.ipi.app.camera.CameraCaptureActivity
import st.ipi.app.vision.ScreenVisionService
import testing.clickLabel
import testing.waitUntil

/**
 * The camera, faces, screen sharing and file requests (J26-J29, J58): the view model, the assistant
 * screen's VisionHost and CameraCaptureActivity against the backend and camera stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VisionJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private lateinit var vm: AgentViewModel
    private lateinit var screen: ActivityController<ComponentActivity>

    @Before
    fun start() {
        backend = BackendStandIn.start()
        runBlocking { SessionPrefs(app).clearSession(); ChatController(SessionPrefs(app)).login("demo", "demo-pass") }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The photos' provider; FileProvider keeps each authority's roots in a static cache, which
        // would hold an earlier test's cache folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(ProviderInfo().apply { authority = "st.ipi.app.files"; grantUriPermissions = true })
        vm = AgentViewModel(app)
        screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screen.get().setContent { VisionHost(vm) }
        waitUntil("signed in") { vm.stateFlow.value.loggedIn }
    }

    @After
    fun stop() {
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a frame still asked for comes now
        backend.stop()
    }

    /** Turns the camera on and waits for a frame newer than now. */
    private fun cameraFrame(facing: CameraFacing): String {
        val since = System.currentTimeMillis()
        vm.startCamera(facing)
        waitUntil("a camera frame") { vm.lastImageTime >= since && vm.lastImageBase64 != null }
        return vm.lastImageBase64!!
    }

    private fun tool(name: String, args: String) = AgentCommandHandler(vm).invoke("call-1", name, JSONObject(args))

    /** The photo screen's shutter, pressed once the stand-in camera has delivered frames. */
    private fun shootWith(intent: Intent): CameraCaptureActivity {
        val capture = Robolectric.buildActivity(CameraCaptureActivity::class.java, intent).setup()
        val activity = capture.get()
        waitUntil("the preview") { activity.window.decorView.findViewsWithText("Снять").isNotEmpty() }
        Thread.sleep(600)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        (activity.window.decorView.findViewsWithText("Снять").single() as Button).performClick()
        return activity
    }

    private fun android.view.View.findViewsWithText(text: String) =
        ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }

    /** J26: with the camera on, its frames reach the assistant as JPEG; the preview's buttons switch the lens and turn it off. */
    @Test
    fun cameraFramesReachTheAssistant() {
        val frame = Base64.decode(cameraFrame(CameraFacing.BACK), Base64.DEFAULT)
        val image = BitmapFactory.decodeByteArray(frame, 0, frame.size)
        assertEquals(640, image.width)
        assertEquals(480, image.height)
        // The back lens of the stand-in shows blue; the front one purple.
        assertTrue(Integer.toHexString(image.getPixel(600, 10)), image.getPixel(600, 10) and 0xFF > 150)
        clickLabel(screen.get().window.decorView, "Сменить камеру")
        waitUntil("the front lens") { vm.stateFlow.value.cameraFacing == CameraFacing.FRONT }
        clickLabel(screen.get().window.decorView, "Выключить камеру")
        waitUntil("the camera off") { vm.stateFlow.value.visionMode == CaptureMode.NONE }
    }

    /** J27: the face tool remembers the face in front of the camera, recognises it, lists and forgets it. */
    @Test
    fun facesAreRememberedRecognisedListedAndForgotten() {
        cameraFrame(CameraFacing.FRONT)
        assertEquals("Готово, лицо запомнено: Аня.", tool("face", """{"action":"remember","name":"Аня"}"""))
        assertTrue(tool("face", """{"action":"identify"}""").contains("Аня"))
        assertEquals("Знаю в лицо: Аня.", tool("face", """{"action":"list"}"""))
        assertEquals("Забыл Аня.", tool("face", """{"action":"forget","name":"Аня"}"""))
        assertEquals("Такого человека в памяти лиц нет.", tool("face", """{"action":"forget","name":"Аня"}"""))
        assertTrue(tool("face", """{"action":"list"}""").startsWith("В лицо пока никого не знаю"))
    }

    /** J28: «Показать экран» asks for the capture; once allowed the sharing service runs until vision stops. */
    @Test
    fun screenSharingRunsUntilVisionStops() {
        vm.startScreenShare()
        val shadow = shadowOf(screen.get())
        waitUntil("the capture prompt") { shadow.peekNextStartedActivityForResult() != null }
        val prompt = shadow.nextStartedActivityForResult
        shadow.receiveResult(prompt.intent, Activity.RESULT_OK, Intent())
        waitUntil("screen mode") { vm.stateFlow.value.visionMode == CaptureMode.SCREEN }
        assertEquals(ScreenVisionService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val service = Robolectric.buildService(ScreenVisionService::class.java).create().startCommand(0, 1).get()
        assertEquals("IPI видит ваш экран", shadowOf(service).lastForegroundNotification.extras.getString("android.title"))
        vm.stopVision()
        waitUntil("the consent dropped") { C.j_2.K == null }
        assertEquals(ScreenVisionService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    /** J29: the model asks for an image; the picked file is uploaded and its link shown as «Ваш файл». */
    @Test
    fun aRequestedFileIsPickedAndUploaded() {
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        val file = File(app.cacheDir, "picked.jpg").apply { writeBytes(bytes) }
        assertEquals("__ipi_async__", tool("app_control", """{"control":"request_file","kind":"image"}"""))
        val shadow = shadowOf(screen.get())
        waitUntil("the picker") { shadow.peekNextStartedActivityForResult() != null }
        val picker = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertArrayEquals(bytes, uploaded())
    }

    /** J29 with the camera: the photo taken for the request is uploaded the same way. */
    @Test
    fun aRequestedPhotoIsTakenAndUploaded() {
        assertEquals("__ipi_async__", tool("app_control", """{"control":"request_file","kind":"camera"}"""))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CameraCaptureActivity::class.java.name, intent.component!!.className)
        val activity = shootWith(intent)
        waitUntil("the photo") { activity.isFinishing }
        val photo = uploaded()
        assertEquals(640, BitmapFactory.decodeByteArray(photo, 0, photo.size).width)
    }

    /** The «Ваш файл» card's link, fetched back from the stand-in. */
    private fun uploaded(): ByteArray {
        waitUntil("the upload") { vm.stateFlow.value.agentResults.any { it.title == "Ваш файл" } }
        val url = vm.stateFlow.value.agentResults.last().url
        assertTrue(url, url.startsWith("https://app.example/uploads/"))
        val fetch = Request.Builder().url(backend.url + url.removePrefix("https://app.example")).build()
        return OkHttpClient().newCall(fetch).execute().use { it.body!!.bytes() }
    }

    /** J58: a photo taken with a question is described, the description spoken, and the screen closes. */
    @Test
    fun aPhotoIsDescribedAndTheScreenCloses() {
        CommandBus.photoDescription.value = null
        var spoken = 0
        ShadowMediaPlayer.setMediaInfoProvider { spoken++; ShadowMediaPlayer.MediaInfo(100, 0) }
        val intent = Intent(app, CameraCaptureActivity::class.java).putExtra("question", "Что это?")
        val activity = shootWith(intent)
        waitUntil("the description") { CommandBus.photoDescription.value != null }
        assertEquals("На вопрос «Что это?»: На фото 640×480: светлый кадр, больше всего синего.", CommandBus.photoDescription.value)
        waitUntil("the screen closed") { activity.isFinishing }
        assertTrue(spoken > 0)
    }
}
