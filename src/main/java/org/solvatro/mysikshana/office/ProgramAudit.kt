/*
 * Drives the audit start screen: the user picks either schools or gram panchayats, narrows the
 * choice through a chain of spinners filled from the local SQLite helper, and then a selected
 * school or gram panchayat is written to a SharedPreferences file before the matching audit
 * activity starts. A radio click sets selectionFrom and checks the local row count; with no rows
 * it offers an import button, otherwise it fills the visit-month spinner. Each spinner's selection
 * listener stores its value in a selected* field and fills the next spinner, and later queries
 * read those fields with !!, so each level must be chosen before the next one can load. Employee
 * and location values come from preferences in onResume and are passed on in onClick.
 */
package org.solvatro.mysikshana.office

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.audits.FlnAuditActivity
import org.solvatro.mysikshana.audits.GrampanchayatAuditActivity
import org.solvatro.mysikshana.audits.PreranaAuditActivity
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.ProgramAuditBinding
import org.solvatro.mysikshana.mentor.SchoolMenuActivity

/**
 * Implements View.OnClickListener itself, so the import button and both final selection buttons
 * all route to the single onClick below, which tells them apart by view id.
 */
class ProgramAudit : AppCompatActivity(), View.OnClickListener{

    /**
     * Assigned in onCreate before any other use; every method reads views only through this
     * binding.
     */
    private lateinit var auditBinding: ProgramAuditBinding
    /**
     * Choices shown in the school audit dialog. onClick compares the chosen entry only against
     * "FLN", so every other entry leads to the Prerana branch.
     */
    private val locations = arrayOf("Prerana", "FLN")
    /**
     * Set from locations at the start of the school branch of onClick, before the dialog is built,
     * so it already has a value if Ok is pressed without touching the list.
     */
    private lateinit var selectedLocation: String
    /**
     * Kept across dialog openings, so the dialog opens with the last choice checked. It starts at
     * 0, which is "Prerana".
     */
    private var selectedLocationIndex: Int = 0

    /**
     * Built when the activity object is constructed, with the activity as its context. It serves
     * every count, spinner list and code lookup here and is closed in onClick just before an audit
     * activity starts.
     */
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)
    /**
     * "SCHOOLS" or "GPLS", set in onRadioClicked and sent to NewSchoolOrGpls as the "selections"
     * extra. It stays null until a radio button is clicked.
     */
    private var selectionFrom: String? = null
    /**
     * One field serves both branches, because spVisitMonths is reused. Whichever listener is
     * attached last writes here, and every later query in that branch filters by it.
     */
    private var selectedVisitMonth: String? = null
    /**
     * These employee values are read from the "EmployeeShared" preferences in onResume. Ids
     * default to "0" and names to "" when a key is absent, so they are normally non-null by the
     * time onClick runs.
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
     * Only ever written, as false, after a preset spinner selection is applied.
     */
    private var stillLoading: Boolean? = null

    // Schools
    private var selectedStateName: String? = null
    /**
     * Filled in order by the school spinner listeners (state, district, block, cluster, school).
     * Each is non-null only once its own spinner has reported a selection, and the next query
     * depends on it.
     */
    private var selectedDistrictName: String? = null
    private var selectedBlockName: String? = null
    private var selectedClusterName: String? = null
    private var selectedSchoolName: String? = null
    private var selectedSchoolId: String? = null

    //Visit
    private var selectedVisitId: Int = 0

    // Grampanchayat
    private var selectedGpStateName: String? = null
    /**
     * Gram panchayat path values, filled in order by the state, district, taluk and gram panchayat
     * listeners. selectedGramPanchayatId is resolved from the four names only when the final
     * button is clicked.
     */
    private var selectedGpDistrictName: String? = null
    private var selectedGpTalukName: String? = null
    private var selectedGramPanchayatName: String? = null
    private var selectedGramPanchayatId: String? = null

    //For getting position of spinners when already selected data.
    private var myState: String? = null
    /**
     * None of these is assigned in this class, so each stays null. String?.equals returns false
     * for a null receiver, which means every "None Selected" check passes and getIndexByString is
     * called with null.
     */
    private var myDistrict: String? = null
    private var myBlock: String? = null
    private var myCluster: String? = null
    private var myVisit: String? = null
    private var myTaluk: String? = null

    /**
     * Read from the "LocationShared" preferences in onResume, with "0" as the default for each.
     */
    private var latitude: String? = null
    private var longitude: String? = null

    /**
     * Inflates the layout and hides every selection row, spinner and action button. Nothing is
     * visible until a radio button is clicked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auditBinding = ProgramAuditBinding.inflate(layoutInflater)
        setContentView(auditBinding.root)

        // Any exception thrown while setting up the views is caught here, and only its message is
        // read.
        try{
            // Defaultly Setting the Back Press
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

            // Default Gone
            auditBinding.noLocalDataFound.visibility = View.GONE
            // Row mapping as the listeners use it: Ten holds the visit month, One to Five hold
            // school state, district, block, cluster and school, and Six to Nine hold gram
            // panchayat state, district, taluk and gram panchayat.
            auditBinding.prgRelativeTen.visibility = View.GONE
            auditBinding.prgRelativeOne.visibility = View.GONE
            auditBinding.prgRelativeTwo.visibility = View.GONE
            auditBinding.prgRelativeThree.visibility = View.GONE
            auditBinding.prgRelativeFour.visibility = View.GONE
            auditBinding.prgRelativeFive.visibility = View.GONE
            auditBinding.prgRelativeSix.visibility = View.GONE
            auditBinding.prgRelativeSeven.visibility = View.GONE
            auditBinding.prgRelativeEight.visibility = View.GONE
            auditBinding.prgRelativeNine.visibility = View.GONE
            auditBinding.btnSchoolGPLImports.visibility = View.GONE

            // School Related Relative
            auditBinding.btnSelectedSchool.visibility = View.GONE
            auditBinding.btnSelectedGrampanchayat.visibility = View.GONE

            auditBinding.spVisitMonths.visibility = View.GONE
            auditBinding.spSchoolStates.visibility = View.GONE
            auditBinding.spSchoolDistricts.visibility = View.GONE
            auditBinding.spSchoolBlocks.visibility = View.GONE
            auditBinding.spSchoolCluster.visibility = View.GONE
            auditBinding.spSchoolSchool.visibility = View.GONE

            // GPLS Related Relative
            auditBinding.spGpStates.visibility = View.GONE
            auditBinding.spGpDistricts.visibility = View.GONE
            auditBinding.spGpTaluks.visibility = View.GONE
            auditBinding.spGrampanchayat.visibility = View.GONE
        }catch (e :Exception){
            e.localizedMessage
        }
    }

    /**
     * The preferences are re-read on every resume rather than once in onCreate, so values another
     * screen saved while this one was paused are picked up before the next button click.
     */
    override fun onResume() {
        super.onResume()
        // Employee Shared Preferences
        val sharedPref = getSharedPreferences("EmployeeShared", MODE_PRIVATE)
        // The safe call on sharedPref has no effect here, because getSharedPreferences returns a
        // non-null object. The fallback only applies when a key is missing.
        employeeId = sharedPref?.getString("employeeId", "0")
        employeeName = sharedPref?.getString("employeeName", "")
        employeeStateId = sharedPref?.getString("employeeStateId", "0")
        employeeStateName = sharedPref?.getString("employeeStateName", "")
        employeeTypeId = sharedPref?.getString("employeeTypeId", "0")
        employeeTypeName = sharedPref?.getString("employeeTypeName", "")
        employeeDesignationId = sharedPref?.getString("employeeDesignationId", "0")
        employeeDesignationName = sharedPref?.getString("employeeDesignationName", "")
        // Location Shared Preferences
        val sharedPrefLocation = getSharedPreferences("LocationShared", MODE_PRIVATE)
        latitude = sharedPrefLocation?.getString("latitude", "0")
        longitude = sharedPrefLocation?.getString("longitude", "0")
    }

    /**
     * Short-duration toast helper, used by the radio handler and by the error path in onClick.
     */
    private fun toast(message: String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Defining the Radio Click Listener for the two radio buttons
    @SuppressLint("SetTextI18n")
    fun onRadioClicked(view: View) {
        // This cast throws ClassCastException if the method is ever bound to a view that is not a
        // RadioButton.
        val checked = view as RadioButton
        // Is the button now checked?
        if(auditBinding.prgSchool == checked){
            // Concatenates the button text and the state word with no separator between them.
            toast("${auditBinding.prgSchool.text}${if (auditBinding.prgSchool.isChecked) "Checked" else "UnChecked"}")
            auditBinding.prgIntroText.text = "Select Schools for Audit"
            selectionFrom = "SCHOOLS"
            // Called on every click, even when the same radio is clicked again, so the spinner
            // chain is rebuilt and its listeners re-fire.
            getCheckSchoolData() // checking sqlite for school data
        }
        if(auditBinding.prgGrampanchayat == checked){
            toast("${auditBinding.prgGrampanchayat.text}${if (auditBinding.prgGrampanchayat.isChecked) "Checked" else "UnChecked"}")
            auditBinding.prgIntroText.text = "Select Gram Panchayats for Audit"
            selectionFrom = "GPLS"
            getCheckGrampanchayatData() // checking sqlite for gram panchayat data
        }
    }

    // Checking whether school data is available on Sqlite or needs to be imported.
    private fun getCheckSchoolData(){
        // The decision rests only on the row count. Zero leads to the import path, and any
        // positive count leads to the month spinner.
        val checkSchoolData : Int = solvatroSqliteHelper.countSchool()
        if (checkSchoolData == 0){
            auditBinding.noLocalDataFound.visibility = View.VISIBLE
            auditBinding.noLocalDataFound.text = "There is no School on Local"
            auditBinding.btnSchoolGPLImports.visibility = View.VISIBLE
            auditBinding.btnSchoolGPLImports.text = "Import Schools"
            // Registering here means the import button does nothing until one of the count checks
            // finds no rows.
            auditBinding.btnSchoolGPLImports.setOnClickListener(this)

            // Hide all selection rows
            auditBinding.prgRelativeTen.visibility = View.GONE
            auditBinding.prgRelativeOne.visibility = View.GONE
            auditBinding.prgRelativeTwo.visibility = View.GONE
            auditBinding.prgRelativeThree.visibility = View.GONE
            auditBinding.prgRelativeFour.visibility = View.GONE
            auditBinding.prgRelativeFive.visibility = View.GONE
            auditBinding.prgRelativeSix.visibility = View.GONE
            auditBinding.prgRelativeSeven.visibility = View.GONE
            auditBinding.prgRelativeEight.visibility = View.GONE
            auditBinding.prgRelativeNine.visibility = View.GONE

            // Selection buttons
            auditBinding.btnSelectedSchool.visibility = View.GONE
            auditBinding.btnSelectedGrampanchayat.visibility = View.GONE

        }else{
            auditBinding.noLocalDataFound.visibility = View.GONE
            // Hides the gram panchayat rows (Six to Nine) and the gram panchayat button when
            // switching to schools. School rows One to Five keep their current visibility until
            // the month listener fires.
            auditBinding.prgRelativeSix.visibility = View.GONE
            auditBinding.prgRelativeSeven.visibility = View.GONE
            auditBinding.prgRelativeEight.visibility = View.GONE
            auditBinding.prgRelativeNine.visibility = View.GONE
            auditBinding.btnSchoolGPLImports.visibility = View.GONE
            auditBinding.btnSelectedGrampanchayat.visibility = View.GONE

            // School Related Relative
            auditBinding.prgRelativeTen.visibility = View.VISIBLE
            auditBinding.spVisitMonths.visibility = View.VISIBLE
            // Replaces the visit-month adapter and listener, taking over the shared spinner from
            // any earlier gram panchayat selection.
            getSchoolVisitMonths()
        }
    }
    // Checking whether gram panchayat data is available on Sqlite or needs to be imported.
    private fun getCheckGrampanchayatData(){
        // Same count gate as the school check, but against gram panchayat rows. The import button
        // text tells NewSchoolOrGpls nothing by itself; that screen reads the "selections" extra
        // instead.
        val checkGrampanchayatData : Int = solvatroSqliteHelper.countGrampanchayat()
        if (checkGrampanchayatData == 0){
            auditBinding.noLocalDataFound.visibility = View.VISIBLE
            auditBinding.noLocalDataFound.text = "There is no Gram Panchayats on Local"
            auditBinding.btnSchoolGPLImports.visibility = View.VISIBLE
            auditBinding.btnSchoolGPLImports.text = "Import Gram Panchayats"
            auditBinding.btnSchoolGPLImports.setOnClickListener(this)

            // Hide all selection rows
            auditBinding.prgRelativeTen.visibility = View.GONE
            auditBinding.prgRelativeOne.visibility = View.GONE
            auditBinding.prgRelativeTwo.visibility = View.GONE
            auditBinding.prgRelativeThree.visibility = View.GONE
            auditBinding.prgRelativeFour.visibility = View.GONE
            auditBinding.prgRelativeFive.visibility = View.GONE
            auditBinding.prgRelativeSix.visibility = View.GONE
            auditBinding.prgRelativeSeven.visibility = View.GONE
            auditBinding.prgRelativeEight.visibility = View.GONE
            auditBinding.prgRelativeNine.visibility = View.GONE

            // Selection buttons
            auditBinding.btnSelectedSchool.visibility = View.GONE
            auditBinding.btnSelectedGrampanchayat.visibility = View.GONE

        }else{
            auditBinding.noLocalDataFound.visibility = View.GONE
            // Hides the school rows and the school button. Gram panchayat rows Six to Nine stay as
            // they were until the month listener shows them again.
            auditBinding.prgRelativeOne.visibility = View.GONE
            auditBinding.prgRelativeTwo.visibility = View.GONE
            auditBinding.prgRelativeThree.visibility = View.GONE
            auditBinding.prgRelativeFour.visibility = View.GONE
            auditBinding.prgRelativeFive.visibility = View.GONE
            auditBinding.btnSchoolGPLImports.visibility = View.GONE
            auditBinding.btnSelectedSchool.visibility = View.GONE

            // Grampanchayat Relative
            auditBinding.prgRelativeTen.visibility = View.VISIBLE
            auditBinding.spVisitMonths.visibility = View.VISIBLE
            // Attaches the gram panchayat month list and listener to the same spVisitMonths
            // spinner the school path uses.
            getGrampanchayatVisitMonth()
        }
    }

    /**
     * Fills the month spinner with school audit months. When an adapter is set, the spinner
     * reports its initial selection (position 0) to the listener once laid out, so the first month
     * starts the cascade without a tap.
     */
    private fun getSchoolVisitMonths(){
        try{
            auditBinding.spVisitMonths.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditSchoolMonths())
            auditBinding.spVisitMonths.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedVisitMonth = parent.selectedItem.toString()
                    // A list entry reading "0" counts as no choice. It collapses every row below
                    // the month row and both final buttons.
                    if(selectedVisitMonth.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeOne.visibility = View.GONE
                        auditBinding.prgRelativeTwo.visibility = View.GONE
                        auditBinding.prgRelativeThree.visibility = View.GONE
                        auditBinding.prgRelativeFour.visibility = View.GONE
                        auditBinding.prgRelativeFive.visibility = View.GONE
                        auditBinding.prgRelativeSix.visibility = View.GONE
                        auditBinding.prgRelativeSeven.visibility = View.GONE
                        auditBinding.prgRelativeEight.visibility = View.GONE
                        auditBinding.prgRelativeNine.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.prgRelativeOne.visibility = View.VISIBLE
                        auditBinding.spSchoolStates.visibility = View.VISIBLE
                        // Each new month rebuilds the state spinner, which in turn re-fires its
                        // own listener and refreshes the lower levels.
                        getSchoolStates()
                    }
                }
                // Android calls this only when the selection disappears, for example when the
                // adapter becomes empty.
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

            // myVisit is always null here, so this branch always runs. getIndexByString finds no
            // match and returns 0, and setSelection(0, true) re-selects the first entry.
            if(!myVisit.equals("None Selected", ignoreCase = true)){
                auditBinding.spVisitMonths.setSelection(getIndexByString(auditBinding.spVisitMonths, myVisit), true)
                stillLoading = false
            }
        }catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Lists school states that have audits in the selected month. The !! assumes the month
     * listener has already stored a month, which holds on the path through onItemSelected.
     */
    private fun getSchoolStates(){
        try{
            auditBinding.spSchoolStates.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditSchoolStates(selectedVisitMonth!!))
            auditBinding.spSchoolStates.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedStateName = parent.selectedItem.toString()
                    // A state of "0" hides rows Two to Nine and both buttons but leaves row One,
                    // so the state spinner itself stays visible for another choice.
                    if(selectedStateName.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeTwo.visibility = View.GONE
                        auditBinding.prgRelativeThree.visibility = View.GONE
                        auditBinding.prgRelativeFour.visibility = View.GONE
                        auditBinding.prgRelativeFive.visibility = View.GONE
                        auditBinding.prgRelativeSix.visibility = View.GONE
                        auditBinding.prgRelativeSeven.visibility = View.GONE
                        auditBinding.prgRelativeEight.visibility = View.GONE
                        auditBinding.prgRelativeNine.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.prgRelativeTwo.visibility = View.VISIBLE
                        auditBinding.spSchoolDistricts.visibility = View.VISIBLE
                        getSchoolDistricts()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

            // myState is also shared with the gram panchayat state spinner, so any future value
            // set here would preset both chains.
            if(!myState.equals("None Selected", ignoreCase = true)){
                auditBinding.spSchoolStates.setSelection(getIndexByString(auditBinding.spSchoolStates, myState), true)
                stillLoading = false
            }
        }catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Districts are filtered by month and state together. Choosing another state re-runs this and
     * replaces the adapter, and the new adapter's initial selection refreshes blocks and the
     * levels below.
     */
    private fun getSchoolDistricts(){
        try{
            auditBinding.spSchoolDistricts.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditSchoolDistricts(selectedVisitMonth!!, selectedStateName!!))
            auditBinding.spSchoolDistricts.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedDistrictName = parent.selectedItem.toString()
                    // The collapse starts one level lower each time: here rows Three and below are
                    // hidden, while the district row stays visible.
                    if(selectedDistrictName.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeThree.visibility = View.GONE
                        auditBinding.prgRelativeFour.visibility = View.GONE
                        auditBinding.prgRelativeFive.visibility = View.GONE
                        auditBinding.prgRelativeSix.visibility = View.GONE
                        auditBinding.prgRelativeSeven.visibility = View.GONE
                        auditBinding.prgRelativeEight.visibility = View.GONE
                        auditBinding.prgRelativeNine.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.prgRelativeThree.visibility = View.VISIBLE
                        auditBinding.spSchoolBlocks.visibility = View.VISIBLE
                        getSchoolBlocks()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

            if(!myDistrict.equals("None Selected", ignoreCase = true)){
                auditBinding.spSchoolDistricts.setSelection(getIndexByString(auditBinding.spSchoolDistricts, myDistrict), true)
                stillLoading = false
            }
        }catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Blocks need month, state and district. A null in any of them throws NullPointerException,
     * which the catch below absorbs, and the spinner then keeps its previous adapter.
     */
    private fun getSchoolBlocks(){
        try{
            auditBinding.spSchoolBlocks.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditSchoolBlocks(selectedVisitMonth!!, selectedStateName!!, selectedDistrictName!!))
            auditBinding.spSchoolBlocks.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedBlockName = parent.selectedItem.toString()
                    if(selectedBlockName.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeFour.visibility = View.GONE
                        auditBinding.prgRelativeFive.visibility = View.GONE
                        auditBinding.prgRelativeSix.visibility = View.GONE
                        auditBinding.prgRelativeSeven.visibility = View.GONE
                        auditBinding.prgRelativeEight.visibility = View.GONE
                        auditBinding.prgRelativeNine.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.prgRelativeFour.visibility = View.VISIBLE
                        auditBinding.spSchoolCluster.visibility = View.VISIBLE
                        getSchoolClusters()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

            if(!myBlock.equals("None Selected", ignoreCase = true)){
                auditBinding.spSchoolBlocks.setSelection(getIndexByString(auditBinding.spSchoolBlocks, myBlock), true)
                stillLoading = false
            }
        }catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Clusters are filtered by all four earlier school choices. Their listener opens the school
     * row (Five) and loads the school list.
     */
    private fun getSchoolClusters(){
        try{
            auditBinding.spSchoolCluster.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditSchoolClusters(selectedVisitMonth!!, selectedStateName!!, selectedDistrictName!!, selectedBlockName!!))
            auditBinding.spSchoolCluster.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedClusterName = parent.selectedItem.toString()
                    if(selectedClusterName.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeFive.visibility = View.GONE
                        auditBinding.prgRelativeSix.visibility = View.GONE
                        auditBinding.prgRelativeSeven.visibility = View.GONE
                        auditBinding.prgRelativeEight.visibility = View.GONE
                        auditBinding.prgRelativeNine.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.prgRelativeFive.visibility = View.VISIBLE
                        auditBinding.spSchoolSchool.visibility = View.VISIBLE
                        getSchools()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

            if(!myCluster.equals("None Selected", ignoreCase = true)){
                auditBinding.spSchoolCluster.setSelection(getIndexByString(auditBinding.spSchoolCluster, myCluster), true)
                stillLoading = false
            }
        }catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Last school level. Unlike the levels above, there is no preset restore here, so the initial
     * selection is always position 0 of the new list.
     */
    private fun getSchools(){
        try{
            auditBinding.spSchoolSchool.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditSchools(selectedVisitMonth!!, selectedStateName!!, selectedDistrictName!!, selectedBlockName!!, selectedClusterName!!))
            auditBinding.spSchoolSchool.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedSchoolName = parent.selectedItem.toString()
                    // "0" hides the final button again, so a school must be chosen before onClick
                    // can read selectedSchoolName.
                    if(selectedSchoolName.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeSix.visibility = View.GONE
                        auditBinding.prgRelativeSeven.visibility = View.GONE
                        auditBinding.prgRelativeEight.visibility = View.GONE
                        auditBinding.prgRelativeNine.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.btnSelectedSchool.visibility = View.VISIBLE
                        // this@ProgramAudit is needed because plain this inside the anonymous
                        // listener refers to the listener object, not the activity.
                        auditBinding.btnSelectedSchool.setOnClickListener(this@ProgramAudit)
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

        }catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Gram panchayat counterpart of getSchoolVisitMonths, using the same spinner. A month other
     * than "0" opens row Six instead of row One.
     */
    private fun getGrampanchayatVisitMonth(){
        try{
            auditBinding.spVisitMonths.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditGrampanchayatVisitMonths())
            auditBinding.spVisitMonths.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedVisitMonth = parent.selectedItem.toString()
                    // The collapse also hides school rows One to Five, so no school spinners stay
                    // visible after a switch from the school path.
                    if(selectedVisitMonth.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeOne.visibility = View.GONE
                        auditBinding.prgRelativeTwo.visibility = View.GONE
                        auditBinding.prgRelativeThree.visibility = View.GONE
                        auditBinding.prgRelativeFour.visibility = View.GONE
                        auditBinding.prgRelativeFive.visibility = View.GONE
                        auditBinding.prgRelativeSix.visibility = View.GONE
                        auditBinding.prgRelativeSeven.visibility = View.GONE
                        auditBinding.prgRelativeEight.visibility = View.GONE
                        auditBinding.prgRelativeNine.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.prgRelativeSix.visibility = View.VISIBLE
                        auditBinding.spGpStates.visibility = View.VISIBLE
                        getGrampanchayatStates()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

            if(!myVisit.equals("None Selected", ignoreCase = true)){
                auditBinding.spVisitMonths.setSelection(getIndexByString(auditBinding.spVisitMonths, myVisit), true)
                stillLoading = false
            }
        }catch (e :Exception){
            e.localizedMessage
        }
    }
    /**
     * Lists gram panchayat states for the chosen month. "0" hides rows Seven to Nine and every
     * school row, but keeps row Six so the user can pick again.
     */
    private fun getGrampanchayatStates(){
        try{
            auditBinding.spGpStates.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditGrampanchayatStates(selectedVisitMonth!!))
            auditBinding.spGpStates.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedGpStateName = parent.selectedItem.toString()
                    if(selectedGpStateName.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeOne.visibility = View.GONE
                        auditBinding.prgRelativeTwo.visibility = View.GONE
                        auditBinding.prgRelativeThree.visibility = View.GONE
                        auditBinding.prgRelativeFour.visibility = View.GONE
                        auditBinding.prgRelativeFive.visibility = View.GONE
                        auditBinding.prgRelativeSeven.visibility = View.GONE
                        auditBinding.prgRelativeEight.visibility = View.GONE
                        auditBinding.prgRelativeNine.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.prgRelativeSeven.visibility = View.VISIBLE
                        auditBinding.spGpDistricts.visibility = View.VISIBLE
                        getGrampanchayatDistricts()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

            if(!myState.equals("None Selected", ignoreCase = true)){
                auditBinding.spGpStates.setSelection(getIndexByString(auditBinding.spGpStates, myState), true)
                stillLoading = false
            }
        }catch (e :Exception){
            e.localizedMessage
        }
    }
    /**
     * Districts are filtered by month and gram panchayat state. A choice other than "0" opens row
     * Eight and loads taluks.
     */
    private fun getGrampanchayatDistricts(){
        try{
            auditBinding.spGpDistricts.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditGrampanchayatDistricts(selectedVisitMonth!!, selectedGpStateName!!))
            auditBinding.spGpDistricts.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedGpDistrictName = parent.selectedItem.toString()
                    if(selectedGpDistrictName.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeOne.visibility = View.GONE
                        auditBinding.prgRelativeTwo.visibility = View.GONE
                        auditBinding.prgRelativeThree.visibility = View.GONE
                        auditBinding.prgRelativeFour.visibility = View.GONE
                        auditBinding.prgRelativeFive.visibility = View.GONE
                        auditBinding.prgRelativeEight.visibility = View.GONE
                        auditBinding.prgRelativeNine.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.prgRelativeEight.visibility = View.VISIBLE
                        auditBinding.spGpTaluks.visibility = View.VISIBLE
                        getGrampanchayatTaluks()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

            if(!myDistrict.equals("None Selected", ignoreCase = true)){
                auditBinding.spGpDistricts.setSelection(getIndexByString(auditBinding.spGpDistricts, myDistrict), true)
                stillLoading = false
            }
        }catch (e :Exception){
            e.localizedMessage
        }
    }
    /**
     * Taluks are filtered by month, state and district. myTaluk is null, so the preset step
     * selects position 0 of the fresh list.
     */
    private fun getGrampanchayatTaluks(){
        try{
            auditBinding.spGpTaluks.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditGrampanchayatTaluks(selectedVisitMonth!!, selectedGpStateName!!, selectedGpDistrictName!!))
            auditBinding.spGpTaluks.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedGpTalukName = parent.selectedItem.toString()
                    if(selectedGpTalukName.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeOne.visibility = View.GONE
                        auditBinding.prgRelativeTwo.visibility = View.GONE
                        auditBinding.prgRelativeThree.visibility = View.GONE
                        auditBinding.prgRelativeFour.visibility = View.GONE
                        auditBinding.prgRelativeFive.visibility = View.GONE
                        auditBinding.prgRelativeNine.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.prgRelativeNine.visibility = View.VISIBLE
                        auditBinding.spGrampanchayat.visibility = View.VISIBLE
                        getGrampanchayats()
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

            if(!myTaluk.equals("None Selected", ignoreCase = true)){
                auditBinding.spGpTaluks.setSelection(getIndexByString(auditBinding.spGpTaluks, myTaluk), true)
                stillLoading = false
            }
        }catch (e :Exception){
            e.localizedMessage
        }
    }
    /**
     * Final gram panchayat level. A non-"0" choice shows btnSelectedGrampanchayat, and its click
     * handler then reads all four gram panchayat name fields with !!.
     */
    private fun getGrampanchayats(){
        try{
            auditBinding.spGrampanchayat.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, solvatroSqliteHelper.getAuditGrampanchayats(selectedVisitMonth!!, selectedGpStateName!!, selectedGpDistrictName!!, selectedGpTalukName!!))
            auditBinding.spGrampanchayat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    selectedGramPanchayatName = parent.selectedItem.toString()
                    // Rows Six to Nine stay visible here, so the user can re-pick the gram
                    // panchayat without redoing the upper levels.
                    if(selectedGramPanchayatName.equals("0", ignoreCase = true)){
                        auditBinding.prgRelativeOne.visibility = View.GONE
                        auditBinding.prgRelativeTwo.visibility = View.GONE
                        auditBinding.prgRelativeThree.visibility = View.GONE
                        auditBinding.prgRelativeFour.visibility = View.GONE
                        auditBinding.prgRelativeFive.visibility = View.GONE
                        auditBinding.btnSelectedSchool.visibility = View.GONE
                        auditBinding.btnSelectedGrampanchayat.visibility = View.GONE
                    }else{
                        auditBinding.btnSelectedGrampanchayat.visibility = View.VISIBLE
                        auditBinding.btnSelectedGrampanchayat.setOnClickListener(this@ProgramAudit)
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }

        }catch (e :Exception){
            e.localizedMessage
        }
    }

    /**
     * Every branch depends on the fields filled by the spinner listeners. Any exception from a !!
     * or a helper call is caught once at the bottom and shown as a toast.
     */
    override fun onClick(view: View) {
        try{
            when(view.id){
                R.id.btnSelectedSchool -> {
                    // The school code is looked up from the five place names only; the visit month
                    // is not part of this lookup.
                    selectedSchoolId = solvatroSqliteHelper.getAuditSchoolCodes(selectedStateName!!, selectedDistrictName!!, selectedBlockName!!, selectedClusterName!!, selectedSchoolName!!)
                    val schoolPrograms = solvatroSqliteHelper.getSchoolPrograms(selectedSchoolId!!)
                    // Syncs selectedLocation with the remembered index before the dialog opens.
                    // For example, if FLN was picked last time, the index is 1 and Ok goes
                    // straight to the FLN branch.
                    selectedLocation = locations[selectedLocationIndex]
                    MaterialAlertDialogBuilder(this)
                        .setTitle("Audits")
                        .setSingleChoiceItems(locations, selectedLocationIndex){ _, which ->
                            selectedLocationIndex = which
                            // Picking an item only records the choice; nothing is saved or started
                            // until Ok is pressed.
                            selectedLocation = locations[which]
                        }
                        .setPositiveButton("Ok"){
                            _, _ ->
                            Toast.makeText(this, selectedLocation, Toast.LENGTH_SHORT).show()
                            // Exact, case-sensitive match. Every other entry, currently only
                            // "Prerana", takes the else branch.
                            if (selectedLocation == "FLN"){
                                // FLN Shared Preferences
                                val sharedPref = getSharedPreferences("FLNAudit", MODE_PRIVATE)
                                // The FLN and Prerana branches write the same nine keys and differ
                                // only in the preferences file name and the activity started.
                                val editor = sharedPref.edit()
                                editor.putString("stateName", selectedStateName)
                                editor.putString("districtName", selectedDistrictName)
                                editor.putString("blockName", selectedBlockName)
                                editor.putString("clusterName", selectedClusterName)
                                editor.putString("schoolName", selectedSchoolName)
                                editor.putString("schoolId", selectedSchoolId)
                                editor.putString("schoolProgram", schoolPrograms)
                                editor.putString("employeeStateId", employeeStateId)
                                editor.putString("employeeId", employeeId)
                                // apply() writes asynchronously, but the in-memory preferences are
                                // updated at once, so the audit activity started next reads the
                                // new values.
                                editor.apply()

                                // The helper is closed before leaving, while this activity stays
                                // on the back stack with the same helper instance.
                                solvatroSqliteHelper.close()
                                val flnAuditActivity = Intent(this, FlnAuditActivity::class.java)
                                startActivity(flnAuditActivity)
                            }else{
                                // Prerana Shared Preferences
                                val sharedPref = getSharedPreferences("PreranaAudit", MODE_PRIVATE)
                                val editor = sharedPref.edit()
                                editor.putString("stateName", selectedStateName)
                                editor.putString("districtName", selectedDistrictName)
                                editor.putString("blockName", selectedBlockName)
                                editor.putString("clusterName", selectedClusterName)
                                editor.putString("schoolName", selectedSchoolName)
                                editor.putString("schoolId", selectedSchoolId)
                                editor.putString("schoolProgram", schoolPrograms)
                                editor.putString("employeeStateId", employeeStateId)
                                editor.putString("employeeId", employeeId)
                                editor.apply()

                                solvatroSqliteHelper.close()
                                val preranaAuditActivity = Intent(this, PreranaAuditActivity::class.java)
                                startActivity(preranaAuditActivity)
                            }
                        }.setNegativeButton("Cancel"){
                            dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
                R.id.btnSelectedGrampanchayat -> {
                    // The gram panchayat code is looked up from its four names. Its visit id then
                    // also depends on the month and the employee id.
                    selectedGramPanchayatId = solvatroSqliteHelper.getAuditGrampanchayatCode(selectedGpStateName!!, selectedGpDistrictName!!, selectedGpTalukName!!, selectedGramPanchayatName!!)
                    selectedVisitId = solvatroSqliteHelper.getAuditGrampanchayatsVisitCode(selectedVisitMonth!!, selectedGramPanchayatId!!, employeeId!!)
                    // GDV Shared Preferences
                    val sharedPref = getSharedPreferences("GDVAudit", MODE_PRIVATE)
                    val editor = sharedPref.edit()
                    // Stored with putInt, unlike the other values, so readers of "GDVAudit" must
                    // read "visitId" with getInt.
                    editor.putInt("visitId", selectedVisitId)
                    editor.putString("visitName", selectedVisitMonth)
                    editor.putString("employeeStateId", employeeStateId)
                    editor.putString("stateName", selectedGpStateName)
                    editor.putString("districtName", selectedGpDistrictName)
                    editor.putString("talukName", selectedGpTalukName)
                    editor.putString("grampanchayatName", selectedGramPanchayatName)
                    editor.putString("grampanchayatId", selectedGramPanchayatId)
                    editor.putString("employeeId", employeeId)
                    editor.apply()

                    solvatroSqliteHelper.close()
                    val grampanchayatAuditActivity = Intent(this, GrampanchayatAuditActivity::class.java)
                    startActivity(grampanchayatAuditActivity)
                }
                // Only reachable after a count check found no rows and registered the listener. A
                // null selectionFrom would be sent as the text "null".
                R.id.btnSchoolGPLImports -> {
                    val newSchoolOrGpl = Intent(this, NewSchoolOrGpls::class.java)
                    newSchoolOrGpl.putExtra("selections", selectionFrom.toString())
                    startActivity(newSchoolOrGpl)
                }
            }
        }catch (e: Exception){
            // Falls back to toString() when the exception has no localized message, so the toast
            // never ends in "null".
            toast("Could not open the audit: ${e.localizedMessage ?: e.toString()}")
        }
    }

    /**
     * Linear search by each item's toString(), ignoring case; it returns the first match. With
     * items [x, y] and "Y", it returns 1. No match, a null target or an empty spinner all give 0.
     */
    private fun getIndexByString(spinner: AppCompatSpinner, string: String?): Int {
        var index = 0
        for (i in 0 until spinner.count) {
            if (spinner.getItemAtPosition(i).toString().equals(string, ignoreCase = true)) {
                index = i
                break
            }
        }
        return index
    }

    /** Back Press **/
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so it takes over the system back action while this
        // activity is resumed.
        override fun handleOnBackPressed() = backPressed()
    }
    /**
     * Opens SchoolMenuActivity and finishes this screen, so returning to it later starts fresh
     * from onCreate with every row hidden.
     */
    private fun backPressed() {
        startActivity(Intent(this, SchoolMenuActivity::class.java))
        finish()
    }

}
