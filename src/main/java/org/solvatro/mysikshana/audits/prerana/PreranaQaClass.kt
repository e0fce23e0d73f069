/*
 * Collects one class-level audit form for a school and saves it as a single row through
 * insertPQAClass. onResume loads the school and employee context from the "PreranaAudit"
 * preferences and the coordinates from "LocationShared", and stamps the date and timestamps. Two
 * radio handlers set their Yes/No fields as the user taps. onClick on the save button reads every
 * checkbox into a "Yes"/"No" string and inserts only if at least one class is ticked. The save
 * forces the context fields with !!, so it needs onResume to have filled them first.
 */
package org.solvatro.mysikshana.audits.prerana

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.radiobutton.MaterialRadioButton
import java.text.SimpleDateFormat
import java.util.Calendar
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.PreranaQaclassBinding

class PreranaQaClass : AppCompatActivity(), View.OnClickListener{
    /**
     * Assigned in onCreate. Reading it before then throws an uninitialized-property exception.
     */
    private lateinit var preranaQaclassBinding: PreranaQaclassBinding

    /**
     * Built with the activity as its context when the activity object is created, before onCreate
     * runs.
     */
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this)

    /**
     * The context fields below are read again on every resume, so preference changes made while
     * the screen was away are picked up.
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
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * These three are recomputed in onResume, not at save time. A form left open across midnight
     * is stored under the date of its last resume.
     */
    private var currentDate: String? = null
    private var created: String? = null
    private var modified: String? = null


    /**
     * Checkbox-backed answers start at "No" and are all overwritten on each save click.
     */
    private var class4: String = "No"
    private var class5: String = "No"
    private var class6: String = "No"
    private var class7: String = "No"
    private var class8: String = "No"
    private var class9: String = "No"
    private var giveStarsTeachers: String = "No"
    private var giveStarsHM: String = "No"
    private var giveStarsCRP: String = "No"
    private var giveStarsClub: String = "No"
    private var starsAcademic: String = "No"
    private var starsAttendance: String = "No"
    private var starsSports: String = "No"
    private var starsCleanliness: String = "No"
    private var starsCultural: String = "No"
    /**
     * Holds free text from the edit field, not a Yes/No value.
     */
    private var starsOthers: String? = "No"
    private var workbooksTeachers: String = "No"
    private var workbooksHM: String = "No"
    private var workbooksCRP: String = "No"
    private var workbooksClub: String = "No"
    private var mapTeachers: String = "No"
    private var mapHM: String = "No"
    private var mapCRP: String = "No"
    private var mapClub: String = "No"
    /**
     * getStickers and mapParents are set only by the radio handlers. They stay "No" unless the
     * first button of their pair is tapped.
     */
    private var getStickers: String = "No"

    private var mapParents: String = "No"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.prerana_qaclass)
        preranaQaclassBinding = PreranaQaclassBinding.inflate(layoutInflater)
        val view: View = preranaQaclassBinding.root
        // The binding's root becomes the shown view, so the widgets read in onClick belong to this
        // binding.
        setContentView(view)
        try{
            // The activity itself handles the save click, and onClick tells the button apart by
            // its id.
            preranaQaclassBinding.btnSaveQAClass.setOnClickListener(this)
        }catch(e: Exception){
            e.localizedMessage
        }

    }

    override fun onResume() {
        super.onResume()
        val shared = getSharedPreferences("PreranaAudit", 0)
        stateName = shared.getString("stateName", "")
        districtName = shared.getString("districtName", "")
        blockName = shared.getString("blockName", "")
        clusterName = shared.getString("clusterName", "")
        // A missing key falls back to the given default, "0" for ids and coordinates and "" for
        // names.
        schoolId = shared.getString("schoolId", "0")
        schoolName = shared.getString("schoolName", "")
        schoolProgram = shared.getString("schoolProgram", "")
        employeeStateId = shared.getString("employeeStateId", "0")
        employeeId = shared.getString("employeeId", "0")

        val sharedLocation = getSharedPreferences("LocationShared", 0)
        latitude = sharedLocation.getString("latitude", "0")
        longitude = sharedLocation.getString("longitude","0")

        // Uses the default locale and timezone. The pattern gives a zero-padded year-month-day
        // string.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val cal = Calendar.getInstance()
        currentDate = dateFormat.format(cal.time)

        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calTime = Calendar.getInstance()
        created = dateTimeFormat.format(calTime.time)
        // created and modified come from separate Calendar reads, so across a second boundary they
        // can differ by one second.
        modified = dateTimeFormat.format(Calendar.getInstance().time)


        // Refreshed on each resume, so the header follows the school currently stored in
        // preferences.
        preranaQaclassBinding.qaClassSchoolName.setText(schoolName.toString())
    }

    /**
     * Only the button that became checked writes the field, and an unchecked event changes
     * nothing. Tapping rb1 and then rb2 leaves mapParents at "No".
     */
    fun on1rbClicked(view: View){
        val checked = (view as MaterialRadioButton).isChecked
        when (view.getId()) {
            R.id.rb1QaMapParents ->
                if (checked) {
                    mapParents = "Yes"
                }
            R.id.rb2QaMapParents ->
                if (checked) {
                    mapParents = "No"
                }
        }
    }

    /**
     * Same pattern for stickers: the last checked button of the pair decides getStickers.
     */
    fun on2rbClicked(view: View){
        val checked = (view as MaterialRadioButton).isChecked
        when (view.getId()) {
            R.id.rb1QaMapStickers ->
                if (checked) {
                    getStickers = "Yes"
                }
            R.id.rb2QaMapStickers ->
                if (checked) {
                    getStickers = "No"
                }
        }
    }

    override fun onClick(view: View) {
        // Any exception during reading or insert ends the click with an error toast, and the
        // screen stays open.
        try{
            when(view.id) {
                R.id.btnSaveQAClass -> {

                    // Each box is read as it stands at the moment of saving. A box ticked and then
                    // cleared counts as "No".
                    class4  =   if(preranaQaclassBinding.cbQaClass4.isChecked) "Yes" else "No"
                    class5  =   if(preranaQaclassBinding.cbQaClass5.isChecked) "Yes" else "No"
                    class6  =   if(preranaQaclassBinding.cbQaClass6.isChecked) "Yes" else "No"
                    class7  =   if(preranaQaclassBinding.cbQaClass7.isChecked) "Yes" else "No"
                    class8  =   if(preranaQaclassBinding.cbQaClass8.isChecked) "Yes" else "No"
                    class9  =   if(preranaQaclassBinding.cbQaClass9.isChecked) "Yes" else "No"

                    giveStarsTeachers = if (preranaQaclassBinding.cbQaStarsTeachers.isChecked) "Yes" else "No"
                    giveStarsHM = if (preranaQaclassBinding.cbQaStarsHM.isChecked) "Yes" else "No"
                    giveStarsCRP = if (preranaQaclassBinding.cbQaStarsCRP.isChecked) "Yes" else "No"
                    giveStarsClub = if (preranaQaclassBinding.cbQaStarsClub.isChecked) "Yes" else "No"

                    starsAcademic = if (preranaQaclassBinding.cbQaStarsAcademic.isChecked) "Yes" else "No"
                    starsAttendance = if (preranaQaclassBinding.cbQaStarsAttendance.isChecked) "Yes" else "No"
                    starsSports = if (preranaQaclassBinding.cbQaStarsSports.isChecked) "Yes" else "No"
                    starsCleanliness = if (preranaQaclassBinding.cbQaStarsCleanliness.isChecked) "Yes" else "No"
                    starsCultural = if (preranaQaclassBinding.cbQaStarsCultural.isChecked) "Yes" else "No"

                    workbooksTeachers = if (preranaQaclassBinding.cbQaWorkbooksTeachers.isChecked) "Yes" else "No"
                    workbooksHM = if (preranaQaclassBinding.cbQaWorkbooksHM.isChecked) "Yes" else "No"
                    workbooksCRP = if (preranaQaclassBinding.cbQaWorkbooksCRP.isChecked) "Yes" else "No"
                    workbooksClub = if (preranaQaclassBinding.cbQaWorkbooksClub.isChecked) "Yes" else "No"

                    mapTeachers = if (preranaQaclassBinding.cbQaMapTeachers.isChecked) "Yes" else "No"
                    mapHM = if (preranaQaclassBinding.cbQaMapHM.isChecked) "Yes" else "No"
                    mapCRP = if (preranaQaclassBinding.cbQaMapCRP.isChecked) "Yes" else "No"
                    mapClub = if (preranaQaclassBinding.cbQaMapClub.isChecked) "Yes" else "No"

                    // Read on every save. The same value is passed to the insert.
                    starsOthers = preranaQaclassBinding.etQaStarsOthers.text.toString()


                    // At least one class has to be checked before the record is saved
                    if (class4.equals("Yes",true) || class5.equals("Yes",true) || class6.equals("Yes",true) || class7.equals("Yes",true) || class8.equals("Yes",true) || class9.equals("Yes",true)){
                        // Passes 33 positional string arguments: 2 context values, 6 classes, 4+5
                        // star fields, the free text, 4 workbook fields, 4 map fields, the 2 radio
                        // answers, coordinates, employeeId and the 2 timestamps. All of them are
                        // strings, so a swapped pair still compiles. employeeStateId and the
                        // location names are not passed.
                        solvatroSqliteHelper.insertPQAClass(schoolId!!,
                            currentDate!!, class4, class5, class6, class7, class8, class9,
                            giveStarsTeachers, giveStarsHM, giveStarsCRP, giveStarsClub,
                            starsAcademic, starsAttendance, starsSports, starsCleanliness, starsCultural,
                            starsOthers!!, workbooksTeachers, workbooksHM, workbooksCRP, workbooksClub,
                            mapTeachers, mapHM, mapCRP, mapClub,  getStickers, mapParents,
                            latitude!!, longitude!!, employeeId!!,
                            created!!, modified!!)
                        Toast.makeText(this,"Solvatro QA Data Saved!", Toast.LENGTH_SHORT).show()
                        // Reached only if the insert returned without throwing. The form then
                        // closes after the toast is queued.
                        finish()
                    }else{
                        // Nothing is written, and the form stays open with every answer intact so
                        // a class can be ticked.
                        Toast.makeText(this,"Please select at least one class you checked",Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }catch (e:Exception){
            e.localizedMessage
            // Shown for any failure in the block, for example a context field forced with !! while
            // it is still null.
            Toast.makeText(this, "Solvatro QA Data not saved!", Toast.LENGTH_SHORT).show()
        }
    }

}
