/*
 * Records one school visit survey and stores it as a single row through insertPQASchool. onCreate
 * inflates the layout, fills in a default visit date and sends clicks on the date field and save
 * button to onClick. onResume reloads the school, employee and location values from two preference
 * files and stamps the dates. The radio handlers keep the two Yes/No answers in fields, and
 * onClick either opens a date picker for the visit-date text or reads the checkboxes and saves.
 * After a successful insert the activity closes with finish().
 */
package org.solvatro.mysikshana.audits.prerana

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.radiobutton.MaterialRadioButton
import java.text.SimpleDateFormat
import java.util.Calendar
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.PreranaQaschoolBinding

class PreranaQaSchool : AppCompatActivity(), View.OnClickListener {

    private lateinit var preranaQaSchoolBinding: PreranaQaschoolBinding
    /**
     * Starting year, month index and day for the picker. They are set to today on each click on
     * the date field, not to the date already shown.
     */
    private var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0

    /**
     * The fields from here to employeeId are filled in onResume. Names default to "" and ids to
     * "0" when the key is missing.
     */
    private var stateName: String? = null
    private var districtName: String? = null
    private var blockName: String? = null
    private var clusterName: String? = null
    private var schoolId: String? = null
    private var schoolName: String? = null
    private var schoolProgram: String? = null
    private var currentDate: String? = null
    private var employeeStateId: String? = null
    private var employeeId: String? = null

    /**
     * Answers gathered at save time. Apart from the two radio answers, each one is filled from the
     * views in the save branch of onClick.
     */
    private var spokeName: String? = null
    private var spokeType: String? = null
    private var attendedTraining: String? = null
    private var postersUseful: String? = null
    private var crpVisitDate: String? = null
    private var talkedStars: String? = null
    private var talkedMaps: String? = null
    private var talkedWorkbooks: String? = null
    private var talkedPeer: String? = null
    private var talkedClub: String? = null

    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Built when the activity object is constructed, with the activity as its context, and used
     * only by the save branch.
     */
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this)
    private var created: String? = null
    private var modified: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preranaQaSchoolBinding = PreranaQaschoolBinding.inflate(layoutInflater)
        setContentView(preranaQaSchoolBinding.root)
        val cal = Calendar.getInstance()
        // The visit date shown defaults to three days before today. It is set once here, so a
        // date picked later is kept when the screen comes back.
        cal.add(Calendar.DATE, -3)
        // Written as yyyy-MM-dd, the same layout the picker callback writes, so crpVisitDate is
        // stored in one format whichever path set it.
        preranaQaSchoolBinding.tvQaCrpVisit.text = SimpleDateFormat("yyyy-MM-dd").format(cal.time)
        try {
            preranaQaSchoolBinding.btnSaveQaGeneral.setOnClickListener(this)
            preranaQaSchoolBinding.tvQaCrpVisit.setOnClickListener(this)
        } catch (ex: Exception) {
            val message = ex.localizedMessage
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a value changed in these preferences while this screen
        // was hidden is picked up before the next save.
        val sharedPref = getSharedPreferences("PreranaAudit", Context.MODE_PRIVATE)
        stateName = sharedPref.getString("stateName", "")
        districtName = sharedPref.getString("districtName", "")
        blockName = sharedPref.getString("blockName", "")
        clusterName = sharedPref.getString("clusterName", "")
        schoolId = sharedPref.getString("schoolId", "0")
        schoolName = sharedPref.getString("schoolName", "")
        schoolProgram = sharedPref.getString("schoolProgram", "")
        employeeStateId = sharedPref.getString("employeeStateId", "0")
        employeeId = sharedPref.getString("employeeId", "0")

        val sharedPref2 = getSharedPreferences("LocationShared", Context.MODE_PRIVATE)
        latitude = sharedPref2.getString("latitude", "0")
        longitude = sharedPref2.getString("longitude", "0")

        // currentDate, created and modified record when the screen was resumed, not when Save is
        // pressed. created and modified come from two Calendar calls, so they can differ if a
        // second boundary falls between them.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        currentDate = dateFormat.format(Calendar.getInstance().time)
        val dateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        created = dateFormat2.format(Calendar.getInstance().time)
        modified = dateFormat2.format(Calendar.getInstance().time)
        preranaQaSchoolBinding.qaSchSchoolName.text = schoolName.toString()
    }

    /**
     * Records the attended-training answer only when a button becomes checked. Ids other than the
     * two below leave the field as it is. The cast throws if the view is not a
     * MaterialRadioButton.
     */
    fun on1rbClicked(view: View) {
        // Is the button now checked?
        val checked = (view as MaterialRadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.rb1AttendedPrerana -> if (checked) {
                attendedTraining = "Yes"
            }
            R.id.rb2AttendedPrerana -> if (checked) {
                attendedTraining = "No"
            }
        }
    }

    /**
     * Same pattern as on1rbClicked, for the posters-useful answer.
     */
    fun on2rbClicked(view: View) {
        // Is the button now checked?
        val checked = (view as MaterialRadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.rb1PostersUseful -> if (checked) {
                postersUseful = "Yes"
            }
            R.id.rb2PostersUseful -> if (checked) {
                postersUseful = "No"
            }
        }
    }

    override fun onClick(view: View) {
        try {
            val viewId = view.id
            when (viewId) {

                // The picker always opens on today's date and cannot go past now.
                R.id.tvQaCrpVisit -> {
                    val c = Calendar.getInstance()
                    mYear = c.get(Calendar.YEAR)
                    mMonth = c.get(Calendar.MONTH)
                    mDay = c.get(Calendar.DAY_OF_MONTH)
                    // Holds the activity so the callback can write to its binding.
                    val school = this
                    val datePickerDialog = DatePickerDialog(this,
                        { _, year, monthOfYear, dayOfMonth ->
                            var fDayName = dayOfMonth.toString()
                            // DatePicker months start at 0, so one is added. Single digits are
                            // zero-padded: day 5 in month index 2 gives cMonth "03" and cDay "05".
                            var fMonthName = (monthOfYear + 1).toString()
                            val cDay = if (fDayName.length < 2) "0$fDayName" else fDayName
                            val cMonth = if (fMonthName.length < 2) "0$fMonthName" else fMonthName
                            school.preranaQaSchoolBinding.tvQaCrpVisit.text = "$year-$cMonth-$cDay"
                        }, mYear, mMonth, mDay
                    )
                    datePickerDialog.datePicker.maxDate = c.timeInMillis
                    datePickerDialog.show()
                }

                R.id.btnSaveQaGeneral -> {
                    spokeName = preranaQaSchoolBinding.etQaSpokeName.text.toString()
                    crpVisitDate = preranaQaSchoolBinding.tvQaCrpVisit.text.toString()
                    // Each default is set again on every save before the checkboxes are read, so a
                    // box unchecked since an earlier failed save goes back to "No". spokeType
                    // becomes "HM" only when that box is checked, otherwise "Teacher".
                    spokeType = "Teacher"
                    talkedStars = "No"
                    talkedMaps = "No"
                    talkedWorkbooks = "No"
                    talkedPeer = "No"
                    talkedClub = "No"
                    if(preranaQaSchoolBinding.cbTalkedWithHM.isChecked) spokeType = "HM"
                    if(preranaQaSchoolBinding.cbTalkedStars.isChecked) talkedStars = "Yes"
                    if(preranaQaSchoolBinding.cbTalkedMap.isChecked) talkedMaps = "Yes"
                    if(preranaQaSchoolBinding.cbTalkedWorkbooks.isChecked) talkedWorkbooks = "Yes"
                    if(preranaQaSchoolBinding.cbTalkedPeer.isChecked) talkedPeer = "Yes"
                    if(preranaQaSchoolBinding.cbTalkedClub.isChecked) talkedClub = "Yes"

                    // Every argument is asserted non-null. attendedTraining and postersUseful are
                    // set only by the radio handlers, so the save stops with a prompt until a
                    // button in each group is chosen. Any other null argument throws before the
                    // insert, and the toast and finish below are then skipped.
                    if (attendedTraining == null || postersUseful == null) {
                        Toast.makeText(this, "Please answer all questions", Toast.LENGTH_SHORT).show()
                        return
                    }
                    solvatroSqliteHelper.insertPQASchool(
                        schoolId!!,
                        currentDate!!,
                        spokeName!!,
                        spokeType!!,
                        attendedTraining!!,
                        postersUseful!!,
                        crpVisitDate!!,
                        talkedStars!!,
                        talkedMaps!!,
                        talkedWorkbooks!!,
                        talkedPeer!!,
                        talkedClub!!,
                        latitude!!,
                        longitude!!,
                        employeeId!!,
                        created!!,
                        modified!!
                    )
                    // Reached only if the insert call returns without throwing. finish() then
                    // closes the form, so a second save of the same visit needs the screen to be
                    // opened again.
                    Toast.makeText(this, "Solvatro QA Data Saved!", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        } catch (ex: Exception) {
            val message = ex.localizedMessage
            Toast.makeText(this, "Solvatro QA Data not saved!", Toast.LENGTH_SHORT).show()
        }
    }
}
