/*
 * Lets a staff member record where they are working today and what they are doing there, stores
 * that entry as a row in the local SQLite database, then opens a sync screen when the device
 * reports internet access. Each onResume reloads employee and location values from
 * SharedPreferences; once a location other than "0","0" is present, actualToday builds the
 * work-plan spinner, and its choice decides which task checkboxes, text fields and save button
 * appear. School and Gram Panchayat plans open a dialog of cascading spinners: each level's
 * listener fills the next level from the database and stores the chosen name in a field that the
 * dialog's Select button reads. The save click builds the row from the form and these shared
 * fields, and a bottom sheet lists the entries already saved under today's date.
 */
package org.solvatro.mysikshana.office

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.google.android.material.timepicker.MaterialTimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.adapters.TodayActivitiesAdapter
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.StaffTodayBinding
import org.solvatro.mysikshana.helpers.SchoolOrGpImport
import org.solvatro.mysikshana.helpers.TransferDataActivity
import org.solvatro.mysikshana.home.HomeActivity
import org.solvatro.mysikshana.models.SolvatroModel
import org.solvatro.mysikshana.utils.timeline.TimelineDecorator

/**
 * Acts as the click listener for the two time fields, the today's-list button and the save button;
 * onClick tells them apart by view id. State lives in mutable fields that spinner listeners,
 * dialog buttons and onClick read and write on the main thread. A value such as
 * selectedSchoolGramPanchayatId therefore holds whatever the most recent selection or reset left
 * there, not something tied to the plan currently shown.
 */
class StaffTodayActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var staffTodayBinding : StaffTodayBinding
    /**
     * Single database helper for every read and write here: server details, work plans, school and
     * panchayat lookups, the history cleanup, the insert and today's list. It is created with the
     * activity as its context when the object is constructed, before onCreate runs.
     */
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this@StaffTodayActivity)

    /**
     * Filled by getServerDetails from the returned map, and completeUrl joins the two with a
     * slash. A missing key gives null, which string interpolation writes as the text null, so a
     * map without folder_url yields a value ending in "/null".
     */
    private var serverUrl: String? = null
    private var folderUrl: String? = null
    private var completeUrl = ""

    /**
     * Today's date as yyyy-MM-dd, set once in onCreate. It is stored in each saved row and is also
     * the key passed to countTodayWhereAmI and getTodayActivities, so the bottom sheet finds rows
     * saved under the same formatted string. onResume does not recompute it, so it keeps the value
     * from when the activity was created.
     */
    private var todayDate: String? = null

    /**
     * Loaded from the EmployeeShared preferences on every onResume, with "0" as the default for
     * ids and an empty string for names. Of these, only employeeId is written into the saved row.
     */
    private var employeeId: String? = null
    private var employeeName: String? = null
    private var employeeStateId: String? = null
    private var employeeStateName: String? = null
    private var employeeTypeId: String? = null
    private var employeeTypeName: String? = null
    private var employeeDesignationId: String? = null
    private var employeeDesignationName: String? = null

    /**
     * Coordinates kept as the strings stored in the LocationShared preferences, defaulting to "0".
     * Only the exact pair "0","0" holds the screen in its waiting state; otherwise they are shown
     * in the GPS fields and written into the row as text.
     */
    private var latitude: String? = null
    private var longitude: String? = null

    /**
     * Values of the entry being built. whereLocation and whereLocationId come from the work-plan
     * spinner listener; the rest are read from the form in the save branch of onClick just before
     * the insert, so until a save they still hold null or the values of the previous save.
     */
    private var whereLocation: String? = null
    private var whereLocationId: String? = null
    private var otherLocation: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private var otherPurpose: String? = null
    private var created: String? = null
    private var modified: String? = null
    private var visitPurpose: String? = null
    private  var visitDescription: String? = null


    //Selected task labels
    private var visit1 = ""
    /**
     * Pieces of visitPurpose: visit1 holds the bare label of box 1, visit2 to visit4 hold their
     * labels with a leading comma and space, and each is empty when its box is unchecked.
     */
    private var visit2 = ""
    private var visit3 = ""
    private var visit4 = ""

    //Bottom Sheet
    private var mRecyclerView: RecyclerView? = null
    /**
     * Views inside the bottom sheet, looked up again each time showBottomSheetDialog builds a new
     * sheet; getActivityList needs them set first. allActivities and the adapter are replaced on
     * every call.
     */
    private var mScrollView: ScrollView? = null
    private var noDataFound: MaterialTextView? = null
    private var allActivities: ArrayList<SolvatroModel>? = null
    private var todayActivitiesAdapter: TodayActivitiesAdapter?= null
    /**
     * Default time parts used only by actualToday: 9 and 30 give the start field, then hr plus 8
     * gives 17 for the end field. currTimeFocus selects the field updateTime writes: "start" in
     * any case goes to the start field, and any other value, null included, goes to the end field.
     */
    private var hr = 0
    private var min = 0
    private var currTimeFocus: String? = null

    //School & Gram Panchayat spinners
    private var spinnerStates: AppCompatSpinner? = null
    /**
     * Spinners of the custom_dialog layout, bound again each time a School or Gram Panchayat
     * dialog is built, so they refer to the views of the dialog built most recently. The school
     * chain runs state, district, block, cluster, school; the panchayat chain runs state,
     * district, taluk, panchayat. Each level's listener fills the next one.
     */
    private var spinnerDistricts: AppCompatSpinner? = null
    private var spinnerBlocks: AppCompatSpinner? = null
    private var spinnerClusters: AppCompatSpinner? = null
    private var spinnerSchools: AppCompatSpinner? = null

    private var spinnerGpStates: AppCompatSpinner? = null
    private var spinnerGpDistricts: AppCompatSpinner? = null
    private var spinnerGpTaluks: AppCompatSpinner? = null
    private var spinnerGramPanchayat: AppCompatSpinner? = null
    /**
     * Message view in the dialog, shown with a text when the helper reports no schools or no
     * panchayats.
     */
    private var noSchoolOrGplData: MaterialTextView? = null


    /**
     * Names each cascade loader tries to preselect. While a value is null, the None Selected test
     * passes because equals on a null String against a non-null one is false, getIndexByString
     * then matches nothing and returns 0, and the spinner is set to position 0.
     */
    private var myState: String? = null
    private var myDistrict: String? = null
    private var myBlock: String? = null
    private var myCluster: String? = null
    private var myTaluk: String? = null
    /**
     * Names last picked at each level of the two cascades, written by the spinner listeners. The
     * Select buttons pass them to the database helper to look up an id. They outlive a dialog, so
     * a later dialog starts with the names left by an earlier one until its own listeners
     * overwrite them.
     */
    private var selectedStateName: String? = null
    private var selectedDistrictName: String? = null
    private var selectedBlockName: String? = null
    private var selectedClusterName: String? = null
    private var selectedSchoolName: String? = null
    private var selectedGpStateName: String? = null
    private var selectedGpDistrictName: String? = null
    private var selectedGpTalukName: String? = null
    private var selectedGramPanchayatName: String? = null

    /**
     * Id of the chosen school or panchayat, written into the saved row. It starts at "0"; the
     * Office, Training, Village, Travel, Solvatro, Home and Other branches reset it to "0", and
     * the School and Gram Panchayat branches set it from their Select buttons, or to "0" when none
     * are assigned.
     */
    private var selectedSchoolGramPanchayatId: String? = "0"

    /**
     * Containers for each cascade level in the dialog. A level's container is made visible when
     * the level above picks an item other than "0", and a "0" pick hides every container below it.
     */
    private var relativeLayoutOne: RelativeLayout? = null    //For Schools

    private var relativeLayoutTwo: RelativeLayout? = null
    private var relativeLayoutThree: RelativeLayout? = null
    private var relativeLayoutFour: RelativeLayout? = null
    private var relativeLayoutFive: RelativeLayout? = null

    private var relativeLayoutSix: RelativeLayout? = null    //For Gram Panchayat's

    private var relativeLayoutSeven: RelativeLayout? = null
    private var relativeLayoutEight: RelativeLayout? = null
    private var relativeLayoutNine: RelativeLayout? = null

    /**
     * Set to false after each cascade loader applies its preselection.
     */
    private var stillLoading: Boolean? = null



    /**
     * Enabled from the start, so every back press goes to backPressed, which opens HomeActivity
     * and finishes this screen.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { backPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        staffTodayBinding = StaffTodayBinding.inflate(layoutInflater)
        setContentView(staffTodayBinding.root)

        // Only the setup that runs once: the back callback, the server details and today's date.
        // Employee and location values are read in onResume instead, so they are current each time
        // the screen returns to the front.
        try {
            onBackPressedDispatcher.addCallback(this@StaffTodayActivity, onBackPressedCallback)
            getServerDetails()
            // SimpleDateFormat without a locale uses the device's default locale. The same string
            // is written into rows and used as the query key for today's list, so both sides
            // always use this one format.
            val df = SimpleDateFormat("yyyy-MM-dd")
            val todayDateTime = Calendar.getInstance().time
            todayDate = df.format(todayDateTime)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Reads the server details for the key "1.6" as a map and keeps its server_name and folder_url
     * entries.
     */
    private fun getServerDetails() {
        val serverDetails = solvatroSqliteHelper.serverDetails("1.6")
        serverUrl = serverDetails["server_name"]
        folderUrl = serverDetails["folder_url"]
        completeUrl = "$serverUrl/$folderUrl"
    }

    /**
     * Runs on first start and on every return, for example after SchoolOrGpImport closes. Each
     * pass with a location calls actualToday again, which reruns the history cleanup, replaces the
     * plan spinner's adapter so the placeholder is selected again, and resets both times to their
     * defaults.
     */
    override fun onResume() {
        super.onResume()

        // Read fresh on each resume so a change saved elsewhere is seen when the user comes back.
        val employeeShared = getSharedPreferences("EmployeeShared", MODE_PRIVATE)
        employeeId = employeeShared.getString("employeeId", "0")
        employeeName = employeeShared.getString("employeeName", "")
        employeeStateId = employeeShared.getString("employeeStateId", "0")
        employeeStateName = employeeShared.getString("employeeStateName", "")
        employeeTypeId = employeeShared.getString("employeeTypeId", "0")
        employeeTypeName = employeeShared.getString("employeeTypeName", "")
        employeeDesignationId = employeeShared.getString("employeeDesignationId", "0")
        employeeDesignationName = employeeShared.getString("employeeDesignationName", "")

        // A missing key reads as "0", the same as an unknown coordinate.
        val locationShared = getSharedPreferences("LocationShared", MODE_PRIVATE)
        latitude = locationShared.getString("latitude", "0")
        longitude = locationShared.getString("longitude", "0")
        staffTodayBinding.gpsLatitude.setText(latitude.toString())
        staffTodayBinding.gpsLongitude.setText(longitude.toString())


        //Wait until a location is available
        if (latitude == "0" && longitude == "0") {
            // Hides every input row and shows only the wait indicator. Both values must be exactly
            // "0"; if either differs, the else branch builds the form. Nothing here listens for a
            // location update, so the form appears only on a later onResume that finds new values.
            staffTodayBinding.staffWaitProgress.visibility = View.VISIBLE
            staffTodayBinding.staffWaitText.visibility = View.VISIBLE
            staffTodayBinding.tableRowTwo.visibility = View.GONE
            staffTodayBinding.tableRowThree.visibility = View.GONE
            staffTodayBinding.tableRowSchoolGp.visibility = View.GONE
            staffTodayBinding.etOtherLocations.visibility = View.GONE
            staffTodayBinding.tvTaskTitle.visibility = View.GONE
            staffTodayBinding.tableRowFour.visibility = View.GONE
            staffTodayBinding.tableRowFive.visibility = View.GONE
            staffTodayBinding.etOtherPurpose.visibility = View.GONE
            staffTodayBinding.etVisitDescription.visibility = View.GONE
            staffTodayBinding.btnSaveWhere.visibility = View.GONE
        } else {
            actualToday()
        }
    }

    /**
     * Turns a 24-hour picker time into 12-hour text with lowercase am/pm. Worked cases: 0:05 gives
     * "12:05 am", 9:30 gives "9:30 am", 12:00 gives "12:00 pm", 17:30 gives "5:30 pm". Hours are
     * not padded, so 9 stays "9". updateTime writes uppercase AM/PM, so the saved time text
     * differs in case depending on whether the user opened a picker.
     */
    private fun timeConverter(hours: Int, minute: Int): String {
        val converted: String
        val hour: String
        val amPm: Boolean

        if (hours > 12) {
            val myTime = hours - 12
            hour = myTime.toString()
            amPm = false
        } else if (hours == 0) {
            val myTime = hours + 12
            hour = myTime.toString()
            amPm = true
        } else if (hours == 12) {
            hour = hours.toString()
            amPm = false
        } else {
            hour = hours.toString()
            amPm = true
        }

        // Only the minute is padded, so 7 becomes "07" and 9:07 reads "9:07" rather than "9:7".
        val minutes: String = if (minute < 10) {
            "0$minute"  //if less than 10 then add 0 before minutes
        } else {
            minute.toString()
        }

        converted = if (amPm) {
            "$hour:$minutes am"
        } else {
            "$hour:$minutes pm"
        }

        return converted
    }

    /**
     * Writes a default time into one of the two fields, using the same 12-hour conversion as
     * timeConverter but with uppercase AM/PM. The target is chosen by currTimeFocus alone, which
     * callers set before each call: actualToday sets "start" for 9:30, giving "9:30 AM", then
     * "end" for 17:30, giving "5:30 PM".
     */
    private fun updateTime(hours: Int, mins: Int) {
        val timeSet: String
        var hour = hours
        val minute = mins

        if (hour > 12) {
            hour -= 12
            timeSet = "PM"
        } else if (hour == 0) {
            hour += 12
            timeSet = "AM"
        } else if (hour == 12) {
            timeSet = "PM"
        } else {
            timeSet = "AM"
        }

        val minutes: String = if (minute < 10) {
            "0$minute"  //if less than 10 then add 0 before minutes
        } else {
            minute.toString()
        }

        // display format of time
        val aTime = "$hour:$minutes $timeSet"

        // equals with ignoreCase on a nullable String: a null currTimeFocus is not equal to
        // "start", so it falls through to the end field.
        if (currTimeFocus.equals("start", true)) {
            staffTodayBinding.staffStartTime.setText(aTime)
        } else {
            staffTodayBinding.staffEndTime.setText(aTime)
        }
    }

    /**
     * Builds the ready form once a location exists. It clears visitPurpose, passes today's date to
     * deleteWhereAtHistory, sets the default times, wires the time, list and save clicks, and
     * fills the work-plan spinner whose listener drives the rest of the layout. It runs from
     * onResume and from the Close buttons of the empty dialogs, and each call replaces the
     * spinner's adapter and listener.
     */
    private fun actualToday() {
        try {
            visitPurpose = ""

            // Formatted as yyyyMMdd with no separators, unlike todayDate; this string is what
            // deleteWhereAtHistory receives.
            val cd = SimpleDateFormat("yyyyMMdd")
            val cutoff = Calendar.getInstance().time
            val cutoffDate = cd.format(cutoff)
            solvatroSqliteHelper.deleteWhereAtHistory(cutoffDate)

            hr = 9
            min = 30
            currTimeFocus = "start"
            updateTime(hr, min)
            // currTimeFocus has to change between the two calls, since updateTime picks its target
            // field from it alone.
            currTimeFocus = "end"
            hr += 8
            updateTime(hr, min)

            //Start and end time pickers
            staffTodayBinding.staffStartTime.setOnClickListener(this@StaffTodayActivity)
            staffTodayBinding.staffEndTime.setOnClickListener(this@StaffTodayActivity)

            //Todays Playlist
            staffTodayBinding.btnTodaysPlaylist.setOnClickListener(this@StaffTodayActivity)

            // Switches from the waiting layout to the form. Only rows Two and Three appear here;
            // the task, description and save parts wait for a plan choice.
            staffTodayBinding.staffWaitProgress.visibility = View.GONE
            staffTodayBinding.staffWaitText.visibility = View.GONE
            staffTodayBinding.tableRowTwo.visibility = View.VISIBLE
            staffTodayBinding.tableRowThree.visibility = View.VISIBLE

            //Spinner For Where am I at work today?
            val arrayPlans =  solvatroSqliteHelper.getWorkPlans()
            val spinnerListId = ArrayList<String>()
            val spinnerListName = ArrayList<String>()

            spinnerListId.add("0")
            spinnerListName.add("Select your Work Plan")

            // A null plan list leaves only the placeholder, so the spinner offers nothing but
            // Select your Work Plan.
            if (arrayPlans != null) {
                for (i in arrayPlans.indices) {
                    val myId = arrayPlans[i]["id"]
                    if (myId != null) {
                        spinnerListId.add(myId)
                    }

                    val myTitle = arrayPlans[i]["title"]
                    if (myTitle != null) {
                        spinnerListName.add(myTitle)
                    }
                }
            }

            // The spinner shows titles only; the matching ids stay in spinnerListId.
            val planAdapter =
                ArrayAdapter(this@StaffTodayActivity, android.R.layout.simple_spinner_dropdown_item,
                    spinnerListName as List<CharSequence>
            )
            staffTodayBinding.spWhereLocation.adapter = planAdapter

            // Runs on each plan choice, including the initial selection the spinner reports after
            // its adapter is set. The placeholder at position 0 contains "Select", so that first
            // call leaves the form hidden. It first hides and clears the task views, then each
            // matching branch turns back on the parts its plan needs.
            val planListener1 = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    // The title drives all branch matching below; the id comes from the parallel
                    // list at the same position.
                    whereLocation = adapterView.selectedItem.toString()
                    whereLocationId = spinnerListId[adapterView.selectedItemPosition]


                    // This general reset hides the task boxes and extra fields but leaves
                    // tableRowFour, tableRowFive and the selected school or panchayat row as they
                    // were. Once shown, the two task rows stay visible after switching to a plan
                    // such as Home. Every branch other than School and Gram Panchayat hides
                    // tableRowSchoolGp itself.
                    staffTodayBinding.tvTaskTitle.visibility = View.GONE
                    staffTodayBinding.cbTask1.visibility = View.GONE
                    staffTodayBinding.cbTask2.visibility = View.GONE
                    staffTodayBinding.cbTask3.visibility = View.GONE
                    staffTodayBinding.cbTask4.visibility = View.GONE
                    staffTodayBinding.etOtherLocations.visibility = View.GONE
                    staffTodayBinding.etOtherPurpose.visibility = View.GONE

                    // Save reads only each box's isChecked and text. Under a plan that leaves the
                    // boxes hidden and blank, a box still checked from an earlier plan adds at
                    // most a ", " piece, which the trim in onClick strips, so visitPurpose ends up
                    // empty.
                    staffTodayBinding.cbTask1.text = ""
                    staffTodayBinding.cbTask2.text = ""
                    staffTodayBinding.cbTask3.text = ""
                    staffTodayBinding.cbTask4.text = ""

                    staffTodayBinding.etVisitDescription.visibility = View.GONE
                    staffTodayBinding.btnSaveWhere.visibility = View.GONE

                    // Plans are matched by their titles. School, Training, Gram Panchayat, Travel
                    // and Other must equal the title, ignoring case. Office and Solvatro only need
                    // to appear in it, ignoring case. Village, Home and Select must appear with
                    // matching case. These are separate ifs, so a title that matches several of
                    // them runs every matching block in order, and the last one decides what stays
                    // visible.
                    if (whereLocation!!.contains("Select")) {
                        // The placeholder title lands here. It repeats the reset above and also
                        // hides the selected school or panchayat row, which the general reset
                        // leaves alone.
                        staffTodayBinding.tableRowSchoolGp.visibility = View.GONE

                        staffTodayBinding.tvTaskTitle.visibility = View.GONE
                        staffTodayBinding.cbTask1.visibility = View.GONE
                        staffTodayBinding.cbTask2.visibility = View.GONE
                        staffTodayBinding.cbTask3.visibility = View.GONE
                        staffTodayBinding.cbTask4.visibility = View.GONE
                        staffTodayBinding.etOtherLocations.visibility = View.GONE
                        staffTodayBinding.etOtherPurpose.visibility = View.GONE

                        staffTodayBinding.cbTask1.text = ""
                        staffTodayBinding.cbTask2.text = ""
                        staffTodayBinding.cbTask3.text = ""
                        staffTodayBinding.cbTask4.text = ""

                        staffTodayBinding.etVisitDescription.visibility = View.GONE
                        staffTodayBinding.btnSaveWhere.visibility = View.GONE
                    }

                    // Builds a fresh dialog from custom_dialog each time, binds every container
                    // and spinner field to its views and hides them, so only the levels the
                    // cascade reveals become visible. The same layout serves the panchayat branch,
                    // and here the panchayat parts stay hidden.
                    if (whereLocation.equals("School", true)) {
                        //Alert Dialog - Asks which school
                        val alertDialogBuilder =
                            MaterialAlertDialogBuilder(this@StaffTodayActivity)
                        val inflater = layoutInflater
                        val dialogView = inflater.inflate(R.layout.custom_dialog, null)
                        alertDialogBuilder.setView(dialogView)
                        val dialogTitle = dialogView.findViewById<View>(R.id.topTitle) as MaterialTextView
                        dialogTitle.text = "Schools"

                        //Check if there is any school assigned
                        noSchoolOrGplData = dialogView.findViewById(R.id.noSchoolsOrGrampanchayat)
                        noSchoolOrGplData!!.visibility = View.GONE

                        // Every container starts hidden; the count check below decides whether
                        // container One opens.
                        relativeLayoutOne = dialogView.findViewById(R.id.staffRelativeOne)
                        relativeLayoutOne!!.visibility = View.GONE

                        relativeLayoutTwo = dialogView.findViewById(R.id.staffRelativeTwo)
                        relativeLayoutTwo!!.visibility = View.GONE

                        relativeLayoutThree = dialogView.findViewById(R.id.staffRelativeThree)
                        relativeLayoutThree!!.visibility = View.GONE

                        relativeLayoutFour = dialogView.findViewById(R.id.staffRelativeFour)
                        relativeLayoutFour!!.visibility = View.GONE

                        relativeLayoutFive = dialogView.findViewById(R.id.staffRelativeFive)
                        relativeLayoutFive!!.visibility = View.GONE

                        //For Gp's
                        relativeLayoutFive!!.visibility = View.GONE
                        relativeLayoutSix = dialogView.findViewById(R.id.staffRelativeSix)
                        relativeLayoutSix!!.visibility = View.GONE

                        relativeLayoutSeven = dialogView.findViewById(R.id.staffRelativeSeven)
                        relativeLayoutSeven!!.visibility = View.GONE

                        relativeLayoutEight = dialogView.findViewById(R.id.staffRelativeEight)
                        relativeLayoutEight!!.visibility = View.GONE

                        relativeLayoutNine = dialogView.findViewById(R.id.staffRelativeNine)
                        relativeLayoutNine!!.visibility = View.GONE

                        //For Schools
                        spinnerStates = dialogView.findViewById(R.id.spSchoolStates)

                        spinnerDistricts = dialogView.findViewById(R.id.spSchoolDistricts)
                        spinnerDistricts!!.visibility = View.GONE

                        spinnerBlocks = dialogView.findViewById(R.id.spSchoolBlocks)
                        spinnerBlocks!!.visibility = View.GONE

                        spinnerClusters = dialogView.findViewById(R.id.spSchoolCluster)
                        spinnerClusters!!.visibility = View.GONE

                        spinnerSchools = dialogView.findViewById(R.id.spSchoolSchool)
                        spinnerSchools!!.visibility = View.GONE

                        //For Gp's
                        spinnerGpStates = dialogView.findViewById(R.id.spGpStates)

                        spinnerGpDistricts = dialogView.findViewById(R.id.spGpDistricts)
                        spinnerGpDistricts!!.visibility = View.GONE

                        spinnerGpTaluks = dialogView.findViewById(R.id.spGpTaluks)
                        spinnerGpTaluks!!.visibility = View.GONE

                        spinnerGramPanchayat = dialogView.findViewById(R.id.spGrampanchayat)
                        spinnerGramPanchayat!!.visibility = View.GONE

                        // Number of schools the helper reports locally. With zero, the dialog
                        // shows a message, a Close button that cancels and reruns actualToday so
                        // the plan spinner returns to its placeholder, and a School button for
                        // importing; the dialog stays cancelable in this case. Otherwise the
                        // cascade starts and the dialog can only be left through its buttons.
                        val noSchools = solvatroSqliteHelper.localSchools()
                        if (noSchools == 0) {
                            relativeLayoutOne!!.visibility = View.GONE
                            noSchoolOrGplData!!.visibility = View.VISIBLE
                            noSchoolOrGplData!!.text = "There is no School Assigned!"

                            alertDialogBuilder.setNegativeButton("Close") { dialog1, i ->
                                dialog1.cancel()
                                actualToday()
                            }

                        alertDialogBuilder.setNeutralButtonIcon(ContextCompat.getDrawable(this@StaffTodayActivity,
                            R.drawable.import_schgp))
                        // Opens SchoolOrGpImport with the selections extra set to SCHOOLS. When
                        // the user comes back, onResume rebuilds the plan spinner, so School has
                        // to be picked again to see the imported list.
                        alertDialogBuilder.setNeutralButton("School") { dialogInterface, i ->
                            dialogInterface.dismiss()

                            val intent =
                                Intent(this@StaffTodayActivity, SchoolOrGpImport::class.java)
                            intent.putExtra("selections", "SCHOOLS")
                            startActivity(intent)
                        }

                            // Clears any id left by an earlier choice, since no school can be
                            // picked here.
                            selectedSchoolGramPanchayatId = "0"
                        } else {
                            noSchoolOrGplData!!.visibility = View.GONE
                            relativeLayoutOne!!.visibility = View.VISIBLE

                            // Starts the school cascade. Each level's listener loads the next,
                            // ending at getSchools, which records the school name.
                            getSchoolStates()

                            alertDialogBuilder.setNeutralButtonIcon(ContextCompat.getDrawable(this@StaffTodayActivity,
                                R.drawable.import_schgp))
                            alertDialogBuilder.setNeutralButton("School") { dialogInterface, i ->
                                dialogInterface.dismiss()

                                val intent =
                                    Intent(this@StaffTodayActivity, SchoolOrGpImport::class.java)
                                intent.putExtra("selections", "SCHOOLS")
                                startActivity(intent)
                            }

                            // Select acts only when all five school names are set. Otherwise it
                            // returns early, and because AlertDialog buttons dismiss the dialog by
                            // default, the dialog closes with the form still hidden and the id
                            // unchanged.
                            alertDialogBuilder.setPositiveButton("Select") { di, i ->
                                if (selectedStateName == null || selectedDistrictName == null ||
                                    selectedBlockName == null || selectedClusterName == null ||
                                    selectedSchoolName == null) return@setPositiveButton
                                // The id is looked up from all five names, because the spinners
                                // hold names only and no ids.
                                selectedSchoolGramPanchayatId = solvatroSqliteHelper.getSchoolCodes(
                                    selectedStateName!!, selectedDistrictName!!, selectedBlockName!!,
                                    selectedClusterName!!, selectedSchoolName!!
                                )
                                Toast.makeText(
                                    this@StaffTodayActivity,
                                    selectedSchoolName.toString(), Toast.LENGTH_LONG
                                ).show()
                                // Shows the chosen school under a School label and reveals the
                                // task rows, the four school task boxes, the extra purpose field,
                                // the description and the save button.
                                staffTodayBinding.tableRowSchoolGp.visibility = View.VISIBLE
                                staffTodayBinding.selectSchoolGp.text = "School :"
                                staffTodayBinding.selectedSchGp.text = selectedSchoolName.toString()

                                staffTodayBinding.tableRowFour.visibility = View.VISIBLE
                                staffTodayBinding.tableRowFive.visibility = View.VISIBLE

                                // These labels are the text that save joins into visitPurpose, so
                                // changing them changes the stored data.
                                staffTodayBinding.cbTask1.text = "Checklist"
                                staffTodayBinding.cbTask2.text = "Meetings"
                                staffTodayBinding.cbTask3.text = "Training"
                                staffTodayBinding.cbTask4.text = "Distribution/Orientation"

                                staffTodayBinding.tvTaskTitle.visibility = View.VISIBLE
                                staffTodayBinding.cbTask1.visibility = View.VISIBLE
                                staffTodayBinding.cbTask2.visibility = View.VISIBLE
                                staffTodayBinding.cbTask3.visibility = View.VISIBLE
                                staffTodayBinding.cbTask4.visibility = View.VISIBLE
                                staffTodayBinding.etOtherPurpose.visibility = View.VISIBLE

                                staffTodayBinding.etVisitDescription.visibility = View.VISIBLE
                                staffTodayBinding.btnSaveWhere.visibility = View.VISIBLE
                                // Setting the listener again on each reveal only replaces it, so
                                // repeated choices do not stack clicks.
                                staffTodayBinding.btnSaveWhere.setOnClickListener(this@StaffTodayActivity)
                            }
                            // Tapping outside or pressing back does not close this dialog; only
                            // Select or School do.
                            alertDialogBuilder.setCancelable(false)
                        }

                        // Shown for both the empty and the populated case.
                        alertDialogBuilder.show()
                    }

                    // Shows the four office task boxes and clears the place id, since no school or
                    // panchayat applies.
                    if (whereLocation!!.contains("Office", true)) {
                        staffTodayBinding.tableRowSchoolGp.visibility = View.GONE

                        staffTodayBinding.tableRowFour.visibility = View.VISIBLE
                        staffTodayBinding.tableRowFive.visibility = View.VISIBLE

                        staffTodayBinding.cbTask1.text = "Regular work"
                        staffTodayBinding.cbTask2.text = "Meetings"
                        staffTodayBinding.cbTask3.text = "Permissions"
                        staffTodayBinding.cbTask4.text = "Others"

                        staffTodayBinding.tvTaskTitle.visibility = View.VISIBLE
                        staffTodayBinding.tableRowThree.visibility = View.VISIBLE
                        staffTodayBinding.cbTask1.visibility = View.VISIBLE
                        staffTodayBinding.cbTask2.visibility = View.VISIBLE
                        staffTodayBinding.cbTask3.visibility = View.VISIBLE
                        staffTodayBinding.cbTask4.visibility = View.VISIBLE
                        staffTodayBinding.etOtherPurpose.visibility = View.VISIBLE

                        staffTodayBinding.etVisitDescription.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.setOnClickListener(this@StaffTodayActivity)

                        selectedSchoolGramPanchayatId = "0"
                    }

                    // Adds the free-text location field next to the four audience boxes and clears
                    // the place id.
                    if (whereLocation.equals("Training", true)) {
                        staffTodayBinding.tableRowSchoolGp.visibility = View.GONE
                        // Its hint is not set here, so it shows the layout's hint or the one a
                        // previous Village or Other choice left.
                        staffTodayBinding.etOtherLocations.visibility = View.VISIBLE

                        staffTodayBinding.tableRowFour.visibility = View.VISIBLE
                        staffTodayBinding.tableRowFive.visibility = View.VISIBLE

                        staffTodayBinding.cbTask1.text = "Teachers"
                        staffTodayBinding.cbTask2.text = "CRPs/Dept"
                        staffTodayBinding.cbTask3.text = "Mentors"
                        staffTodayBinding.cbTask4.text = "Other"

                        staffTodayBinding.tvTaskTitle.visibility = View.VISIBLE
                        staffTodayBinding.cbTask1.visibility = View.VISIBLE
                        staffTodayBinding.cbTask2.visibility = View.VISIBLE
                        staffTodayBinding.cbTask3.visibility = View.VISIBLE
                        staffTodayBinding.cbTask4.visibility = View.VISIBLE
                        staffTodayBinding.etOtherPurpose.visibility = View.VISIBLE

                        staffTodayBinding.etVisitDescription.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.setOnClickListener(this@StaffTodayActivity)

                        selectedSchoolGramPanchayatId = "0"
                    }

                    // Follows the same dialog flow as School, using localGrampanchayats, the GPLS
                    // import extra, container Six and the panchayat cascade. Its Select button
                    // passes the four panchayat names straight to getGrampanchayatCode.
                    if (whereLocation.equals("Gram Panchayat", true)) {
                        //Alert Dialog - Asks which gram panchayat
                        val alertDialogBuilder =
                            MaterialAlertDialogBuilder(this@StaffTodayActivity)
                        val inflater = layoutInflater
                        val dialogView = inflater.inflate(R.layout.custom_dialog, null)
                        alertDialogBuilder.setView(dialogView)
                        val dialogTitle = dialogView.findViewById<View>(R.id.topTitle) as MaterialTextView
                        dialogTitle.text = "Gram Panchayat's"

                        //Check if there is any gram panchayat assigned
                        noSchoolOrGplData = dialogView.findViewById(R.id.noSchoolsOrGrampanchayat)

                        noSchoolOrGplData!!.visibility = View.GONE

                            relativeLayoutOne = dialogView.findViewById(R.id.staffRelativeOne)
                            relativeLayoutOne!!.visibility = View.GONE

                            relativeLayoutTwo = dialogView.findViewById(R.id.staffRelativeTwo)
                            relativeLayoutTwo!!.visibility = View.GONE

                            relativeLayoutThree = dialogView.findViewById(R.id.staffRelativeThree)
                            relativeLayoutThree!!.visibility = View.GONE

                            relativeLayoutFour = dialogView.findViewById(R.id.staffRelativeFour)
                            relativeLayoutFour!!.visibility = View.GONE

                            relativeLayoutFive = dialogView.findViewById(R.id.staffRelativeFive)
                            relativeLayoutFive!!.visibility = View.GONE

                            //For Gp's
                            relativeLayoutFive!!.visibility = View.GONE
                            relativeLayoutSix = dialogView.findViewById(R.id.staffRelativeSix)
                            relativeLayoutSix!!.visibility = View.GONE

                            relativeLayoutSeven = dialogView.findViewById(R.id.staffRelativeSeven)
                            relativeLayoutSeven!!.visibility = View.GONE

                            relativeLayoutEight = dialogView.findViewById(R.id.staffRelativeEight)
                            relativeLayoutEight!!.visibility = View.GONE

                            relativeLayoutNine = dialogView.findViewById(R.id.staffRelativeNine)
                            relativeLayoutNine!!.visibility = View.GONE

                            //For Schools
                            spinnerStates = dialogView.findViewById(R.id.spSchoolStates)
                            // In this branch the school state spinner is hidden as well, while the
                            // School branch leaves the panchayat state spinner at its layout
                            // visibility.
                            spinnerStates!!.visibility = View.GONE

                            spinnerDistricts = dialogView.findViewById(R.id.spSchoolDistricts)
                            spinnerDistricts!!.visibility = View.GONE

                            spinnerBlocks = dialogView.findViewById(R.id.spSchoolBlocks)
                            spinnerBlocks!!.visibility = View.GONE

                            spinnerClusters = dialogView.findViewById(R.id.spSchoolCluster)
                            spinnerClusters!!.visibility = View.GONE

                            spinnerSchools = dialogView.findViewById(R.id.spSchoolSchool)
                            spinnerSchools!!.visibility = View.GONE

                            //For Gp's
                            spinnerGpStates = dialogView.findViewById(R.id.spGpStates)

                            spinnerGpDistricts = dialogView.findViewById(R.id.spGpDistricts)
                            spinnerGpDistricts!!.visibility = View.GONE

                            spinnerGpTaluks = dialogView.findViewById(R.id.spGpTaluks)
                            spinnerGpTaluks!!.visibility = View.GONE

                            spinnerGramPanchayat = dialogView.findViewById(R.id.spGrampanchayat)
                            spinnerGramPanchayat!!.visibility = View.GONE

                        // Zero panchayats gives the message, a Close button that cancels and
                        // reruns actualToday, and a Panchayat import button; the dialog stays
                        // cancelable. Otherwise the panchayat cascade starts, and the dialog
                        // becomes non-cancelable with Select and Panchayat buttons.
                        val noGps = solvatroSqliteHelper.localGrampanchayats()
                            if (noGps == 0) {
                                relativeLayoutSix!!.visibility = View.GONE
                                noSchoolOrGplData!!.visibility = View.VISIBLE
                                noSchoolOrGplData!!.text = "There is no Gram Panchayat Assigned!"

                                alertDialogBuilder.setNegativeButton("Close") { dialog, i ->
                                    dialog.cancel()
                                    actualToday()
                                }
                                alertDialogBuilder.setNeutralButtonIcon(ContextCompat.getDrawable(
                                    this@StaffTodayActivity, R.drawable.import_schgp))
                                alertDialogBuilder.setNeutralButton("Panchayat") { dialogInterface, i ->
                                    dialogInterface.dismiss()

                                    val intent =
                                        Intent(this@StaffTodayActivity, SchoolOrGpImport::class.java)
                                    intent.putExtra("selections", "GPLS")
                                    startActivity(intent)
                                }

                                selectedSchoolGramPanchayatId = "0"
                            } else {
                                noSchoolOrGplData!!.visibility = View.GONE
                                relativeLayoutSix!!.visibility = View.VISIBLE

                                getGrampanchayatStates()

                                alertDialogBuilder.setNeutralButtonIcon(ContextCompat.getDrawable(
                                    this@StaffTodayActivity, R.drawable.import_schgp))
                                alertDialogBuilder.setNeutralButton("Panchayat") { dialogInterface, i ->
                                    dialogInterface.dismiss()

                                    val intent =
                                        Intent(this@StaffTodayActivity, SchoolOrGpImport::class.java)
                                    intent.putExtra("selections", "GPLS")
                                    startActivity(intent)
                                }

                                // Looks up the panchayat id from the state, district, taluk and
                                // panchayat names set by the cascade, then reveals the form with a
                                // GP label and the panchayat task boxes.
                                alertDialogBuilder.setPositiveButton("Select") { di, i ->
                                    selectedSchoolGramPanchayatId =
                                        solvatroSqliteHelper.getGrampanchayatCode(
                                            selectedGpStateName!!, selectedGpDistrictName!!,
                                            selectedGpTalukName!!, selectedGramPanchayatName!!
                                        )
                                    Toast.makeText(
                                        this@StaffTodayActivity,
                                        selectedGramPanchayatName.toString(), Toast.LENGTH_LONG
                                    ).show()
                                    staffTodayBinding.tableRowSchoolGp.visibility = View.VISIBLE
                                    staffTodayBinding.selectSchoolGp.text = "GP :"
                                    staffTodayBinding.selectedSchGp.text = selectedGramPanchayatName.toString()

                                    staffTodayBinding.tableRowFour.visibility = View.VISIBLE
                                    staffTodayBinding.tableRowFive.visibility = View.VISIBLE

                                    // As with the school labels, this text is what save writes
                                    // into visitPurpose.
                                    staffTodayBinding.cbTask1.text = "Checklist"
                                    staffTodayBinding.cbTask2.text = "Meetings"
                                    staffTodayBinding.cbTask3.text = "Installation"
                                    staffTodayBinding.cbTask4.text = "Session"

                                    staffTodayBinding.tvTaskTitle.visibility = View.VISIBLE
                                    staffTodayBinding.cbTask1.visibility = View.VISIBLE
                                    staffTodayBinding.cbTask2.visibility = View.VISIBLE
                                    staffTodayBinding.cbTask3.visibility = View.VISIBLE
                                    staffTodayBinding.cbTask4.visibility = View.VISIBLE
                                    staffTodayBinding.etOtherPurpose.visibility = View.VISIBLE

                                    staffTodayBinding.etVisitDescription.visibility = View.VISIBLE
                                    staffTodayBinding.btnSaveWhere.visibility = View.VISIBLE
                                    staffTodayBinding.btnSaveWhere.setOnClickListener(this@StaffTodayActivity)
                                }
                                alertDialogBuilder.setCancelable(false)
                            }

                        alertDialogBuilder.show()
                    }

                    // Shows only the two free-text fields, with hints set here, and no task boxes.
                    // On save, visitPurpose comes from hidden blank boxes and ends up empty, and
                    // the task text goes into otherPurpose.
                    if (whereLocation!!.contains("Village")) {
                        staffTodayBinding.tableRowSchoolGp.visibility = View.GONE
                        staffTodayBinding.etOtherLocations.visibility = View.VISIBLE
                        staffTodayBinding.etOtherPurpose.visibility = View.VISIBLE

                        // Only Village and Other set these hints, and nothing resets them, so they
                        // remain after switching to another plan.
                        staffTodayBinding.etOtherLocations.hint = "Location Description"
                        staffTodayBinding.etOtherPurpose.hint = "Task Details"

                        staffTodayBinding.etVisitDescription.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.setOnClickListener(this@StaffTodayActivity)

                        selectedSchoolGramPanchayatId = "0"
                    }

                    // Shows destination boxes plus the free-text location field. Like Training, it
                    // leaves the field's hint unchanged.
                    if (whereLocation.equals("Travel", true)) {
                        staffTodayBinding.tableRowSchoolGp.visibility = View.GONE
                        staffTodayBinding.etOtherLocations.visibility = View.VISIBLE

                        staffTodayBinding.tableRowFour.visibility = View.VISIBLE
                        staffTodayBinding.tableRowFive.visibility = View.VISIBLE

                        staffTodayBinding.cbTask1.text = "To School"
                        staffTodayBinding.cbTask2.text = "To Department"
                        staffTodayBinding.cbTask3.text = "To Gram Panchayat"
                        staffTodayBinding.cbTask4.text = "To Home"

                        staffTodayBinding.tvTaskTitle.visibility = View.VISIBLE
                        staffTodayBinding.cbTask1.visibility = View.VISIBLE
                        staffTodayBinding.cbTask2.visibility = View.VISIBLE
                        staffTodayBinding.cbTask3.visibility = View.VISIBLE
                        staffTodayBinding.cbTask4.visibility = View.VISIBLE
                        staffTodayBinding.etOtherPurpose.visibility = View.VISIBLE

                        staffTodayBinding.etVisitDescription.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.setOnClickListener(this@StaffTodayActivity)

                        selectedSchoolGramPanchayatId = "0"
                    }

                    // Shows the same rows as Office with a different set of four task labels, and
                    // clears the place id.
                    if (whereLocation!!.contains("Solvatro", true)) {
                        staffTodayBinding.tableRowSchoolGp.visibility = View.GONE

                        staffTodayBinding.tableRowFour.visibility = View.VISIBLE
                        staffTodayBinding.tableRowFive.visibility = View.VISIBLE

                        staffTodayBinding.cbTask1.text = "Regular work"
                        staffTodayBinding.cbTask2.text = "Meetings"

                        staffTodayBinding.tvTaskTitle.visibility = View.VISIBLE
                        staffTodayBinding.tableRowThree.visibility = View.VISIBLE
                        staffTodayBinding.cbTask1.visibility = View.VISIBLE
                        staffTodayBinding.cbTask2.visibility = View.VISIBLE

                        staffTodayBinding.cbTask3.text = "Dry Runs"
                        staffTodayBinding.cbTask4.text = "DataEntry/Reports"
                        staffTodayBinding.cbTask3.visibility = View.VISIBLE
                        staffTodayBinding.cbTask4.visibility = View.VISIBLE
                        staffTodayBinding.etOtherPurpose.visibility = View.VISIBLE

                        staffTodayBinding.etVisitDescription.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.setOnClickListener(this@StaffTodayActivity)

                        selectedSchoolGramPanchayatId = "0"
                    }

                    // Shows only the description and the save button. Hidden EditTexts keep their
                    // text and onClick reads them whatever their visibility, so other location and
                    // purpose are empty here unless they still hold text typed under an earlier
                    // plan.
                    if (whereLocation!!.contains("Home")) {
                        staffTodayBinding.tableRowSchoolGp.visibility = View.GONE
                        staffTodayBinding.etVisitDescription.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.setOnClickListener(this@StaffTodayActivity)

                        selectedSchoolGramPanchayatId = "0"
                    }

                    // Same layout as Village: free-text location and task fields with their hints
                    // and no task boxes.
                    if (whereLocation.equals("Other", true)) {
                        staffTodayBinding.tableRowSchoolGp.visibility = View.GONE
                        staffTodayBinding.etOtherLocations.visibility = View.VISIBLE
                        staffTodayBinding.etOtherPurpose.visibility = View.VISIBLE

                        staffTodayBinding.etOtherLocations.hint = "Location Description"
                        staffTodayBinding.etOtherPurpose.hint = "Task Details"

                        staffTodayBinding.etVisitDescription.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.visibility = View.VISIBLE
                        staffTodayBinding.btnSaveWhere.setOnClickListener(this@StaffTodayActivity)

                        selectedSchoolGramPanchayatId = "0"
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("nothing to do here")
                }
            }

            // The spinner reports its initial selection on a later layout pass, after this
            // assignment, so the listener still sees position 0.
            staffTodayBinding.spWhereLocation.onItemSelectedListener = planListener1
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Dispatches by view id. Every branch runs inside the try, so an exception while building the
     * row or starting the next screen is caught and the screen stays as it is.
     */
    override fun onClick(view: View) {
        try {
            when (view.id) {

                R.id.btnTodaysPlaylist -> showBottomSheetDialog()

                // Opens a clock-face picker preset to 9:30 whatever the field currently shows. On
                // OK the field gets timeConverter's lowercase form, such as "9:45 am".
                R.id.staffStartTime -> {
                    val startTimeBuilder = MaterialTimePicker.Builder()
                        .setTitleText("Set Start time")
                        .setHour(9)
                        .setMinute(30)
                        .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                    val startTimePicker = startTimeBuilder.build()
                    // The listener is added after show, which still works because OK can only be
                    // pressed once the dialog is on screen.
                    startTimePicker.show(supportFragmentManager, "TIME_PICKER")
                    startTimePicker.addOnPositiveButtonClickListener {
                        staffTodayBinding.staffStartTime.setText(timeConverter(startTimePicker.hour, startTimePicker.minute))
                    }
                }
                // Same as the start picker but preset to 17:30, so confirming without changes
                // writes "5:30 pm".
                R.id.staffEndTime -> {
                    val endTimeBuilder = MaterialTimePicker.Builder()
                        .setTitleText("Set End time")
                        .setHour(17)
                        .setMinute(30)
                        .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                    val endTimePicker = endTimeBuilder.build()
                    endTimePicker.show(supportFragmentManager, "TIME_PICKER")
                    endTimePicker.addOnPositiveButtonClickListener {
                        staffTodayBinding.staffEndTime.setText(timeConverter(endTimePicker.hour, endTimePicker.minute))
                    }
                }
                // Saves one row for the current form and leaves the screen. Values are read
                // straight from the views, hidden ones included, so visibility does not decide
                // what is stored.
                R.id.btnSaveWhere -> {
                    //save where am i to local sqlite database
                    val createDf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    // Both stamps use 24-hour time with seconds, read from two calendar calls made
                    // one after the other, so a new row gets created and modified values from the
                    // same moment.
                    created = createDf.format(Calendar.getInstance().time)
                    modified = createDf.format(Calendar.getInstance().time)

                    visit1 = if (staffTodayBinding.cbTask1.isChecked) {
                        staffTodayBinding.cbTask1.text.toString()
                    } else {
                        ""
                    }
                    visit2 = if (staffTodayBinding.cbTask2.isChecked) {
                        ", " + staffTodayBinding.cbTask2.text
                    } else {
                        ""
                    }
                    visit3 = if (staffTodayBinding.cbTask3.isChecked) {
                        ", " + staffTodayBinding.cbTask3.text
                    } else {
                        ""
                    }
                    visit4 = if (staffTodayBinding.cbTask4.isChecked) {
                        ", " + staffTodayBinding.cbTask4.text
                    } else {
                        ""
                    }

                    // Checked labels are joined in box order with ", ". For example, boxes 1 and 3
                    // on a school visit give "Checklist, Training", and box 1 alone gives
                    // "Checklist", and box 2 alone gives its label without the leading ", ".
                    visitPurpose = visit1 + visit2 + visit3 + visit4
                    // trimStart removes every leading comma and space, not just one pair, so a
                    // selection without box 1 loses all of its leading separators.
                    visitPurpose = visitPurpose!!.trimStart(',', ' ')

                    // An empty field maps to an empty string, so the result equals the field's
                    // text in both cases.
                    otherLocation = if (staffTodayBinding.etOtherLocations.text.toString().isNotEmpty()) {
                        staffTodayBinding.etOtherLocations.text.toString()
                    } else {
                        ""
                    }
                    otherPurpose = if (staffTodayBinding.etOtherPurpose.text.toString().isNotEmpty()) {
                        staffTodayBinding.etOtherPurpose.text.toString()
                    } else {
                        ""
                    }
                    // Times are stored as displayed text, so their form depends on the source:
                    // "9:30 AM" from the defaults, or "9:30 am" after a picker.
                    startTime = staffTodayBinding.staffStartTime.text.toString()
                    endTime = staffTodayBinding.staffEndTime.text.toString()

                    visitDescription = if (staffTodayBinding.etVisitDescription.text.toString().isNotEmpty()) {
                        staffTodayBinding.etVisitDescription.text.toString()
                    } else {
                        ""
                    }
                    // Double quotes, single quotes and line breaks become spaces, so a two-line
                    // description "Met HM's team" then "ok" is stored as "Met HM s team ok". After
                    // this step, the quote doubling in the insert leaves the description
                    // unchanged.
                    visitDescription = visitDescription!!.replace("\"", " ")
                    visitDescription = visitDescription!!.replace("'", " ")
                    visitDescription = visitDescription!!.replace("\n", " ")

                    //Quotes in the values are doubled so they stay inside the SQL literals
                    val insertWhereAmIQuery = "INSERT INTO WHEREAMI VALUES (" +
                            "null, " +
                            "'${whereLocation?.replace("'", "''")}', " +
                            "'${otherLocation?.replace("'", "''")}', " +
                            "'${visitPurpose?.replace("'", "''")}', " +
                            "'${otherPurpose?.replace("'", "''")}', " +
                            "'${visitDescription?.replace("'", "''")}', " +
                            "'${todayDate?.replace("'", "''")}', " +
                            "'${startTime?.replace("'", "''")}', " +
                            "'${endTime?.replace("'", "''")}', " +
                            "'${selectedSchoolGramPanchayatId?.replace("'", "''")}'," +
                            "'${latitude?.replace("'", "''")}', " +
                            "'${longitude?.replace("'", "''")}', " +
                            "'${employeeId?.replace("'", "''")}', " +
                            "'N', " +
                            "'${created?.replace("'", "''")}', " +
                            "'${modified?.replace("'", "''")}'" +
                            ");"
                    // The statement gives sixteen values by position, with no column names, so
                    // their order must match the WHEREAMI table: null, plan title, other location,
                    // purpose, other purpose, description, date, start, end, place id, latitude,
                    // longitude, employee id, a fixed 'N', created and modified. A null field is
                    // written as the text 'null', since ?. yields null and interpolation prints
                    // it.
                    solvatroSqliteHelper.executeSqlite(insertWhereAmIQuery)

                    // With internet, TransferDataActivity opens and this screen finishes.
                    // Otherwise the user is sent back to HomeActivity and a toast says the row was
                    // stored locally.
                    if (isNetworkConnected) {
                        val intent = Intent(this, TransferDataActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        backPressed()

                        Toast.makeText(
                            this,
                            "Data saved locally. Enable internet and click on sync data to server",
                            Toast.LENGTH_LONG).show()
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    //Checks if the device has an active internet
    private val isNetworkConnected: Boolean
        get() {
            // Looks at the active network only. A null capabilities result, as with no active
            // network, gives false; otherwise the network must declare the INTERNET capability,
            // which reflects what the network advertises and not a checked connection.
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capability = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return capability != null && capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    /**
     * Builds a new sheet every time the list button is pressed and binds its three views into the
     * fields before getActivityList fills them.
     */
    private fun showBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.staff_today_plans)
        mScrollView = bottomSheetDialog.findViewById(R.id.smcScrollView2)
        mRecyclerView = bottomSheetDialog.findViewById(R.id.smcRecyclerView)
        noDataFound = bottomSheetDialog.findViewById(R.id.smcDataNotFound)

        // Must follow the three lookups above, since getActivityList uses those view fields with
        // !!.
        getActivityList()

        bottomSheetDialog.show()
    }

    /**
     * Counts today's rows first. With any, it hides the message, shows the scroll view and fills
     * the list with a new adapter, a vertical layout and a timeline decoration. With none, it
     * shows the message and hides the scroll view. Each call gets the RecyclerView of a freshly
     * built sheet, so decorations do not pile up.
     */
    private fun getActivityList() {
        allActivities = ArrayList()
        // Needs todayDate from onCreate; the count and the list are both keyed by it.
        val dataCount = solvatroSqliteHelper.countTodayWhereAmI(todayDate!!)
        if (dataCount != 0) {
            noDataFound!!.visibility = View.GONE
            mScrollView!!.visibility = View.VISIBLE
            // ArrayList(...) copies the helper's result, so the adapter works on a list of its
            // own.
            allActivities = ArrayList(solvatroSqliteHelper.getTodayActivities(todayDate!!))

            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            todayActivitiesAdapter = TodayActivitiesAdapter(allActivities!!)
            mRecyclerView!!.layoutManager = layoutManager
            mRecyclerView!!.adapter = todayActivitiesAdapter

            // Only the position and the two color arguments carry values here; the rest are null
            // or 0f. Both colors come from the theme's primary color.
            val timelineDecoration = TimelineDecorator(null,
                null, null,
                0f, 0f,
                null,
                0f, null, null,
                null, null, null, 0f,
                TimelineDecorator.Position.Left,
                getThemeAccentColor(),
                getThemeAccentColor())
            mRecyclerView!!.addItemDecoration(timelineDecoration)
        } else {
            noDataFound!!.visibility = View.VISIBLE
            noDataFound!!.text = "There is no activity today! \nplease enter today's activity"
            mScrollView!!.visibility = View.GONE
        }
    }

    /**
     * Resolves android.R.attr.colorPrimary from the current theme. With resolveRefs true, a
     * reference is followed to its final value, and data then holds the packed color int when that
     * value is a color.
     */
    @ColorInt
    private fun Context.getThemeAccentColor(): Int {
        val value = TypedValue()
        theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        return value.data
    }

    /**
     * Fills the panchayat state spinner and hooks the first level of the panchayat cascade. An
     * item equal to "0", in any case, counts as no choice and hides every deeper container of both
     * chains; any other state shows container Seven and loads its districts.
     */
    private fun getGrampanchayatStates() {
        try {
            // The helper's list is used as given, so its first item is the first selection the
            // spinner reports.
            spinnerGpStates!!.adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item,
                solvatroSqliteHelper.getGrampanchayatStates()
            )
            val stateListener1: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedGpStateName = adapterView.selectedItem.toString()
                    if (selectedGpStateName.equals("0", true)) {
                        relativeLayoutSeven!!.visibility = View.GONE
                        relativeLayoutEight!!.visibility = View.GONE
                        relativeLayoutNine!!.visibility = View.GONE
                        relativeLayoutOne!!.visibility = View.GONE
                        relativeLayoutTwo!!.visibility = View.GONE
                        relativeLayoutThree!!.visibility = View.GONE
                        relativeLayoutFour!!.visibility = View.GONE
                        relativeLayoutFive!!.visibility = View.GONE
                    } else {
                        relativeLayoutSeven!!.visibility = View.VISIBLE
                        spinnerGpDistricts!!.visibility = View.VISIBLE
                        getGrampanchayatDistricts()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            // The preselection is applied after the listener is attached. Its index comes from
            // getIndexByString, which returns 0 when no item matches.
            spinnerGpStates!!.onItemSelectedListener = stateListener1
            if (!myState.equals("None Selected", ignoreCase = true)) {
                spinnerGpStates!!.setSelection(getIndexByString(spinnerGpStates, myState), true)
                stillLoading = false
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Second panchayat level: districts for the chosen state. A "0" pick hides the taluk and
     * panchayat containers and the school containers; any other district shows container Eight and
     * loads taluks.
     */
    private fun getGrampanchayatDistricts() {
        try {
            spinnerGpDistricts!!.adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item,
                solvatroSqliteHelper.getGrampanchayatDistricts(selectedGpStateName!!)
            )
            val stateListener1: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedGpDistrictName = adapterView.selectedItem.toString()
                    if (selectedGpDistrictName.equals("0", true)) {
                        relativeLayoutEight!!.visibility = View.GONE
                        relativeLayoutNine!!.visibility = View.GONE
                        relativeLayoutOne!!.visibility = View.GONE
                        relativeLayoutTwo!!.visibility = View.GONE
                        relativeLayoutThree!!.visibility = View.GONE
                        relativeLayoutFour!!.visibility = View.GONE
                        relativeLayoutFive!!.visibility = View.GONE
                    } else {
                        relativeLayoutEight!!.visibility = View.VISIBLE
                        spinnerGpTaluks!!.visibility = View.VISIBLE
                        getGrampanchayatTaluks()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            spinnerGpDistricts!!.onItemSelectedListener = stateListener1
            if (!myDistrict.equals("None Selected", ignoreCase = true)) {
                spinnerGpDistricts!!.setSelection(getIndexByString(spinnerGpDistricts, myDistrict), true)
                stillLoading = false
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Third panchayat level: taluks for the chosen state and district. A real pick shows container
     * Nine and loads the panchayats; preselection uses myTaluk.
     */
    private fun getGrampanchayatTaluks() {
        try {
            spinnerGpTaluks!!.adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item,
                solvatroSqliteHelper.getGrampanchayatTaluks(selectedGpStateName!!, selectedGpDistrictName!!)
            )
            val stateListener1: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedGpTalukName = adapterView.selectedItem.toString()
                    if (selectedGpTalukName.equals("0", true)) {
                        relativeLayoutNine!!.visibility = View.GONE
                        relativeLayoutOne!!.visibility = View.GONE
                        relativeLayoutTwo!!.visibility = View.GONE
                        relativeLayoutThree!!.visibility = View.GONE
                        relativeLayoutFour!!.visibility = View.GONE
                        relativeLayoutFive!!.visibility = View.GONE
                    } else {
                        relativeLayoutNine!!.visibility = View.VISIBLE
                        spinnerGramPanchayat!!.visibility = View.VISIBLE
                        getGrampanchayats()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            spinnerGpTaluks!!.onItemSelectedListener = stateListener1
            if (!myTaluk.equals("None Selected", ignoreCase = true)) {
                spinnerGpTaluks!!.setSelection(getIndexByString(spinnerGpTaluks, myTaluk), true)
                stillLoading = false
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Last panchayat level: lists the panchayats for the three chosen names and only records the
     * picked name, with no preselection. The dialog's Select button then acts on that name.
     */
    private fun getGrampanchayats() {
        try {
            spinnerGramPanchayat!!.adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item,
                solvatroSqliteHelper.getGrampanchayats(selectedGpStateName!!, selectedGpDistrictName!!, selectedGpTalukName!!)
            )
            val stateListener1: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedGramPanchayatName = adapterView.selectedItem.toString()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            spinnerGramPanchayat!!.onItemSelectedListener = stateListener1
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * First school level. It shares myState with the panchayat chain, so both cascades try to
     * preselect the same state name. A "0" pick hides containers Two to Nine; any other state
     * shows container Two and loads its districts.
     */
    private fun getSchoolStates() {
        try {
            spinnerStates!!.adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item,
                solvatroSqliteHelper.getSchoolStates()
            )
            val stateListener1: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedStateName = adapterView.selectedItem.toString()
                    if (selectedStateName.equals("0", true)) {
                        relativeLayoutTwo!!.visibility = View.GONE
                        relativeLayoutThree!!.visibility = View.GONE
                        relativeLayoutFour!!.visibility = View.GONE
                        relativeLayoutFive!!.visibility = View.GONE
                        relativeLayoutSix!!.visibility = View.GONE
                        relativeLayoutSeven!!.visibility = View.GONE
                        relativeLayoutEight!!.visibility = View.GONE
                        relativeLayoutNine!!.visibility = View.GONE
                    } else {
                        relativeLayoutTwo!!.visibility = View.VISIBLE
                        spinnerDistricts!!.visibility = View.VISIBLE
                        getSchoolDistricts()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            spinnerStates!!.onItemSelectedListener = stateListener1
            if (!myState.equals("None Selected", ignoreCase = true)) {
                spinnerStates!!.setSelection(getIndexByString(spinnerStates, myState), true)
                stillLoading = false
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Districts for the chosen school state. A real pick shows container Three and loads blocks;
     * preselection uses myDistrict, shared with the panchayat chain.
     */
    private fun getSchoolDistricts() {
        try {
            spinnerDistricts!!.adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item,
                solvatroSqliteHelper.getSchoolDistricts(selectedStateName!!)
            )
            val stateListener1: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedDistrictName = adapterView.selectedItem.toString()
                    if (selectedDistrictName.equals("0", true)) {
                        relativeLayoutThree!!.visibility = View.GONE
                        relativeLayoutFour!!.visibility = View.GONE
                        relativeLayoutFive!!.visibility = View.GONE
                        relativeLayoutSix!!.visibility = View.GONE
                        relativeLayoutSeven!!.visibility = View.GONE
                        relativeLayoutEight!!.visibility = View.GONE
                        relativeLayoutNine!!.visibility = View.GONE
                    } else {
                        relativeLayoutThree!!.visibility = View.VISIBLE
                        spinnerBlocks!!.visibility = View.VISIBLE
                        getSchoolBlocks()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            spinnerDistricts!!.onItemSelectedListener = stateListener1
            if (!myDistrict.equals("None Selected", ignoreCase = true)) {
                spinnerDistricts!!.setSelection(getIndexByString(spinnerDistricts, myDistrict), true)
                stillLoading = false
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Blocks for the chosen state and district. A real pick shows container Four and loads
     * clusters.
     */
    private fun getSchoolBlocks() {
        try {
            spinnerBlocks!!.adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item,
                solvatroSqliteHelper.getSchoolBlocks(selectedStateName!!, selectedDistrictName!!)
            )
            val stateListener1: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedBlockName = adapterView.selectedItem.toString()
                    if (selectedBlockName.equals("0", true)) {
                        relativeLayoutFour!!.visibility = View.GONE
                        relativeLayoutFive!!.visibility = View.GONE
                        relativeLayoutSix!!.visibility = View.GONE
                        relativeLayoutSeven!!.visibility = View.GONE
                        relativeLayoutEight!!.visibility = View.GONE
                        relativeLayoutNine!!.visibility = View.GONE
                    } else {
                        relativeLayoutFour!!.visibility = View.VISIBLE
                        spinnerClusters!!.visibility = View.VISIBLE
                        getSchoolClusters()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            spinnerBlocks!!.onItemSelectedListener = stateListener1
            if (!myBlock.equals("None Selected", ignoreCase = true)) {
                spinnerBlocks!!.setSelection(getIndexByString(spinnerBlocks, myBlock), true)
                stillLoading = false
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Clusters for the chosen state, district and block. A real pick shows container Five and
     * loads schools.
     */
    private fun getSchoolClusters() {
        try {
            spinnerClusters!!.adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item,
                solvatroSqliteHelper.getSchoolClusters(selectedStateName!!, selectedDistrictName!!, selectedBlockName!!)
            )
            val stateListener1: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedClusterName = adapterView.selectedItem.toString()
                    if (selectedClusterName.equals("0", true)) {
                        relativeLayoutFive!!.visibility = View.GONE
                        relativeLayoutSix!!.visibility = View.GONE
                        relativeLayoutSeven!!.visibility = View.GONE
                        relativeLayoutEight!!.visibility = View.GONE
                        relativeLayoutNine!!.visibility = View.GONE
                    } else {
                        relativeLayoutFive!!.visibility = View.VISIBLE
                        spinnerSchools!!.visibility = View.VISIBLE
                        getSchools()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            spinnerClusters!!.onItemSelectedListener = stateListener1
            if (!myCluster.equals("None Selected", ignoreCase = true)) {
                spinnerClusters!!.setSelection(getIndexByString(spinnerClusters, myCluster), true)
                stillLoading = false
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Final school level: lists schools for the four chosen names and records the selected one for
     * the Select button. A higher level refills lower spinners only when its new pick is not "0".
     * After a "0" pick, names already recorded for deeper levels stay set even though their
     * containers are hidden.
     */
    private fun getSchools() {
        try {
            spinnerSchools!!.adapter = ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item,
                solvatroSqliteHelper.getSchools(selectedStateName!!, selectedDistrictName!!, selectedBlockName!!, selectedClusterName!!)
            )
            val stateListener1: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedSchoolName = adapterView.selectedItem.toString()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    TODO("Not yet implemented")
                }
            }
            spinnerSchools!!.onItemSelectedListener = stateListener1
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Returns the position of the first item whose text equals the given string, ignoring case, or
     * 0 when none does. For items "0", "North", "South", the string "south" gives 2, and "East" or
     * null gives 0. A null spinner throws at the !! before the loop.
     */
    private fun getIndexByString(spinner: AppCompatSpinner?, string: String?): Int {
        var index = 0
        for (i in 0 until spinner!!.count) {
            if (spinner.getItemAtPosition(i).toString().equals(string, ignoreCase = true)) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Starts HomeActivity and finishes this one, so back always leads to the home screen. The save
     * path without internet also uses it.
     */
    private fun backPressed() {
        val intent = Intent(this@StaffTodayActivity, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }
}
