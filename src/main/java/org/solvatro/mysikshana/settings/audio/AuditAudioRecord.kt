package org.solvatro.mysikshana.settings.audio

import android.Manifest
import android.annotation.SuppressLint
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

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.solvatro.mysikshana.R

class AuditAudioRecord : AppCompatActivity(), View.OnClickListener {

    private lateinit var headerTitle: MaterialTextView
    private  var auditName : String? = null
    private lateinit var bCancel: MaterialButton
    private lateinit var bRecord: MaterialButton
    private lateinit var bPlay: MaterialButton
    private lateinit var bStop: MaterialButton
    private lateinit var bSaveAudio: MaterialButton
    private var schoolId: String? = null
    private lateinit var tvAudio: TextView
    private var yesMic: Boolean? = null

    private var myAudioRecorder: MediaRecorder? = null
    private var audioFileUri: Uri? = null
    private var audTimer: CountDownTimer? = null
    private var audioFile: String? = null
    private var isRecording = false
    private var mPlayBack: MediaPlayer? = null
    private var audioType: String? = null
    /**
     * 6 * 50 * 1000 = 300,000 ms, which is 300 seconds or 5 minutes.
     */
    val maxAudioTime = 6 * 50 * 1000   // 5 minute timer

    //============ onCreate ====================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.audit_audio_record)
        //=== Navigation Back Pressed ===
        try {
            // Back only finishes the activity. An unsaved take stays under the working name until
            // the next recording overwrites it.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            // Get the Audio Type from Home Screen for recording with date time stamp
            val extras = intent.extras!!
            audioType = extras.getString("audioType")
            schoolId = extras.getString("schoolId")
            auditName = extras.getString("auditName")
            headerTitle = findViewById(R.id.auditAudioHeaderTitle)
            headerTitle.text = "Audio recording for \n " + auditName + " - " + schoolId

            //=== Save button is disabled until something is recorded ====
            bSaveAudio = findViewById(R.id.btnSaveAuditAudio)
            bSaveAudio.isEnabled = false

            tvAudio = findViewById(R.id.tvAuditRecordAudio) // for audio informational values

            // RECORD button
            bRecord = findViewById(R.id.btnAuditRecord)
            bRecord.setOnClickListener(this)

            // STOP button
            bStop = findViewById(R.id.btnAuditStop)
            bStop.setOnClickListener(this)

            // PLAY button
            bPlay = findViewById(R.id.btnAuditPlay)
            bPlay.setOnClickListener(this)

            // CANCEL button
            bCancel = findViewById(R.id.btnAuditCancel)
            bCancel.setOnClickListener(this)

            // Check if microphone permission has been granted earlier
            checkAndGetMicPermission()

        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    //==== Test Student Audio Record FUNCTIONALITY ========================================================
    //  onClick method called from View.OnClickListener interface redefinition
    override fun onClick(view: View) {
        try {
            when (view.id) {

                //======================================
                // Record button clicked - on clicking
                //======================================
                R.id.btnAuditRecord -> {
                    // setting button states [Play | Stop | Record]
                    try {
                        // prepare() and start() work only on the recorder set up in
                        // getRecorderReady(). That recorder is set to null after a stop, so each
                        // take needs its own setup.
                        myAudioRecorder!!.prepare()
                        myAudioRecorder!!.start()
                        isRecording = true

                        // This caps a take at maxAudioTime. onFinish() stops the recorder exactly
                        // as the STOP button does.
                        audTimer = object : CountDownTimer(maxAudioTime.toLong(), 1000) {
                            override fun onTick(l: Long) {
                                // Integer division drops the fraction, so 299,500 ms left shows as
                                // 299 seconds.
                                tvAudio.text = "Time remaining : " + l / 1000 + " seconds" // time left
                            }

                            override fun onFinish() {
                                stopRecording()
                            }
                        }
                        audTimer!!.start()
                        // Enable the SAVE button
                        bSaveAudio.isEnabled = true
                        // Save gets its listener only after a take has started, so a Save click
                        // cannot arrive before then.
                        bSaveAudio.setOnClickListener(this)
                    } catch (ise: IllegalStateException) {
                        ise.localizedMessage
                        myAudioRecorder?.release()
                        getRecorderReady()
                        Toast.makeText(this, "Recording could not start", Toast.LENGTH_SHORT).show()
                        return
                    } catch (ioe: IOException) {
                        TODO("Auto-generated catch block")
                    }
                    bRecord.setEnabled(false)
                    bStop.setEnabled(true)
                    tvAudio.setText("Recording started")
                }

                //======================================
                // STOP button clicked - on clicking
                //======================================
                R.id.btnAuditStop -> {
                    // stopping recording
                    stopRecording()
                }

                //======================================
                // PLAY button clicked - on clicking
                //======================================
                R.id.btnAuditPlay -> {
                    mPlayBack = MediaPlayer()
                    try {
                        // Playback reads the working file, so it hears the latest take before Save
                        // renames it.
                        mPlayBack!!.setDataSource(audioFileUri!!.path)
                    } catch (e: IOException) {
                        e.localizedMessage
                    }

                    // After the audio start is set to the audioFileUri,
                    // next after playback, we have to start the playBack
                    try {
                        mPlayBack!!.prepare()
                    } catch (e: IOException) {
                        e.localizedMessage
                    }
                    mPlayBack!!.start()
                    // Change button status correctly during playback access
                    bStop.isEnabled = true
                    bPlay.isEnabled = false
                    bCancel.isEnabled = false
                    tvAudio.text = "Playing message" // change audio info string

                    // We need to listener for button state changing on playBack completion
                    mPlayBack!!.setOnCompletionListener { stopRecording() }
                }

                //======================================
                // CANCEL button clicked - on clicking
                //======================================
                R.id.btnAuditCancel -> {
                    // Removes the take under the working name, then rebuilds the recorder so
                    // Record is usable again.
                    val audFile = audioFileUri!!.path?.let { File(it) } // get the file complete path
                    audFile!!.delete() // Now delete the audio file physical file
                    getRecorderReady() // and get ready to record again
                }

                //======================================
                // SAVE button clicked - on clicking
                //======================================
                R.id.btnSaveAuditAudio -> {

                    if (isRecording) {
                        stopRecording()
                    }
                    saveQADataValues()
                    // The activity closes right after saving. Playback never needs the renamed
                    // file.
                    this.finish()
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
        //=== onClick ends ===
    }

    //==== PERMISSIONS to access Audio record  ===== CODE BELOW ===========================================
    private fun checkAndGetMicPermission() {

        val apiVersion = Build.VERSION.SDK_INT
        if (!checkIfAlreadyPermission()) {
            requestForSpecificPermission()
        } else {
            // If permission already granted, then get the recorder ready - happens on FIRST proper run
            // And other times too
            getRecorderReady()
        }
    }

    //==========================================================================================
    //  User is requested to permit audio recording and storage access
    private fun requestForSpecificPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 101
        )
    }

    //==========================================================================================
    // After the requestPermissions is made, the flow will land at onRequestPermissionsResult here
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {


            // 101 matches the request code passed in requestForSpecificPermission(). Only
            // grantResults[0] is checked, which is RECORD_AUDIO as the first entry in that array.
            // The storage results do not affect setup.
            101 -> {
                // An empty result array means the request was interrupted. The recorder then stays
                // unprepared.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        yesMic = true
                        // Since we got the access permission, we can get ready to Record
                        getRecorderReady()
                    } else {
                        yesMic = false
                    }
                    return
                }
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    //=========================================================================================
    private fun checkIfAlreadyPermission(): Boolean { // Permission already granted (before installation set up)
        val value = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        return value == PackageManager.PERMISSION_GRANTED
    }

    //==== Audio Filess from here ====
    //=========================================================================================
    // - Get myAudioRecorder ready
    // - First time, the permission is asked, if granted,
    // - Otherwise it again comes here for us to get ready
    private fun getRecorderReady() {
        try {
            bRecord.isEnabled = true
            bStop.isEnabled = false
            bPlay.isEnabled = false
            bCancel.isEnabled = false
            tvAudio.text = getString(R.string.audioRecPrompt2min)
            // Every take records to this one fixed name and overwrites the previous take. Only
            // Save gives the file a unique timestamped name.
            audioFile = "AuditAudioMessage.3gp"
            audioFileUri = getAudioFileUri(audioFile!!)
            // MediaRecorder(Context) exists only from API 31 (S). Older versions must use the
            // no-argument constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                myAudioRecorder = MediaRecorder(this)
            } else {
                myAudioRecorder = MediaRecorder()
            }
            // MediaRecorder requires this order: audio source, then output format, then encoder
            // and output file. All of it must happen before prepare() on Record.
            myAudioRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            myAudioRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            myAudioRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            myAudioRecorder!!.setOutputFile(audioFileUri!!.path)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    //=========================================================================================
//- Called when the record timer finishes
//- Also from STOP button press
//- Also on PLAY completion
    fun stopRecording() {
        try {
            // isRecording picks what STOP means: while recording it ends the recorder, otherwise
            // it ends playback. Playback completion also lands here with isRecording false, so it
            // releases the player.
            if (isRecording) {
                if (myAudioRecorder != null) {
                    try {
                        myAudioRecorder!!.stop() // stop recording before release
                    } catch (re: RuntimeException) {
                        re.localizedMessage
                    }
                    myAudioRecorder!!.release() // and release the resources
                    // The released recorder is dropped, and this method never re-enables Record.
                    // Another take needs Cancel, which calls getRecorderReady() to build and
                    // configure a fresh recorder.
                    myAudioRecorder = null
                }
                isRecording = false
            } else {
                mPlayBack!!.stop()
                mPlayBack!!.release()
                mPlayBack = null
            }
            audTimer!!.cancel()

            // Change button status
            bStop.isEnabled = false
            bPlay.isEnabled = true
            bCancel.isEnabled = true
            tvAudio.text = "File " + audioFile + " created!"
        } catch (exxx: Exception) {
            exxx.localizedMessage
        }
    } //stopRecording


    //=========================================================================================
    private fun getAudioFileUri(fileName: String): Uri {
        val mediaFileUri: Uri
        // To check for presence of external storage
        if (isExternalStorageAvailable()) {
            // We store the file into Picture directory --> app name subdirectory
            // Get the external storage directory - if app is deleted, to will be automatically deleted as well ..
            val mediaStorageDir =
                File(
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    getString(R.string.app_name)
                )

            // Create our subdirectory
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    Log.e(getString(R.string.app_name), "failed to create directory")
                }
            }

            // Create the file name
            mediaFileUri = mediaStorageDir.path?.let {
                File(
                    it + File.separator + fileName
                )
            }?.let {
                Uri.fromFile(
                    it
                )
            }!!
        } else { // we store the file in Internal storage
            val mediaStorageDir = filesDir
            mediaFileUri = mediaStorageDir.path?.let {
                File(
                    it + File.separator + fileName
                )
            }?.let {
                Uri.fromFile(
                    it
                )
            }!!
        }
        return mediaFileUri
    } //mediaFileUri


    //=========================================================================================
    // checker for the existence of external storage [ DIRECTORY_PICTURES]
    private fun isExternalStorageAvailable(): Boolean {
        val state = Environment.getExternalStorageState()
        // Only MEDIA_MOUNTED, which means read and write, selects external storage. A read-only
        // mount falls back to internal storage.
        return state == Environment.MEDIA_MOUNTED
    }

    //=========================================================================================
    private fun saveQADataValues() {
        try {
            if(audioFileUri != null) {
                val audFile = audioFileUri!!.path?.let { File(it) }!!
                // Only a file longer than one byte is moved. An empty or one-byte file keeps the
                // working name, and the toast below still shows.
                if (audFile.length() > 1) {
                    //=== Time Stamp Payload ===
                    @SuppressLint("SimpleDateFormat") val timeStamp: String =
                        SimpleDateFormat("yyyyMMdd_HHmmss").format(
                            Date()
                        )
                    // The saved name is audioType, an underscore, a yyyyMMdd_HHmmss stamp and
                    // ".3gp". Saves from different seconds therefore get different names.
                    val saveAudioFile = audioType!! + "_" + timeStamp + ".3gp"
                    val saveAudioFilePath = getAudioFileUri(saveAudioFile).path?.let {
                        File(it)
                    }
                    if (saveAudioFilePath != null) {
                        // Both paths come from getAudioFileUri(), so this renames within the same
                        // directory. The boolean result of renameTo is not checked.
                        audFile.renameTo(saveAudioFilePath) // move audio file to final file
                    }
                }
            }
            Toast.makeText(
                this,
                "Check list Audio Data Saved!",
                Toast.LENGTH_SHORT
            ).show()
        } catch (ioe: Exception) {
            ioe.localizedMessage
        }
    }

    //=== Navigation Back on Android Pressed - method =======================================
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    private fun backPressed() {
        if (isRecording || mPlayBack != null) {
            stopRecording()
        }
        myAudioRecorder?.release()
        myAudioRecorder = null
        finish()
    }
}
