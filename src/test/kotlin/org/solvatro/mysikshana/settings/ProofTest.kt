/*
 * Robolectric tests of the photo and audio proof screens, run against the replacement server and
 * the simulated device from AppHost. Each test launches a proof screen, then plays the parts the
 * host cannot: camera() waits for CameraX to bind, writes the JPEG itself and returns the camera's
 * result, and take() writes the recorder's output bytes between Record and Stop. The checks look
 * at the screen's buttons and toasts and at which files remain in the media folder afterwards.
 * Setup must run before the tests because storage, permissions and the camera all come from it.
 */
package org.solvatro.mysikshana.settings

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.solvatro.mysikshana.AppHost
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.settings.audio.AudioRecorderActivity
import org.solvatro.mysikshana.settings.audio.AuditAudioRecord
import org.solvatro.mysikshana.settings.camera.AuditPhotoProof
import org.solvatro.mysikshana.settings.camera.CameraActivity
import org.solvatro.mysikshana.settings.camera.PhotoProofActivity
import java.io.File
import java.time.Duration

/** Photo proof and audio proof, on the screens the checklist and the audit hubs open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProofTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the folder is looked up on each use, after device() has mounted external
     * storage, not when the test instance is built.
     */
    private val media get() = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MySikshana")

    @Before
    fun device() {
        // Each test gets a fresh server with its seeded data; AppHost stops the one from the
        // previous test first.
        AppHost.startServer()
        AppHost.device()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Granted before any screen starts, so recorder() answers every permission request as
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Taps the picture; CameraX binds the device's back camera for the preview and the capture. Then
     * plays the camera's part: under the host the captured image never comes, so the JPEG
     * CameraActivity's capture writes goes to the file it was asked for, and its result (OK after a
     * capture, or what Back leaves) goes back to the proof screen.
     */
    private fun camera(proof: Activity, picture: View, capture: Boolean = true): File {
        picture.performClick()
        val camera = AppHost.next(proof) as CameraActivity
        val provider = ProcessCameraProvider.getInstance(camera)
        // The private imageCapture field is read by reflection, and the wait ends only once the
        // provider's future is done and that use case is bound. If it never binds, the latest
        // toast becomes the failure message.
        val bound = CameraActivity::class.java.getDeclaredField("imageCapture").apply { isAccessible = true }
        assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.idleUntil {
            provider.isDone && (bound.get(camera) as ImageCapture?)?.let { provider.get().isBound(it) } == true })
        // The screen names the output file through the picFileName extra, and that file sits in
        // the media folder.
        val jpeg = File(media, camera.intent.getStringExtra("picFileName")!!)
        if (capture) {
            camera.findViewById<View>(R.id.image_capture_button).performClick()
            // Under the host no image arrives, so the test writes a small 64 by 48 JPEG where the
            // capture would have put it.
            jpeg.parentFile!!.mkdirs() // as takePhoto does before its capture
            jpeg.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            camera.setResult(Activity.RESULT_OK)
            camera.finish()
        } else camera.onBackPressedDispatcher.onBackPressed()
        assertTrue(camera.isFinishing)
        // Hands the camera's result code to the proof screen as its activity result, with no data
        // intent.
        shadowOf(proof).receiveResult(camera.intent, shadowOf(camera).resultCode, null)
        return jpeg
    }

    /**
     * Checks that the latest dialog is the replace prompt, presses the given button, then runs the
     * work the click posted.
     */
    private fun replaceDialog(button: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do you want to replace this photo?", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun checklistPhotoIsTaggedAndKept() {
        // The picType extra is the prefix of the photo's name: the name check below expects it
        // followed by eight digits, six digits and ".jpg".
        val proof = AppHost.launch(PhotoProofActivity::class.java, Intent().putExtra("picType", "29010101001_MCL_3_1001"))
        val picture = proof.findViewById<ImageView>(R.id.ivSms)
        val save = proof.findViewById<View>(R.id.btnSaveSMSPhoto)
        // Save stays disabled until a photo exists.
        assertFalse(save.isEnabled)
        val jpeg = camera(proof, picture)
        assertTrue(jpeg.name.matches(Regex("29010101001_MCL_3_1001_\\d{8}_\\d{6}\\.jpg")))
        assertTrue(picture.drawable is BitmapDrawable && save.isEnabled)

        picture.performClick() // again before saving: asked, and No keeps the photo
        replaceDialog(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(jpeg.exists() && save.isEnabled)
        proof.findViewById<EditText>(R.id.etPhotoTag).setText("front")
        save.performClick()
        assertEquals("Picture Save: true", ShadowToast.getTextOfLatestToast())
        // Saving renames the photo with the typed tag added before ".jpg", so the untagged file is
        // gone and Save is disabled again.
        val saved = File(media, jpeg.name.removeSuffix(".jpg") + "_front.jpg")
        assertTrue(saved.exists() && !jpeg.exists() && !save.isEnabled)
        proof.findViewById<View>(R.id.btnDoneSMSPhoto).performClick()
        assertTrue(proof.isFinishing && saved.exists())
    }

    @Test
    fun auditPhotoAfterLeavingTheCameraEmptyIsReplacedSavedAndTheUnsavedOneDropped() {
        val proof = AppHost.launch(AuditPhotoProof::class.java, Intent().putExtra("picType", "29010101001_FLN_1001")
            .putExtra("schoolId", "29010101001").putExtra("auditName", "FLN"))
        val picture = proof.findViewById<ImageView>(R.id.ivAudit)
        val save = proof.findViewById<View>(R.id.btnSaveAuditPhoto)
        // The first try leaves the camera with no photo, so there is nothing to save yet.
        camera(proof, picture, capture = false) // Back in the camera: no photo, the screen says so
        assertEquals("Picture could not be saved exception. Please try again", ShadowToast.getTextOfLatestToast())
        assertFalse(save.isEnabled)

        val first = camera(proof, picture)
        picture.performClick()
        // Yes deletes the existing photo and disables Save before the camera opens again.
        replaceDialog(DialogInterface.BUTTON_POSITIVE)
        assertFalse(first.exists() || save.isEnabled)
        val jpeg = camera(proof, picture)
        save.performClick() // no tag typed
        // With no tag typed, the saved name ends in "_tag".
        val saved = File(media, jpeg.name.removeSuffix(".jpg") + "_tag.jpg")
        assertTrue(saved.exists())
        // A photo taken after the last save but never saved is deleted by Done, while the saved
        // one stays.
        val unsaved = camera(proof, picture)
        assertTrue(unsaved.exists())
        proof.findViewById<View>(R.id.btnDoneAuditPhoto).performClick()
        assertTrue(proof.isFinishing && !unsaved.exists() && saved.exists())
    }

    /** Answers the screen's permission request, if it asks, as the device does: each permission as it stands. */
    private fun <T : Activity> recorder(cls: Class<T>, extras: Intent): T {
        val screen = AppHost.launch(cls, extras)
        // A screen that asked for nothing is returned as it is.
        val asked = shadowOf(screen).lastRequestedPermission ?: return screen
        // Each result is the permission's current state, which device() has set to granted for
        // camera and audio.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { screen.checkSelfPermission(asked.requestedPermissions[it]) })
        return screen
    }

    /** Record, then the recorder's part (the recorded bytes at its output file), then Stop. */
    private fun take(screen: Activity, record: Int, stop: Int): File {
        screen.findViewById<View>(record).performClick()
        assertTrue(screen.findViewById<View>(R.id.btnSaveAuditAudio).isEnabled)
        // The recorder always writes to AuditAudioMessage.3gp; the bytes count 0 to 2047, wrapping
        // each 256, and their 2048 length is checked after the audit save.
        return File(media, "AuditAudioMessage.3gp").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
            .also { screen.findViewById<View>(stop).performClick() }
    }

    /**
     * single() fails unless exactly one file starts with the type, so each save must leave one
     * take.
     */
    private fun savedTake(type: String) = media.list()!!.single { it.startsWith(type) }

    @Test
    fun checklistAudioIsRecordedPlayedCancelledAndSaved() {
        val type = "29010101001_MCL_101_MENTOR_M_1001"
        val screen = recorder(AudioRecorderActivity::class.java, Intent().putExtra("audioType", type)
            .putExtra("schoolId", "29010101001").putExtra("visitName", "Mentor"))
        val v = { id: Int -> screen.findViewById<View>(id) }
        var file = take(screen, R.id.btnRecord, R.id.btnStop)
        assertTrue(v(R.id.btnPlay).isEnabled && v(R.id.btnCancel).isEnabled)
        // ShadowMediaPlayer plays only sources it has been told about: this one lasts 1000 ms and
        // prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        v(R.id.btnPlay).performClick()
        assertEquals("Playing message", screen.findViewById<TextView>(R.id.tvRecordAudio).text)
        // Two seconds is longer than the 1000 ms take, so playback completes and Play is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(v(R.id.btnPlay).isEnabled)
        // Cancel deletes the take and makes Record available again.
        v(R.id.btnCancel).performClick()
        assertFalse(file.exists())
        assertTrue(v(R.id.btnRecord).isEnabled)

        file = take(screen, R.id.btnRecord, R.id.btnStop)
        v(R.id.btnSaveAuditAudio).performClick()
        // Saving finishes the screen and moves the take to a name built from the type, so the
        // fixed-name file no longer exists.
        assertTrue(screen.isFinishing && !file.exists())
        assertTrue(savedTake(type).matches(Regex("${type}_\\d{8}_\\d{6}\\.3gp")))
    }

    @Test
    fun auditAudioIsRecordedAndSaved() {
        val type = "29010101001_PQA_1001"
        val screen = recorder(AuditAudioRecord::class.java, Intent().putExtra("audioType", type)
            .putExtra("schoolId", "29010101001").putExtra("auditName", "Prerana"))
        take(screen, R.id.btnAuditRecord, R.id.btnAuditStop)
        screen.findViewById<View>(R.id.btnSaveAuditAudio).performClick()
        assertEquals("Check list Audio Data Saved!", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing && savedTake(type).matches(Regex("${type}_\\d{8}_\\d{6}\\.3gp")))
        // 2048 bytes shows the saved take holds exactly the bytes written at recording.
        assertEquals(2048L, File(media, savedTake(type)).length())
    }
}
