/*
 * Lets a user choose schools or gram panchayats from a server and copies the chosen rows into the
 * phone's SQLite database. onCreate reads the "selections" extra, or waits for a radio button, and
 * a version check then posts version "1.6"; only an "Enabled" reply opens the first level. Each
 * level is a trio: a volley...Callback method stores an IResult in mResultCallback, the matching
 * getGet... method builds a VolleyService around it and sends a GET, and an init... method fills a
 * spinner whose listener starts the next level. Each chain ends in a multi-select list whose
 * listener fills the selection lists that onClick turns into INSERT statements.
 */
package org.solvatro.mysikshana.helpers

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.VolleyError
import com.ixrerix.widget.MultiSpinner
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONObject
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.SchoolOrGpImportBinding
import org.solvatro.mysikshana.office.StaffTodayActivity
import org.solvatro.mysikshana.utils.volley.IResult
import org.solvatro.mysikshana.utils.volley.VolleyService

/**
 * The show and hide calls pair the containers with levels. sgiRelativeOne to Five hold the school
 * state, district, block, cluster and school views. Six to Nine hold the gram panchayat state,
 * district, taluk and gram panchayat views. Choosing a placeholder at any level hides every deeper
 * container, so a list built for an earlier choice cannot stay on screen.
 */
class SchoolOrGpImport : AppCompatActivity(), View.OnClickListener {
    /**
     * Inflated first thing in onCreate. Every other member reads it, so none of them may run
     * before setContentView.
     */
    private lateinit var schoolOrGpImportBinding: SchoolOrGpImportBinding

    private var serverUrl: String? = null
    private var folderUrl: String? = null
    /**
     * Built by getServerDetails as "server/folder". Every endpoint path in the companion object is
     * appended to it after a slash.
     */
    private var completeUrl: String? = null
    /**
     * Holds the ticked schools as quoted, comma-joined text, for example "'12:Alpha','15:Beta'".
     * An empty value means nothing is ticked, which is the test onClick uses before inserting.
     */
    private lateinit var selectedSchoolName: String
    private lateinit var selectedGramPanchayatName: String
    /**
     * Each entry is listOf(schoolId, schoolName), cut from one "id:name" adapter item. The list is
     * rebuilt on every multi-select change and cleared when the cluster changes.
     */
    private val selSchoolList = mutableListOf<List<String>>()
    /**
     * Each entry is listOf(gramPanchayatId, gramPanchayatName, donorId, donorName), cut from one
     * packed adapter item by the gram panchayat listener.
     */
    private val selGramPanchayatList = mutableListOf<List<String>>()

    /**
     * Replaced before every request. VolleyService receives the object that is current when it is
     * constructed, so assigning a new callback later does not redirect a response that is already
     * pending.
     */
    private lateinit var mResultCallback: IResult
    /**
     * A new service is built for each request around the callback that was just installed, and the
     * field keeps only the latest one.
     */
    private lateinit var mVolleyService: VolleyService
    private lateinit var urlString: String
    private var stillLoading: Boolean? = null
    /**
     * Created along with the activity. It supplies the server details and runs the INSERT
     * statements built in onClick.
     */
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)

    /**
     * Set by initSchools. The school multi-select listener reads items from it by position, so
     * that listener must only run after initSchools has assigned it.
     */
    private lateinit var schoolAdapter:ArrayAdapter<String>
    /**
     * Set by initGramPanchayat. onSelectedGrampanchayatListener reads items from it by position,
     * which keeps the boolean array and the adapter aligned.
     */
    private lateinit var gramPanchayatAdapter:ArrayAdapter<String>

    /**
     * Both timestamps are set on every click in onClick with the same pattern. Each insert writes
     * them as the last two values.
     */
    private var created:String? = null
    private var modified:String? = null

    /**
     * Holds the "selections" extra. "SCHOOLS" or "GPLS" start a flow at once, and an empty value
     * leaves the choice to the radio buttons.
     */
    private var selections :String? = null

    /**
     * The init methods compare these with "None Selected". When a value differs, the matching
     * spinner is moved to the first item whose text ends with it.
     */
    private var myState: String? = null
    private var myDistrict: String? = null
    private var myBlock: String? = null
    private var myCluster: String? = null
    private var myTaluk: String? = null

    /**
     * Ids used by the school chain. "0" is the placeholder at every level. They go into the query
     * strings of the deeper requests and into every SCHOOLS insert.
     */
    private var selectedStateId: String? = null
    private var selectedDistrictId: String? = null
    private var selectedBlockId: String? = null
    private var selectedClusterId: String? = null

    /**
     * Ids for the gram panchayat chain, kept apart from the school chain so the two flows never
     * share query values.
     */
    private var selectedGpStateId: String? = null
    private var selectedGpDistrictId: String? = null
    private var selectedGpTalukId: String? = null

    /**
     * Spinner texts for the chosen levels, stored next to their ids and written into the SCHOOLS
     * rows.
     */
    private var selectedStateName: String? = null
    private var selectedDistrictName: String? = null
    private var selectedBlockName: String? = null
    private var selectedClusterName: String? = null

    /**
     * Spinner texts for the gram panchayat levels, written into the GRAMPANCHAYAT rows next to
     * their ids.
     */
    private var selectedGpStateName: String? = null
    private var selectedGpDistrictName: String? = null
    private var selectedGpTalukName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        schoolOrGpImportBinding = SchoolOrGpImportBinding.inflate(layoutInflater)
        setContentView(schoolOrGpImportBinding.root)
        try {
            // The callback is registered with the activity as lifecycle owner, so it is removed
            // when the activity is destroyed. Back then only calls finish.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            // Must run before any request method, because each of them reads completeUrl to build
            // its URL.
            getServerDetails()

            // Every level container, spinner, list and import button starts hidden. Only the
            // version-check reply and later selections reveal them, one level at a time.
            schoolOrGpImportBinding.sgiNoInternet.visibility = View.GONE

            schoolOrGpImportBinding.sgiRelativeOne.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeTwo.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeThree.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeFour.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeFive.visibility = View.GONE

            schoolOrGpImportBinding.sgiRelativeSix.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeSeven.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeEight.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeNine.visibility = View.GONE

            schoolOrGpImportBinding.sgiSpinnerDistricts.visibility = View.GONE
            schoolOrGpImportBinding.sgiSpinnerBlocks.visibility = View.GONE
            schoolOrGpImportBinding.sgiSpinnerClusters.visibility = View.GONE
            schoolOrGpImportBinding.sgiListSchools.visibility = View.GONE
            schoolOrGpImportBinding.sgiGetSchoolFromServer.visibility = View.GONE
            // Both import buttons share this click listener, and onClick tells them apart by view
            // id.
            schoolOrGpImportBinding.sgiGetSchoolFromServer.setOnClickListener(this)
            // The empty string marks "no school ticked" until the multi-select listener fills it.
            selectedSchoolName = ""

            schoolOrGpImportBinding.sgiSpinnerGpDistricts.visibility = View.GONE
            schoolOrGpImportBinding.sgiSpinnerGpTaluk.visibility = View.GONE
            schoolOrGpImportBinding.sgiListGramPanchayat.visibility = View.GONE
            schoolOrGpImportBinding.sgiGetLibraryFromServer.visibility = View.GONE
            schoolOrGpImportBinding.sgiGetLibraryFromServer.setOnClickListener(this)
            selectedGramPanchayatName = ""

            // An extras bundle is required. Without one, the !! throws and the remaining setup in
            // the try block is skipped.
            val b = intent.extras
            selections = b!!.getString("selections", "")
            // The comparison ignores case, so "schools" also picks the school flow. A value that
            // matches none of the branches sends no request and leaves the radio group as the
            // layout defines it.
            if (selections.equals("SCHOOLS", ignoreCase = true)) {
                schoolOrGpImportBinding.sgiRadioGroup.visibility = View.GONE //Schools only
                schoolOrGpImportBinding.selectionTitle.text = "Get Schools From Server"
                getGetSchoolVersion()
            } else if (selections.equals("GPLS", ignoreCase = true)) {
                schoolOrGpImportBinding.sgiRadioGroup.visibility = View.GONE //Gram Panchayats only
                schoolOrGpImportBinding.selectionTitle.text = "Get Gram Panchayat's From Server"
                getGetGpVersion()
            }
            else if (selections.equals("", ignoreCase = true)){
                //No preset choice, let the user pick with the Radio Buttons
                schoolOrGpImportBinding.sgiRadioGroup.visibility = View.VISIBLE
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Reads the stored details for version "1.6". For example, server_name "host" and folder_url
     * "api" give a completeUrl of "host/api".
     */
    private fun getServerDetails() {
        val sD = solvatroSqliteHelper.serverDetails("1.6")
        serverUrl = sD["server_name"]
        folderUrl = sD["folder_url"]
        completeUrl = "$serverUrl/$folderUrl"
    }

    /**
     * The view must be a RadioButton, or the cast throws. Each matching button starts its flow's
     * version check. After an "Enabled" reply, the check hides the other button, so the user
     * cannot then switch flows.
     */
    fun onRadioButtonClicked(view: View) {
        val checked = view as RadioButton
        if(schoolOrGpImportBinding.sgiRadioSchools == checked){
            // The label and "Checked" or "UnChecked" are joined with no space between them.
            toast(schoolOrGpImportBinding.sgiRadioSchools.text.toString()+""+if  (schoolOrGpImportBinding.sgiRadioSchools.isChecked) "Checked" else "UnChecked")
            getGetSchoolVersion()
        }
        if (schoolOrGpImportBinding.sgiRadioGramPanchayat == checked) {
            toast(schoolOrGpImportBinding.sgiRadioGramPanchayat.text.toString()+""+if(schoolOrGpImportBinding.sgiRadioGramPanchayat.isChecked) "Checked" else "UnChecked")
            getGetGpVersion()
        }
    }

    /**
     * When offline, it shows sgiNoInternet, hides sgillCompat, shows a toast and sends nothing.
     * When online, it posts the version to CHECK_VERSION.
     */
    private fun getGetSchoolVersion() {
        try {
            if (!isNetworkConnected) {
                schoolOrGpImportBinding.sgiNoInternet.visibility = View.VISIBLE
                schoolOrGpImportBinding.sgillCompat.visibility = View.GONE
                toast("This operation needs Internet Connection. Please check your phone settings")
            } else {
                val params = HashMap<String, String>()
                params["version"] = "1.6"
                // The callback has to be assigned first. The next line passes mResultCallback to
                // the VolleyService constructor, and reading a lateinit field before any
                // assignment throws.
                volleyCheckSchoolVersionFromServer()
                mVolleyService = VolleyService(mResultCallback, this)
                urlString = "$completeUrl/$CHECK_VERSION"
                // The installed callback acts only in notifySuccessParams and notifyError, so the
                // reply is handled as text.
                mVolleyService.postDataVolleyWithParam("GETCALL", urlString, params)
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Installs the school version callback. A reply equal to "Enabled", ignoring case, shows the
     * school state container, hides the gram panchayat container and radio button, and requests
     * states. Any other text is shown in sgiNoInternet. A null reply throws at the !! and is
     * caught.
     */
    private fun volleyCheckSchoolVersionFromServer() {
        try{
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {}
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response!!.equals("Enabled", ignoreCase = true)) {
                            schoolOrGpImportBinding.sgiRelativeOne.visibility = View.VISIBLE
                            schoolOrGpImportBinding.sgiRelativeSix.visibility = View.GONE
                            schoolOrGpImportBinding.sgiRadioGramPanchayat.visibility = View.GONE
                            getGetSchoolStates()
                        } else {
                            schoolOrGpImportBinding.sgiNoInternet.visibility = View.VISIBLE
                            schoolOrGpImportBinding.sgiNoInternet.text =
                                "Solvatro Version-1.6 no longer valid. Please contact Solvatro Foundation!"
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}
                // A failed request only shows a toast. No level opens, and the user can try again
                // through a radio button when one is visible.
                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem verifying your App Version validity from Solvatro. Please contact Solvatro Foundation!")
                }
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Does the same as getGetSchoolVersion, with the same endpoint and version. Only the callback
     * installed before the request differs.
     */
    private fun getGetGpVersion() {
        try{
            if (!isNetworkConnected) {
                schoolOrGpImportBinding.sgiNoInternet.visibility = View.VISIBLE
                schoolOrGpImportBinding.sgillCompat.visibility = View.GONE
                toast("This operation needs Internet Connection. Please check your phone settings")
            } else {
                val params = HashMap<String, String>()
                params["version"] = "1.6"
                volleyCheckGpVersionFromServer()
                mVolleyService = VolleyService(mResultCallback, this)
                urlString = "$completeUrl/$CHECK_VERSION"
                mVolleyService.postDataVolleyWithParam("GETCALL", urlString, params)
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Installs the gram panchayat version callback. On "Enabled" it hides the school state
     * container, shows sgiRelativeSix, hides the school radio button and requests the gram
     * panchayat states.
     */
    private fun volleyCheckGpVersionFromServer() {
        try{
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {}
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response!!.equals("Enabled", ignoreCase = true)) {
                            schoolOrGpImportBinding.sgiRelativeOne.visibility = View.GONE
                            schoolOrGpImportBinding.sgiRelativeSix.visibility = View.VISIBLE
                            schoolOrGpImportBinding.sgiRadioSchools.visibility = View.GONE
                            getGetGpStates()
                        } else {
                            schoolOrGpImportBinding.sgiNoInternet.visibility = View.VISIBLE
                            schoolOrGpImportBinding.sgiNoInternet.text =
                                "Solvatro Version-1.6 no longer valid. Please contact Solvatro Foundation!"
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}
                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem verifying your App Version validity from Solvatro. Please contact Solvatro Foundation!")
                }
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    //======School Work Start====
    private fun getGetSchoolStates() {
        try {
            volleyReadSchoolStatesListCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_SCHOOL_STATES"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Routes the JSON object reply to initSchoolStates. The other success methods are empty, so a
     * reply delivered through them changes nothing.
     */
    private fun volleyReadSchoolStatesListCallback() {
        try{
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initSchoolStates(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting State list from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Expects {"states":[{"state_id":..,"state_name":..}]}. A missing key or a null response
     * throws, and the catch leaves the state spinner as it was.
     */
    private fun initSchoolStates(response: JSONObject?) {
        try {
            val stateArray = response!!.getJSONArray("states")
            val spinnerListId:MutableList<String> = ArrayList()
            val spinnerListName:MutableList<String> = ArrayList()
            //Prefill the Spinner with a placeholder value
            spinnerListId.add("0")
            spinnerListName.add("Select your State")
            // Ids and names are appended in step, so server item k ends up at position k+1 in both
            // lists. For example, one state with id "29" and name "A" gives names ["Select your
            // State","A"] and ids ["0","29"].
            for (i in 0 until stateArray.length()) {
                val stateObj = stateArray.getJSONObject(i)
                val stateIds = stateObj.getString("state_id")
                spinnerListId.add(stateIds)
                val stateName = stateObj.getString("state_name")
                spinnerListName.add(stateName)
            }
            // The adapter holds names only. The listener below closes over this call's
            // spinnerListId, so each new response brings a fresh id list that matches the fresh
            // adapter.
            val stateAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            schoolOrGpImportBinding.sgiSpinnerStates.adapter = stateAdapter
            schoolOrGpImportBinding.sgiSpinnerStates.onItemSelectedListener = object:
                OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectedStateName = parent.selectedItem.toString()
                    // Position 1 in the example above yields "29", and position 0 yields the
                    // placeholder "0".
                    selectedStateId = spinnerListId[parent.selectedItemPosition]
                    // The placeholder hides every deeper school container and all gram panchayat
                    // views and import buttons. A district or school list from an earlier state
                    // then cannot remain usable.
                    if(selectedStateId.equals("0", ignoreCase = true)){
                        schoolOrGpImportBinding.sgiRelativeTwo.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeThree.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFour.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFive.visibility = View.GONE

                        schoolOrGpImportBinding.sgiRelativeSix.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeSeven.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeEight.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeNine.visibility = View.GONE

                        schoolOrGpImportBinding.sgiSpinnerDistricts.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerBlocks.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerClusters.visibility = View.GONE
                        schoolOrGpImportBinding.sgiListSchools.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpStates.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpDistricts.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpTaluk.visibility = View.GONE

                        schoolOrGpImportBinding.sgiListSchools.visibility = View.GONE
                        schoolOrGpImportBinding.sgiGetSchoolFromServer.visibility = View.GONE

                        schoolOrGpImportBinding.sgiGetLibraryFromServer.visibility = View.GONE



                    } else{
                        // A real state opens the district container and requests the districts for
                        // selectedStateId.
                        schoolOrGpImportBinding.sgiRelativeTwo.visibility = View.VISIBLE
                        schoolOrGpImportBinding.sgiSpinnerDistricts.visibility = View.VISIBLE
                        getGetSchoolDistricts()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            // When the preset differs from "None Selected", the spinner jumps to the first item
            // ending with it, or to position 0 if none does. The true argument animates the
            // change.
            if (!myState.equals("None Selected", ignoreCase = true)) {
                schoolOrGpImportBinding.sgiSpinnerStates.setSelection(getIndexByString(schoolOrGpImportBinding.sgiSpinnerStates, myState), true)
                stillLoading = false
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Sends the chosen state id as a query value, for example
     * "host/api/schools/get_districts.php/?state_id=29". The ids are placed in the query just as
     * the spinner lists hold them.
     */
    private fun getGetSchoolDistricts() {
        try {
            volleyGetSchoolDistrictsCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_SCHOOL_DISTRICTS/?state_id=$selectedStateId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Routes the district reply to initSchoolDistricts, and on error shows a toast.
     */
    private fun volleyGetSchoolDistrictsCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initSchoolDistricts(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting District List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }

    }

    /**
     * Has the same shape as initSchoolStates, using the key "districts" and the fields district_id
     * and district_name. It places the placeholder "0" at position 0.
     */
    private fun initSchoolDistricts(response: JSONObject?) {
        try {
            val districtArray = response!!.getJSONArray("districts")
            val spinnerListId:MutableList<String> = ArrayList()
            val spinnerListName:MutableList<String> = ArrayList()
            //Prefill the Spinner with a placeholder value
            spinnerListId.add("0")
            spinnerListName.add("Select your District")
            for (i in 0 until districtArray.length()) {
                val districtObj = districtArray.getJSONObject(i)
                val districtIds = districtObj.getString("district_id")
                spinnerListId.add(districtIds)
                val districtName = districtObj.getString("district_name")
                spinnerListName.add(districtName)
            }
            val districtAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            schoolOrGpImportBinding.sgiSpinnerDistricts.adapter = districtAdapter
            schoolOrGpImportBinding.sgiSpinnerDistricts.onItemSelectedListener = object: OnItemSelectedListener {
                override fun onItemSelected( parent: AdapterView<*>, view: View, position: Int, id: Long){
                    selectedDistrictName = parent.selectedItem.toString()
                    selectedDistrictId = spinnerListId[parent.selectedItemPosition]
                    // The placeholder hides the block, cluster and school containers and every
                    // gram panchayat view. It keeps the state and district levels visible.
                    if(selectedDistrictId.equals("0", ignoreCase = true)){
                        schoolOrGpImportBinding.sgiRelativeThree.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFour.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFive.visibility = View.GONE

                        schoolOrGpImportBinding.sgiRelativeSix.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeSeven.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeEight.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeNine.visibility = View.GONE

                        schoolOrGpImportBinding.sgiSpinnerBlocks.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerClusters.visibility = View.GONE
                        schoolOrGpImportBinding.sgiListSchools.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpStates.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpDistricts.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpTaluk.visibility = View.GONE
                        schoolOrGpImportBinding.sgiListGramPanchayat.visibility = View.GONE

                        schoolOrGpImportBinding.sgiGetSchoolFromServer.visibility = View.GONE
                        schoolOrGpImportBinding.sgiGetLibraryFromServer.visibility = View.GONE
                    } else{
                        // A real district opens the block container and requests blocks for the
                        // state and district together.
                        schoolOrGpImportBinding.sgiRelativeThree.visibility = View.VISIBLE
                        schoolOrGpImportBinding.sgiSpinnerBlocks.visibility = View.VISIBLE
                        getGetSchoolBlocks()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            if (!myDistrict.equals("None Selected", ignoreCase = true)) {
                schoolOrGpImportBinding.sgiSpinnerDistricts.setSelection(getIndexByString(schoolOrGpImportBinding.sgiSpinnerDistricts, myDistrict), true)
                stillLoading = false
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Blocks are filtered by both the state and district ids chosen above.
     */
    private fun getGetSchoolBlocks() {
        try {
            volleyGetSchoolBlocksCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString =
                "$completeUrl/$GET_SCHOOL_BLOCKS/?state_id=$selectedStateId&district_id=$selectedDistrictId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Routes the block reply to initSchoolBlocks, and on error shows a toast.
     */
    private fun volleyGetSchoolBlocksCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initSchoolBlocks(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting Block List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Expects "blocks" with the fields block_id and block_name, and keeps ids and names aligned
     * behind one placeholder.
     */
    private fun initSchoolBlocks(response: JSONObject?) {
        try {
            val blockArray = response!!.getJSONArray("blocks")
            val spinnerListId:MutableList<String> = ArrayList()
            val spinnerListName:MutableList<String> = ArrayList()
            //Prefill the Spinner with a placeholder value
            spinnerListId.add("0")
            spinnerListName.add("Select your Block")
            for (i in 0 until blockArray.length()) {
                val blockObj = blockArray.getJSONObject(i)
                val blockIds = blockObj.getString("block_id")
                spinnerListId.add(blockIds)
                val blockName = blockObj.getString("block_name")
                spinnerListName.add(blockName)
            }
            val blockAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            schoolOrGpImportBinding.sgiSpinnerBlocks.adapter = blockAdapter
            schoolOrGpImportBinding.sgiSpinnerBlocks.onItemSelectedListener = object:
                OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectedBlockName = parent.selectedItem.toString()
                    selectedBlockId = spinnerListId[parent.selectedItemPosition]
                    // The placeholder hides the cluster and school levels and the gram panchayat
                    // views. The state, district and block levels stay visible.
                    if (selectedBlockId.equals("0", ignoreCase = true)) {
                        schoolOrGpImportBinding.sgiRelativeFour.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFive.visibility = View.GONE

                        schoolOrGpImportBinding.sgiRelativeSix.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeSeven.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeEight.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeNine.visibility = View.GONE

                        schoolOrGpImportBinding.sgiSpinnerClusters.visibility = View.GONE
                        schoolOrGpImportBinding.sgiListSchools.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpStates.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpDistricts.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpTaluk.visibility = View.GONE
                        schoolOrGpImportBinding.sgiListGramPanchayat.visibility = View.GONE

                        schoolOrGpImportBinding.sgiGetSchoolFromServer.visibility = View.GONE

                        schoolOrGpImportBinding.sgiGetLibraryFromServer.visibility = View.GONE

                    } else {
                        // A real block opens the cluster container and requests clusters for the
                        // three ids chosen so far.
                        schoolOrGpImportBinding.sgiRelativeFour.visibility = View.VISIBLE
                        schoolOrGpImportBinding.sgiSpinnerClusters.visibility = View.VISIBLE
                        getGetSchoolClusters()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            if (!myBlock.equals("None Selected", ignoreCase = true)){
                schoolOrGpImportBinding.sgiSpinnerBlocks.setSelection(getIndexByString(schoolOrGpImportBinding.sgiSpinnerBlocks, myBlock), true)
                stillLoading = false
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    private fun getGetSchoolClusters() {
        try {
            volleyGetSchoolClustersCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // The cluster request carries the state, district and block ids.
            urlString = "$completeUrl/$GET_SCHOOL_CLUSTERS/?state_id=$selectedStateId&district_id=$selectedDistrictId&block_id=$selectedBlockId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Routes the cluster reply to initSchoolClusters, and on error shows a toast.
     */
    private fun volleyGetSchoolClustersCallback() {
        try{
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initSchoolClusters(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting Clusters list from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Expects "clusters" with the fields cluster_id and cluster_name. The listener it sets is the
     * last single-choice level before the school multi-select list.
     */
    private fun initSchoolClusters(response: JSONObject?) {
        try {
            val clustersArray = response!!.getJSONArray("clusters")
            val spinnerListId:MutableList<String> = ArrayList()
            val spinnerListName:MutableList<String> = ArrayList()
            //Prefill the Spinner with a placeholder value
            spinnerListId.add("0")
            spinnerListName.add("Select your Cluster")
            for (i in 0 until clustersArray.length()) {
                val clustersObj = clustersArray.getJSONObject(i)
                val clustersIds = clustersObj.getString("cluster_id")
                spinnerListId.add(clustersIds)
                val clustersName = clustersObj.getString("cluster_name")
                spinnerListName.add(clustersName)
            }
            val clustersAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            schoolOrGpImportBinding.sgiSpinnerClusters.adapter = clustersAdapter
            schoolOrGpImportBinding.sgiSpinnerClusters.onItemSelectedListener = object:
                OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectedClusterName = parent.selectedItem.toString()
                    selectedClusterId = spinnerListId[parent.selectedItemPosition]
                    // Clearing here drops schools ticked under an earlier cluster. Otherwise
                    // onClick could insert them with the new cluster's ids and names.
                    selSchoolList.clear()
                    selectedSchoolName = ""
                    if (selectedClusterId.equals("0", ignoreCase = true)) {
                        schoolOrGpImportBinding.sgiRelativeFive.visibility = View.GONE

                        schoolOrGpImportBinding.sgiRelativeSix.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeSeven.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeEight.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeNine.visibility = View.GONE

                        schoolOrGpImportBinding.sgiListSchools.visibility = View.GONE

                        schoolOrGpImportBinding.sgiSpinnerGpStates.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpDistricts.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpTaluk.visibility = View.GONE
                        schoolOrGpImportBinding.sgiListGramPanchayat.visibility = View.GONE

                        schoolOrGpImportBinding.sgiGetSchoolFromServer.visibility = View.GONE
                        schoolOrGpImportBinding.sgiGetLibraryFromServer.visibility = View.GONE

                    } else {
                        // A real cluster shows the school list and requests the schools for all
                        // four chosen ids.
                        schoolOrGpImportBinding.sgiRelativeFive.visibility = View.VISIBLE
                        schoolOrGpImportBinding.sgiListSchools.visibility = View.VISIBLE
                        getGetSchools()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            if (!myCluster.equals("None Selected", ignoreCase = true)) {
                schoolOrGpImportBinding.sgiSpinnerClusters.setSelection(getIndexByString(schoolOrGpImportBinding.sgiSpinnerClusters, myCluster), true)
                stillLoading = false
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    private fun getGetSchools() {
        try {
            volleyGetSchoolsCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // The school request carries every id from state down to cluster.
            urlString = "$completeUrl/$GET_SCHOOLS/?state_id=$selectedStateId&district_id=$selectedDistrictId&block_id=$selectedBlockId&cluster_id=$selectedClusterId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Routes the school reply to initSchools, and on error shows a toast.
     */
    private fun volleyGetSchoolsCallback() {
        try{
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initSchools(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting Schools List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Expects "schools" with the fields school_id and school_name. Each is packed as "id:name"
     * because a single text list feeds the multi-select view.
     */
    private fun initSchools(response: JSONObject?) {
        try {
            val schoolsArray = response!!.getJSONArray("schools")
            val spinnerList:MutableList<String> = ArrayList()
            //Prefill the Spinner with a placeholder value
            spinnerList.add("0:Select your School")
            for (i in 0 until schoolsArray.length()) {
                val schoolsObj = schoolsArray.getJSONObject(i)
                val schoolId = schoolsObj.getString("school_id")
                val schoolName = schoolsObj.getString("school_name")
                spinnerList.add("$schoolId:$schoolName")
            }

            schoolAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerList)
            // Registers onSelectedSchoolListener, which receives one boolean per adapter position
            // and reads schoolAdapter by that same position.
            schoolOrGpImportBinding.sgiListSchools.setAdapter(schoolAdapter, false, onSelectedSchoolListener)
            // The list is enabled only once it holds server data.
            schoolOrGpImportBinding.sgiListSchools.isEnabled = true

        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

//====Gram Panchayat Work Start====
    private fun getGetGpStates() {
        // The first gram panchayat level needs no query parameters. Its endpoint is in the
        // grampanchayat folder.
        try {
            volleyReadGpStatesListCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_GP_STATES"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Routes the gram panchayat state reply to initGpStates, and on error shows a toast.
     */
    private fun volleyReadGpStatesListCallback() {
        try{
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initGpStates(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting State list from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Has the same shape as initSchoolStates but drives sgiSpinnerGpStates and the selectedGp...
     * fields, so the school chain's values stay untouched.
     */
    private fun initGpStates(response: JSONObject?) {
        try {
            val stateArray = response!!.getJSONArray("states")
            val spinnerListId:MutableList<String> = ArrayList()
            val spinnerListName:MutableList<String> = ArrayList()
            //Prefill the Spinner with a placeholder value
            spinnerListId.add("0")
            spinnerListName.add("Select your State")
            for (i in 0 until stateArray.length()) {
                val stateObj = stateArray.getJSONObject(i)
                val stateIds = stateObj.getString("state_id")
                spinnerListId.add(stateIds)
                val stateName = stateObj.getString("state_name")
                spinnerListName.add(stateName)
            }
            val stateAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            schoolOrGpImportBinding.sgiSpinnerGpStates.adapter = stateAdapter
            schoolOrGpImportBinding.sgiSpinnerGpStates.onItemSelectedListener = object: OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectedGpStateName = parent.selectedItem.toString()
                    selectedGpStateId = spinnerListId[parent.selectedItemPosition]
                    // The placeholder hides all school containers and spinners and the deeper gram
                    // panchayat containers. It does not hide sgiRelativeSix, which holds this
                    // spinner.
                    if(selectedGpStateId.equals("0", ignoreCase = true)){
                        schoolOrGpImportBinding.sgiRelativeOne.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeTwo.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeThree.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFour.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFive.visibility = View.GONE

                        schoolOrGpImportBinding.sgiRelativeSeven.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeEight.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeNine.visibility = View.GONE

                        schoolOrGpImportBinding.sgiSpinnerStates.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerDistricts.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerBlocks.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerClusters.visibility = View.GONE

                        schoolOrGpImportBinding.sgiListSchools.visibility = View.GONE

                        schoolOrGpImportBinding.sgiSpinnerGpDistricts.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpTaluk.visibility = View.GONE
                        schoolOrGpImportBinding.sgiListGramPanchayat.visibility = View.GONE
                        schoolOrGpImportBinding.sgiGetSchoolFromServer.visibility = View.GONE
                        schoolOrGpImportBinding.sgiGetLibraryFromServer.visibility = View.GONE

                    } else{
                        // A real state opens the gram panchayat district container and requests
                        // its districts.
                        schoolOrGpImportBinding.sgiRelativeSeven.visibility = View.VISIBLE
                        schoolOrGpImportBinding.sgiSpinnerGpDistricts.visibility = View.VISIBLE
                        getGetGpDistricts()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            // Uses the same myState preset as the school chain, matched by text ending.
            if (!myState.equals("None Selected", ignoreCase = true)) {
                schoolOrGpImportBinding.sgiSpinnerGpStates.setSelection(getIndexByString(schoolOrGpImportBinding.sgiSpinnerGpStates, myState), true)
                stillLoading = false
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    private fun getGetGpDistricts() {
        try {
            volleyGetGpDistrictsCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // Sends selectedGpStateId, not the school chain's state id.
            urlString = "$completeUrl/$GET_GP_DISTRICTS/?state_id=$selectedGpStateId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Routes the district reply to initGpDistricts, and on error shows a toast.
     */
    private fun volleyGetGpDistrictsCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initGpDistricts(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting District List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Expects "districts" with the fields district_id and district_name, and fills
     * sgiSpinnerGpDistricts.
     */
    private fun initGpDistricts(response: JSONObject?) {
        try {
            val districtArray = response!!.getJSONArray("districts")
            val spinnerListId:MutableList<String> = ArrayList()
            val spinnerListName:MutableList<String> = ArrayList()
            //Prefill the Spinner with a placeholder value
            spinnerListId.add("0")
            spinnerListName.add("Select your District")
            for (i in 0 until districtArray.length()) {
                val districtObj = districtArray.getJSONObject(i)
                val districtIds = districtObj.getString("district_id")
                spinnerListId.add(districtIds)
                val districtName = districtObj.getString("district_name")
                spinnerListName.add(districtName)
            }
            val districtAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            schoolOrGpImportBinding.sgiSpinnerGpDistricts.adapter = districtAdapter
            schoolOrGpImportBinding.sgiSpinnerGpDistricts.onItemSelectedListener = object: OnItemSelectedListener {
                override fun onItemSelected( parent: AdapterView<*>, view: View, position: Int, id: Long){
                    selectedGpDistrictName = parent.selectedItem.toString()
                    selectedGpDistrictId = spinnerListId[parent.selectedItemPosition]
                    // The placeholder hides the school views and the taluk and gram panchayat
                    // containers. The gram panchayat state and district levels stay visible.
                    if(selectedGpDistrictId.equals("0", ignoreCase = true)){
                        schoolOrGpImportBinding.sgiRelativeOne.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeTwo.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeThree.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFour.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFive.visibility = View.GONE

                        schoolOrGpImportBinding.sgiRelativeEight.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeNine.visibility = View.GONE

                        schoolOrGpImportBinding.sgiSpinnerStates.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerDistricts.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerBlocks.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerClusters.visibility = View.GONE

                        schoolOrGpImportBinding.sgiListSchools.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerGpTaluk.visibility = View.GONE

                        schoolOrGpImportBinding.sgiListGramPanchayat.visibility = View.GONE

                        schoolOrGpImportBinding.sgiGetSchoolFromServer.visibility = View.GONE
                        schoolOrGpImportBinding.sgiGetLibraryFromServer.visibility = View.GONE
                    }
                    else{
                        // A real district opens the taluk container and requests taluks for the
                        // chosen state and district.
                        schoolOrGpImportBinding.sgiRelativeEight.visibility = View.VISIBLE
                        schoolOrGpImportBinding.sgiSpinnerGpTaluk.visibility = View.VISIBLE
                        getGetGpTaluks()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            if (!myDistrict.equals("None Selected", ignoreCase = true)) {
                schoolOrGpImportBinding.sgiSpinnerGpDistricts.setSelection(getIndexByString(schoolOrGpImportBinding.sgiSpinnerGpDistricts, myDistrict), true)
                stillLoading = false
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Taluks are filtered by the gram panchayat state and district ids.
     */
    private fun getGetGpTaluks() {
        try {
            volleyGetGpTaluksCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString =
                "$completeUrl/$GET_GP_TALUKS/?state_id=$selectedGpStateId&district_id=$selectedGpDistrictId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Routes the taluk reply to initGpTaluks, and on error shows a toast.
     */
    private fun volleyGetGpTaluksCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initGpTaluks(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting Taluks List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Expects "taluks" with the fields taluk_id and taluk_name. Its listener is the last
     * single-choice level of the gram panchayat chain.
     */
    private fun initGpTaluks(response: JSONObject?) {
        try {
            val talukArray = response!!.getJSONArray("taluks")
            val spinnerListId:MutableList<String> = ArrayList()
            val spinnerListName:MutableList<String> = ArrayList()
            //Prefill the Spinner with a placeholder value
            spinnerListId.add("0")
            spinnerListName.add("Select your Taluk")
            for (i in 0 until talukArray.length()) {
                val talukObj = talukArray.getJSONObject(i)
                val talukIds = talukObj.getString("taluk_id")
                spinnerListId.add(talukIds)
                val talukName = talukObj.getString("taluk_name")
                spinnerListName.add(talukName)
            }
            val talukAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            schoolOrGpImportBinding.sgiSpinnerGpTaluk.adapter = talukAdapter
            schoolOrGpImportBinding.sgiSpinnerGpTaluk.onItemSelectedListener = object: OnItemSelectedListener {
                override fun onItemSelected( parent: AdapterView<*>, view: View, position: Int, id: Long){
                    selectedGpTalukName = parent.selectedItem.toString()
                    selectedGpTalukId = spinnerListId[parent.selectedItemPosition]
                    // Clearing here drops gram panchayats ticked under an earlier taluk, so an
                    // insert cannot pair them with this taluk's ids.
                    selGramPanchayatList.clear()
                    selectedGramPanchayatName = ""
                    if(selectedGpTalukId.equals("0", ignoreCase = true)){
                        schoolOrGpImportBinding.sgiRelativeOne.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeTwo.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeThree.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFour.visibility = View.GONE
                        schoolOrGpImportBinding.sgiRelativeFive.visibility = View.GONE

                        schoolOrGpImportBinding.sgiRelativeNine.visibility = View.GONE

                        schoolOrGpImportBinding.sgiSpinnerStates.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerDistricts.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerBlocks.visibility = View.GONE
                        schoolOrGpImportBinding.sgiSpinnerClusters.visibility = View.GONE

                        schoolOrGpImportBinding.sgiListSchools.visibility = View.GONE

                        schoolOrGpImportBinding.sgiListGramPanchayat.visibility = View.GONE

                        schoolOrGpImportBinding.sgiGetSchoolFromServer.visibility = View.GONE
                        schoolOrGpImportBinding.sgiGetLibraryFromServer.visibility = View.GONE

                    } else {
                        // A real taluk shows the gram panchayat list and requests its entries.
                        schoolOrGpImportBinding.sgiRelativeNine.visibility = View.VISIBLE
                        schoolOrGpImportBinding.sgiListGramPanchayat.visibility = View.VISIBLE
                        getGetGramPanchayat()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            if (!myTaluk.equals("None Selected", ignoreCase = true)){
                schoolOrGpImportBinding.sgiSpinnerGpTaluk.setSelection(getIndexByString(schoolOrGpImportBinding.sgiSpinnerGpTaluk, myTaluk), true)
                stillLoading = false
            }
        }
        catch (e:Exception){
            e.localizedMessage
        }
    }

    private fun getGetGramPanchayat() {
        try {
            volleyGetGramPanchayatCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // Sends the gram panchayat state, district and taluk ids.
            urlString =
                "$completeUrl/$GET_GP_GRAMPANCHAYATS/?state_id=$selectedGpStateId&district_id=$selectedGpDistrictId&taluk_id=$selectedGpTalukId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Routes the gram panchayat reply to initGramPanchayat, and on error shows a toast.
     */
    private fun volleyGetGramPanchayatCallback() {
        try{
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initGramPanchayat(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting GramPanchayat List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Needs all four fields on every entry. One missing field throws, and the whole list is left
     * unset.
     */
    private fun initGramPanchayat(response: JSONObject?) {
        try {
            val grampanchayatArray = response!!.getJSONArray("grampanchayats")
            val spinnerList:MutableList<String> = ArrayList()
            //Prefill the Spinner with a placeholder value
            spinnerList.add("0:Select your grampanchayat")
            for (i in 0 until grampanchayatArray.length()) {
                val grampanchayatObj = grampanchayatArray.getJSONObject(i)
                val gpIds = grampanchayatObj.getString("grampanchayat_id")
                val gpName = grampanchayatObj.getString("grampanchayat_name")
                val donorId = grampanchayatObj.getString("donor_id")
                val donorName = grampanchayatObj.getString("donor_name")
                // Each row is packed into one string because the multi-spinner only holds text.
                // For example, "17:Hosur;4,Trust" is split in the listener at the first ':', the
                // first ';' and the first ',' after it. A gram panchayat id or name that contains
                // ';' moves those cut points.
                spinnerList.add("$gpIds:$gpName;$donorId,$donorName")
            }

            // The placeholder "0:Select your grampanchayat" sits at position 0, which the listener
            // skips.
            gramPanchayatAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerList)
            schoolOrGpImportBinding.sgiListGramPanchayat.setAdapter(
                gramPanchayatAdapter,
                false,
                onSelectedGrampanchayatListener
            )
            schoolOrGpImportBinding.sgiListGramPanchayat.isEnabled = true

        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Rebuilds both selection values from the boolean array on each change. For ticked items
     * "12:Alpha" and "15:Beta", the builder grows to "'12:Alpha','15:Beta','" before trimming.
     */
    private val onSelectedSchoolListener =
        MultiSpinner.MultiSpinnerListener { selected ->
            selSchoolList.clear()
            val srt = StringBuilder()
            srt.append("'")
            var selCount = 0
            for (i in selected.indices) {
                // Position 0 is the placeholder, so it is skipped even when ticked.
                if (selected[i] && i > 0) {
                    srt.append(schoolAdapter.getItem(i)).append("','")
                    selCount++
                    val tmpStr = schoolAdapter.getItem(i).toString()
                    // The split is at the first ':'. Since ids come first, a name that contains
                    // ':' stays whole: "12:Ab:C" gives "12" and "Ab:C".
                    val cPos = tmpStr.indexOf(":")
                    val currSchoolID = tmpStr.substring(0, cPos) //School ID from Server
                    val currSchoolName = tmpStr.substring(cPos + 1)

                    val schDetails = listOf(currSchoolID, currSchoolName)
                    selSchoolList.add(schDetails)
                }
            }
            // These two deletions turn "'12:Alpha','15:Beta','" into "'12:Alpha','15:Beta'". With
            // nothing ticked, the lone "'" is removed and the result is empty.
            srt.deleteCharAt(srt.length - 1)
            if (srt.isNotEmpty()) srt.deleteCharAt(srt.length - 1)
            selectedSchoolName = srt.toString()

            // Runs even when nothing is ticked, so the import button can be visible with an empty
            // selection. onClick handles that case by checking selectedSchoolName.
            schoolOrGpImportBinding.sgiRelativeSix.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeSeven.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeEight.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeNine.visibility = View.GONE

            schoolOrGpImportBinding.sgiSpinnerGpStates.visibility = View.GONE
            schoolOrGpImportBinding.sgiSpinnerGpDistricts.visibility = View.GONE
            schoolOrGpImportBinding.sgiSpinnerGpTaluk.visibility = View.GONE
            schoolOrGpImportBinding.sgiListGramPanchayat.visibility = View.GONE

            schoolOrGpImportBinding.sgiGetLibraryFromServer.visibility = View.GONE
            schoolOrGpImportBinding.sgiGetSchoolFromServer.visibility = View.VISIBLE //Finally makes the School button visible
        }

    /**
     * Mirrors the school listener but cuts four fields from each packed item and fills
     * selGramPanchayatList.
     */
    private val onSelectedGrampanchayatListener =
        MultiSpinner.MultiSpinnerListener { selected ->
            selGramPanchayatList.clear()
            val srt = StringBuilder()
            srt.append("'")
            var selCount = 0
            for (i in selected.indices) {
                if (selected[i] && i > 0) {
                    srt.append(gramPanchayatAdapter.getItem(i)).append("','")
                    selCount++
                    val tmpStr = gramPanchayatAdapter.getItem(i).toString()
                    val cPos = tmpStr.indexOf(":") //Shows where : occurs
                    val cPos1 = tmpStr.indexOf(";") //Shows where ; occurs
                    // Searching for ',' only after the ';' means a comma in the gram panchayat
                    // name does not move the donor cut. The donor name runs to the end, so
                    // "7:North, East;3,A,B" gives "North, East", "3" and "A,B".
                    val cPos2 = tmpStr.indexOf(",", cPos1 + 1) //Shows where , occurs after ;
                    val currGramPanchayatID = tmpStr.substring(0, cPos) //Gram Panchayat ID from Server
                    val currGramPanchayatName = tmpStr.substring(cPos + 1,cPos1) //Grampanchayat Name
                    val currDonorId = tmpStr.substring(cPos1 + 1, cPos2) //Donor Id
                    val currDonorName = tmpStr.substring(cPos2 + 1) //Donor Name
                    val gPDetails = listOf(currGramPanchayatID, currGramPanchayatName, currDonorId, currDonorName)

                    selGramPanchayatList.add(gPDetails)
                }
            }
            srt.deleteCharAt(srt.length - 1)//Leads to delete of  ' at the last
            if (srt.isNotEmpty()) srt.deleteCharAt(srt.length - 1)//Leads to delete of , at the last
            selectedGramPanchayatName = srt.toString()

            // Choosing gram panchayats hides every school level and shows only the library import
            // button.
            schoolOrGpImportBinding.sgiRelativeOne.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeTwo.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeThree.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeFour.visibility = View.GONE
            schoolOrGpImportBinding.sgiRelativeFive.visibility = View.GONE

            schoolOrGpImportBinding.sgiSpinnerStates.visibility = View.GONE
            schoolOrGpImportBinding.sgiSpinnerDistricts.visibility = View.GONE
            schoolOrGpImportBinding.sgiSpinnerBlocks.visibility = View.GONE
            schoolOrGpImportBinding.sgiSpinnerClusters.visibility = View.GONE

            schoolOrGpImportBinding.sgiListSchools.visibility = View.GONE

            schoolOrGpImportBinding.sgiGetSchoolFromServer.visibility = View.GONE
            schoolOrGpImportBinding.sgiGetLibraryFromServer.visibility = View.VISIBLE //Finally makes Library visible
        }

    /**
     * Enabled from the start, so every back press goes to backPressed.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    override fun onClick(view: View) {
        try {
            // The pattern gives 24-hour timestamps in the default locale. created and modified
            // each read the clock separately.
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            created = df.format(Calendar.getInstance().time)
            modified = df.format(Calendar.getInstance().time)
            // Only the two import button ids act. A click on any other view only updates the
            // timestamps.
            when (view.id) {
                R.id.sgiGetSchoolFromServer -> {
                        // An empty selection text is treated as nothing chosen, so no rows are
                        // inserted in that case.
                        if (selectedSchoolName.isEmpty()) {
                            Toast.makeText(
                                applicationContext, "Please select your District / Block / Cluster/ School Thanks!",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            var sqlStr:String
                            // One INSERT per ticked school. Every row repeats the state, district,
                            // block and cluster values from the latest spinner selections.
                            for (i in selSchoolList.indices){
                                // The 18 values must match the SCHOOLS column count, because no
                                // column list is given. The first column gets null. 'NA', '0',
                                // 'Extra Visit', '0' and 'Extra Level' are fixed for every
                                // imported row, and OR IGNORE skips rows that break a table
                                // constraint without raising an error.
                                sqlStr = "INSERT OR IGNORE INTO SCHOOLS VALUES " + "(null," + "'" + sqlValue(selectedStateId) + "'," + " '"+ sqlValue(selectedStateName) + "'," + " '"+ sqlValue(selectedDistrictId) + "'," +
                                        " '"+ sqlValue(selectedDistrictName) + "'," + " '"+ sqlValue(selectedBlockId) + "'," + " '" + sqlValue(selectedBlockName) + "'," + " '"+ sqlValue(selectedClusterId) + "'," +
                                        " '"+ sqlValue(selectedClusterName) + "'," + " '"+ sqlValue(selSchoolList[i][0]) + "'," + " '"+ sqlValue(selSchoolList[i][1]) + "'," + " 'NA'," + "'0'," + " 'Extra Visit'," + " '0'," +
                                        " 'Extra Level'," + " '"+ created + "',"+ "'" + modified+ "'"+ ")"
                                // If one statement throws, the loop stops and the catch skips the
                                // toast and navigation. Rows inserted before the error stay
                                // written.
                                solvatroSqliteHelper.executeSqlite(sqlStr)
                            }
                            // The count shown is the number of ticked schools.
                            Toast.makeText(applicationContext, "${selSchoolList.size} Schools added to your phone!", Toast.LENGTH_LONG).show()
                            val visitAct = Intent(this, StaffTodayActivity::class.java)
                            visitAct.putExtra("cFrom", "SchoolListImport")
                            startActivity(visitAct)
                            // Finishing removes this screen from the back stack, so back from
                            // StaffTodayActivity does not return here.
                            finish()
                        }
                    }
                R.id.sgiGetLibraryFromServer -> {
                    // An empty selection text is treated as nothing chosen, so no GRAMPANCHAYAT
                    // rows are written in that case.
                    if (selectedGramPanchayatName.isEmpty()) {
                        Toast.makeText(
                            applicationContext, "Please select your District / Taluk / Grampanchayat Thanks!",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        var sqlStr:String
                        // Follows the same pattern as the school insert, with 18 values whose
                        // middle eight carry the taluk and the four gram panchayat and donor
                        // fields.
                        for (i in selGramPanchayatList.indices){
                            sqlStr =
                                "INSERT OR IGNORE INTO GRAMPANCHAYAT VALUES " + "(null," + "'" + sqlValue(selectedGpStateId) + "'," + " '" + sqlValue(selectedGpStateName) + "',"  +
                                        " '" + sqlValue(selectedGpDistrictId) + "'," + " '" + sqlValue(selectedGpDistrictName) + "',"  + " '" + sqlValue(selectedGpTalukId) + "'," + "'" + sqlValue(selectedGpTalukName) + "'," +
                                        " '" + sqlValue(selGramPanchayatList[i][0]) + "'," + " '" + sqlValue(selGramPanchayatList[i][1]) + "'," + " '" + sqlValue(selGramPanchayatList[i][2]) + "'," + " '" + sqlValue(selGramPanchayatList[i][3]) + "',"  +
                                        " 'NA'," + " '0'," + " 'Extra Visit'," + " '0'," + " 'Extra Level'," + " '" + created + "',"+ " '" + modified + "'"+ ")"
                            solvatroSqliteHelper.executeSqlite(sqlStr)
                        }
                        Toast.makeText(
                            applicationContext, "${selGramPanchayatList.size} Grampanchayat added to your phone!",
                            Toast.LENGTH_LONG
                        ).show()
                        val visitAct = Intent(this, StaffTodayActivity::class.java)
                        visitAct.putExtra("cFrom", "GrampanchayatListImport")
                        startActivity(visitAct)
                        // This screen closes after handing over, just as in the school branch.
                        finish()
                    }
                }
            }
        }
        catch(e:Exception){
            e.localizedMessage
        }
    }

    // Doubles single quotes so the text can sit inside a quoted SQL literal
    private fun sqlValue(value: String?): String = value.toString().replace("'", "''")

    /**
     * Returns the first position whose text ends with the given string, or 0, the placeholder,
     * when none does. "North" matches both "North" and "A North", so the earlier of the two wins.
     * A null string throws at the !! once the spinner has any item.
     */
    private fun getIndexByString(spinner: Spinner, string: String?): Int {
        var index = 0
        for (i in 0 until spinner.count) {
            if (spinner.getItemAtPosition(i).toString().endsWith(string!!)) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Reads the active network each time it is called. With no active network,
     * getNetworkCapabilities returns null and the result is false. Otherwise the network must
     * report the internet capability.
     */
    private val isNetworkConnected: Boolean
        get() {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: Network? = cm.activeNetwork
            val result = cm.getNetworkCapabilities(networkInfo)
            return result != null && result.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    /**
     * Shows a short toast on this activity's context for the status and error messages.
     */
    private fun toast(s:String){
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Back only closes the screen. Nothing selected here is saved unless an import button was
     * pressed first.
     */
    private fun backPressed(){
        finish()
    }

    /**
     * Paths are relative to completeUrl. The school and gram panchayat levels use separate
     * folders, and both flows share CHECK_VERSION.
     */
    companion object {
        private const val CHECK_VERSION = "utils/check_version.php"
        private const val GET_SCHOOL_STATES = "schools/get_states.php"
        private const val GET_SCHOOL_DISTRICTS = "schools/get_districts.php"
        private const val GET_SCHOOL_BLOCKS = "schools/get_blocks.php"
        private const val GET_SCHOOL_CLUSTERS = "schools/get_clusters.php"
        private const val GET_SCHOOLS = "schools/get_schools.php"

        private const val GET_GP_STATES = "grampanchayat/get_states.php"
        private const val GET_GP_DISTRICTS = "grampanchayat/get_districts.php"
        private const val GET_GP_TALUKS = "grampanchayat/get_taluks.php"
        private const val GET_GP_GRAMPANCHAYATS = "grampanchayat/get_grampanchayats.php"
    }
}
