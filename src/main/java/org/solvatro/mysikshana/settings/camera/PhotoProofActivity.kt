/*
 * Lets the user take up to two photos through CameraActivity, preview each one, and keep it by
 * renaming the file with a tag the user types. Tapping ivSms builds a timestamped file name and
 * starts the camera for a result. onActivityResult then finds that file through getPhotoFileUri,
 * which also sets mCurrentStorage, shows a compressed preview and enables Save. Save renames the
 * file in mCurrentStorage and resets the screen, and Done deletes any unsaved capture before
 * finishing. The shared state is mCurrentPhotoFileName, uri, hasImage, mCurrentStorage and
 * numPhotos, and the file name is kept across recreation through the saved instance state.
 */
package org.solvatro.mysikshana.settings.camera

import android.content.Context
import android.content.DialogInterface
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
import org.solvatro.mysikshana.databinding.PhotoProofBinding

class PhotoProofActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var photoProofBinding: PhotoProofBinding
    private var employeeId:String?=null
    private var employeeName:String?=null

    //Photo
    private lateinit var bytes: ByteArray
    /**
     * Holds the JPEG bytes of the last preview; it is rebuilt on each capture result.
     */
    private var byteArrayOutputStream: ByteArrayOutputStream? = null
    private var yesCamera = false
    private var mCurrentStorage:String? = null
    private var mPhotoTag:String? = null
    /**
     * True from a successful capture result until that photo is saved, replaced or discarded; it
     * guards every uri!! dereference.
     */
    private var hasImage = false
    /**
     * Counts photos saved in this activity instance; onClick stops offering capture once it
     * reaches 2.
     */
    private var numPhotos = 0
    /**
     * Points to the captured file under its original, untagged name.
     */
    private var uri: Uri? = null
    private var selImageView = 0
    private var cellSelected: Boolean? = false
    /**
     * Set just before launching the camera and passed to it, then read by onActivityResult and by
     * Save; onCreate restores it from the saved state.
     */
    private var mCurrentPhotoFileName = ""
    /**
     * Used as the file-name prefix; when extras exist but lack the key it becomes "General".
     */
    private var picType:String?=null

    /**
     * Android 13 and later get the granular media permissions, and older versions get the legacy
     * storage pair; both sets also ask for audio recording and camera.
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

    companion object{
        const val REQUEST_CODE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoProofBinding = PhotoProofBinding.inflate(layoutInflater)
        setContentView(photoProofBinding.root)
        // Without this, a camera result arriving after the activity is recreated would look for a
        // file with an empty name.
        mCurrentPhotoFileName = savedInstanceState?.getString("mCurrentPhotoFileName") ?: ""

        try {
            val b: Bundle? = intent.extras
            if (b != null) {
               picType = b.getString("picType","General")
            }

            photoProofBinding.btnSaveSMSPhoto.setOnClickListener(this)
            // Save stays disabled until onActivityResult has loaded a capture.
            photoProofBinding.btnSaveSMSPhoto.setEnabled(false)
            photoProofBinding.btnDoneSMSPhoto.setOnClickListener(this)
            photoProofBinding.ivSms.setOnClickListener(this)
            photoProofBinding.tvSmsUserMsg.text = getText(R.string.pics_mssg)
        }catch (e:Exception){
            e.localizedMessage
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mCurrentPhotoFileName", mCurrentPhotoFileName)
    }

    override fun onResume() {
        super.onResume()

        // Reloaded on every resume, so changes made elsewhere are picked up; missing keys give "0"
        // and "".
        val sharedPref= getSharedPreferences("ChecklistSchool", Context.MODE_PRIVATE)
        employeeId= sharedPref.getString("employeeId","0")
        employeeName=sharedPref.getString("employeeName","")
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.btnDoneSMSPhoto -> {
                // Only a pending, unsaved capture is deleted; saved photos already carry new names
                // and hasImage is false for them.
                val fileToDel: File?
                if (hasImage) {
                    fileToDel = File(uri!!.path!!)
                    fileToDel.delete()
                }
                this.finish()
            }

            R.id.btnSaveSMSPhoto -> {
                val imgName = mCurrentPhotoFileName
                // Drops the last four characters, the ".jpg" extension, so the tag can go before
                // it.
                val imgName1 = imgName.substring(0, imgName.length - 4)
                mPhotoTag = photoProofBinding.etPhotoTag.text.toString()
                // A blank or whitespace-only tag becomes "tag", so "General_<timestamp>.jpg" turns
                // into "General_<timestamp>_tag.jpg".
                if (mPhotoTag!!.trim { it <= ' ' }.equals("", ignoreCase = true)) mPhotoTag = "tag"
                val imgNewName = "${imgName1}_$mPhotoTag.jpg"
                val fileNewName = File(mCurrentStorage + File.separator + imgNewName)
                val toRename = File(mCurrentStorage + File.separator + mCurrentPhotoFileName)
                // The rename stays in the same directory that getPhotoFileUri recorded for this
                // capture.
                val fileRenamed = toRename.renameTo(fileNewName)
                Toast.makeText(this, "Picture Save: $fileRenamed", Toast.LENGTH_LONG).show()
                // On failure the preview and hasImage stay as they are, so the user can change the
                // tag and press Save again.
                if (!fileRenamed) return
                photoProofBinding.etPhotoTag.setText("")
                numPhotos++
                hasImage = false
                photoProofBinding.btnSaveSMSPhoto.isEnabled = false
                photoProofBinding.ivSms.scaleType = ImageView.ScaleType.CENTER_INSIDE
                photoProofBinding.ivSms.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.add_photo
                    )
                )
                photoProofBinding.tvSmsUserMsg.text = "Click on the camera icon to take a picture"
                // The second save hides the capture controls and Save, which leaves only Done.
                if (numPhotos == 2) {
                    photoProofBinding.ivSms.isEnabled= false
                    photoProofBinding.ivSms.visibility = View.INVISIBLE
                    photoProofBinding.etPhotoTag.visibility = View.INVISIBLE
                    photoProofBinding.btnSaveSMSPhoto.visibility = View.GONE
                    photoProofBinding.tvSmsUserMsg.text = "Maximum 2 photos already saved." +
                        " Please click on Done."
                }
            }

            R.id.ivSms -> {
                if(numPhotos<2) {
                    selImageView = 1
                    cellSelected = true
                    // A pending capture is not overwritten silently: "Yes" deletes its file and
                    // resets the preview, and the next tap launches the camera.
                    if (hasImage) {
                        val builder1 = AlertDialog.Builder(this)
                        builder1.setMessage("Do you want to replace this photo?")
                        builder1.setCancelable(true)
                        builder1.setPositiveButton("Yes",
                            DialogInterface.OnClickListener { dialog, id ->
                                val toDel = File(uri!!.path!!)
                                toDel.delete()
                                hasImage = false
                                photoProofBinding.btnSaveSMSPhoto.isEnabled = false
                                photoProofBinding.ivSms.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                photoProofBinding.ivSms.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this, R.drawable.add_photo
                                    )
                                )
                                photoProofBinding.tvSmsUserMsg.text =
                                    "Click on the camera icon to take a picture"
                                dialog.cancel()
                            })
                        builder1.setNegativeButton(
                            "No"
                        ) { dialog, id ->
                            dialog.cancel()
                        }
                        val alert11 = builder1.create()
                        alert11.show()
                    } else {
                        // The timestamp has one-second resolution, so each capture gets a distinct
                        // name unless two fall in the same second.
                        val timeStamp: String =
                            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                        mCurrentPhotoFileName = "$picType" + "_$timeStamp.jpg"
                        val i = Intent(this, CameraActivity::class.java)
                        i.putExtra("picFileName", mCurrentPhotoFileName)
                        // CameraActivity writes to the name passed in "picFileName", and this
                        // activity reads that same name back in onActivityResult.
                        startActivityForResult( i, REQUEST_CODE)
                    }
                }else{
                    Toast.makeText(this,"Maximum 2 photos already saved." +
                        " Please click on Done.",Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // The path is rebuilt from mCurrentPhotoFileName rather than read from the result
            // intent. This call also sets mCurrentStorage, which Save depends on.
            val takenPhotoUri = getPhotoFileUri(mCurrentPhotoFileName)
            // by this point we have the camera photo on disk
            val takenImage: Bitmap = BitmapFactory.decodeFile(takenPhotoUri.path)
            // Load the taken image into a preview
            byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 30 applies only to the in-memory preview; the file on disk keeps the
            // camera's output.
            takenImage.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream!!)
            bytes = byteArrayOutputStream!!.toByteArray()
            val displayImage: Bitmap =
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            photoProofBinding.ivSms.scaleType = ImageView.ScaleType.CENTER_INSIDE
            photoProofBinding.ivSms.setImageBitmap(displayImage)
            // uri and hasImage are set only after the preview has succeeded, so a failed capture
            // leaves the previous state unchanged.
            uri = takenPhotoUri
            hasImage = true
            photoProofBinding.btnSaveSMSPhoto.isEnabled = true
            photoProofBinding.tvSmsUserMsg.text = getText(R.string.pics_delete_mssg)
        } catch (e: Exception) {
            e.localizedMessage
            Toast.makeText(this,"Picture could not be saved exception. Please try again",Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Uses the app-specific Pictures/<app_name> folder when external storage is mounted and falls
     * back to internal filesDir otherwise. Each branch records the folder in mCurrentStorage so
     * later renames resolve against the same place.
     */
    private fun getPhotoFileUri(fileName: String): Uri {
        val uri:Uri
        if (isExternalStorageAvailable()) {
            // Get safe storage directory for photos
            // Use `getExternalFilesDir` on Context to access package-specific directories.
            // This way, we don't need to request external read/write runtime permissions.
            val mediaStorageDir = File(
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                , getString(R.string.app_name)
            )
            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                TODO("nothing to do")
            }
            mCurrentStorage = mediaStorageDir.path
            // Return the file target for the photo based on filename
            uri = Uri.fromFile(File(mediaStorageDir.path + File.separator + fileName))
        } else {
            // Get safe storage directory for photos
            val mediaStorageDir = File(
                filesDir.path
            )
            mCurrentStorage = mediaStorageDir.path
            // Return the file target for the photo based on filename
            uri = Uri.fromFile(File(mediaStorageDir.path + File.separator + fileName))
        }
        return uri
    }

    // Returns true if external storage for photos is available
    private fun isExternalStorageAvailable(): Boolean {
        // MEDIA_MOUNTED means the volume is present and writable; read-only or removed states
        // choose the internal fallback.
        val state = Environment.getExternalStorageState()
        return state == Environment.MEDIA_MOUNTED
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        // Code 101 matches the request in requestForSpecificPermission; only grantResults[0], the
        // first permission in CHECKPERMISSION, decides yesCamera.
        if (requestCode == 101) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                yesCamera = true
            } else {
                yesCamera = false
                // A denial asks again for the whole permission set.
                requestForSpecificPermission()
                onRestart()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Requests every entry of CHECKPERMISSION in one dialog sequence, with the results delivered
     * to onRequestPermissionsResult under code 101.
     */
    private fun requestForSpecificPermission() {
        // requesting permissions if not provided.
        ActivityCompat.requestPermissions(this, CHECKPERMISSION, 101)
    }

}
