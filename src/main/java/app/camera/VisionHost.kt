package app.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import app.assistant.AgentViewModel
import app.assistant.AppState
import app.assistant.ScreenComposables
import app.assistant.CameraBindCoroutine
import app.assistant.CameraPermissionCoroutine
import app.assistant.CaptureMode
import app.assistant.CommandBus
import app.assistant.FilePickRequest
import app.assistant.PickedFileHandler
import app.assistant.PickImageJob
import app.assistant.RequestScreenCaptureCoroutine
import app.assistant.StopVisionServiceJob
import app.assistant.UiState
import app.assistant.UriCallback
import app.assistant.lowered
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * The assistant screen's part for what the assistant sees and what it asks for: the camera's
 * preview and frames while the vision mode is CAMERA (asking for the camera permission first),
 * the screen-capture prompt and screen sharing, the file picker for a file request, and the photo
 * or cancel that CameraCaptureActivity leaves in CommandBus.pickedPhotoUri. The screen places it once.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VisionHost(viewModel: AgentViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val stateHolder = remember { mutableStateOf<UiState>(viewModel.state.value) }
    LaunchedEffect(viewModel) { viewModel.state.collect { stateHolder.value = it } }
    val state = stateHolder.value

    LaunchedEffect(state.visionMode) { runBody(StopVisionServiceJob(stateHolder, context, null)) }

    val screenPrompt = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val consent = result.data
        if (result.resultCode == Activity.RESULT_OK && consent != null) viewModel.startScreenVision(consent)
    }
    LaunchedEffect(state.screenVisionRequest) {
        RequestScreenCaptureCoroutine(this, viewModel, context, stateHolder, screenPrompt)()
    }

    val picked = remember { mutableStateOf<FilePickRequest?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(),
        UriCallback(picked, viewModel) as (Uri?) -> Unit)
    LaunchedEffect(state.filePickRequest) { runBody(PickImageJob(stateHolder, viewModel, picked, picker, null)) }
    LaunchedEffect(CommandBus.pickedPhotoUri.value) { runBody(PickedFileHandler(viewModel, null)) }

    if (state.visionMode == CaptureMode.CAMERA) {
        val granted = remember {
            mutableStateOf(context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        }
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted.value = it }
        LaunchedEffect(Unit) { runBody(CameraPermissionCoroutine(permission, granted, null)) }
        if (granted.value) CameraPreview(viewModel, state as AppState, modifier)
    }
}

@Composable
private fun CameraPreview(viewModel: AgentViewModel, state: AppState, modifier: Modifier) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val previewView = remember { O.k_2(context) }
    val analysis = remember { Executors.newSingleThreadExecutor() }
    val lastFrameAt: MutableState<Long> = remember { mutableStateOf(0L) }
    Box(modifier.fillMaxSize()) {
        AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
        // The preview's controls: the other lens, and the camera off.
        Row(Modifier.align(Alignment.TopEnd)) {
            IconButton(onClick = { viewModel.switchCamera() }) { lowered(ScreenComposables.SwitchCameraAction) }
            IconButton(onClick = { viewModel.stopCamera() }) { lowered(ScreenComposables.DisableCameraAction) }
        }
    }
    LaunchedEffect(state.cameraFacing) {
        runBody(CameraBindCoroutine(context, state, analysis, previewView, lastFrameAt, viewModel, owner, null))
        // The analyzer hands frames on in this scope: it stays open while this lens is bound.
        awaitCancellation()
    }
    DisposableEffect(Unit) {
        onDispose {
            D3.l_2.F(context).get().f()
            analysis.shutdown()
        }
    }
}

/** Runs one of the app's coroutine bodies (a SuspendLambda over the scope) in this scope. */
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineScope.runBody(body: Any) = (body as suspend CoroutineScope.() -> Any?).invoke(this)
