/*
 * Records one microphone clip into a fixed temporary 3GP file, lets the user play it back or
 * discard it, and on save renames it to the audio type plus a timestamp. onCreate reads the extras
 * and wires the buttons, then checks the permission, so getRecorderReady runs either at once or
 * after the permission result. getRecorderReady builds a configured MediaRecorder, and Record
 * prepares and starts it under a five-minute countdown. stopRecording ends either the recording or
 * the playback, depending on isRecording. The activity shares isRecording, myAudioRecorder,
 * mPlayBack, audTimer and audioFileUri across these steps, and each handler reads and updates
 * them.
 */
package org.solvatro.mysikshana.settings.audio

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import org.solvatro.mysikshana.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class AudioRecorderActivity : AppCompatActivity(), View.OnClickListener {
    private var audioType: String? = null
    private var schoolId: String? = null
    private var visitName :String? = null
    /**
     * The value is in milliseconds: 300000 ms is 300 s. The timer ticks every 1000 ms, so the
     * label counts down from about 300 seconds.
     */
    val maxAudioTime = 300000  // 5 minutes
    private var audTimer: CountDownTimer? = null
    private lateinit var tvAudio: TextView
    private lateinit var bRecord: MaterialButton
    private lateinit var bStop: MaterialButton
    private lateinit var bPlay: MaterialButton
    private lateinit var bCancel: MaterialButton
    private lateinit var bSaveAudio: MaterialButton
    private lateinit var headerTitle: MaterialTextView
    private var yesMic: Boolean? = null
    private var isRecording = false
    /**
     * Holds only the bare file name, used in the status text. The full path lives in audioFileUri.
     */
    private var audioFile: String? = null
    private var mPlayBack: MediaPlayer? = null
    private var myAudioRecorder: MediaRecorder? = null
    private var audioFileUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.audio_recorder)
        try {
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            // The extras are required. If there are none, the exception is caught below and no
            // button gets a listener.
            val extras = intent.extras!!
            audioType = extras.getString("audioType")
            schoolId = extras.getString("schoolId")
            visitName = extras.getString("visitName")

            headerTitle = findViewById(R.id.audioHeaderTitle)
            headerTitle.setText("Audio recording for \n $visitName - ${schoolId}")
            bSaveAudio = findViewById(R.id.btnSaveAuditAudio)
            // disable the Save Audio button on recorder page
            bSaveAudio.setEnabled(false)

            tvAudio = findViewById(R.id.tvRecordAudio)
            bRecord = findViewById(R.id.btnRecord)
            bRecord.setOnClickListener(this)
            bStop = findViewById(R.id.btnStop)
            bStop.setOnClickListener(this)
            bPlay = findViewById(R.id.btnPlay)
            bPlay.setOnClickListener(this)
            bCancel = findViewById(R.id.btnCancel)
            bCancel.setOnClickListener(this)

            // Runs last because getRecorderReady enables and disables the buttons found above.
            checkAndGetMicPermission()
        }
        catch (e: Exception){
            e.localizedMessage
        }

    }

    /**
     * Audio button click event handler
     *
     * @param view
     */
    override fun onClick(view: View) {
        try {
            // start recording audio
            if (view.id === R.id.btnRecord) {
                try {
                    // prepare() needs the source, format, encoder and output that getRecorderReady
                    // set. If the permission was refused, the recorder is null, and the
                    // NullPointerException is caught by the outer catch.
                    myAudioRecorder!!.prepare()
                    myAudioRecorder!!.start()
                    isRecording = true
                    // When the countdown ends, it calls stopRecording, so a recording never runs
                    // past maxAudioTime.
                    audTimer = object : CountDownTimer(maxAudioTime.toLong(), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            tvAudio.text = "Time remaining : " + millisUntilFinished / 1000 + " seconds"
                        }
                        override fun onFinish() {
                            stopRecording()
                        }
                    }
                    audTimer!!.start()
                    // enable the Save Audio button
                    bSaveAudio.setEnabled(true)
                    // Save only gets a listener once a recording has started, so it cannot act
                    // before a file exists.
                    bSaveAudio.setOnClickListener(this)
                }
                catch (ise: IllegalStateException) {
                    ise.localizedMessage
                    return
                }
                catch (ioe: IOException) {
                    TODO("Auto-generated catch block")
                }
                // These run only when prepare and start succeeded; the IllegalStateException catch
                // returns early.
                bRecord.setEnabled(false)
                bStop.setEnabled(true)
                tvAudio.setText("Recording started")
            }

            // stop recording audio
            else if (view.id === R.id.btnStop) {
                stopRecording()
            }

            // play back current audio file
            else if (view.id === R.id.btnPlay) {
                mPlayBack = MediaPlayer()
                try {
                    // Plays the temporary recording. An IOException from here is swallowed, and
                    // prepare and start are still attempted.
                    mPlayBack!!.setDataSource(audioFileUri!!.path)
                } catch (e: IOException) {
                    e.localizedMessage
                }
                try {
                    mPlayBack!!.prepare()
                } catch (e: IOException) {
                    e.localizedMessage
                }
                mPlayBack!!.start()
                bStop.setEnabled(true)
                bPlay.setEnabled(false)
                bCancel.setEnabled(false)
                tvAudio.setText("Playing message")

                // set up listener
                mPlayBack!!.setOnCompletionListener { stopRecording() }
            }

            // cancel audio messages and return to: record mode
            else if (view.id === R.id.btnCancel) {
                // Deletes the temporary recording. getRecorderReady then builds a fresh recorder
                // for the same path and enables Record again.
                val audFile = audioFileUri!!.path?.let { File(it) }
                audFile!!.delete()
                getRecorderReady()
            }

            // audio button
            else if (view.id === R.id.btnSaveAuditAudio) {
                // A recording still in progress is stopped first so the file is finalized before
                // it is renamed.
                if (isRecording) stopRecording()
                saveQADataValues()
                // The screen closes whether or not the rename worked; the toast inside
                // saveQADataValues reports the outcome.
                finish()
            }
        }
        catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Prepares the recorder if permission is already granted, otherwise requests it
     */
    private fun checkAndGetMicPermission() {
        if (checkIfAlreadyPermission()) {
            getRecorderReady()
        } else {
            requestForSpecificPermission()
        }
    }
    private fun checkIfAlreadyPermission(): Boolean {
        val recordAudioState = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        )
        return recordAudioState == PackageManager.PERMISSION_GRANTED
    }
    private fun requestForSpecificPermission() {
        // Request code 101 must match the branch in onRequestPermissionsResult. Three permissions
        // are asked for, but only the first result decides.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 101
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            101 -> {
                // Only grantResults[0], the RECORD_AUDIO answer, is checked. An empty array, for
                // example from a cancelled request, counts as refused.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    yesMic = true
                    getRecorderReady()
                } else {
                    yesMic = false
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Set up the Audio object
     */
    private fun getRecorderReady() {

        try {
            bRecord.setEnabled(true)
            bStop.setEnabled(false)
            bPlay.setEnabled(false)
            bCancel.setEnabled(false)
            tvAudio.text = getString(R.string.audioRecPrompt2min)  // say please record the audio

            // local file to store the audio temporarily
            audioFile = "AuditAudioMessage.3gp"
            // The name is the same every time, so each new recording overwrites the previous
            // temporary file at this path.
            audioFileUri = getAudioFileUri(audioFile!!)
            // create new instance of recorder
            myAudioRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(this)
            } else {
                @Suppress("DEPRECATION") MediaRecorder()
            }
            // MediaRecorder needs this order: source before output format, format before encoder,
            // and all of them plus the output file before prepare() in onClick.
            myAudioRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            myAudioRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            myAudioRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            myAudioRecorder!!.setOutputFile(audioFileUri!!.path)
        }
        catch (e:Exception){
            e.localizedMessage
        }

    }

    /**
     * Stop recording/playing audio messages and disable Audio buttons
     */
    fun stopRecording() {
        try {
            // This flag picks the branch. When it is false, a player is expected; if mPlayBack is
            // null, the exception is caught and the button updates below are skipped.
            if (isRecording) {
                if (myAudioRecorder != null) {
                    try {
                        // stop() can throw a RuntimeException, for example when it is called right
                        // after start() with no usable data. It is swallowed so that release()
                        // still runs.
                        myAudioRecorder!!.stop()
                    } catch (re: RuntimeException) {
                        re.localizedMessage
                    }
                    myAudioRecorder!!.release()
                    // After this, Record stays disabled, because only getRecorderReady enables it.
                    // A new take therefore needs Cancel, which builds a fresh recorder.
                    myAudioRecorder = null
                }
                isRecording = false
            } else {  //stop play
                mPlayBack!!.stop()
                mPlayBack!!.release()
                mPlayBack = null
            }
            // The timer always exists here once a recording has been started, because playback
            // only becomes possible after a recording stops.
            audTimer!!.cancel()
            bStop.setEnabled(false)
            bPlay.setEnabled(true)
            bCancel.setEnabled(true)
            tvAudio.setText("File $audioFile created!")
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Returns a URI to store an audio file.
     *
     * @param fileName - name for the file
     * @return - URI
     */
    private fun getAudioFileUri(fileName: String): Uri {
        var uri: Uri
        // With mounted external storage, the file goes in the app's external Pictures folder under
        // a subfolder named after app_name. Otherwise it goes in internal filesDir. For example,
        // "AuditAudioMessage.3gp" becomes <dir>/<app_name>/AuditAudioMessage.3gp.
        if (isExternalStorageAvailable()) {
            @Suppress("DEPRECATION") val mediaStorageDir = File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name)
            )
            // Verzeichnis erzeugen, falls es nicht existiert
            if (!mediaStorageDir.exists()) {
                // A failed mkdirs is only logged, and the URI is still built for a folder that may
                // not exist.
                if (!mediaStorageDir.mkdirs()) {
                    Log.e(getString(R.string.app_name), "failed to create directory")
                }
            }
            uri = Uri.fromFile(File(mediaStorageDir.path + File.separator + fileName))
        } else {
            // im internen Speicher ablegen...
            val mediaStorageDir = filesDir
            uri = Uri.fromFile(File(mediaStorageDir.path + File.separator + fileName))
        }
        return uri
    }

    /**
     * Returns true if the external storage is available
     *
     * @return Boolean
     */
    private fun isExternalStorageAvailable(): Boolean {
        val state = Environment.getExternalStorageState()
        // Only MEDIA_MOUNTED counts as available. Read-only or other states fall back to internal
        // storage.
        return Environment.MEDIA_MOUNTED == state
    }

    /**
     * Renames the recorded audio file to a name built from the audio type
     * and a timestamp, ex: audioType_20191009_103423.3gp
     *
     */
    private fun saveQADataValues() {
        var saved = false
        try {
            if (audioFileUri != null) {
                val audFile = audioFileUri!!.path?.let { File(it) }
                var saveAudioFilePath : File? = null
                // A file of 0 or 1 bytes is treated as empty. It is not renamed, and the toast
                // says the data was not saved.
                if (audFile!!.length() > 1) {

                    // not empty file, rename it to match id and save it
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss")
                        .format(Date())
                    // A null audioType throws here. The exception is caught, saved stays false,
                    // and the temporary file keeps its fixed name.
                    val saveAudioFile = audioType!! + "_" + "${timeStamp}.3gp"
                    // The new name goes through getAudioFileUri, so it lands in the same folder
                    // choice as the temporary file while the storage state is unchanged.
                    saveAudioFilePath = getAudioFileUri(saveAudioFile).path?.let { File(it) }
                    if (saveAudioFilePath != null) {
                        // The Boolean result of renameTo decides which toast is shown below.
                        saved = audFile.renameTo(saveAudioFilePath)
                    }
                }
            }
        }catch (e:Exception){
            e.localizedMessage
        }
        Toast.makeText(this, if (saved) "Check list Audio Data Saved!" else "Check list Audio Data not saved!", Toast.LENGTH_SHORT).show()

    }
    /**
     * Handles the back press by closing the recorder
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        }

    private fun backPressed() {
        // An active recording or playback is stopped first. The recorder release below then only
        // matters for a recorder that getRecorderReady built but that was never started.
        if (isRecording || mPlayBack != null) stopRecording()
        audTimer?.cancel()
        myAudioRecorder?.release()
        // Set to null so nothing later uses the released recorder.
        myAudioRecorder = null
        finish()
    }
}
