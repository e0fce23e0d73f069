/*
 * Shows the stakeholder questionnaire for one grampanchayat visit and stores the answers in the
 * local SQLite database. On each resume it reads the visit identity from the "GDVAudit"
 * preferences and coordinates from "LocationShared". On the first resume only, it either clears
 * the form or fills it from the saved row. Checkboxes map to "Yes"/"No" strings, and the
 * device-use radio pair sets deviceForUse through on1rbClicked. Tapping save copies the screen
 * into the fields, re-counts matching rows to choose insert or update, and then closes the
 * activity.
 */
package org.solvatro.mysikshana.audits.gdv

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.radiobutton.MaterialRadioButton
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.GrampanchayatQastakeHolderBinding

/**
 * Implements View.OnClickListener so that onCreate can register the activity itself as the save
 * button's listener, which routes the tap to onClick.
 */
class GrampanchayatQAStakeHolder : AppCompatActivity(), View.OnClickListener {

    // Data Binding
    private lateinit var stakeHolderBinding: GrampanchayatQastakeHolderBinding

    // SQLite instance
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)

    /**
     * Together with employeeId and grampanchayatId, this identifies the audit row; countAuditVisit
     * and getStackHolderVisitDetails both take these three values.
     */
    private var visitId: Int = 0
    private var visitName: String? = null
    private var stateName: String? = null
    private var districtName: String? = null
    private var talukName: String? = null
    private var grampanchayatId: String? = null
    private var grampanchayatName: String? = null
    private var employeeStateId: String? = null
    private var employeeId: String? = null

    // QA StakeHolder Variables
    private var readBooks: String? = null
    /**
     * Checkbox answers are held as "Yes" or "No" strings, and the free-text answers as whatever
     * the edit fields contained at save time.
     */
    private var readNewPapers: String? = null
    private var deviceUsage: String? = null
    private var digitalSkillUsage: String? = null
    private var forOthers: String? = null
    private var gdvUsefull: String? = null
    /**
     * Stays null until a device-use radio button is tapped or a saved row is loaded, and onClick
     * refuses to save while it is null.
     */
    private var deviceForUse: String? = null
    private var deviceOthers: String? = null
    private var helpLibrarian: String? = null
    private var helpPDO: String? = null
    private var helpHetaishi: String? = null
    private var helpDM: String? = null
    private var helpOther: String? = null
    // Location data
    private var latitude: String? = null
    /**
     * Defaults to the string "0", not null, when no location has been stored.
     */
    private var longitude: String? = null

    // created & modified
    private var created: String? = null
    /**
     * Both timestamps are recomputed on every resume, so they record when the screen was last
     * resumed, not when save was tapped.
     */
    private var modified: String? = null

    // Set once the form has been cleared or filled from the database
    private var formLoaded = false

    /**
     * Only inflates the layout and wires handlers here, because reading preferences and loading
     * data happen in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        stakeHolderBinding = GrampanchayatQastakeHolderBinding.inflate(layoutInflater)
        setContentView(stakeHolderBinding.root)

        try {
            // Invoke built-in-back-pressed-function
            // To handle backPressed Action
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

            // Set onClick Listener
            stakeHolderBinding.btnSaveGDVStakeHolder.setOnClickListener(this)

        } catch (e: Exception) {
            e.localizedMessage
        }

    }

    override fun onResume() {
        super.onResume()

        // Retrieving shared data
        val sharedPref = getSharedPreferences("GDVAudit", MODE_PRIVATE)

        // Returns 0 when no visit has been stored, and that 0 is passed as-is to the database
        // lookups.
        visitId = sharedPref.getInt("visitId", 0)
        visitName = sharedPref.getString("visitName", "")

        stateName = sharedPref.getString("stateName", "")
        districtName = sharedPref.getString("districtName", "")
        talukName = sharedPref.getString("talukName", "")

        // Defaults are the string "0" rather than null, so the !! in the count call holds unless a
        // null was stored explicitly.
        grampanchayatId = sharedPref.getString("grampanchayatId", "0")
        grampanchayatName = sharedPref.getString("grampanchayatName", "")

        employeeStateId = sharedPref.getString("employeeStateId", "0")
        employeeId = sharedPref.getString("employeeId", "0")

        // Location data
        val locationShared = getSharedPreferences("LocationShared", MODE_PRIVATE)
        // Latitude defaults to the string "0", the same as longitude.
        latitude = locationShared.getString("latitude", "0")
        longitude = locationShared.getString("longitude", "0")

        // Date-Format, Time-Format
        val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // created & modified
        created = simpleDateFormat.format(Calendar.getInstance().time)
        // The two values come from separate Calendar reads, so they can differ only if a second
        // boundary passes between the calls.
        modified = simpleDateFormat.format(Calendar.getInstance().time)

        // Set bindings
        stakeHolderBinding.qaStackHolderGpName.setText(grampanchayatName.toString())

        // Check whether to load existing data or to save new data, once, so that answers not
        // yet saved are kept when the screen comes back
        if (!formLoaded) {
            // A count of 0 means no saved row exists for this employee, grampanchayat and visit,
            // so the form starts blank; any other count loads the saved answers.
            if (solvatroSqliteHelper.countAuditVisit(employeeId!!, grampanchayatId!!, visitId) == 0) {
                // Saving New Data
                // Set bindings
                newVisitAudit()
            } else {
                // Load existing data from local database
                loadExistingVisitAudit()
            }
            // Setting the flag keeps later resumes, such as returning from another app, from
            // overwriting answers that have not been saved yet.
            formLoaded = true
        }
    }

    // Clear all answers for a new audit
    private fun newVisitAudit() {
        // Set bindings
        stakeHolderBinding.cbStakeReadBooks.isChecked = false
        stakeHolderBinding.cbStakeReadNewPapers.isChecked = false
        stakeHolderBinding.cbStakeDeviceUsage.isChecked = false
        stakeHolderBinding.cbStakeDigitalSkillUsage.isChecked = false

        stakeHolderBinding.rb1StakeDeviceForUse.isChecked = false
        stakeHolderBinding.rb2StakeDeviceForUse.isChecked = false

        stakeHolderBinding.cbStakeHelpLibrarian.isChecked = false
        stakeHolderBinding.cbStakeHelpPDO.isChecked = false
        stakeHolderBinding.cbStakeHelpHetaishi.isChecked = false
        stakeHolderBinding.cbStakeHelpDM.isChecked = false
    }

    /**
     * Reads the saved row as a map keyed by column name and turns each value back into a widget
     * state.
     */
    private fun loadExistingVisitAudit() {

        // Load existing data from local database
        val hashMap = solvatroSqliteHelper.getStackHolderVisitDetails(employeeId!!, grampanchayatId!!, visitId)

        // Assigning responses to variable from local database
        readBooks = hashMap["read_books"]
        readNewPapers = hashMap["read_news"]
        deviceUsage = hashMap["device_use"]
        digitalSkillUsage = hashMap["digital_skill_use"]
        forOthers = hashMap["for_others"]
        deviceForUse = hashMap["device_for_use"]
        deviceOthers = hashMap["device_others"]
        gdvUsefull = hashMap["gdv_usefull"]
        helpLibrarian = hashMap["help_librarian"]
        helpPDO = hashMap["help_pdo"]
        helpHetaishi = hashMap["help_hetaishi"]
        helpDM = hashMap["help_dm"]
        helpOther = hashMap["help_others"]

        // Each box is checked unless its stored value equals "No", ignoring case; for example,
        // "yes" or "YES" both check it.
        stakeHolderBinding.cbStakeReadBooks.isChecked = !readBooks.equals("No", ignoreCase = true)
        stakeHolderBinding.cbStakeReadNewPapers.isChecked = !readNewPapers.equals("No", ignoreCase = true)
        stakeHolderBinding.cbStakeDeviceUsage.isChecked = !deviceUsage.equals("No", ignoreCase = true)
        stakeHolderBinding.cbStakeDigitalSkillUsage.isChecked = !digitalSkillUsage.equals("No", ignoreCase = true)

        // A stored "Yes" checks rb1 and unchecks rb2, and a stored "No" does the reverse.
        stakeHolderBinding.rb1StakeDeviceForUse.isChecked = !deviceForUse.equals("No", ignoreCase = true)
        stakeHolderBinding.rb2StakeDeviceForUse.isChecked = !deviceForUse.equals("Yes", ignoreCase = true)

        stakeHolderBinding.cbStakeHelpLibrarian.isChecked = !helpLibrarian.equals("No", ignoreCase = true)
        stakeHolderBinding.cbStakeHelpPDO.isChecked = !helpPDO.equals("No", ignoreCase = true)
        stakeHolderBinding.cbStakeHelpHetaishi.isChecked = !helpHetaishi.equals("No", ignoreCase = true)
        stakeHolderBinding.cbStakeHelpDM.isChecked = !helpDM.equals("No", ignoreCase = true)

        // The free-text answers are written back into their edit fields so that a later save sends
        // them again.
        stakeHolderBinding.etStakeForOthers.setText(forOthers.toString())
        stakeHolderBinding.etStakeDeviceOthers.setText(deviceOthers.toString())
        stakeHolderBinding.etStakeHelpOther.setText(helpOther.toString())
        stakeHolderBinding.etStakeGDVUsefull.setText(gdvUsefull.toString())
    }

    // To handle onBackPressed Action
    private fun backPressed() {
        finish()
    }

    // Callback Actions for On-Back-Pressed-Function
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        }

    // Functions For Radio Button::
    fun on1rbClicked(view: View) {
        // The cast means this handler must only be attached to MaterialRadioButton views.
        val rbChecked = view as MaterialRadioButton
        val checked = rbChecked.isChecked
        when (view.getId()) {
            // deviceForUse is set only when the view is checked, so unchecking a button leaves the
            // previous answer in place.
            R.id.rb1StakeDeviceForUse -> if (checked) deviceForUse = "Yes"
            R.id.rb2StakeDeviceForUse -> if (checked) deviceForUse = "No"
        }
    }

    // Functions Over-Riding,
    // OnClickListener
    // Handling save, edit
    // Calling respective functions
    override fun onClick(view: View) {
        // Clicks from any view other than the save button fall through without doing anything.
        try {
            if (view.id == R.id.btnSaveGDVStakeHolder) {
                // Storing returned data to variable
                forOthers = stakeHolderBinding.etStakeForOthers.text.toString()
                deviceOthers = stakeHolderBinding.etStakeDeviceOthers.text.toString()
                helpOther = stakeHolderBinding.etStakeHelpOther.text.toString()
                gdvUsefull = stakeHolderBinding.etStakeGDVUsefull.text.toString()

                // Every checkbox is read fresh at save time, so these fields always hold "Yes" or
                // "No" when the database call runs.
                readBooks = if (stakeHolderBinding.cbStakeReadBooks.isChecked) "Yes" else "No"
                readNewPapers = if (stakeHolderBinding.cbStakeReadNewPapers.isChecked) "Yes" else "No"
                deviceUsage = if (stakeHolderBinding.cbStakeDeviceUsage.isChecked) "Yes" else "No"
                digitalSkillUsage = if (stakeHolderBinding.cbStakeDigitalSkillUsage.isChecked) "Yes" else "No"

                helpLibrarian = if (stakeHolderBinding.cbStakeHelpLibrarian.isChecked) "Yes" else "No"
                helpPDO = if (stakeHolderBinding.cbStakeHelpPDO.isChecked) "Yes" else "No"
                helpHetaishi = if (stakeHolderBinding.cbStakeHelpHetaishi.isChecked) "Yes" else "No"
                helpDM = if (stakeHolderBinding.cbStakeHelpDM.isChecked) "Yes" else "No"

                // Checked after the other fields are filled, but before any database call, so an
                // unanswered device question writes nothing and keeps the screen open.
                if (deviceForUse == null) {
                    Toast.makeText(this, "Please select a device-use option", Toast.LENGTH_SHORT).show()
                    return
                }

                // Check whether to edit or insert data to local database
                if (solvatroSqliteHelper.countAuditVisit(employeeId!!, grampanchayatId!!, visitId) == 0) {
                    // Inserting new data to local database
                    solvatroSqliteHelper.insertGDVQAStakeHolder(grampanchayatId!!, visitId, visitName!!, readBooks!!, readNewPapers!!, deviceUsage!!, digitalSkillUsage!!, forOthers!!, deviceForUse!!, deviceOthers!!, gdvUsefull!!, helpLibrarian!!, helpPDO!!, helpHetaishi!!, helpDM!!, helpOther!!, latitude!!, longitude!!, employeeId!!, created!!, modified!!)

                    // The insert call above also receives visitName and created, and finish() runs
                    // only after the insert returns without throwing.
                    Toast.makeText(this, "Stakeholder QA Data Saved!", Toast.LENGTH_SHORT).show()

                    // Close the screen
                    finish()

                } else {
                    // Updating existing data to local database
                    solvatroSqliteHelper.updateGDVQAStakeHolder(grampanchayatId!!, visitId, readBooks!!, readNewPapers!!, deviceUsage!!, digitalSkillUsage!!, forOthers!!, deviceForUse!!, deviceOthers!!, gdvUsefull!!, helpLibrarian!!, helpPDO!!, helpHetaishi!!, helpDM!!, helpOther!!, latitude!!, longitude!!, employeeId!!, modified!!)

                    // The update call above receives modified but not created or visitName, and it
                    // keys the row by grampanchayatId, visitId and employeeId.
                    Toast.makeText(this, "Stakeholder QA Data Updated!", Toast.LENGTH_SHORT).show()

                    // Close the screen
                    finish()
                }
            }
        } catch (e: Exception) {
            // A null required value throws at its !! and ends up
            // here. In that case nothing is saved and an error toast is shown.
            e.localizedMessage
            // An exception from a !! or from a database call is caught here, so the activity stays
            // open with its answers still on screen.
            Toast.makeText(this, "Stakeholder QA Data not saved!", Toast.LENGTH_SHORT).show()
        }
    }

}
