/*
 * Lets the user take up to two audit photos through CameraActivity, preview each one, tag it and
 * keep it by renaming its file. Tapping the image view builds a timestamped file name and starts
 * the camera for a result. onActivityResult then finds that file through getPhotoFileUri, which
 * also sets mCurrentStorage, shows a recompressed preview and enables Save. Save appends the typed
 * tag to the file name and counts the photo; Done deletes a photo that was taken but not saved,
 * then finishes. The file name, folder, count, pending flag and uri survive recreation through the
 * instance-state bundle.
 */
package org.solvatro.mysikshana.settings.camera

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.databinding.AuditPhotoProofBinding

class AuditPhotoProof : AppCompatActivity(), View.OnClickListener {
    companion object {
        /**
         * Passed to startActivityForResult; onActivityResult does not compare it, so any returning
         * result is treated as a photo.
         */
        const val REQUEST_CODE = 1
    }

    /**
     * Holds the JPEG recompressed at quality 30, used only to build the preview; the file on disk
     * is left as the camera wrote it.
     */
    private var byteArrayOutputStream: ByteArrayOutputStream? = null
    private var bytes: ByteArray? = null
    private var employeeId: String? = null
    private var employeeName: String? = null
    /**
     * Set only inside getPhotoFileUri, so Save can build correct paths only after a photo has come
     * back or the value was restored from state.
     */
    private var mCurrentStorage: String? = null
    private var picType: String? = null
    private var mPhotoTag: String? = null
    private var uri: Uri? = null
    /**
     * Counts successful renames only; at 2 the photo controls are hidden and further taps are
     * refused.
     */
    private var numPhotos = 0
    /**
     * True from the moment a photo returns until it is saved or replaced; it enables Save and
     * makes Done and the replace dialog delete the file at uri.
     */
    private var hasImage: Boolean? = false

    private lateinit var auditPhotoProofBinding: AuditPhotoProofBinding
    /**
     * Set from the first grant result of request 101 in onRequestPermissionsResult.
     */
    private var yesCamera: Boolean = false
    private var selImageView = 0
    private var cellSelected: Boolean? = false
    /**
     * Has the form picType_timestamp.jpg; Save strips the last four characters, so the name must
     * end in the four-character ".jpg".
     */
    private var mCurrentPhotoFileName = ""
    /**
     * Chosen once by SDK level: on TIRAMISU and above the granular media-read permissions, below
     * that the storage permissions, plus audio and camera in both cases. It is requested only
     * through requestForSpecificPermission with code 101.
     */
    private val CHECKPERMISSION = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.READ_MEDIA_AUDIO,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.CAMERA
        )
    } else {
        arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.CAMERA
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auditPhotoProofBinding = AuditPhotoProofBinding.inflate(layoutInflater)
        setContentView(auditPhotoProofBinding.root)
        try {
            val b: Bundle? = intent.extras
            if (b != null) {
                // A missing extra gives "General"; with no extras at all picType stays null.
                picType = b.getString("picType", "General")
            }
            auditPhotoProofBinding.btnSaveAuditPhoto.setOnClickListener(this)
            // Save starts disabled and is enabled again below only when the restored state says a
            // photo is still pending.
            auditPhotoProofBinding.btnSaveAuditPhoto.isEnabled = false
            if (savedInstanceState != null) {
                // Restoring these lets a recreated activity still find, rename or delete the
                // pending file.
                mCurrentPhotoFileName = savedInstanceState.getString("mCurrentPhotoFileName", "")
                mCurrentStorage = savedInstanceState.getString("mCurrentStorage")
                numPhotos = savedInstanceState.getInt("numPhotos")
                hasImage = savedInstanceState.getBoolean("hasImage")
                uri = savedInstanceState.getParcelable("uri")
                auditPhotoProofBinding.btnSaveAuditPhoto.isEnabled = hasImage == true
            }
            auditPhotoProofBinding.btnDoneAuditPhoto.setOnClickListener(this)

            auditPhotoProofBinding.ivAudit.setOnClickListener(this)
            auditPhotoProofBinding.tvAuditUserMsg.text = getText(R.string.pics_mssg)

        } catch (e: Exception) {
            e.localizedMessage
        }

    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so changes made elsewhere are picked up when the user returns; the
        // ID defaults to "0".
        val sharedPref = getSharedPreferences("ChecklistSchool", MODE_PRIVATE)
        employeeId = sharedPref.getString("employeeId", "0")
        employeeName = sharedPref.getString("employeeName", "")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mCurrentPhotoFileName", mCurrentPhotoFileName)
        outState.putString("mCurrentStorage", mCurrentStorage)
        outState.putInt("numPhotos", numPhotos)
        outState.putBoolean("hasImage", hasImage == true)
        outState.putParcelable("uri", uri)
    }

    override fun onClick(view: View) {

        when (view.id) {

            R.id.btnDoneAuditPhoto -> {
                if (hasImage == true) {
                    // uri came from Uri.fromFile, so its path is the file's absolute path; this
                    // removes the untagged pending photo.
                    val fileToDel = uri!!.path?.let { File(it) }
                    fileToDel!!.delete()
                }
                finish()
            }
            R.id.btnSaveAuditPhoto -> {

                val imgName: String = mCurrentPhotoFileName
                // Example: "Site_1.jpg" becomes "Site_1", and with the tag "door" the new name is
                // "Site_1_door.jpg".
                val imgName1: String = imgName.substring(0, imgName.length - 4)

                mPhotoTag = auditPhotoProofBinding.etPhotoTag.text.toString()

                // An empty or whitespace-only tag becomes "tag"; the trim predicate also strips
                // control characters below space.
                if (mPhotoTag!!.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    mPhotoTag = "tag"
                }

                val imgNewName = "${imgName1}_$mPhotoTag.jpg"

                val fileNewName = File("$mCurrentStorage${File.separator}$imgNewName")

                val file = File("$mCurrentStorage${File.separator}$mCurrentPhotoFileName")

                // Renames within the same folder; on false the toast shows it and the early return
                // leaves hasImage and Save enabled so the user can retry.
                val b = file.renameTo(fileNewName)

                Toast.makeText(this, "Picture Save: $b", Toast.LENGTH_LONG).show()
                if (!b) return

                auditPhotoProofBinding.etPhotoTag.setText("")
                // This counts the photo only when renameTo succeeded. The toast shows that
                // result.
                numPhotos++
                hasImage = false
                // Resets the view to the empty placeholder, ready for the next shot.
                auditPhotoProofBinding.btnSaveAuditPhoto.isEnabled = false
                auditPhotoProofBinding.ivAudit.scaleType = ImageView.ScaleType.CENTER_INSIDE
                auditPhotoProofBinding.ivAudit.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.add_photo)
                )
                auditPhotoProofBinding.tvAuditUserMsg.text =
                    "Click on the camera icon to take a picture"
                // The count rises by one per save and taps are refused at 2, so equality is enough
                // to catch the limit.
                if (numPhotos == 2) {
                    // limit reached: hide the photo controls
                    auditPhotoProofBinding.ivAudit.isEnabled = false
                    auditPhotoProofBinding.ivAudit.visibility = View.INVISIBLE
                    auditPhotoProofBinding.etPhotoTag.visibility = View.INVISIBLE
                    auditPhotoProofBinding.btnSaveAuditPhoto.visibility = View.GONE
                    auditPhotoProofBinding.tvAuditUserMsg.text =
                        "Maximum 2 photos already saved. Please click on Done."
                }

            }

            R.id.ivAudit -> {
                // selImageView and cellSelected are set here whenever a photo may still be taken.
                if (numPhotos < 2) {
                    selImageView = 1
                    cellSelected = true
                    // A pending photo must be discarded before a new one is taken: Yes deletes it
                    // and resets the view, and the user taps again to shoot.
                    if (hasImage == true) {
                        val builder1 = AlertDialog.Builder(this)
                        builder1.setMessage("Do you want to replace this photo?")
                        builder1.setCancelable(true)

                        builder1.setPositiveButton(
                            "Yes"
                        ) { dialog, _ ->

                            val fileToDel = uri!!.path?.let { File(it) }
                            fileToDel!!.delete()
                            hasImage = false
                            auditPhotoProofBinding.btnSaveAuditPhoto.isEnabled = false
                            auditPhotoProofBinding.ivAudit.scaleType =
                                ImageView.ScaleType.CENTER_INSIDE
                            auditPhotoProofBinding.ivAudit.setImageDrawable(
                                ContextCompat.getDrawable(this, R.drawable.add_photo)
                            )
                            auditPhotoProofBinding.tvAuditUserMsg.text =
                                "Click on the camera icon to take a picture"
                            dialog.cancel()
                        }

                        builder1.setNegativeButton(
                            "No"
                        ) { dialog, _ ->

                            dialog.cancel()
                        }

                        val alert11 = builder1.create()
                        alert11.show()


                    } else {

                        // Has one-second resolution, so two shots within the same second would get
                        // the same name.
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                        mCurrentPhotoFileName = "${picType}_$timeStamp.jpg"
                        val intent = Intent(this, CameraActivity::class.java)
                        intent.putExtra("picFileName", mCurrentPhotoFileName)
                        // onActivityResult expects the photo at
                        // getPhotoFileUri(mCurrentPhotoFileName), so the name sent here must stay
                        // unchanged until the result arrives.
                        startActivityForResult(intent, REQUEST_CODE)
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Maximum 2 photos already saved. Please click on Done.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {

            // resultCode is not checked; if no file exists, decodeFile returns null, compress
            // throws, and the catch below shows the retry toast.
            val takenPhotoUri = getPhotoFileUri(mCurrentPhotoFileName)
            val takenImage = BitmapFactory.decodeFile(takenPhotoUri.path)
            byteArrayOutputStream = ByteArrayOutputStream()
            takenImage.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream)
            bytes = byteArrayOutputStream!!.toByteArray()

            // Load the taken image into a preview
            val displayImage = BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)
            auditPhotoProofBinding.ivAudit.scaleType = ImageView.ScaleType.CENTER_INSIDE
            auditPhotoProofBinding.ivAudit.setImageBitmap(displayImage)
            // uri and hasImage are set only after the preview succeeded, so a failed capture
            // leaves the previous state in place.
            uri = takenPhotoUri
            hasImage = true
            auditPhotoProofBinding.btnSaveAuditPhoto.isEnabled = true
            auditPhotoProofBinding.tvAuditUserMsg.text = getText(R.string.pics_delete_mssg)

        } catch (e: Exception) {
            e.localizedMessage
            Toast.makeText(
                this,
                "Picture could not be saved exception. Please try again", 0
            ).show()
        }
    }

    /**
     * Uses app-specific Pictures/<app_name> when external storage is mounted, otherwise internal
     * filesDir, and creates the folder if needed. As a side effect it sets mCurrentStorage, which
     * Save later uses to rebuild the old and new paths.
     */
    private fun getPhotoFileUri(fileName: String): Uri {
        val mFileUri: Uri
        if (isExternalStorageAvailable()) {
            // Get safe storage directory depending on external storage
            val mediaStorageDir =
                File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), getString(R.string.app_name))

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    TODO("nothing to do")
                }
            }
            mCurrentStorage = mediaStorageDir.path
            // Return the file target for the photo based on filename
            mFileUri = Uri.fromFile(File(mediaStorageDir.path + File.separator + fileName))


        } else {
            val mediaStorageDir = filesDir
            mCurrentStorage = mediaStorageDir.path
            mFileUri = Uri.fromFile(File(mediaStorageDir.path + File.separator + fileName))
        }

        return mFileUri
    }

    private fun isExternalStorageAvailable(): Boolean {
        val state = Environment.getExternalStorageState()
        // Only MEDIA_MOUNTED counts; read-only or removed states fall back to internal storage.
        return state == Environment.MEDIA_MOUNTED
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 101 is the code used by requestForSpecificPermission; only grantResults[0] decides, and
        // a denial asks for the whole set again.
        if (requestCode == 101) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                yesCamera = true
            } else {
                yesCamera = false
                requestForSpecificPermission()
                onRestart()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun requestForSpecificPermission() {
        // Requests every permission in CHECKPERMISSION at once; the answer arrives in
        // onRequestPermissionsResult under code 101.
        ActivityCompat.requestPermissions(this, CHECKPERMISSION, 101)
    }

}
