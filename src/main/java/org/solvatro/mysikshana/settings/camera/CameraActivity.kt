/*
 * Shows a back-camera preview and saves one picture when the capture button is tapped. onCreate
 * checks the camera permission and either starts the camera or asks for it, and
 * onRequestPermissionsResult then starts the camera or leaves. startCamera binds the preview and
 * an ImageCapture to this activity once CameraX's provider is ready. takePhoto writes to the
 * folder and name the caller expects, and finishes with RESULT_OK only after the file is saved. A
 * failed capture keeps the screen open for another try.
 */
package org.solvatro.mysikshana.settings.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import java.io.File

import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.databinding.ActivityCameraBinding

/**
 * Takes one photo and writes it as a JPEG under the name in extra "picFileName", in the folder
 * that PhotoProofActivity and AuditPhotoProof read it from. Back finishes without a file.
 */
class CameraActivity : AppCompatActivity() {
    private lateinit var activityCameraBinding: ActivityCameraBinding
    /**
     * Stays null until the provider future has bound the use cases, and also after a failed start;
     * takePhoto returns early while it is null.
     */
    private var imageCapture: ImageCapture? = null

    companion object {
        /**
         * Results that carry any other request code are ignored here.
         */
        private const val CAMERA_REQUEST = 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCameraBinding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(activityCameraBinding.root)

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
        // Wired up even while permission is pending; a tap before binding has finished does
        // nothing because imageCapture is still null.
        activityCameraBinding.imageCaptureButton.setOnClickListener { takePhoto() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST) {
            // grantResults can be empty when the request is interrupted. Only the camera
            // permission was asked for, so index 0 is the only entry checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                Toast.makeText(this, "Camera permission is needed to take a picture", Toast.LENGTH_SHORT).show()
                // Finishing without setResult hands the caller the default RESULT_CANCELED.
                finish()
            }
        }
    }

    /**
     * CameraX reports a failed start either at once (not configured) or through the future.
     */
    private fun startCamera() {
        try {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener({
                try {
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(activityCameraBinding.viewFinder.surfaceProvider)
                    imageCapture = ImageCapture.Builder().build()
                    // Clears any use cases bound earlier, so a second startCamera does not try to
                    // bind the same kinds twice.
                    cameraProvider.unbindAll()
                    // Tied to this activity's lifecycle, so CameraX opens and closes the camera
                    // along with the screen.
                    cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
                } catch (e: Exception) {
                    e.localizedMessage
                    cameraNotStarted()
                }
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            e.localizedMessage
            cameraNotStarted()
        }
    }

    private fun cameraNotStarted() {
        Toast.makeText(this, "Camera could not be started", Toast.LENGTH_SHORT).show()
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        // The caller must supply picFileName; when it is missing, the !! throws.
        val fileName = intent.getStringExtra("picFileName")!!
        // The same folder the callers' getPhotoFileUri builds for this name.
        val storageDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), getString(R.string.app_name))
        } else {
            filesDir
        }
        // Creates the folder on first use. Its result is ignored, because it returns false when
        // the folder already exists.
        storageDir.mkdirs()
        val outputOptions = ImageCapture.OutputFileOptions.Builder(File(storageDir, fileName)).build()
        capture.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Tells the caller that the file under the agreed name now exists.
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onError(exception: ImageCaptureException) {
                    // The activity stays open, so the person can simply tap capture again.
                    Toast.makeText(this@CameraActivity, "Picture could not be taken. Please try again", Toast.LENGTH_SHORT).show()
                }
            })
    }
}
