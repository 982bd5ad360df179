package st.ipi.app.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.assistant.CommandBus
import app.capture.SaveNoteTask
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

/**
 * Takes one photo with the camera that the extra "facing" names ("front", else the back one) once the
 * user presses «Снять». With the extra "return_photo" the photo answers the live model's file request:
 * its address goes to CommandBus.pickedPhotoUri, which the assistant screen hands on (PickedFileHandler);
 * leaving without a photo puts "" there, a cancel. Otherwise SaveNoteTask describes the photo
 * (answering the extra "question"), speaks the description and closes the screen.
 */
class CameraCaptureActivity : ComponentActivity() {
    private val capture = y.ImageCapture()
    private val worker = Executors.newSingleThreadExecutor()
    private var answered = false

    private val permission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) bindCamera() else finish()
    }

    private lateinit var preview: O.k_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preview = O.k_2(this)
        val shutter = Button(this).apply {
            text = "Снять"
            setOnClickListener { isEnabled = false; takePhoto() }
        }
        setContentView(FrameLayout(this).apply {
            addView(preview, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(shutter, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        })
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            bindCamera()
        } else {
            permission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun bindCamera() {
        val selector = if (intent.getStringExtra("facing") == "front") y.o_2.b else y.o_2.c
        val provider = D3.l_2.F(this).get()
        val frames = y.b0_2()
        frames.C(preview.surfaceProvider)
        provider.c(this, selector, frames, capture)
    }

    private fun takePhoto() {
        capture.takePicture(worker, object : y.ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: y.ImageProxy) {
                val file = File(cacheDir, "photos/photo-${System.currentTimeMillis()}.jpg")
                file.parentFile!!.mkdirs()
                image.use { file.outputStream().use { out -> it.toBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out) } }
                val uri = FileProvider.getUriForFile(this@CameraCaptureActivity, "$packageName.files", file)
                runOnUiThread { onPhoto(uri) }
            }

            override fun onError(exception: y.ImageCapture.ImageCaptureException) {
                runOnUiThread { finish() }
            }
        })
    }

    private fun onPhoto(uri: Uri) {
        answered = true
        if (intent.getBooleanExtra("return_photo", false)) {
            CommandBus.pickedPhotoUri.value = uri.toString()
            finish()
        } else {
            lifecycleScope.launch { SaveNoteTask(this@CameraCaptureActivity, uri).run() }
        }
    }

    override fun onDestroy() {
        if (isFinishing && !answered && intent.getBooleanExtra("return_photo", false)) {
            CommandBus.pickedPhotoUri.value = ""
        }
        worker.shutdown()
        super.onDestroy()
    }
}
