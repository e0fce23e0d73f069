/*
 * Lets a user pull schools or gram panchayats from the server and store the chosen ones in the
 * phone's SQLite database. The mode comes from the "selections" extra or from a radio button, and
 * in both cases a version check must answer "Enabled" before the first list is fetched. Lists then
 * arrive one level at a time through Volley: state, district, block, cluster and schools, or
 * state, district, taluk and gram panchayats. Choosing a real entry in a spinner fetches the next
 * level, and choosing its "0" placeholder hides every deeper level. Every request first puts a
 * fresh callback in mResultCallback and then builds a new VolleyService around it. Ticking items
 * in the final multi-select list fills a selection list, and the fetch button writes one row per
 * item and opens SchoolMenuActivity.
 */
package org.solvatro.mysikshana.office

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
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
import org.solvatro.mysikshana.databinding.NewSchoolOrGplsBinding
import org.solvatro.mysikshana.mentor.SchoolMenuActivity
import org.solvatro.mysikshana.utils.volley.IResult
import org.solvatro.mysikshana.utils.volley.VolleyService

/**
 * Activity behind the import screen. It is also the click listener for both fetch buttons, and
 * onClick tells them apart by view id. Most of its state is id and name pairs for each level,
 * which the spinner listeners fill and onClick reads.
 */
class NewSchoolOrGpls : AppCompatActivity(), View.OnClickListener {

    /**
     * Inflated at the start of onCreate. Every method here reaches the layout through it, so none
     * of them may run before setContentView has been called.
     */
    private lateinit var newSchoolOrGplsBinding: NewSchoolOrGplsBinding

    private var serverUrl: String? = null
    private var folderUrl: String? = null
    /**
     * Base of every request URL, joined from the two fields above with a slash. For example,
     * server "srv" and folder "dir" give "srv/dir", and the companion paths are added after
     * another slash.
     */
    private var completeUrl: String? = null
    /**
     * Holds the mode extra read in onCreate. After that line it is never null, because a missing
     * extra or missing bundle becomes an empty string.
     */
    private var selections: String? = null
    /**
     * Holds only the URL of the latest request. Each fetch method overwrites it just before
     * sending, so it says nothing about requests still in flight.
     */
    private var urlString: String? = null

    /**
     * Both of these are replaced on every request. The callback must be assigned first, because
     * the service is constructed with whatever mResultCallback holds at that moment, and reading
     * the lateinit field before its first assignment throws. A later assignment replaces the field
     * but not the object already handed to an earlier service.
     */
    private lateinit var mVolleyService: VolleyService
    private lateinit var mResultCallback: IResult

    /**
     * School-mode chain. Each id and name pair is set by its level's spinner listener: the id
     * comes from the parallel id list and the name from the shown text. The ids go into the next
     * request's query string, and ids and names together go into the SCHOOLS rows.
     */
    private var selectedStateName: String? = null
    private var selectedStateId: String? = null
    private var selectedDistrictName: String? = null
    private var selectedDistrictId: String? = null
    private var selectedBlockName: String? = null
    private var selectedBlockId: String? = null
    private var selectedClusterName: String? = null
    private var selectedClusterId: String? = null
    /**
     * This is not a single name. The school listener stores the ticked items as a quoted,
     * comma-joined string such as "'12:Alpha','15:Beta'", and onClick only checks its length. It
     * starts as "" and goes back to "" whenever a cluster is chosen.
     */
    private var selectedSchoolName: String? = null

    /**
     * Set in initSchools. The school listener reads items from it by the same index as the
     * selected flags, so the flags and the adapter must come from the same list.
     */
    private lateinit var schoolAdapter: ArrayAdapter<*>
    /**
     * Holds one entry per ticked school, each a two-item list of school id and then school name.
     * It is rebuilt from scratch on every selection change, and onClick walks it to write rows.
     */
    private val selSchoolList: MutableList<List<String>> = mutableListOf()
    private lateinit var gramPanchayatAdapter: ArrayAdapter<*>
    /**
     * Holds one entry per ticked gram panchayat, each a four-item list: gram panchayat id, name,
     * donor id and donor name, in that order. The GRAMPANCHAYAT insert in onClick reads the items
     * by these positions.
     */
    private val selGramPanchayatList: MutableList<List<String>> = mutableListOf()


    /**
     * Gram panchayat chain. It mirrors the school chain, with taluk in place of block and cluster.
     * The GP spinner listeners write these fields, and the GP request URLs and the GRAMPANCHAYAT
     * insert read them.
     */
    private var selectedGpStateName: String? = null
    private var selectedGpStateId: String? = null
    private var selectedGpDistrictName: String? = null
    private var selectedGpDistrictId: String? = null
    private var selectedGpTalukName: String? = null
    private var selectedGpTalukId: String? = null
    /**
     * Has the same quoted, comma-joined shape as selectedSchoolName and serves only the length
     * check in onClick. It is reset to "" whenever a taluk is chosen.
     */
    private var selectedGramPanchayatName: String? = null

    private var myState: String? = null
    private var myDistrict: String? = null
    private var myBlock: String? = null
    private var myCluster: String? = null
    private var myTaluk: String? = null

    private var stillLoading: Boolean? = null

    /**
     * Timestamps in "yyyy-MM-dd HH:mm:ss" form, set at the start of every onClick. Every row
     * written by one click therefore carries the same created and modified values.
     */
    private var created: String? = null
    private var modified: String? = null

    /**
     * Built when the activity object is constructed, with the activity as its context.
     * getServerDetails reads the server row through it in onCreate, and onClick writes the
     * imported rows through it.
     */
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)

    /**
     * Paths added to completeUrl after a slash. The location paths then get "/?" and a query, so
     * GET_SCHOOL_BLOCKS becomes, for example,
     * "srv/dir/schools/get_blocks.php/?state_id=4&district_id=12".
     */
    companion object{
        // Shared by both modes. The request posts version 1.6, and only a plain reply of
        // "Enabled", in any letter case, lets the flow continue.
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

    /**
     * Starts the screen with every level hidden and both fetch buttons wired to onClick, then
     * picks the mode. getServerDetails must run before any version call, because every request URL
     * is built from completeUrl. An exception thrown anywhere in this setup is caught and goes no
     * further, so the activity stays open with whatever views were already set.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newSchoolOrGplsBinding = NewSchoolOrGplsBinding.inflate(layoutInflater)
        setContentView(newSchoolOrGplsBinding.root)
        try {
            // The callback is a property declared below. Property initializers run when the
            // activity is constructed, so it already exists by the time onCreate registers it.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            getServerDetails()

            // The no-internet view appears only later, when a network check or the version check
            // does not pass.
            newSchoolOrGplsBinding.noInternet.visibility = GONE

            // relativeOne to relativeFive are opened step by step in school mode, and relativeSix
            // to relativeNine in gram panchayat mode. All of them start hidden until a version
            // check or a selection reveals them.
            newSchoolOrGplsBinding.relativeOne.visibility = GONE
            newSchoolOrGplsBinding.relativeTwo.visibility = GONE
            newSchoolOrGplsBinding.relativeThree.visibility = GONE
            newSchoolOrGplsBinding.relativeFour.visibility = GONE
            newSchoolOrGplsBinding.relativeFive.visibility = GONE

            newSchoolOrGplsBinding.relativeSix.visibility = GONE
            newSchoolOrGplsBinding.relativeSeven.visibility = GONE
            newSchoolOrGplsBinding.relativeEight.visibility = GONE
            newSchoolOrGplsBinding.relativeNine.visibility = GONE
            newSchoolOrGplsBinding.spinnerDistricts.visibility = GONE
            newSchoolOrGplsBinding.spinnerBlocks.visibility = GONE
            newSchoolOrGplsBinding.spinnerClusters.visibility = GONE
            newSchoolOrGplsBinding.listSchools.visibility = GONE
            // Each fetch button stays hidden until its own multi-select listener runs. That
            // listener shows its own button and hides the other one.
            newSchoolOrGplsBinding.btnGetSchoolFromServer.visibility = GONE
            newSchoolOrGplsBinding.btnGetSchoolFromServer.setOnClickListener(this)
            // Starting empty makes the length check in onClick refuse a click that comes before
            // any school is ticked. The same holds for selectedGramPanchayatName below.
            selectedSchoolName = ""

            newSchoolOrGplsBinding.spinnerGpDistricts.visibility = GONE
            newSchoolOrGplsBinding.spinnerGpTaluk.visibility = GONE
            newSchoolOrGplsBinding.listGramPanchayat.visibility = GONE
            newSchoolOrGplsBinding.btnGetLibraryFromServer.visibility = GONE
            newSchoolOrGplsBinding.btnGetLibraryFromServer.setOnClickListener(this)
            selectedGramPanchayatName = ""


            // The "selections" extra picks the mode, matched ignoring case. "SCHOOLS" or "GPLS"
            // hide the radio buttons and start the version check at once. An empty or missing value
            // (SchoolMenuActivity sends none) shows the radio buttons instead. Any other value starts
            // no request.
            val b = intent.extras
            selections = b?.getString("selections", "") ?: ""
            if (selections.equals("SCHOOLS", ignoreCase = true)) {
                newSchoolOrGplsBinding.rbGroup.visibility = GONE
                newSchoolOrGplsBinding.selectionTitle.text = "Get Schools From Server"
                getGetSchoolVersion()
            } else if (selections.equals("GPLS", ignoreCase = true)) {
                newSchoolOrGplsBinding.rbGroup.visibility = GONE
                newSchoolOrGplsBinding.selectionTitle.text = "Get Gram Panchayat's From Server"
                getGetGpVersion()
            } else if (selections.equals("", ignoreCase = true)) {
                newSchoolOrGplsBinding.rbGroup.visibility = VISIBLE
            }

        } catch (e: Exception) {e.localizedMessage}

    }

    /**
     * Enabled from the start, so a back press goes through backPressed and finishes this activity
     * instead of using the default back handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        @SuppressLint("SuspiciousIndentation")
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    /**
     * Runs with one flag per adapter item, in adapter order, each time the multi-select list
     * reports its selection. Each ticked item is cut at its first ':' only, so "3:North:East"
     * gives id "3" and name "North:East", and colons inside a school name survive.
     */
    private val onSelectedSchoolListener: MultiSpinner.MultiSpinnerListener =
        MultiSpinner.MultiSpinnerListener { selected ->
            selSchoolList.clear()
            var selCount = 0
            val builder = StringBuilder()
            builder.append("'")
            for (i in selected.indices) {
                // The i > 0 test skips position 0, the "0:Select your School" placeholder, even
                // when the user ticks it. The placeholder therefore never reaches selSchoolList or
                // the quoted string.
                if (selected[i] && i > 0) {
                    builder.append(schoolAdapter.getItem(i)).append("','")
                    ++selCount;
                    // The same item text is used twice: once whole, in the quoted string for the
                    // length check, and once split into id and name for the rows that will be
                    // inserted.
                    val tmpStr: String = schoolAdapter.getItem(i).toString()
                    val cPos = tmpStr.indexOf(":")
                    val currSchoolID = tmpStr.substring(0, cPos)
                    val currSchoolName = tmpStr.substring(cPos + 1)
                    selSchoolList.add(listOf(currSchoolID, currSchoolName))
                }
            }
            // These two deletions drop the ",'" left after the last item. Ticking "12:Alpha" and
            // "15:Beta" builds "'12:Alpha','15:Beta','", which becomes "'12:Alpha','15:Beta'".
            // With nothing ticked the lone "'" stays and fails the length check in onClick.
            if (selCount > 0) {
                builder.deleteCharAt(builder.length - 1)
                builder.deleteCharAt(builder.length - 1)
            }
            selectedSchoolName = builder.toString()

            // Ticking schools hides every gram panchayat section and shows only the school fetch
            // button. One click therefore cannot mix rows from the two modes.
            newSchoolOrGplsBinding.relativeSix.visibility = GONE
            newSchoolOrGplsBinding.relativeSeven.visibility = GONE
            newSchoolOrGplsBinding.relativeEight.visibility = GONE
            newSchoolOrGplsBinding.relativeNine.visibility = GONE
            newSchoolOrGplsBinding.spinnerGpStates.visibility = GONE
            newSchoolOrGplsBinding.spinnerGpDistricts.visibility = GONE
            newSchoolOrGplsBinding.spinnerGpTaluk.visibility = GONE
            newSchoolOrGplsBinding.listGramPanchayat.visibility = GONE
            newSchoolOrGplsBinding.btnGetLibraryFromServer.visibility = GONE
            newSchoolOrGplsBinding.btnGetSchoolFromServer.visibility = VISIBLE
        }

    /**
     * Follows the same flow as the school listener, but each item carries four packed fields from
     * initGramPanchayat. The parsed four go into selGramPanchayatList in the column order the
     * GRAMPANCHAYAT insert uses.
     */
    private val onSelectedGrampanchayatListener: MultiSpinner.MultiSpinnerListener =
        MultiSpinner.MultiSpinnerListener { selected ->
            selGramPanchayatList.clear()
            var selCount = 0
            val builder = StringBuilder()
            builder.append("'")
            for (i in selected.indices) {
                if (selected[i] && i > 0) {
                    builder.append(gramPanchayatAdapter.getItem(i)).append("','")
                    ++selCount
                    var tmpStr: String = gramPanchayatAdapter.getItem(i).toString()
                    // Fields are cut at the first ':', then the first ';', then the first ',' after
                    // that ';'. So initGramPanchayat must keep that order. For example,
                    // "7:Halli;3,Trust" gives id "7", name "Halli", donor id "3" and donor name "Trust".
                    var cPos = tmpStr.indexOf(":")
                    var cPos1 = tmpStr.indexOf(";")
                    // The ',' is searched for only after the ';', so a comma may appear inside the
                    // gram panchayat name. A ':' in the id, a ';' in the name or a ',' in the
                    // donor id would shift the cuts, while the donor name may hold any of them.
                    var cPos2 = tmpStr.indexOf(",", cPos1 + 1)
                    val currGramPanchayatID = tmpStr.substring(0, cPos)
                    val currGramPanchayatName = tmpStr.substring(cPos + 1, cPos1)
                    val currDonorId = tmpStr.substring(cPos1 + 1, cPos2)
                    val currDonorName = tmpStr.substring(cPos2 + 1)
                    selGramPanchayatList.add(listOf(currGramPanchayatID, currGramPanchayatName, currDonorId, currDonorName))
                }
            }
            // Same trimming as the school listener.
            if (selCount > 0) {
                builder.deleteCharAt(builder.length - 1)
                builder.deleteCharAt(builder.length - 1)
            }
            selectedGramPanchayatName = builder.toString()

            // Mirror image of the school listener: every school section is hidden, and only the
            // library fetch button stays visible.
            newSchoolOrGplsBinding.relativeOne.visibility = GONE
            newSchoolOrGplsBinding.relativeTwo.visibility = GONE
            newSchoolOrGplsBinding.relativeThree.visibility = GONE
            newSchoolOrGplsBinding.relativeFour.visibility = GONE
            newSchoolOrGplsBinding.relativeFive.visibility = GONE
            newSchoolOrGplsBinding.spinnerStates.visibility = GONE
            newSchoolOrGplsBinding.spinnerDistricts.visibility = GONE
            newSchoolOrGplsBinding.spinnerBlocks.visibility = GONE
            newSchoolOrGplsBinding.spinnerClusters.visibility = GONE
            newSchoolOrGplsBinding.listSchools.visibility = GONE
            newSchoolOrGplsBinding.btnGetSchoolFromServer.visibility = GONE
            newSchoolOrGplsBinding.btnGetLibraryFromServer.visibility = VISIBLE
        }

    /**
     * Reads the stored server row for app version 1.6 as a map. A missing key gives null, which
     * the string template writes as the text "null", so completeUrl would become "null/null" and
     * every request would be built on it.
     */
    private fun getServerDetails() {
        val server = solvatroSqliteHelper.serverDetails("1.6")
        serverUrl = server["server_name"]
        folderUrl = server["folder_url"]
        completeUrl = "$serverUrl/$folderUrl"
    }

    /**
     * Takes any View and casts it to RadioButton, so any other view throws ClassCastException
     * there. Each button toasts its label joined straight to its state, for example
     * "SchoolsChecked", and then starts that mode's version check. Both ifs are tested, but one
     * view can be identical to at most one button.
     */
    fun onRadioButtonClicked(view: View) {
        val checked = view as RadioButton
        // Are we one of the radio buttons?
        if (newSchoolOrGplsBinding.rbSchools === checked) {
            toast("${newSchoolOrGplsBinding.rbSchools.text}${if (newSchoolOrGplsBinding.rbSchools.isChecked) "Checked" else "UnChecked"}"
            )
            getGetSchoolVersion()
        }
        if (newSchoolOrGplsBinding.rbGramPanchayat === checked) {
            toast("${newSchoolOrGplsBinding.rbGramPanchayat.text}${if (newSchoolOrGplsBinding.rbGramPanchayat.isChecked) "Checked" else "UnChecked"}"
            )
            getGetGpVersion()
        }
    }

    /**
     * Without a network that reports internet capability, it swaps the form for the no-internet
     * message and sends nothing. Otherwise it sets the version callback, builds the service with
     * it and posts to CHECK_VERSION. Those three steps must stay in that order, because the
     * service takes the callback present when it is built.
     */
    private fun getGetSchoolVersion() {
        try {
            if (!isNetworkConnected()) {
                newSchoolOrGplsBinding.noInternet.visibility = VISIBLE
                newSchoolOrGplsBinding.llCompat.visibility = GONE
                toast("This operation needs Internet Connection. Please check your phone settings")
            } else {
                // The single form field the server checks. It is the same literal that
                // getServerDetails passes to serverDetails.
                val params: MutableMap<String, String> = HashMap()
                params["version"] = "1.6"
                volleyCheckSchoolVersionFromServer()
                mVolleyService = VolleyService(mResultCallback, this)
                urlString = "$completeUrl/$CHECK_VERSION"
                mVolleyService.postDataVolleyWithParam("GETCALL", urlString, params)
            }
        }catch (e: Exception){ e.localizedMessage }
    }

    /**
     * Only notifySuccessParams and notifyError do anything here. The two JSON hooks are empty, so
     * a reply delivered through them is ignored and no section opens.
     */
    private fun volleyCheckSchoolVersionFromServer() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {}

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // A null reply throws at the !! and is caught below, which leaves the
                        // screen unchanged. Any text other than "Enabled" shows the version
                        // message instead.
                        val state = response!!.equals("Enabled", ignoreCase = true)
                        if (state) {
                            // Opens the school state section and hides the gram panchayat radio
                            // button, so the other mode can no longer be started from here. It
                            // then fetches the states.
                            newSchoolOrGplsBinding.relativeOne.visibility = VISIBLE
                            newSchoolOrGplsBinding.relativeSix.visibility = GONE
                            newSchoolOrGplsBinding.rbGramPanchayat.visibility = GONE
                            getGetSchoolStates()
                        } else {
                            newSchoolOrGplsBinding.noInternet.visibility = VISIBLE
                            newSchoolOrGplsBinding.noInternet.text = "Solvatro Version-1.6 no longer valid. Please contact Solvatro Foundation!"
                        }
                    }catch (e: Exception){ e.localizedMessage }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                // A network or server failure only shows a toast. No section opens and no retry is
                // made, so the user has to leave and come back.
                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem verifying your App Version validity from Solvatro. Please contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Identical to getGetSchoolVersion except for the callback it installs, which on success opens
     * gram panchayat mode instead of school mode.
     */
    private fun getGetGpVersion() {
        try {
            if (!isNetworkConnected()) {
                newSchoolOrGplsBinding.noInternet.visibility = VISIBLE
                newSchoolOrGplsBinding.llCompat.visibility = GONE
                toast("This operation needs Internet Connection. Please check your phone settings")
            } else {
                val params: MutableMap<String, String> = HashMap()
                params["version"] = "1.6"
                volleyCheckGpVersionFromServer()
                mVolleyService = VolleyService(mResultCallback, this)
                urlString = "$completeUrl/$CHECK_VERSION"
                mVolleyService.postDataVolleyWithParam("GETCALL", urlString, params)
            }
        } catch (e: Exception) {e.localizedMessage }
    }

    private fun volleyCheckGpVersionFromServer() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {}

                // On "Enabled" it shows relativeSix, hides relativeOne and the schools radio
                // button, and fetches gram panchayat states. Any other reply shows the same
                // version message as school mode, and a null reply is caught without change.
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        val state = response!!.equals("Enabled", ignoreCase = true)
                        if (state) {
                            newSchoolOrGplsBinding.relativeOne.visibility = GONE
                            newSchoolOrGplsBinding.relativeSix.visibility = VISIBLE
                            newSchoolOrGplsBinding.rbSchools.visibility = GONE
                            getGetGpStates()
                        } else {
                            newSchoolOrGplsBinding.noInternet.visibility = VISIBLE
                            newSchoolOrGplsBinding.noInternet.text = "Solvatro Version-1.6 no longer valid. Please contact Solvatro Foundation!"
                        }
                    } catch (e: Exception) { e.localizedMessage }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem verifying your App Version validity from Solvatro. Please contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) { e.localizedMessage }
    }

    /**
     * First request of the school chain, sent with no parameters. Like every fetch below, it sets
     * the callback, builds the service and issues a GET, in that order.
     */
    private fun getGetSchoolStates(){
        try {
            volleyReadSchoolStatesListCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_SCHOOL_STATES"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Sends a JSON reply to initSchoolStates. An error only shows a toast and leaves the state
     * spinner without a new list.
     */
    private fun volleyReadSchoolStatesListCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initSchoolStates(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting State list from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Builds the id and name lists in one loop, so position n of the spinner names matches
     * position n of the ids, with the placeholder at position 0. For a reply with one state of id
     * 4 named North, the ids are ["0","4"] and the names are ["Select your State","North"]. A
     * missing "states" array or key throws and is caught, leaving the spinner unfilled.
     */
    private fun initSchoolStates(response: JSONObject?) {
        try {
            val states = response!!.getJSONArray("states")
            val spinnerListId = ArrayList<String>()
            val spinnerListName = ArrayList<String>()
            spinnerListId.add("0")
            spinnerListName.add("Select your State")
            for (i in 0 until states.length()) {
                val state = states.getJSONObject(i)
                spinnerListId.add(state.getString("state_id"))
                spinnerListName.add(state.getString("state_name"))
            }
            val stateAdapter: ArrayAdapter<*> = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            newSchoolOrGplsBinding.spinnerStates.adapter = stateAdapter
            val stateListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // The id is read through the parallel id list at the spinner's current position.
                // This is why the two lists must be built together and in the same order.
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                    selectedStateName = adapterView.selectedItem.toString()
                    selectedStateId = spinnerListId[adapterView.selectedItemPosition]
                    // Picking the placeholder hides every deeper section in both modes, along with
                    // both fetch buttons. A real state opens the district section and fetches its
                    // districts.
                    if (selectedStateId.equals("0", ignoreCase = true)) {
                        newSchoolOrGplsBinding.relativeTwo.visibility = GONE
                        newSchoolOrGplsBinding.relativeThree.visibility = GONE
                        newSchoolOrGplsBinding.relativeFour.visibility = GONE
                        newSchoolOrGplsBinding.relativeFive.visibility = GONE
                        newSchoolOrGplsBinding.relativeSix.visibility = GONE
                        newSchoolOrGplsBinding.relativeSeven.visibility = GONE
                        newSchoolOrGplsBinding.relativeEight.visibility = GONE
                        newSchoolOrGplsBinding.relativeNine.visibility = GONE
                        newSchoolOrGplsBinding.spinnerDistricts.visibility = GONE
                        newSchoolOrGplsBinding.spinnerBlocks.visibility = GONE
                        newSchoolOrGplsBinding.spinnerClusters.visibility = GONE
                        newSchoolOrGplsBinding.listSchools.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpStates.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpDistricts.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpTaluk.visibility = GONE
                        newSchoolOrGplsBinding.listSchools.visibility = GONE
                        newSchoolOrGplsBinding.btnGetSchoolFromServer.visibility = GONE
                        newSchoolOrGplsBinding.btnGetLibraryFromServer.visibility = GONE
                    } else {
                        newSchoolOrGplsBinding.relativeTwo.visibility = VISIBLE
                        newSchoolOrGplsBinding.spinnerDistricts.visibility = VISIBLE
                        getGetSchoolDistricts()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            newSchoolOrGplsBinding.spinnerStates.onItemSelectedListener = stateListener
            if (!myState.equals("None Selected", ignoreCase = true)) {
                newSchoolOrGplsBinding.spinnerStates.setSelection(getIndexByString(newSchoolOrGplsBinding.spinnerStates, myState), true)
                stillLoading = false
            }
        }catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Filters by the state chosen just before. State id 4 gives
     * "srv/dir/schools/get_districts.php/?state_id=4". The id goes into the URL as it is, with no
     * encoding.
     */
    private fun getGetSchoolDistricts(){
        try {
            volleyGetSchoolDistrictsCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_SCHOOL_DISTRICTS/?state_id=$selectedStateId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }catch (e: Exception) { e.localizedMessage }
    }

    private fun volleyGetSchoolDistrictsCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initSchoolDistricts(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting District List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Uses the same pattern as initSchoolStates, reading the "districts" array. A new adapter
     * replaces the old one each time a state is chosen, so districts from an earlier state do not
     * stay listed.
     */
    private fun initSchoolDistricts(response: JSONObject?){
        try {
            val districts = response!!.getJSONArray("districts")
            val spinnerListId = ArrayList<String>()
            val spinnerListName = ArrayList<String>()
            spinnerListId.add("0")
            spinnerListName.add("Select your District")
            for (i in 0 until districts.length()) {
                val district = districts.getJSONObject(i)
                spinnerListId.add(district.getString("district_id"))
                spinnerListName.add(district.getString("district_name"))
            }
            val districtAdapter: ArrayAdapter<*> = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            newSchoolOrGplsBinding.spinnerDistricts.adapter = districtAdapter
            val districtListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                    selectedDistrictName = adapterView.selectedItem.toString()
                    selectedDistrictId = spinnerListId[adapterView.selectedItemPosition]
                    // The placeholder hides the block, cluster and school sections and every gram
                    // panchayat one. relativeTwo stays visible, so the district can be chosen
                    // again. A real district opens relativeThree and fetches blocks.
                    if (selectedDistrictId.equals("0", ignoreCase = true)) {
                        newSchoolOrGplsBinding.relativeThree.visibility = GONE
                        newSchoolOrGplsBinding.relativeFour.visibility = GONE
                        newSchoolOrGplsBinding.relativeFive.visibility = GONE
                        newSchoolOrGplsBinding.relativeSix.visibility = GONE
                        newSchoolOrGplsBinding.relativeSeven.visibility = GONE
                        newSchoolOrGplsBinding.relativeEight.visibility = GONE
                        newSchoolOrGplsBinding.relativeNine.visibility = GONE
                        newSchoolOrGplsBinding.spinnerBlocks.visibility = GONE
                        newSchoolOrGplsBinding.spinnerClusters.visibility = GONE
                        newSchoolOrGplsBinding.listSchools.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpStates.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpDistricts.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpTaluk.visibility = GONE
                        newSchoolOrGplsBinding.listGramPanchayat.visibility = GONE
                        newSchoolOrGplsBinding.btnGetSchoolFromServer.visibility = GONE
                        newSchoolOrGplsBinding.btnGetLibraryFromServer.visibility = GONE
                    } else {
                        newSchoolOrGplsBinding.relativeThree.visibility = VISIBLE
                        newSchoolOrGplsBinding.spinnerBlocks.visibility = VISIBLE
                        getGetSchoolBlocks()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            newSchoolOrGplsBinding.spinnerDistricts.onItemSelectedListener = districtListener
            if (!myDistrict.equals("None Selected", ignoreCase = true)) {
                newSchoolOrGplsBinding.spinnerDistricts.setSelection(getIndexByString(newSchoolOrGplsBinding.spinnerDistricts, myDistrict), true)
                stillLoading = false
            }

        }catch (e: Exception) {e.localizedMessage }
    }

    /**
     * Needs both the state and district ids. They are read from the fields the upper listeners
     * set, as they stand at the moment of this call.
     */
    private fun getGetSchoolBlocks(){
        try {
            volleyGetSchoolBlocksCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_SCHOOL_BLOCKS/?state_id=$selectedStateId&district_id=$selectedDistrictId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }catch (e: Exception) { e.localizedMessage }
    }

    private fun volleyGetSchoolBlocksCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initSchoolBlocks(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting Block List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Fills the block spinner from the "blocks" array, with the placeholder "0" first and each
     * block's id kept at the same position as its name.
     */
    private fun initSchoolBlocks(response: JSONObject?) {
        try {
            val blockArray = response!!.getJSONArray("blocks")
            val spinnerListId = ArrayList<String>()
            val spinnerListName = ArrayList<String>()
            spinnerListId.add("0")
            spinnerListName.add("Select your Block")
            for (i in 0 until blockArray.length()) {
                val block = blockArray.getJSONObject(i)
                spinnerListId.add(block.getString("block_id"))
                spinnerListName.add(block.getString("block_name"))
            }
            val blockAdapter: ArrayAdapter<*> = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            newSchoolOrGplsBinding.spinnerBlocks.adapter = blockAdapter
            val blockListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                    selectedBlockName = adapterView.selectedItem.toString()
                    selectedBlockId = spinnerListId[adapterView.selectedItemPosition]
                    // A real block opens relativeFour and fetches clusters. The placeholder hides
                    // everything from relativeFour down and both fetch buttons.
                    if (selectedBlockId.equals("0", ignoreCase = true)) {
                        newSchoolOrGplsBinding.relativeFour.visibility = GONE
                        newSchoolOrGplsBinding.relativeFive.visibility = GONE
                        newSchoolOrGplsBinding.relativeSix.visibility = GONE
                        newSchoolOrGplsBinding.relativeSeven.visibility = GONE
                        newSchoolOrGplsBinding.relativeEight.visibility = GONE
                        newSchoolOrGplsBinding.relativeNine.visibility = GONE
                        newSchoolOrGplsBinding.spinnerClusters.visibility = GONE
                        newSchoolOrGplsBinding.listSchools.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpStates.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpDistricts.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpTaluk.visibility = GONE
                        newSchoolOrGplsBinding.listGramPanchayat.visibility = GONE
                        newSchoolOrGplsBinding.btnGetSchoolFromServer.visibility = GONE
                        newSchoolOrGplsBinding.btnGetLibraryFromServer.visibility = GONE
                    } else {
                        newSchoolOrGplsBinding.relativeFour.visibility = VISIBLE
                        newSchoolOrGplsBinding.spinnerClusters.visibility = VISIBLE
                        getGetSchoolClusters()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            newSchoolOrGplsBinding.spinnerBlocks.onItemSelectedListener = blockListener
            if (!myBlock.equals("None Selected", ignoreCase = true)) {
                newSchoolOrGplsBinding.spinnerBlocks.setSelection(getIndexByString(newSchoolOrGplsBinding.spinnerBlocks, myBlock), true)
                stillLoading = false
            }

        }catch (e: java.lang.Exception) {e.localizedMessage }
    }

    /**
     * Sends all three upper ids: state, district and block. Each comes from the field its own
     * listener last wrote.
     */
    private fun getGetSchoolClusters(){
        try {
            volleyGetSchoolClustersCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_SCHOOL_CLUSTERS/?state_id=$selectedStateId&district_id=$selectedDistrictId&block_id=$selectedBlockId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }catch (e: Exception) { e.localizedMessage }
    }

    private fun volleyGetSchoolClustersCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initSchoolClusters(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting Clusters list from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Fills the cluster spinner from the "clusters" array in the same two-list way. Its listener
     * also drops earlier school picks, which the upper listeners do not do.
     */
    private fun initSchoolClusters(response: JSONObject?) {
        try {
            val clustersArray = response!!.getJSONArray("clusters")
            val spinnerListId = ArrayList<String>()
            val spinnerListName = ArrayList<String>()
            spinnerListId.add("0")
            spinnerListName.add("Select your Cluster")
            for (i in 0 until clustersArray.length()) {
                val clusters = clustersArray.getJSONObject(i)
                spinnerListId.add(clusters.getString("cluster_id"))
                spinnerListName.add(clusters.getString("cluster_name"))
            }
            val clustersAdapter: ArrayAdapter<*> = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            newSchoolOrGplsBinding.spinnerClusters.adapter = clustersAdapter
            val clustersListener: AdapterView.OnItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>,
                        view: View,
                        i: Int,
                        l: Long
                    ) {
                        selectedClusterName = adapterView.selectedItem.toString()
                        selectedClusterId = spinnerListId[adapterView.selectedItemPosition]
                        // Clearing the picks on every cluster change keeps schools ticked under an
                        // earlier cluster out of the insert. The empty string also makes onClick
                        // refuse the click until new schools are ticked.
                        selSchoolList.clear()
                        selectedSchoolName = ""
                        if (selectedClusterId.equals("0", ignoreCase = true)) {
                            newSchoolOrGplsBinding.relativeFive.visibility = GONE
                            newSchoolOrGplsBinding.relativeSix.visibility = GONE
                            newSchoolOrGplsBinding.relativeSeven.visibility = GONE
                            newSchoolOrGplsBinding.relativeEight.visibility = GONE
                            newSchoolOrGplsBinding.relativeNine.visibility = GONE
                            newSchoolOrGplsBinding.listSchools.visibility = GONE
                            newSchoolOrGplsBinding.spinnerGpStates.visibility = GONE
                            newSchoolOrGplsBinding.spinnerGpDistricts.visibility = GONE
                            newSchoolOrGplsBinding.spinnerGpTaluk.visibility = GONE
                            newSchoolOrGplsBinding.listGramPanchayat.visibility = GONE
                            newSchoolOrGplsBinding.btnGetSchoolFromServer.visibility = GONE
                            newSchoolOrGplsBinding.btnGetLibraryFromServer.visibility = GONE
                        } else {
                            // Opens the multi-select list and fetches its schools. The list is
                            // enabled only when initSchools later sets its adapter.
                            newSchoolOrGplsBinding.relativeFive.visibility = VISIBLE
                            newSchoolOrGplsBinding.listSchools.visibility = VISIBLE
                            getGetSchools()
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                        TODO("Not yet implemented")
                    }
                }
            newSchoolOrGplsBinding.spinnerClusters.onItemSelectedListener = clustersListener
            if (!myCluster.equals("None Selected", ignoreCase = true)) {
                newSchoolOrGplsBinding.spinnerClusters.setSelection(getIndexByString(newSchoolOrGplsBinding.spinnerClusters, myCluster), true)
                stillLoading = false
            }

        }catch (e: java.lang.Exception){ e.localizedMessage }
    }

    /**
     * Last school request, carrying all four ids, for example
     * "srv/dir/schools/get_schools.php/?state_id=4&district_id=12&block_id=7&cluster_id=30".
     */
    private fun getGetSchools(){
        try {
            volleyGetSchoolsCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_SCHOOLS/?state_id=$selectedStateId&district_id=$selectedDistrictId&block_id=$selectedBlockId&cluster_id=$selectedClusterId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }catch (e: java.lang.Exception) { e.localizedMessage }
    }

    private fun volleyGetSchoolsCallback(){
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initSchools(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting Schools List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Packs each school into one "id:name" string, because the multi-select list holds only text
     * and the listener gets the id back by cutting at the first ':'. Position 0 is the
     * placeholder, which the listener skips.
     */
    private fun initSchools(response: JSONObject?) {
        try {
            val schoolArray = response!!.getJSONArray("schools")
            val spinnerList = ArrayList<String>()
            spinnerList.add("0:Select your School")
            for (i in 0 until schoolArray.length()) {
                val school = schoolArray.getJSONObject(i)
                spinnerList.add(
                    school.getString("school_id") + ":" + school.getString(
                        "school_name"
                    )
                )
            }
            schoolAdapter= ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerList)
            // Hands the adapter and the school listener to the multi-select list. That listener is
            // what fills selSchoolList and selectedSchoolName.
            newSchoolOrGplsBinding.listSchools.setAdapter(schoolAdapter, false, onSelectedSchoolListener)
            newSchoolOrGplsBinding.listSchools.isEnabled = true
        } catch (e: java.lang.Exception) { e.localizedMessage }
    }

    /**
     * Start of the gram panchayat chain. It is reached only after the GP version check answers
     * "Enabled".
     */
    private fun getGetGpStates(){
        try {
            volleyReadGpStatesListCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_GP_STATES"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }catch (e: Exception){ e.localizedMessage }
    }

    private fun volleyReadGpStatesListCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initGpStates(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting State list from Server. Try again or contact Solvatro Foundation!")
                }
            }
        }catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Builds the lists the same way as initSchoolStates, but for spinnerGpStates and the GP
     * fields. An error in the reply is caught and leaves the spinner unfilled.
     */
    private fun initGpStates(response: JSONObject?) {
        try {
            val states = response!!.getJSONArray("states")
            val spinnerListId = ArrayList<String>()
            val spinnerListName = ArrayList<String>()
            spinnerListId.add("0")
            spinnerListName.add("Select your State")
            for (i in 0 until states.length()) {
                val state = states.getJSONObject(i)
                spinnerListId.add(state.getString("state_id"))
                spinnerListName.add(state.getString("state_name"))
            }
            val stateAdapter: ArrayAdapter<*> = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            newSchoolOrGplsBinding.spinnerGpStates.adapter = stateAdapter
            val stateListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                    selectedGpStateName = adapterView.selectedItem.toString()
                    selectedGpStateId = spinnerListId[adapterView.selectedItemPosition]
                    // The placeholder hides every section except relativeSix, which the version
                    // check opened, so the state spinner can still be reached. A real state opens
                    // relativeSeven and fetches districts.
                    if (selectedGpStateId.equals("0", ignoreCase = true)) {
                        newSchoolOrGplsBinding.relativeOne.visibility = GONE
                        newSchoolOrGplsBinding.relativeTwo.visibility = GONE
                        newSchoolOrGplsBinding.relativeThree.visibility = GONE
                        newSchoolOrGplsBinding.relativeFour.visibility = GONE
                        newSchoolOrGplsBinding.relativeFive.visibility = GONE
                        newSchoolOrGplsBinding.relativeSeven.visibility = GONE
                        newSchoolOrGplsBinding.relativeEight.visibility = GONE
                        newSchoolOrGplsBinding.relativeNine.visibility = GONE
                        newSchoolOrGplsBinding.spinnerStates.visibility = GONE
                        newSchoolOrGplsBinding.spinnerDistricts.visibility = GONE
                        newSchoolOrGplsBinding.spinnerBlocks.visibility = GONE
                        newSchoolOrGplsBinding.spinnerClusters.visibility = GONE
                        newSchoolOrGplsBinding.listSchools.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpDistricts.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpTaluk.visibility = GONE
                        newSchoolOrGplsBinding.listGramPanchayat.visibility = GONE
                        newSchoolOrGplsBinding.btnGetSchoolFromServer.visibility = GONE
                        newSchoolOrGplsBinding.btnGetLibraryFromServer.visibility = GONE
                    } else {
                        newSchoolOrGplsBinding.relativeSeven.visibility = VISIBLE
                        newSchoolOrGplsBinding.spinnerGpDistricts.visibility = VISIBLE
                        getGetGpDistricts()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            newSchoolOrGplsBinding.spinnerGpStates.onItemSelectedListener = stateListener
            if (!myState.equals("None Selected", ignoreCase = true)) {
                newSchoolOrGplsBinding.spinnerGpStates.setSelection(getIndexByString(newSchoolOrGplsBinding.spinnerGpStates, myState), true)
                stillLoading = false
            }
        }catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Filters by the GP state chosen just before, for example
     * "srv/dir/grampanchayat/get_districts.php/?state_id=4".
     */
    private fun getGetGpDistricts() {
        try {
            volleyGetGpDistrictsCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_GP_DISTRICTS/?state_id=$selectedGpStateId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }catch (e: Exception){ e.localizedMessage }
    }

    private fun volleyGetGpDistrictsCallback(){
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initGpDistricts(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting District List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Fills spinnerGpDistricts from the "districts" array, with the placeholder "0" at position 0
     * matching the id list.
     */
    private fun initGpDistricts(response: JSONObject?){
        try {
            val districts = response!!.getJSONArray("districts")
            val spinnerListId = ArrayList<String>()
            val spinnerListName = ArrayList<String>()
            spinnerListId.add("0")
            spinnerListName.add("Select your District")
            for (i in 0 until districts.length()) {
                val district = districts.getJSONObject(i)
                spinnerListId.add(district.getString("district_id"))
                spinnerListName.add(district.getString("district_name"))
            }
            val districtAdapter: ArrayAdapter<*> = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            newSchoolOrGplsBinding.spinnerGpDistricts.adapter = districtAdapter
            val districtListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                    selectedGpDistrictName = adapterView.selectedItem.toString()
                    selectedGpDistrictId = spinnerListId[adapterView.selectedItemPosition]
                    // The placeholder hides the taluk and gram panchayat sections and every school
                    // one, while relativeSeven stays visible. A real district opens relativeEight
                    // and fetches taluks.
                    if (selectedGpDistrictId.equals("0", ignoreCase = true)) {
                        newSchoolOrGplsBinding.relativeOne.visibility = GONE
                        newSchoolOrGplsBinding.relativeTwo.visibility = GONE
                        newSchoolOrGplsBinding.relativeThree.visibility = GONE
                        newSchoolOrGplsBinding.relativeFour.visibility = GONE
                        newSchoolOrGplsBinding.relativeFive.visibility = GONE
                        newSchoolOrGplsBinding.relativeEight.visibility = GONE
                        newSchoolOrGplsBinding.relativeNine.visibility = GONE
                        newSchoolOrGplsBinding.spinnerStates.visibility = GONE
                        newSchoolOrGplsBinding.spinnerDistricts.visibility = GONE
                        newSchoolOrGplsBinding.spinnerBlocks.visibility = GONE
                        newSchoolOrGplsBinding.spinnerClusters.visibility = GONE
                        newSchoolOrGplsBinding.listSchools.visibility = GONE
                        newSchoolOrGplsBinding.spinnerGpTaluk.visibility = GONE
                        newSchoolOrGplsBinding.listGramPanchayat.visibility = GONE
                        newSchoolOrGplsBinding.btnGetSchoolFromServer.visibility = GONE
                        newSchoolOrGplsBinding.btnGetLibraryFromServer.visibility = GONE
                    } else {
                        newSchoolOrGplsBinding.relativeEight.visibility = VISIBLE
                        newSchoolOrGplsBinding.spinnerGpTaluk.visibility = VISIBLE
                        getGetGpTaluks()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            newSchoolOrGplsBinding.spinnerGpDistricts.onItemSelectedListener = districtListener
            if (!myDistrict.equals("None Selected", ignoreCase = true)) {
                newSchoolOrGplsBinding.spinnerGpDistricts.setSelection(getIndexByString(newSchoolOrGplsBinding.spinnerGpDistricts, myDistrict), true)
                stillLoading = false
            }

        }catch (e: Exception){ e.localizedMessage }
    }

    /**
     * Sends the GP state and district ids, read from the fields the GP listeners last wrote.
     */
    private fun getGetGpTaluks(){
        try {
            volleyGetGpTaluksCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_GP_TALUKS/?state_id=$selectedGpStateId&district_id=$selectedGpDistrictId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }catch (e: java.lang.Exception) { e.localizedMessage }
    }

    private fun volleyGetGpTaluksCallback(){
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initGpTaluks(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting Taluks List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Fills the taluk spinner from the "taluks" array. Its listener is the last one in the GP
     * chain and leads to the multi-select list.
     */
    private fun initGpTaluks(response: JSONObject?) {
        try {
            val talukArray = response!!.getJSONArray("taluks")
            val spinnerListId = ArrayList<String>()
            val spinnerListName = ArrayList<String>()
            spinnerListId.add("0")
            spinnerListName.add("Select your Taluk")
            for (i in 0 until talukArray.length()) {
                val taluk = talukArray.getJSONObject(i)
                spinnerListId.add(taluk.getString("taluk_id"))
                spinnerListName.add(taluk.getString("taluk_name"))
            }
            val talukAdapter: ArrayAdapter<*> = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerListName)
            newSchoolOrGplsBinding.spinnerGpTaluk.adapter = talukAdapter
            val talukListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                    selectedGpTalukName = adapterView.selectedItem.toString()
                    selectedGpTalukId = spinnerListId[adapterView.selectedItemPosition]
                    // Like the cluster listener, a taluk change drops earlier gram panchayat
                    // picks. onClick therefore cannot store ones ticked under another taluk.
                    selGramPanchayatList.clear()
                    selectedGramPanchayatName = ""
                    if (selectedGpTalukId.equals("0", ignoreCase = true)) {
                        newSchoolOrGplsBinding.relativeOne.visibility = GONE
                        newSchoolOrGplsBinding.relativeTwo.visibility = GONE
                        newSchoolOrGplsBinding.relativeThree.visibility = GONE
                        newSchoolOrGplsBinding.relativeFour.visibility = GONE
                        newSchoolOrGplsBinding.relativeFive.visibility = GONE
                        newSchoolOrGplsBinding.relativeNine.visibility = GONE
                        newSchoolOrGplsBinding.spinnerStates.visibility = GONE
                        newSchoolOrGplsBinding.spinnerDistricts.visibility = GONE
                        newSchoolOrGplsBinding.spinnerBlocks.visibility = GONE
                        newSchoolOrGplsBinding.spinnerClusters.visibility = GONE
                        newSchoolOrGplsBinding.listSchools.visibility = GONE
                        newSchoolOrGplsBinding.listGramPanchayat.visibility = GONE
                        newSchoolOrGplsBinding.btnGetSchoolFromServer.visibility = GONE
                        newSchoolOrGplsBinding.btnGetLibraryFromServer.visibility = GONE
                    } else {
                        newSchoolOrGplsBinding.relativeNine.visibility = VISIBLE
                        newSchoolOrGplsBinding.listGramPanchayat.visibility = VISIBLE
                        getGetGramPanchayat()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            newSchoolOrGplsBinding.spinnerGpTaluk.onItemSelectedListener = talukListener
            if (!myTaluk.equals("None Selected", ignoreCase = true)) {
                newSchoolOrGplsBinding.spinnerGpTaluk.setSelection(getIndexByString(newSchoolOrGplsBinding.spinnerGpTaluk, myTaluk), true)
                stillLoading = false
            }
        }catch (e: java.lang.Exception){ e.localizedMessage }
    }

    /**
     * Sends all three GP ids, for example
     * "srv/dir/grampanchayat/get_grampanchayats.php/?state_id=4&district_id=12&taluk_id=9".
     */
    private fun getGetGramPanchayat() {
        try{
            volleyGetGramPanchayatCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_GP_GRAMPANCHAYATS/?state_id=$selectedGpStateId&district_id=$selectedGpDistrictId&taluk_id=$selectedGpTalukId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        }catch (e: Exception) {e.localizedMessage }
    }

    private fun volleyGetGramPanchayatCallback(){
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    initGramPanchayat(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting GramPanchayat List from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception){ e.localizedMessage }
    }

    /**
     * Packs four fields into "id:name;donorId,donorName", so id 21, name Kere, donor 5 and donor
     * name Fund give "21:Kere;5,Fund". The GP listener cuts at these separators in this order, so
     * this format and that parsing must change together. The placeholder has no ';' or ',', and
     * the listener's i > 0 check keeps it from being cut.
     */
    private fun initGramPanchayat(response: JSONObject?) {
        try {
            val grampanchayatArray = response!!.getJSONArray("grampanchayats")
            val spinnerList = ArrayList<String>()
            spinnerList.add("0:Select your grampanchayat")
            for (i in 0 until grampanchayatArray.length()) {
                val grampanchayat = grampanchayatArray.getJSONObject(i)
                spinnerList.add(
                        grampanchayat.getString("grampanchayat_id") + ":" + grampanchayat.getString(
                                "grampanchayat_name"
                        ) + ";" + grampanchayat.getString("donor_id") +","+grampanchayat.getString("donor_name")
                )
            }
            gramPanchayatAdapter= ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerList)
            newSchoolOrGplsBinding.listGramPanchayat.setAdapter(gramPanchayatAdapter, false, onSelectedGrampanchayatListener)
            newSchoolOrGplsBinding.listGramPanchayat.isEnabled = true
        } catch (e: java.lang.Exception) { e.localizedMessage }
    }

    /**
     * Handles both fetch buttons. It refuses the click unless the quoted selection string has at
     * least ten characters; "'12:Alpha'" has exactly ten and passes. Otherwise it runs one INSERT
     * OR IGNORE per picked item, shows a count and opens SchoolMenuActivity with a cFrom extra
     * that says which import ran.
     */
    override fun onClick(view: View) {
        try{
            // The pattern uses the device's default locale and time zone. created and modified
            // come from two separate Calendar reads, so at a second boundary they can differ by
            // one second.
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            created = df.format(Calendar.getInstance().time)
            modified = df.format(Calendar.getInstance().time)
            when (view.id) {
                R.id.btnGetSchoolFromServer -> {
                    if (selectedSchoolName!!.length < 10) Toast.makeText(applicationContext, "Please select your District / Block / Cluster/ School Thanks!", Toast.LENGTH_LONG).show()
                    else {
                        for (i in selSchoolList.indices) {
                            // Values go in by position: null for the first column, then the state,
                            // district, block and cluster id and name pairs, then school id and
                            // name, then the constants NA, 0, Extra Visit, 3 and Audit Level, and
                            // last the two timestamps. A change to the SCHOOLS columns needs this
                            // list changed to match. OR IGNORE makes SQLite skip a row that breaks
                            // a constraint instead of failing.
                            val sqlStr ="INSERT OR IGNORE INTO SCHOOLS VALUES " +
                                    "(null,'" + sqlEscape(selectedStateId) + "', '" + sqlEscape(selectedStateName) + "', " +
                                    "'" + sqlEscape(selectedDistrictId) + "', '" + sqlEscape(selectedDistrictName) + "', " +
                                    "'" + sqlEscape(selectedBlockId) + "', '" + sqlEscape(selectedBlockName) + "', " +
                                    "'" + sqlEscape(selectedClusterId) + "', '" + sqlEscape(selectedClusterName) + "', " +
                                    "'" + sqlEscape(selSchoolList[i][0]) + "', '" + sqlEscape(selSchoolList[i][1]) + "', " +
                                    "'" + "NA" + "', '" + "0" + "', 'Extra Visit', '3', 'Audit Level', '" +
                                    "" + created + "','" + modified + "')"
                            solvatroSqliteHelper.executeSqlite(sqlStr)
                        }
                        // The count is of picked items, not of rows actually inserted, so rows
                        // skipped by OR IGNORE are still counted.
                        Toast.makeText(applicationContext, "${selSchoolList.size} Schools added to your phone!", Toast.LENGTH_LONG).show()
                        // School import opens the menu but leaves this activity in the back stack,
                        // unlike the gram panchayat branch below, which also calls finish.
                        val i = Intent(this, SchoolMenuActivity::class.java)
                        i.putExtra("cFrom", "SchoolListImport")
                        startActivity(i)
                    }
                }
                R.id.btnGetLibraryFromServer -> {
                    if (selectedGramPanchayatName!!.length < 10) Toast.makeText(applicationContext, "Please select your District / Taluk / Grampanchayat Thanks!", Toast.LENGTH_LONG).show()
                    else {
                        for (i in selGramPanchayatList.indices) {
                            // Same positional layout as the SCHOOLS insert, with taluk in place of
                            // block and cluster, and the donor id and name after the gram
                            // panchayat id and name. A change to the GRAMPANCHAYAT columns needs
                            // this list changed to match.
                            val sqlStr ="INSERT OR IGNORE INTO GRAMPANCHAYAT VALUES " +
                                    "(null,'"+sqlEscape(selectedGpStateId)+"', '"+sqlEscape(selectedGpStateName)+"', " +
                                    "'"+sqlEscape(selectedGpDistrictId)+"', '"+sqlEscape(selectedGpDistrictName)+"', " +
                                    "'"+sqlEscape(selectedGpTalukId)+"','"+sqlEscape(selectedGpTalukName)+"', " +
                                    "'"+sqlEscape(selGramPanchayatList[i][0])+"', '"+sqlEscape(selGramPanchayatList[i][1])+"', " +
                                    "'"+sqlEscape(selGramPanchayatList[i][2])+"', '"+sqlEscape(selGramPanchayatList[i][3])+"', " +
                                    "'"+"NA"+"', '"+"0"+"', 'Extra Visit', '3', 'Audit Level', '"+created+"', " +
                                    "'"+modified+"')"
                            solvatroSqliteHelper.executeSqlite(sqlStr)
                        }
                        Toast.makeText(applicationContext, "${selGramPanchayatList.size} Grampanchayat added to your phone!", Toast.LENGTH_LONG).show()
                        val i = Intent(this, SchoolMenuActivity::class.java)
                        i.putExtra("cFrom", "GrampanchayatListImport")
                        startActivity(i)
                        finish()
                    }
                }
            }
        } catch (e: Exception) { e.localizedMessage }
    }

    // Doubles single quotes so a value can sit inside an SQLite string literal.
    private fun sqlEscape(value: String?): String = value.toString().replace("'", "''")

    /**
     * Returns the first position whose text ends with the given string, or 0, the placeholder,
     * when none does. Because it matches by suffix, "North" also matches an earlier "Far North". A
     * null string throws at the !! as soon as the spinner has at least one item.
     */
    private fun getIndexByString(spinner: Spinner, string: String?): Int {
        var index: Int = 0
        for (i in 0 until spinner.count) {
            if (spinner.getItemAtPosition(i).toString().endsWith(string!!)) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Short toast with the activity as context, used for network, version and fetch messages.
     * onClick uses long toasts on the application context instead.
     */
    private fun toast(message: String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only finishes the activity. Requests still in flight are not cancelled here.
     */
    private fun backPressed() {
        finish()
    }

    /**
     * Checks only that the active network reports internet capability; it does not test that the
     * server can be reached. When there is no active network or no capabilities can be read, it
     * returns false.
     */
    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nw  = cm.activeNetwork
        val actNw = cm.getNetworkCapabilities(nw) ?: return false
        return actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
