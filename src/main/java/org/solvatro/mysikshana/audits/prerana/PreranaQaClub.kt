/*
 * Records a QA club audit for one school on an Android screen and saves it as one database row.
 * onResume loads the school and employee details from the "PreranaAudit" preferences, the location
 * from "LocationShared", and today's date and timestamps into fields. The six radio handlers each
 * store a Yes/No answer in a field. When the save button is pressed, onClick reads the text field
 * and checkboxes, checks that every radio question was answered, passes all fields to
 * insertPQAClub and closes the screen. Values move between these methods only through the
 * activity's fields, so onResume must have run before a save.
 */
package org.solvatro.mysikshana.audits.prerana

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.radiobutton.MaterialRadioButton
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.PreranaQaclubBinding

class PreranaQaClub : AppCompatActivity(), View.OnClickListener {

    private lateinit var preranaQaclubBinding: PreranaQaclubBinding
    /**
     * Created along with the activity object, before onCreate runs, and used in this file only for
     * the insert in onClick.
     */
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this)
    /**
     * Header values that onResume reloads from shared preferences each time the screen resumes and
     * onClick passes to the insert.
     */
    private var stateName: String? = null
    private var districtName: String? = null
    private var blockName: String? = null
    private var clusterName: String? = null
    private var schoolId: String? = null
    private var schoolName: String? = null
    private var schoolProgram: String? = null
    private var employeeStateId: String? = null
    private var employeeId: String? = null
    private var currentDate: String? = null
    private var latitude: String? = null
    private var longitude: String? = null
    private var created: String? = null
    private var modified: String? = null

    /**
     * Answer fields: the six set by the radio handlers stay null until a button in their group is
     * checked, and the rest are set from the form in onClick.
     */
    private var crpDiscuss: String? = null
    private var teacherAttend: String? = null
    private var clubMeetDays: String? = null
    private var logTeacher: String? = null
    private var logHM: String? = null
    private var logCrp: String? = null
    private var recTeacher: String? = null
    private var recHM: String? = null
    private var recClub: String? = null
    private var crpCheck: String? = null
    private var clubFill: String? = null
    private var posterUseful: String? = null
    private var clubPeer: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prerana_qaclub)

        // The binding inflates its own view tree and replaces the layout set just above, so every
        // widget is reached through preranaQaclubBinding.
        preranaQaclubBinding = PreranaQaclubBinding.inflate(layoutInflater)
        setContentView(preranaQaclubBinding.root)

        try {

            // Only the save button uses this activity as its click listener, and onClick still
            // filters on its id.
            preranaQaclubBinding.btnSaveQaClub.setOnClickListener(this)

        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    override fun onResume() {
        super.onResume()

        // Missing keys fall back to "0" for the ids and to an empty string for the names.
        val sharedPref: SharedPreferences = this.getSharedPreferences("PreranaAudit", Context.MODE_PRIVATE)
        stateName = sharedPref.getString("stateName", "")
        districtName = sharedPref.getString("districtName", "")
        blockName = sharedPref.getString("blockName", "")
        clusterName = sharedPref.getString("clusterName", "")
        schoolId = sharedPref.getString("schoolId", "0")
        schoolName = sharedPref.getString("schoolName", "")
        schoolProgram = sharedPref.getString("schoolProgram", "")
        employeeStateId = sharedPref.getString("employeeStateId", "0")
        employeeId = sharedPref.getString("employeeId", "0")

        // The coordinates come from a separate preferences file and default to "0" when they were
        // never stored.
        val sharedPref1: SharedPreferences = this.getSharedPreferences("LocationShared", Context.MODE_PRIVATE)
        latitude = sharedPref1.getString("latitude", "0")
        longitude = sharedPref1.getString("longitude", "0")

        // These values are recomputed on every resume, so leaving and returning to the screen
        // refreshes the saved date and timestamps. For example, a resume at 10:15:30 gives "…-…
        // 10:15:30" for both created and modified, unless the second changes between the two
        // getInstance calls.
        val currentDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        currentDate = currentDateFormat.format(Calendar.getInstance().time)
        val currentDateFormat1: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        created = currentDateFormat1.format(Calendar.getInstance().time)
        modified = currentDateFormat1.format(Calendar.getInstance().time)

        // toString on a null name would show the text "null" instead of leaving the field blank.
        preranaQaclubBinding.qaClubSchoolName.setText(schoolName.toString())

    }

    /**
     * Each radio handler follows this pattern: it writes "Yes" or "No" to its field only when the
     * clicked button becomes checked, leaves the field unchanged for any other id, and throws
     * ClassCastException if the view is not a MaterialRadioButton.
     */
    fun on1rbClicked(view: View) {
        val checked: Boolean = (view as MaterialRadioButton).isChecked
        when (view.getId()) {
            R.id.rb1QaClubCrpDiscuss ->
                if (checked) {
                    crpDiscuss = "Yes"
                }
            R.id.rb2QaClubCrpDiscuss ->
                if (checked) {
                    crpDiscuss = "No"
                }
        }
    }

    fun on2rbClicked(view: View) {
        val checked: Boolean = (view as MaterialRadioButton).isChecked
        when (view.getId()) {
            R.id.rb1QaClubTeacherAttends ->
                if (checked) {
                    teacherAttend = "Yes"
                }
            R.id.rb2QaClubTeacherAttends ->
                if (checked) {
                    teacherAttend = "No"
                }
        }
    }

    /**
     * The CrpLog buttons set crpCheck, while logCrp is set separately from the CRP review checkbox
     * in onClick.
     */
    fun on3rbClicked(view: View) {
        val checked: Boolean = (view as MaterialRadioButton).isChecked
        when (view.getId()) {
            R.id.rb1QaClubCrpLog ->
                if (checked) {
                    crpCheck = "Yes"
                }
            R.id.rb2QaClubCrpLog ->
                if (checked) {
                    crpCheck = "No"
                }
        }
    }

    fun on4rbClicked(view: View) {
        val checked: Boolean = (view as MaterialRadioButton).isChecked
        when (view.getId()) {
            R.id.rb1QaClubFillTracker ->
                if (checked) {
                    clubFill = "Yes"
                }
            R.id.rb2QaClubFillTracker ->
                if (checked) {
                    clubFill = "No"
                }
        }
    }

    fun on5rbClicked(view: View) {
        val checked: Boolean = (view as MaterialRadioButton).isChecked
        when (view.getId()) {
            R.id.rb1QaClubPosters ->
                if (checked) {
                    posterUseful = "Yes"
                }
            R.id.rb2QaClubPosters ->
                if (checked) {
                    posterUseful = "No"
                }
        }
    }

    fun on6rbClicked(view: View) {
        val checked: Boolean = (view as MaterialRadioButton).isChecked
        when (view.getId()) {
            R.id.rb1QaClubPeer ->
                if (checked) {
                    clubPeer = "Yes"
                }
            R.id.rb2QaClubPeer ->
                if (checked) {
                    clubPeer = "No"
                }
        }
    }

    override fun onClick(view: View) {

        try {

            if (view.id == R.id.btnSaveQaClub) {

                // These defaults are overwritten below before they are used, so the values
                // actually saved come from the widgets.
                logTeacher = "No"
                logHM = "No"
                logCrp = "No"
                clubMeetDays = "0"

                recTeacher = "No"
                recHM = "No"
                recClub = "No"

                // The text is saved as typed and is not checked: a blank field stores an empty
                // string, not "0".
                clubMeetDays = preranaQaclubBinding.etQaClubMeetDays.text.toString()

                // Each of the six checkboxes is mapped to "Yes" when checked and "No" otherwise,
                // so these fields are never null when the insert runs.
                logTeacher = if (preranaQaclubBinding.cbQaClubReviewTeachers.isChecked) {
                    "Yes"
                } else {
                    "No"
                }

                logHM = if (preranaQaclubBinding.cbQaClubReviewHM.isChecked) {
                    "Yes"
                } else {
                    "No"
                }

                logCrp = if (preranaQaclubBinding.cbQaClubReviewCRP.isChecked) {
                    "Yes"
                } else {
                    "No"
                }

                recTeacher = if (preranaQaclubBinding.cbQaClubMinTeachers.isChecked) {
                    "Yes"
                } else {
                    "No"
                }

                recHM = if (preranaQaclubBinding.cbQaClubMinHM.isChecked) {
                    "Yes"
                } else {
                    "No"
                }

                recClub = if (preranaQaclubBinding.cbQaClubMinClub.isChecked) {
                    "Yes"
                } else {
                    "No"
                }

                // Every field passed here must be non-null. An unanswered Yes/No question is
                // reported with a toast, nothing is saved and the screen stays open.
                if (crpDiscuss == null || teacherAttend == null || crpCheck == null ||
                    clubFill == null || posterUseful == null || clubPeer == null) {
                    Toast.makeText(this, "Please answer all Yes/No questions", Toast.LENGTH_SHORT).show()
                    return
                }
                // The header fields are asserted non-null with !!; a null stored in preferences
                // would throw here, and the catch below reports that the save failed.
                this.solvatroSqliteHelper.insertPQAClub(
                    schoolId!!,
                    currentDate!!,
                    crpDiscuss!!,
                    clubMeetDays!!,
                    teacherAttend!!,
                    logTeacher!!,
                    logHM!!,
                    logCrp!!,
                    recTeacher!!,
                    recHM!!,
                    recClub!!,
                    crpCheck!!,
                    clubFill!!,
                    posterUseful!!,
                    clubPeer!!,
                    latitude!!,
                    longitude!!,
                    employeeId!!,
                    created!!,
                    modified!!)

                // The screen closes only after the insert returns without throwing; a failed save
                // keeps the form open with its answers.
                Toast.makeText(this, "Solvatro QA Data Saved!", Toast.LENGTH_SHORT).show()
                finish()
            }

        } catch (e: Exception) {
            // Any failure ends here with a toast that the save did not happen.
            e.localizedMessage
            // Any exception from the reads, the null assertions or the insert ends here, so no
            // exception leaves onClick.
            Toast.makeText(this, "Solvatro QA Data not saved!", Toast.LENGTH_SHORT).show()
        }

    }
}
