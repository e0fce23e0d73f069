package org.solvatro.mysikshana.helpers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.VolleyError
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import org.json.JSONObject
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.TransferDataBinding
import org.solvatro.mysikshana.home.HomeActivity
import org.solvatro.mysikshana.utils.volley.IResult
import org.solvatro.mysikshana.utils.volley.VolleyService

/**
 * Uploads pending local records and captured media to the server after a version check. Each
 * category has a data box and a media box, showing how many items are still pending.
 */
class TransferDataActivity : AppCompatActivity(), View.OnClickListener {

    //General variables
    private lateinit var transferDataBinding: TransferDataBinding
    private var employeeId: String? = null
    private var employeeName: String? = null
    private var serverUrl: String? = null
    private var folderUrl: String? = null
    private var urlString: String? = null
    private var completeUrl: String? = null
    private var solvatroSqliteHelper: SolvatroSqliteHelper = SolvatroSqliteHelper(this)

    // Volley call back interface
    private var mResultCallback: IResult? = null
    private var mVolleyService: VolleyService? = null


    /**
     * "Y"/"N" flags that mirror the checkboxes. They are set by onClick and refreshCheckBoxOptions
     * and read when the upload button is pressed and when the data upload starts.
     */
    private var dataWhereAmI = "N"
    private var mediaWhereAmI = "N"
    private var dataPolicies = "N"
    private var mediaPolicies = "N"
    private var dataChecklist = "N"
    private var mediaChecklist = "N"
    private var dataPreranaAudit = "N"
    private var mediaPreranaAudit = "N"
    private var dataGDVAudit = "N"
    private var mediaGDVAudit = "N"
    private var dataFLNAudit = "N"
    private var mediaFLNAudit = "N"
    /**
     * Pending counts shown as checkbox text. Data counts come from the database; media counts come
     * from file names in the pictures folder.
     */
    private var countDataWhereAmI: Int? = null
    private var countMediaWhereAmI: Int? = null
    private var countDataPolicies: Int? = null
    private var countMediaPolicies: Int? = null
    private var countDataChecklist: Int? = null
    private var countMediaChecklist: Int? = null
    private var countDataPreranaAudit: Int? = null
    private var countMediaPreranaAudit: Int? = null
    private var countDataGDVAudit: Int? = null
    private var countMediaGDVAudit: Int? = null
    private var countDataFLNAudit: Int? = null

    private var countMediaFLNAudit: Int? = null


    // Pictures variables
    private var currMediaFolder: String? = null
    private var currMediaFile: String? = null
    // Files that could not be read since this screen opened; the media scan passes over them.
    private val unreadableMedia = HashSet<String>()

    /**
     * Requests sent for an upload (its version check included) and not yet answered. The upload
     * button stays off while any is pending, so a second tap cannot send the same rows again or
     * start a second media chain.
     */
    private var pendingRequests = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transferDataBinding = TransferDataBinding.inflate(layoutInflater)
        setContentView(transferDataBinding.root)

        try {
            // Handle back button press using the new OnBackPressedCallback
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

            getServerDetails()

            // Connectivity is checked only once, when the activity is created. Offline, the click
            // listeners are never attached, so the activity has to be reopened after the
            // connection comes back.
            if (isNetworkConnected()) {
                transferDataBinding.syncInfo.visibility = View.VISIBLE
                transferDataBinding.syncInfo.text = getString(R.string.transfer_intro)
                transferDataBinding.transferNoInternet.visibility = View.GONE
                transferDataBinding.transferScrollView.visibility = View.VISIBLE
                // The button stays off until onResume runs refreshCheckBoxOptions, which turns it
                // on when any category has pending items.
                transferDataBinding.btnStartDataUpload.isEnabled = false

                transferDataBinding.btnStartDataUpload.setOnClickListener(this)
                transferDataBinding.cbDataWhereAmI.setOnClickListener(this)
                transferDataBinding.cbMediaWhereAmI.setOnClickListener(this)
                transferDataBinding.cbDataPolicies.setOnClickListener(this)
                transferDataBinding.cbMediaPolicies.setOnClickListener(this)
                transferDataBinding.cbDataChecklist.setOnClickListener(this)
                transferDataBinding.cbMediaChecklist.setOnClickListener(this)
                transferDataBinding.cbDataPrerana.setOnClickListener(this)
                transferDataBinding.cbMediaPrerana.setOnClickListener(this)
                transferDataBinding.cbDataGDV.setOnClickListener(this)
                transferDataBinding.cbMediaGDV.setOnClickListener(this)
                transferDataBinding.cbDataFLN.setOnClickListener(this)
                transferDataBinding.cbMediaFLN.setOnClickListener(this)
            } else { // If there is no internet connection
                transferDataBinding.transferScrollView.visibility = View.GONE
                transferDataBinding.transferNoInternet.visibility = View.VISIBLE
                transferDataBinding.transferNoInternet.text = "Please Check the Internet\nConnection!"
            }
        } catch (e: Exception) {
            // Exceptions are discarded here and in the other catch blocks, so a failure leaves the
            // screen in its current state with no message.
            e.localizedMessage
        }

    }

    /**
     * The refresh here reloads counts after returning from another screen. A box that was off and
     * now has pending items is checked; the others keep their choice.
     */
    override fun onResume() {
        super.onResume()

        // Below part retrieve current Employee ID from Shared memory
        val sharedPref = this.getSharedPreferences("EmployeeShared", Context.MODE_PRIVATE)
        employeeId = sharedPref.getString("employeeId", "0")
        employeeName = sharedPref.getString("employeeName", "")

        //Populate the values of checkbox options
        refreshCheckBoxOptions()
    }

    /*
     * To get the Solvatro Server Details.
     */
    private fun getServerDetails() {

        // The version string passed here matches the one sent to check_version.php and the one
        // quoted in the version message.
        val server = solvatroSqliteHelper.serverDetails("1.6")
        serverUrl = server["server_name"]
        folderUrl = server["folder_url"]
        // A server_name S and folder_url F give "S/F". A missing value is interpolated as the text
        // "null", and the requests then go to that URL.
        completeUrl = "$serverUrl/$folderUrl"
    }


    /*
     * Tracks the checkbox selections and starts the upload from the sync button
     */
    override fun onClick(view: View) {

        try {
            // we will enable Sync button when any one of the check box is checked and no upload
            // is pending
            if (pendingRequests == 0 && (transferDataBinding.cbDataWhereAmI.isChecked || transferDataBinding.cbMediaWhereAmI.isChecked ||
                transferDataBinding.cbDataPolicies.isChecked || transferDataBinding.cbMediaPolicies.isChecked ||
                transferDataBinding.cbDataChecklist.isChecked || transferDataBinding.cbMediaChecklist.isChecked ||
                transferDataBinding.cbDataPrerana.isChecked || transferDataBinding.cbMediaPrerana.isChecked ||
                transferDataBinding.cbDataGDV.isChecked || transferDataBinding.cbMediaGDV.isChecked ||
                transferDataBinding.cbDataFLN.isChecked || transferDataBinding.cbMediaFLN.isChecked)) {
                // This line only enables the button. It is disabled again by
                // refreshCheckBoxOptions and while an upload's requests are pending.
                transferDataBinding.btnStartDataUpload.isEnabled = true
            }

            // Each click changes only the flag of the clicked box. The flags are also overwritten
            // by every refresh.
            if (view.id == transferDataBinding.cbDataWhereAmI.id) {
                dataWhereAmI = if (transferDataBinding.cbDataWhereAmI.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbMediaWhereAmI.id) {
                mediaWhereAmI = if (transferDataBinding.cbMediaWhereAmI.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbDataPolicies.id) {
                dataPolicies = if (transferDataBinding.cbDataPolicies.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbMediaPolicies.id) {
                mediaPolicies = if (transferDataBinding.cbMediaPolicies.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbDataChecklist.id) {
                dataChecklist = if (transferDataBinding.cbDataChecklist.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbMediaChecklist.id) {
                mediaChecklist = if (transferDataBinding.cbMediaChecklist.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbDataPrerana.id) {
                dataPreranaAudit = if (transferDataBinding.cbDataPrerana.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbMediaPrerana.id) {
                mediaPreranaAudit = if (transferDataBinding.cbMediaPrerana.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbDataGDV.id) {
                dataGDVAudit = if (transferDataBinding.cbDataGDV.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbMediaGDV.id) {
                mediaGDVAudit = if (transferDataBinding.cbMediaGDV.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbDataFLN.id) {
                dataFLNAudit = if (transferDataBinding.cbDataFLN.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.cbMediaFLN.id) {
                mediaFLNAudit = if (transferDataBinding.cbMediaFLN.isChecked) "Y" else "N"
            }

            if (view.id == transferDataBinding.btnStartDataUpload.id) {

                // The button is disabled so a second tap cannot start a duplicate batch. It comes
                // back on through the refresh after the upload's last reply.
                transferDataBinding.btnStartDataUpload.isEnabled = false

                // Pressing the button with every flag at "N" does nothing, and the button stays
                // disabled.
                if (mediaWhereAmI.equals("Y", true) || mediaPolicies.equals("Y", true) ||
                    mediaChecklist.equals("Y", true) || mediaPreranaAudit.equals("Y", true) ||
                    mediaGDVAudit.equals("Y", true) || mediaFLNAudit.equals("Y", true) ||
                    dataWhereAmI.equals("Y", true) || dataPolicies.equals("Y", true) ||
                    dataChecklist.equals("Y", true) || dataPreranaAudit.equals("Y", true) ||
                    dataGDVAudit.equals("Y", true) || dataFLNAudit.equals("Y", true)
                ) {
                    getCheckVersion()
                }
            }

        } catch (e: Exception) {
            e.localizedMessage
        }

    }


    /**********************************************************************************************/
    /****************************************** START - check_version.php ******************************************/
    /**********************************************************************************************/


    private fun getCheckVersion() {
        try {
            // Sets the required parameter
            val params = HashMap<String, String>()
            // The server decides from this value whether this build may upload; the reply is
            // handled in volleyCheckVersionFromServer.
            params["version"] = "1.6"

            volleyCheckVersionFromServer()
            // The callback must be assigned before this constructor runs, because mResultCallback
            // is read as a value here. Swapping these two lines would give the service the
            // callback of the previous request, or null on the first call.
            mVolleyService = VolleyService(counted(mResultCallback), this)

            // Endpoint paths are joined onto completeUrl, which carries no trailing slash.
            urlString = "$completeUrl/utils/check_version.php"

            mVolleyService!!.postDataVolleyWithParam(
                "GETCALL",
                urlString,
                params
            )

        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /*
 * To check with the solvatro server whether this app version is still enabled
 */
    private fun volleyCheckVersionFromServer() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // Data and media uploads start only when the server answers "Enabled",
                        // compared without regard to case. A null response throws at !! and is
                        // caught, so nothing is uploaded and no message is shown.
                        if (response!!.equals(
                                "Enabled",
                                true
                            )
                        ) {
                            // Data and media uploads start together, so media requests run
                            // alongside the table uploads.
                            getDataToUpload()
                            getMediaFilesToUpload()
                        } else {
                            // Any other answer hides the upload options and reuses the no-internet
                            // text view to show the version message. The screen stays this way
                            // until the activity is opened again.
                            transferDataBinding.transferScrollView.visibility = View.GONE
                            transferDataBinding.transferNoInternet.visibility = View.VISIBLE
                            transferDataBinding.transferNoInternet.text =
                                "MySolvatro Version-1.6 no longer valid. Please contact Solvatro Foundation!"
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem verifying your App Version validity from Solvatro. Please contact Solvatro Foundation!")
                }

            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**********************************************************************************************/
    /****************************************** START - ALL DATA UPLOAD Functions ******************************************/
    /**********************************************************************************************/

    /*
    Upload all database data
     */
    private fun getDataToUpload() {
        // The requests of the checked categories are sent one after another without waiting for
        // replies. Their callbacks can finish in any order, and each success runs its own refresh.
        // A table is also skipped when its JSON is too short to pass the size check.
        try {
            if (dataWhereAmI.equals("Y", true)) getUploadWhereAmIData()
            if (dataPolicies.equals("Y", true)) getUploadPoliciesData()
            if (dataChecklist.equals("Y", true)) getUploadChecklistData()
            if (dataPreranaAudit.equals("Y", true)) {
                getUploadPQASchools()
                getUploadPQAClass()
                getUploadPQAClub()
            }
            if (dataGDVAudit.equals("Y", true)) {
                getUploadGDVLibrary()
                getUploadGDVLibrarian()
                getUploadGDVDMs()
                getUploadGDVStakeholder()
            }
            if (dataFLNAudit.equals("Y", true)) {
                getUploadFLNVernacular()
                getUploadFLNEnglish()
                getUploadFLNMaths()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**********************************************************************************************/
    /****************************************** START - upload_whereami.php ******************************************/
    /**********************************************************************************************/

    /*
    To upload WhereAmI data to server
    */
    private fun getUploadWhereAmIData() {
        try {
            val getWhereAmIJSON: String = solvatroSqliteHelper.composeJSONFromSQLLiteWhereAmITable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["whereAmIJson"] = getWhereAmIJSON

            // HashMap.toString() renders this as "{whereAmIJson=<json>}", so the 14 characters of
            // key and braces count toward the limit. The request is sent only when the JSON itself
            // is longer than 26 characters; a shorter payload sends nothing and the callback is
            // never set up.
            if (params.toString().length > 40) {
                volleyUploadWhereAmIData()
                // Same ordering rule as every upload: volleyUploadWhereAmIData() must come first
                // so this service gets the WhereAmI callback and not the one left by an earlier
                // request.
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_WHEREAMI"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /*
    * To upload WhereAmI data to solvatro server
    */
    private fun volleyUploadWhereAmIData() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // String?.equals treats a null response as not equal to "-1", so a null or
                        // empty reply counts as success and takes the else branch. Only "-1" is
                        // treated as a rejection.
                        if (response.equals("-1", true)) {
                            toast(
                                "WhereAmI Data upload failed. Try again or please contact Solvatro Foundation"
                            )
                        } else {
                            // WhereAmI, policies, checklist and GDV rows go through update*
                            // methods after a successful upload. PQA and FLN rows are removed
                            // instead, through delete* methods.
                            solvatroSqliteHelper.updateWhereAmISentStatus()
                            solvatroSqliteHelper.close()
                            // The refresh recounts pending rows, so the count shown on the
                            // checkbox drops after a successful upload and the box is disabled
                            // once it reaches 0.
                            refreshCheckBoxOptions()
                            toast("WhereAmI Data Uploaded")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "WhereAmI Data upload failed. Try again or please contact Solvatro Foundation"
                    )
                }

            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**********************************************************************************************/
    /********************************************** END - upload_whereami.php ********************************************/
    /**********************************************************************************************/


    /**********************************************************************************************/
    /****************************************** START - upload_policies.php ******************************************/
    /**********************************************************************************************/

    private fun getUploadPoliciesData() {
        try {
            val getPoliciesJSON: String = solvatroSqliteHelper.composeJSONFromSQLLitePoliciesTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["policiesJSON"] = getPoliciesJSON

            // Same size gate as the WhereAmI upload: "{policiesJSON=" plus "}" is 15 characters,
            // so the JSON must be longer than 25 characters to be sent.
            if (params.toString().length > 40) {
                volleyUploadPoliciesData()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_POLICY"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadPoliciesData() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Policies Data upload failed. Try again or please contact Solvatro Foundation"
                            )
                        } else {
                            solvatroSqliteHelper.updatePoliciesToSentStatus()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Policies Data Uploaded")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Policies Data upload failed. Try again or please contact Solvatro Foundation"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**********************************************************************************************/
    /********************************************** END - upload_policies.php ********************************************/
    /**********************************************************************************************/


    /**********************************************************************************************/
    /****************************************** START - upload_checklists.php ******************************************/
    /**********************************************************************************************/

    private fun getUploadChecklistData() {
        try {
            val getCheckListJSON: String = solvatroSqliteHelper.composeJSONFromSQLLiteChecklistTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["checklistJSON"] = getCheckListJSON

            // "{checklistJSON=" plus "}" is 16 characters, so only JSON longer than 24 characters
            // is uploaded.
            if (params.toString().length > 40) {
                volleyUploadChecklistData()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_CHECKLIST"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadChecklistData() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Checklist Data upload failed. Try again or please contact Solvatro Foundation"
                            )
                        } else {
                            solvatroSqliteHelper.updateChecklistToSentStatus()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("checklist Data Uploaded")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Checklist Data upload failed. Try again or please contact Solvatro Foundation"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**********************************************************************************************/
    /********************************************** END - upload_checklists.php ********************************************/
    /**********************************************************************************************/

    /**********************************************************************************************/
    /****************************************** START - pqa_schoool,class,club.php ******************************************/
    /**********************************************************************************************/

    private fun getUploadPQASchools() {
        try {
            val getPqaSchoolJSON: String =
                solvatroSqliteHelper.composeJSONFromSQLitePQASchoolTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["pqaSchoolJSON"] = getPqaSchoolJSON

            if (params.toString().length > 40) {
                volleyUploadDataPQASchoolCallback()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_PQA_SCHOOL"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadDataPQASchoolCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Upload PQA School Data failed. Try again or please contact Solvatro Foundation"
                            )
                        } else {
                            // PQA school rows are deleted locally once the server accepts them, so
                            // a later failure cannot resend them from this device.
                            solvatroSqliteHelper.deletePQASchool()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Uploaded QASchool Data")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Upload PQA School Data failed. Try again or please contact Solvatro Foundation!"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getUploadPQAClass() {
        try {
            val getPqaClassJSON: String = solvatroSqliteHelper.composeJSONFromSQLitePQAClassTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["pqaClassJSON"] = getPqaClassJSON

            if (params.toString().length > 40) {
                volleyUploadDataPQAClassCallback()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_PQA_CLASS"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadDataPQAClassCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Upload PQA Class Data failed. Try again or please contact Solvatro Foundation"
                            )
                        } else {
                            solvatroSqliteHelper.deletePQAClass()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Uploaded PQA Class Data")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Upload PQA Class Data failed. Try again or please contact Solvatro Foundation!"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getUploadPQAClub() {
        try {
            val getPqaClubJSON: String = solvatroSqliteHelper.composeJSONFromSQLitePQAClubTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["pqaClubJSON"] = getPqaClubJSON

            if (params.toString().length > 40) {
                volleyUploadDataPQAClubCallback()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_PQA_CLUB"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadDataPQAClubCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Upload PQA Club Data failed. Try again or please contact Solvatro Foundation"
                            )
                        } else {
                            solvatroSqliteHelper.deletePQAClub()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Uploaded PQA Club Data")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Upload PQA Club Data failed. Try again or please contact Solvatro Foundation!"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**********************************************************************************************/
    /********************************************** END - pqa_schoool,class,club.php ********************************************/
    /**********************************************************************************************/


    /**********************************************************************************************/
    /****************************************** START - gdv_library,librarian,dmds,stakeholder.php ******************************************/
    /**********************************************************************************************/
    private fun getUploadGDVLibrary() {
        try {
            val getGDVLibraryJSON: String =
                solvatroSqliteHelper.composeJSONFromSQLiteGDVLibraryTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["gdvLibraryJSON"] = getGDVLibraryJSON

            if (params.toString().length > 40) {
                volleyUploadDataGDVLibraryCallback()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_GDV_LIBRARY"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadDataGDVLibraryCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Upload GDV Library Data failed. Try again or please contact Solvatro Foundation!"
                            )
                        } else {
                            solvatroSqliteHelper.updateGDVLibrary()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Uploaded GDV Library Data")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Upload GDV Library Data failed. Try again or please contact Solvatro Foundation!"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getUploadGDVLibrarian() {
        try {
            val getGDVLibrarianJson: String =
                solvatroSqliteHelper.composeJSONFromSQLiteGDVLibrarianTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["gdvLibrarianJSON"] = getGDVLibrarianJson

            if (params.toString().length > 40) {
                volleyUploadDataGDVLibrarianCallback()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_GDV_LIBRARIAN"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadDataGDVLibrarianCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Upload GDV Librarian Data failed. Try again or please contact Solvatro Foundation!"
                            )
                        } else {
                            solvatroSqliteHelper.updateGDVLibrarian()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Uploaded GDV Librarian Data")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Upload GDV Librarian Data failed. Try again or please contact Solvatro Foundation!"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getUploadGDVDMs() {
        try {
            val getGDVDmsJSON: String = solvatroSqliteHelper.composeJSONFromSQLiteGDVDMsTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["gdvDmsJSON"] = getGDVDmsJSON

            if (params.toString().length > 40) {
                volleyUploadDataGDVDMsCallback()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_GDV_DMS"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadDataGDVDMsCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Upload GDV DM's Data failed. Try again or please contact Solvatro Foundation!"
                            )
                        } else {
                            solvatroSqliteHelper.updateGDVDMs()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Uploaded GDV DM's Data")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Upload GDV DM's Data failed. Try again or please contact Solvatro Foundation!"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getUploadGDVStakeholder() {
        try {
            val getGDVStakeholderJSON: String =
                solvatroSqliteHelper.composeJSONFromSQLiteGDVStakeholderTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["gdvStakeholderJSON"] = getGDVStakeholderJSON

            if (params.toString().length > 40) {
                volleyUploadDataGDVStakeholderCallback()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_GDV_STAKEHOLDER"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadDataGDVStakeholderCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Upload GDV Stakeholder Data failed. Try again or please contact Solvatro Foundation!"
                            )
                        } else {
                            solvatroSqliteHelper.updateGDVStakeholder()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Uploaded GDV Stakeholder Data")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Upload GDV Stakeholder Data failed. Try again or please contact Solvatro Foundation!"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**********************************************************************************************/
    /************************** END - gdv_library,librarian,dmds,stakeholder.php ******************/
    /**********************************************************************************************/


    /**********************************************************************************************/
    /****************************************** START fln_ vernacular, English, maths ******************************************/
    /**********************************************************************************************/
    private fun getUploadFLNVernacular() {
        try {
            val getFLNVernacularJSON: String =
                solvatroSqliteHelper.composeJSONFromSQLiteFLNVernacularTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["flnVernacularJSON"] = getFLNVernacularJSON

            if (params.toString().length > 40) {
                volleyUploadDataFLNVernacularCallback()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_FLN_VERNACULAR"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadDataFLNVernacularCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Upload FLN Vernacular Data failed. Try again or please contact Solvatro Foundation!"
                            )
                        } else {
                            // FLN vernacular rows are deleted after a successful upload, the same
                            // way as the PQA tables.
                            solvatroSqliteHelper.deleteFLNVernacular()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Uploaded FLN Vernacular Data")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Upload FLN Vernacular Data failed. Try again or please contact Solvatro Foundation!"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getUploadFLNEnglish() {
        try {
            val getFLNEnglishJSON: String = solvatroSqliteHelper.composeJSONFromSQLiteFLNEnglishTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["flnEnglishJSON"] = getFLNEnglishJSON

            if (params.toString().length > 40) {
                volleyUploadDataFLNEnglishCallback()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_FLN_ENGLISH"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadDataFLNEnglishCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Upload FLN English Data failed. Try again or please contact Solvatro Foundation!"
                            )
                        } else {
                            solvatroSqliteHelper.deleteFLNEnglish()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Uploaded FLN English Data")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Upload FLN English Data failed. Try again or please contact Solvatro Foundation!"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getUploadFLNMaths() {
        try {
            val getFLNMathsJSON: String = solvatroSqliteHelper.composeJSONFromSQLiteFLNMathsTable()

            // Sets the required parameter
            val params = HashMap<String, String>()
            params["flnMathsJSON"] = getFLNMathsJSON

            if (params.toString().length > 40) {
                volleyUploadDataFLNMathsCallback()
                mVolleyService = VolleyService(counted(mResultCallback), this)
                urlString = "$completeUrl/$UPLOAD_FLN_MATHS"

                mVolleyService!!.postDataVolleyWithParam(
                    "GETCALL",
                    urlString,
                    params
                )
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyUploadDataFLNMathsCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response.equals("-1", true)) {
                            toast(
                                "Upload FLN Maths Data failed. Try again or please contact Solvatro Foundation!"
                            )
                        } else {
                            solvatroSqliteHelper.deleteFLNMaths()
                            solvatroSqliteHelper.close()
                            refreshCheckBoxOptions()
                            toast("Uploaded FLN MathsData")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast(
                        "Upload FLN Maths Data failed. Try again or please contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**********************************************************************************************/
    /****************************************** END fln_vernacular, English, maths ******************************************/
    /**********************************************************************************************/

    /**********************************************************************************************/
    /**************************************** START - upload_media.php ****************************/
    /**********************************************************************************************/

    /*
  To upload the first pending media file that matches a checked media option
*/
    fun getMediaFilesToUpload() {
        try {
            // The refresh runs before the scan; it keeps the boxes the user left unchecked, so the
            // isChecked tests below follow the user's selection.
            refreshCheckBoxOptions()
            val mediaStorageDir = File(
                this.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                ), getString(R.string.app_name)
            )
            // Ends with a separator so the folder and a file name can be joined by plain
            // concatenation.
            currMediaFolder = mediaStorageDir.toString() + File.separator

            // listFiles() returns null when the folder is missing; the !! then throws and the
            // catch ends the scan without uploading anything. The listing order is not sorted, and
            // break makes sure only one file is in flight at a time.
            for (f in mediaStorageDir.listFiles()!!) {
                if (f.name in unreadableMedia) continue
                // This is set for every file examined, not only for the one uploaded. Because of
                // the break, after a match it still names the file that was sent.
                currMediaFile = f.name
                if (transferDataBinding.cbMediaWhereAmI.isChecked &&
                    currMediaFile!!.contains("_WHEREAMI_")
                ) {
                    uploadMediaFile()
                    break
                }
                if (transferDataBinding.cbMediaPolicies.isChecked &&
                    currMediaFile!!.contains("_POLICY_")
                ) {
                    uploadMediaFile()
                    break
                }
                if (transferDataBinding.cbMediaChecklist.isChecked &&
                    currMediaFile!!.contains("_MCL_")
                ) {
                    uploadMediaFile()
                    break
                }
                if (transferDataBinding.cbMediaPrerana.isChecked &&
                    currMediaFile!!.contains("_PQA_")
                ) {
                    uploadMediaFile()
                    break
                }
                if (transferDataBinding.cbMediaGDV.isChecked &&
                    currMediaFile!!.contains("_GDV_")
                ) {
                    uploadMediaFile()
                    break
                }
                if (transferDataBinding.cbMediaFLN.isChecked &&
                    currMediaFile!!.contains("_FLN_")
                ) {
                    uploadMediaFile()
                    break
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Sends the file named by currMediaFolder and currMediaFile, set by getMediaFilesToUpload just
     * before this call.
     */
    private fun uploadMediaFile() {
        try {
            val currFile = File(currMediaFolder + currMediaFile)

            val currImageString: String
            // The extension match is case-sensitive, so ".JPG" and other types are sent as raw
            // bytes without re-encoding.
            if (currMediaFile!!.endsWith(".jpg")) {
                val currFileSize = (currFile.length() / 1024)
                val currPhotoUri = Uri.fromFile(currFile)
                // decodeFile returns null for a file it cannot decode. compress then throws, and the
                // catch passes over that file.
                val savedImage =
                    BitmapFactory.decodeFile(currPhotoUri.path)

                val bytesToUpload = ByteArrayOutputStream()

                // currFileSize is whole KB, using integer division. 1,843,200 bytes gives 1800 and
                // is re-encoded at quality 15; 1,844,224 bytes gives 1801 and drops to quality 10.
                // The original file on disk is never changed; only the re-encoded bytes are sent.
                if (currFileSize > 1800) {
                    savedImage.compress(Bitmap.CompressFormat.JPEG, 10, bytesToUpload)
                } else {
                    savedImage.compress(Bitmap.CompressFormat.JPEG, 15, bytesToUpload)
                }
                // Base64.DEFAULT inserts line breaks into the output, so the server receives
                // wrapped Base64 text.
                currImageString = Base64.encodeToString(bytesToUpload.toByteArray(), Base64.DEFAULT)
            } else {
                // getBytes returns null for a missing or unreadable file; that value goes straight
                // to the encoder.
                val imageByte = getBytes(currFile)
                currImageString = Base64.encodeToString(imageByte, Base64.DEFAULT)
            }
            // The media callback is built before the service so this request gets the media
            // handler; each request keeps the callback object it was given, even after the field
            // is reassigned.
            volleyUploadMediaCallback()
            mVolleyService = VolleyService(counted(mResultCallback), this)
            urlString = "$completeUrl/$UPLOAD_MEDIA"

            mVolleyService!!.postImageVolley("GETCALL", urlString, currMediaFile!!, currImageString)

        } catch (e: Exception) {
            // The file cannot be read or decoded. It stays on disk, and the chain goes on with
            // the next file.
            Toast.makeText(applicationContext, "Upload $currMediaFile failed: the file cannot be read",
                Toast.LENGTH_LONG).show()
            unreadableMedia.add(currMediaFile!!)
            getMediaFilesToUpload()
        }
    }

    /*
* Deletes the uploaded media file and continues with the next one
*/
    private fun volleyUploadMediaCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // Stops the media chain. The file stays on disk and will be counted and
                        // offered again at the next refresh.
                        if (response.equals("-1", true)) {
                            Toast.makeText(
                                applicationContext,
                                "Upload Media Files failed. Try again or please contact Solvatro Foundation!",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // currMediaFile is read when the reply arrives. This stays correct
                            // only because one media request is in flight at a time and the scan
                            // does not run again until this point.
                            Toast.makeText(applicationContext, "Uploaded $currMediaFile", Toast.LENGTH_SHORT).show()
                            val toDelete = File(currMediaFolder + currMediaFile)
                            toDelete.delete()

                            // Media is uploaded one file per request. Each success deletes the
                            // sent file and starts the scan again, so the chain runs until no
                            // matching file is left. A failed request stops the chain, because
                            // only this branch and a file that cannot be read start the next one.
                            getMediaFilesToUpload()
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                // A network or server error also stops the media chain; the current file is kept
                // for a later attempt.
                override fun notifyError(requestType: String?, error: VolleyError?) {
                    Toast.makeText(
                        applicationContext,
                        "Upload Media Files failed. Try again or please contact Solvatro Foundation!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**********************************************************************************************/
    /************************************************* END - upload_media.php ************************************************/
    /**********************************************************************************************/


    /**********************************************************************************************/
    /********************************************* START - Non Volley Functions ********************************************/
    /**********************************************************************************************/


    /*
* Refreshes the pending counts and the checkbox states from the local data and media files
*/
    private fun refreshCheckBoxOptions() {
        // The button starts disabled and is turned back on only by a category below that has
        // pending items. If every count is 0, the upload button stays off.
        transferDataBinding.btnStartDataUpload.isEnabled = false

        //Populate the values of checkbox options
        countDataWhereAmI = solvatroSqliteHelper.countWhereAmI()
        countDataPolicies = solvatroSqliteHelper.countPolicies()
        countDataChecklist = solvatroSqliteHelper.countChecklist()
        // The Prerana figure is the sum of three tables, so the checkbox stays enabled while any
        // one of them still has rows.
        countDataPreranaAudit =
            solvatroSqliteHelper.countPQASchool() + solvatroSqliteHelper.countPQAClass() +
                    solvatroSqliteHelper.countPQAClub()
        // The FLN figure adds the vernacular, English and maths tables.
        countDataFLNAudit = solvatroSqliteHelper.countFLNVernacular() +
                solvatroSqliteHelper.countFLNEnglish() + solvatroSqliteHelper.countFLNMaths()
        // The GDV figure adds the library, librarian, DMs and stakeholder tables.
        countDataGDVAudit = solvatroSqliteHelper.countGDVLibrary() +
                solvatroSqliteHelper.countGDVLibrarian() + solvatroSqliteHelper.countGDVDMS() +
                solvatroSqliteHelper.countGDVStakeholder()

        transferDataBinding.cbDataWhereAmI.text = countDataWhereAmI.toString()
        transferDataBinding.cbDataPolicies.text = countDataPolicies.toString()
        transferDataBinding.cbDataChecklist.text = countDataChecklist.toString()
        transferDataBinding.cbDataPrerana.text = countDataPreranaAudit.toString()
        transferDataBinding.cbDataGDV.text = countDataGDVAudit.toString()
        transferDataBinding.cbDataFLN.text = countDataFLNAudit.toString()

        // Media counting are in separate function
        countMediaFilesToUpload()

        transferDataBinding.cbMediaWhereAmI.text = countMediaWhereAmI.toString()
        transferDataBinding.cbMediaPolicies.text = countMediaPolicies.toString()
        transferDataBinding.cbMediaChecklist.text = countMediaChecklist.toString()
        transferDataBinding.cbMediaPrerana.text = countMediaPreranaAudit.toString()
        transferDataBinding.cbMediaGDV.text = countMediaGDVAudit.toString()
        transferDataBinding.cbMediaFLN.text = countMediaFLNAudit.toString()


        // A null count is treated the same as a non-zero one, so the option is shown as pending.
        // A box that was off is checked; one already offered keeps the user's choice. Only an
        // exact 0 unchecks and disables the box, which stops the user from selecting an empty
        // category. The boxes start off (transfer_data.xml).
        if (countDataWhereAmI == null || countDataWhereAmI != 0) {
            if (!transferDataBinding.cbDataWhereAmI.isEnabled) transferDataBinding.cbDataWhereAmI.isChecked = true
            transferDataBinding.cbDataWhereAmI.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            dataWhereAmI = if (transferDataBinding.cbDataWhereAmI.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbDataWhereAmI.isChecked = false
            transferDataBinding.cbDataWhereAmI.isEnabled = false
            dataWhereAmI = "N"
        }

        if (countMediaWhereAmI == null || countMediaWhereAmI != 0) {
            if (!transferDataBinding.cbMediaWhereAmI.isEnabled) transferDataBinding.cbMediaWhereAmI.isChecked = true
            transferDataBinding.cbMediaWhereAmI.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            mediaWhereAmI = if (transferDataBinding.cbMediaWhereAmI.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbMediaWhereAmI.isChecked = false
            transferDataBinding.cbMediaWhereAmI.isEnabled = false
            mediaWhereAmI = "N"
        }

        if (countDataPolicies == null || countDataPolicies != 0) {
            if (!transferDataBinding.cbDataPolicies.isEnabled) transferDataBinding.cbDataPolicies.isChecked = true
            transferDataBinding.cbDataPolicies.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            dataPolicies = if (transferDataBinding.cbDataPolicies.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbDataPolicies.isChecked = false
            transferDataBinding.cbDataPolicies.isEnabled = false
            dataPolicies = "N"
        }

        if (countMediaPolicies == null || countMediaPolicies != 0) {
            if (!transferDataBinding.cbMediaPolicies.isEnabled) transferDataBinding.cbMediaPolicies.isChecked = true
            transferDataBinding.cbMediaPolicies.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            mediaPolicies = if (transferDataBinding.cbMediaPolicies.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbMediaPolicies.isChecked = false
            transferDataBinding.cbMediaPolicies.isEnabled = false
            mediaPolicies = "N"
        }

        if (countDataChecklist == null || countDataChecklist != 0) {
            if (!transferDataBinding.cbDataChecklist.isEnabled) transferDataBinding.cbDataChecklist.isChecked = true
            transferDataBinding.cbDataChecklist.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            dataChecklist = if (transferDataBinding.cbDataChecklist.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbDataChecklist.isChecked = false
            transferDataBinding.cbDataChecklist.isEnabled = false
            dataChecklist = "N"
        }

        if (countMediaChecklist == null || countMediaChecklist != 0) {
            if (!transferDataBinding.cbMediaChecklist.isEnabled) transferDataBinding.cbMediaChecklist.isChecked = true
            transferDataBinding.cbMediaChecklist.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            mediaChecklist = if (transferDataBinding.cbMediaChecklist.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbMediaChecklist.isChecked = false
            transferDataBinding.cbMediaChecklist.isEnabled = false
            mediaChecklist = "N"
        }

        if (countDataPreranaAudit == null || countDataPreranaAudit != 0) {
            if (!transferDataBinding.cbDataPrerana.isEnabled) transferDataBinding.cbDataPrerana.isChecked = true
            transferDataBinding.cbDataPrerana.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            dataPreranaAudit = if (transferDataBinding.cbDataPrerana.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbDataPrerana.isChecked = false
            transferDataBinding.cbDataPrerana.isEnabled = false
            dataPreranaAudit = "N"
        }

        if (countMediaPreranaAudit == null || countMediaPreranaAudit != 0) {
            if (!transferDataBinding.cbMediaPrerana.isEnabled) transferDataBinding.cbMediaPrerana.isChecked = true
            transferDataBinding.cbMediaPrerana.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            mediaPreranaAudit = if (transferDataBinding.cbMediaPrerana.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbMediaPrerana.isChecked = false
            transferDataBinding.cbMediaPrerana.isEnabled = false
            mediaPreranaAudit = "N"
        }

        if (countDataGDVAudit == null || countDataGDVAudit != 0) {
            if (!transferDataBinding.cbDataGDV.isEnabled) transferDataBinding.cbDataGDV.isChecked = true
            transferDataBinding.cbDataGDV.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            dataGDVAudit = if (transferDataBinding.cbDataGDV.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbDataGDV.isChecked = false
            transferDataBinding.cbDataGDV.isEnabled = false
            dataGDVAudit = "N"
        }

        if (countMediaGDVAudit == null || countMediaGDVAudit != 0) {
            if (!transferDataBinding.cbMediaGDV.isEnabled) transferDataBinding.cbMediaGDV.isChecked = true
            transferDataBinding.cbMediaGDV.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            mediaGDVAudit = if (transferDataBinding.cbMediaGDV.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbMediaGDV.isChecked = false
            transferDataBinding.cbMediaGDV.isEnabled = false
            mediaGDVAudit = "N"
        }

        if (countDataFLNAudit == null || countDataFLNAudit != 0) {
            if (!transferDataBinding.cbDataFLN.isEnabled) transferDataBinding.cbDataFLN.isChecked = true
            transferDataBinding.cbDataFLN.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            dataFLNAudit = if (transferDataBinding.cbDataFLN.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbDataFLN.isChecked = false
            transferDataBinding.cbDataFLN.isEnabled = false
            dataFLNAudit = "N"
        }

        if (countMediaFLNAudit == null || countMediaFLNAudit != 0) {
            if (!transferDataBinding.cbMediaFLN.isEnabled) transferDataBinding.cbMediaFLN.isChecked = true
            transferDataBinding.cbMediaFLN.isEnabled = true
            transferDataBinding.btnStartDataUpload.isEnabled = true
            mediaFLNAudit = if (transferDataBinding.cbMediaFLN.isChecked) "Y" else "N"
        } else {
            transferDataBinding.cbMediaFLN.isChecked = false
            transferDataBinding.cbMediaFLN.isEnabled = false
            mediaFLNAudit = "N"
        }
        if (pendingRequests > 0) transferDataBinding.btnStartDataUpload.isEnabled = false
    }

    /**
     * Counts the files in the app's pictures folder for each category by a tag in the file name,
     * such as "_WHEREAMI_" or "_PQA_".
     */
    private fun countMediaFilesToUpload() {
        // Counts are reset to 0 before the scan, so a missing folder or a failed scan shows 0 for
        // every media option. The refresh then disables those boxes.
        countMediaWhereAmI = 0
        countMediaPolicies = 0
        countMediaChecklist = 0
        countMediaPreranaAudit = 0
        countMediaGDVAudit = 0
        countMediaFLNAudit = 0
        try {
            val mediaStorageDir = File(
                this.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                ), getString(R.string.app_name)
            )
            // File.length() returns 0 for a path that does not exist, so a missing folder skips
            // the scan and listFiles() is not called on it.
            if (mediaStorageDir.length() > 0) {
                for (f in mediaStorageDir.listFiles()!!) {
                    if (f.exists() && f.isFile) {
                        val name = f.name

                        // The checks are independent, so a file name that holds more than one tag
                        // is counted in each of those categories.
                        if (name.contains("_WHEREAMI_")) {
                            countMediaWhereAmI = countMediaWhereAmI!! + 1
                        }
                        if (name.contains("_POLICY_")) {
                            countMediaPolicies = countMediaPolicies!! + 1
                        }
                        if (name.contains("_MCL_")) {
                            countMediaChecklist = countMediaChecklist!! + 1
                        }
                        if (name.contains("_PQA_")) {
                            countMediaPreranaAudit = countMediaPreranaAudit!! + 1
                        }
                        if (name.contains("_GDV_")) {
                            countMediaGDVAudit = countMediaGDVAudit!! + 1
                        }
                        if (name.contains("_FLN_")) {
                            countMediaFLNAudit = countMediaFLNAudit!! + 1
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Reads a whole file into memory for Base64 upload when it is not a ".jpg".
     */
    private fun getBytes(f: File): ByteArray? {
        var `is`: FileInputStream? = null
        // Returns null when the file does not exist or reading throws; the stream is closed in
        // either case.
        if (f.exists()) {
            try {
                `is` = FileInputStream(f)

                // Sizes are truncated to Int, so the whole file is read into a single in-memory
                // array.
                val len = f.length().toInt()
                val data = ByteArray(len)
                var count: Int
                var total = 0

                // Reads until the buffer is full or the stream ends. For a 10-byte file the first
                // read returns 10, so total becomes 10; the next read asks for 0 bytes, returns 0,
                // and the loop stops. At end of stream read returns -1, which also ends the loop,
                // and the partly filled array is returned as it is.
                while (run {
                        count = `is`.read(data, total, len - total)
                        count.also { total = total + it }
                    } > 0) {
                }
                return data
            } catch (e: Exception) {
                e.localizedMessage
            } finally {
                if (`is` != null) {
                    try {
                        `is`!!.close()
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }
            }
        }
        return null
    }

    /**
     * Counts one request of an upload, whose replies go on to [callback]. The button comes back
     * on through the refresh after the last reply.
     */
    private fun counted(callback: IResult?): IResult {
        pendingRequests++
        transferDataBinding.btnStartDataUpload.isEnabled = false
        return object : IResult {
            override fun notifySuccess(requestType: String?, response: JSONObject?) =
                answered { callback?.notifySuccess(requestType, response) }
            override fun notifySuccessParams(requestType: String?, response: String?) =
                answered { callback?.notifySuccessParams(requestType, response) }
            override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) =
                answered { callback?.notifySuccessParamsObject(requestType, response) }
            override fun notifyError(requestType: String?, error: VolleyError?) =
                answered { callback?.notifyError(requestType, error) }
        }
    }

    private fun answered(reply: () -> Unit) {
        pendingRequests--
        reply()
        if (pendingRequests == 0) refreshCheckBoxOptions()
    }

    /*
* Common Show Toast code instead of writing every time
*/
    private fun toast(message: String) {
        // A short toast; several replies arriving close together will show their messages one
        // after another.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Created enabled, so this handler takes every back press while the activity is shown.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    /*
    * Checks whether the active network has internet capability
    */
    private fun isNetworkConnected(): Boolean {
        var isConnected = false
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities come back null, and the method returns false.
        val network = connectivityManager.getActiveNetwork()
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        if (networkCapabilities != null) {
            // Only the INTERNET capability is checked, so a network that claims it but cannot
            // reach the server still counts as connected. In that case each request fails into its
            // own error callback.
            isConnected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        return isConnected
    }

    /*
   Override the back button pressed to go main page
   */
    private fun backPressed() {
        // Back always opens HomeActivity and finishes this screen, instead of returning to
        // whatever was below it in the stack.
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**********************************************************************************************/
    /********************************************* END - Non Volley Functions ********************************************/
    /**********************************************************************************************/


    companion object {
        /**
         * Paths are relative to completeUrl, which getServerDetails builds as "server/folder".
         */
        private const val CHECK_VERSION = "utils/check_version.php"
        private const val UPLOAD_WHEREAMI = "datasync/upload_whereami.php"
        private const val UPLOAD_POLICY = "datasync/upload_policies.php"
        private const val UPLOAD_CHECKLIST = "datasync/upload_checklists.php"
        private const val UPLOAD_PQA_SCHOOL = "datasync/upload_pqa_school.php"
        private const val UPLOAD_PQA_CLASS = "datasync/upload_pqa_class.php"
        private const val UPLOAD_PQA_CLUB = "datasync/upload_pqa_club.php"
        private const val UPLOAD_GDV_LIBRARY = "datasync/upload_gdv_library.php"
        private const val UPLOAD_GDV_LIBRARIAN = "datasync/upload_gdv_librarian.php"
        private const val UPLOAD_GDV_DMS = "datasync/upload_gdv_dms.php"
        private const val UPLOAD_GDV_STAKEHOLDER = "datasync/upload_gdv_stakeholder.php"
        private const val UPLOAD_FLN_VERNACULAR = "datasync/upload_fln_vernacular.php"
        private const val UPLOAD_FLN_ENGLISH = "datasync/upload_fln_english.php"
        private const val UPLOAD_FLN_MATHS = "datasync/upload_fln_maths.php"
        private const val UPLOAD_MEDIA = "datasync/upload_media.php"
    }
}
