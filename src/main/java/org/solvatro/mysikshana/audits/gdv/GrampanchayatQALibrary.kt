/*
 * Records a library quality-audit form for one grampanchayat visit and saves it to the local
 * SQLite database. On each resume it reads visit, employee and location values from shared
 * preferences, stamps the time and current year, and fills the form once: blank if no row exists
 * for this employee, grampanchayat and year, otherwise from that row. Radio-button handlers store
 * three answers in fields as the user taps, while checkboxes and the free-text field are read only
 * when saving. The save button repeats the same count check to choose between inserting a new row
 * and updating the existing one, then closes the screen.
 */
package org.solvatro.mysikshana.audits.gdv

import android.content.Context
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
import org.solvatro.mysikshana.databinding.GrampanchayatQalibraryBinding

class GrampanchayatQALibrary : AppCompatActivity(), View.OnClickListener {

    /**
     * Built at field initialisation with the activity as its context, so it is ready before
     * onCreate runs.
     */
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)
    private lateinit var libraryBinding: GrampanchayatQalibraryBinding
    private var visitId: Int = 0
    private var visitName:String? = null
    private var stateName:String? = null
    private var districtName: String? = null
    private var talukName:String? = null
    private var grampanchayatId:String? = null
    private var grampanchayatName:String? = null

    private var latitude:String? = null
    private var longitude:String? = null
    private var employeeStateId:String? = null
    private var employeeId:String? = null
    private var created:String? = null
    private var modified:String? = null
    /**
     * Set after the first fill so later resumes leave the user's unsaved edits alone.
     */
    private var formLoaded = false
    /**
     * Four-digit year string; together with employeeId and grampanchayatId it selects the one
     * audit row that is counted, loaded and updated.
     */
    private var currYear:String? = null

    private var libImproveOne:String? = null
    private var libImproveTwo:String? = null
    private var libImproveThree:String? = null
    private var libImproveOther:String? = null
    /**
     * isTrained, myGpApp and tvSetup are set only by the radio handlers or by a loaded row, so
     * they stay null until the user makes a choice.
     */
    private var isTrained:String? = null
    private var programPurposeOne:String? = null
    private var programPurposeTwo:String? = null
    private var programPurposeThree:String? = null
    private var myGpApp:String? = null
    private var tvSetup:String? = null

    /**
     * Routes the back gesture to backPressed, which just finishes the activity without saving.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        libraryBinding = GrampanchayatQalibraryBinding.inflate(layoutInflater)
        val view = libraryBinding.root
        setContentView(view)
        try {
            // Registered with this activity as lifecycle owner, so the dispatcher drops the
            // callback when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            libraryBinding.btnSaveGDVLibrary.setOnClickListener(this)
        }catch (e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Preferences are reloaded on every resume; the form is filled only on the first one, so
     * unsaved choices are kept when the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        val sharedPref = getSharedPreferences("GDVAudit", Context.MODE_PRIVATE)
        visitId = sharedPref.getInt("visitId", 0)
        visitName = sharedPref.getString("visitName", "")
        stateName = sharedPref.getString("stateName", "")
        districtName = sharedPref.getString("districtName", "")
        talukName = sharedPref.getString("talukName", "")
        grampanchayatId = sharedPref.getString("grampanchayatId", "0")
        grampanchayatName = sharedPref.getString("grampanchayatName","")
        employeeStateId = sharedPref.getString("employeeStateId", "0")
        employeeId = sharedPref.getString("employeeId","0")

        val sharedPref1 = getSharedPreferences("LocationShared", Context.MODE_PRIVATE)
        latitude = sharedPref1.getString("latitude", "0")
        longitude = sharedPref1.getString("longitude", "0")

        // Both stamps take the moment of this resume, not of the save, and an update passes only
        // modified.
        val dtc: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        created = dtc.format(Calendar.getInstance().time);
        modified = dtc.format(Calendar.getInstance().time);
        val currDf: DateFormat = SimpleDateFormat("yyyy")
        currYear = currDf.format(Calendar.getInstance().time)

        libraryBinding.qaLibraryGPName.setText(grampanchayatName.toString())
        // Example: with no saved row for employee "12", grampanchayat "34" and year "2024", the
        // count is 0 and the form is cleared; any other count loads the row.
        if (!formLoaded) {
            if(solvatroSqliteHelper.countLibraryAuditVisit(
                    employeeId!!,
                    grampanchayatId!!,
                    currYear!!
                ) == 0){
                newVisitAudit()
            }else{
                loadExistingVisitAudit()
            }
            formLoaded = true
        }
    }

    /**
     * Clears every control for a fresh audit.
     */
    private fun newVisitAudit() {
        libraryBinding.cbLibraryImprove1.isChecked = false
        libraryBinding.cbLibraryImprove2.isChecked = false
        libraryBinding.cbLibraryImprove3.isChecked = false
        libraryBinding.etLibraryImproveOther.setText("")
        libraryBinding.rb1LibraryIsTrained.isChecked = false
        libraryBinding.rb2LibraryIsTrained.isChecked = false
        libraryBinding.cbLibraryProgPurpose1.isChecked = false
        libraryBinding.cbLibraryProgPurpose2.isChecked = false
        libraryBinding.cbLibraryProgPurpose3.isChecked = false
        libraryBinding.rb1LibraryMygpAppUse.isChecked = false
        libraryBinding.rb2LibraryMygpAppUse.isChecked = false
        libraryBinding.rb1LibraryTvSetup.isChecked = false
        libraryBinding.rb2LibraryTvSetup.isChecked = false
        libraryBinding.rb3LibraryTvSetup.isChecked = false
        // The three radio answers are reset as well, since they are held in fields rather than
        // read from the controls at save time.
        isTrained = null
        myGpApp = null
        tvSetup = null

    }

    private fun loadExistingVisitAudit() {
        val libraryDataAtLoad = solvatroSqliteHelper.getLibraryVisitDetails(
            employeeId!!,
            grampanchayatId!!,
            currYear!!
        )
        assignDataDB(libraryDataAtLoad)
        assignDataUI()
    }

    /**
     * Copies the saved row's columns into the fields; a key missing from the map leaves its field
     * null.
     */
    private fun assignDataDB(libraryDataAtLoad: HashMap<String, String>) {
        libImproveOne = libraryDataAtLoad.get("improve_one")
        libImproveTwo = libraryDataAtLoad.get("improve_two")
        libImproveThree = libraryDataAtLoad.get("improve_three")
        libImproveOther = libraryDataAtLoad.get("improve_other")

        isTrained = libraryDataAtLoad.get("is_trained")

        programPurposeOne= libraryDataAtLoad.get("prog_purpose_one")
        programPurposeTwo= libraryDataAtLoad.get("prog_purpose_two")
        programPurposeThree= libraryDataAtLoad.get("prog_purpose_three")

        myGpApp = libraryDataAtLoad.get("mygp_app")

        tvSetup = libraryDataAtLoad.get("tv_setup")

    }

    /**
     * Each control is checked unless the stored value matches the opposite answer. So "Yes" checks
     * only rb1, while "No" checks only rb2. Null or any other value checks every option of that
     * question.
     */
    private fun assignDataUI() {
        libraryBinding.cbLibraryImprove1.isChecked = !libImproveOne.equals("No", ignoreCase = true)
        libraryBinding.cbLibraryImprove2.isChecked = !libImproveTwo.equals("No", ignoreCase = true)
        libraryBinding.cbLibraryImprove3.isChecked = !libImproveThree.equals("No", ignoreCase = true)
        // A null value shows as the text "null", since toString is called on a nullable String.
        libraryBinding.etLibraryImproveOther.setText(libImproveOther.toString())
        libraryBinding.rb1LibraryIsTrained.isChecked = !isTrained.equals("No", ignoreCase = true)
        libraryBinding.rb2LibraryIsTrained.isChecked = !isTrained.equals("Yes", ignoreCase = true)

        libraryBinding.cbLibraryProgPurpose1.isChecked = !programPurposeOne.equals("No", ignoreCase = true)
        libraryBinding.cbLibraryProgPurpose2.isChecked = !programPurposeTwo.equals("No", ignoreCase = true)
        libraryBinding.cbLibraryProgPurpose3.isChecked = !programPurposeThree.equals("No", ignoreCase = true)

        libraryBinding.rb1LibraryMygpAppUse.isChecked = !myGpApp.equals("No", ignoreCase = true)
        libraryBinding.rb2LibraryMygpAppUse.isChecked = !myGpApp.equals("Yes", ignoreCase = true)

        // Three-way mapping example: tvSetup "NA" makes rb1 and rb2 false, and rb3 true because
        // "NA" is neither "No" nor "Yes".
        libraryBinding.rb1LibraryTvSetup.isChecked = !( tvSetup.equals("No", ignoreCase = true) || tvSetup.equals("NA", ignoreCase = true))
        libraryBinding.rb2LibraryTvSetup.isChecked = !( tvSetup.equals("Yes", ignoreCase = true) || tvSetup.equals("NA", ignoreCase = true))
        libraryBinding.rb3LibraryTvSetup.isChecked = !(tvSetup.equals("No", ignoreCase = true) || tvSetup.equals("Yes", ignoreCase = true))
    }

    private fun backPressed() {
        finish()
    }

    /**
     * Casts the tapped view to MaterialRadioButton. It records "Yes" or "No" for the training
     * question only when that button ends up checked, so an unchecking tap leaves the value as it
     * was.
     */
    fun on1rbClicked(view:View){
        var checked = (view as MaterialRadioButton).isChecked
        when(view.getId())
        {
            R.id.rb1LibraryIsTrained ->
                if (checked){ isTrained = "Yes" }
            R.id.rb2LibraryIsTrained ->
                if (checked){ isTrained = "No" }
        }
    }

    /**
     * Same pattern as on1rbClicked, for the app-use question.
     */
    fun on2rbClicked(view:View){
        var checked = (view as MaterialRadioButton).isChecked
        when(view.getId())
        {
            R.id.rb1LibraryMygpAppUse->
                if (checked){ myGpApp = "Yes" }
            R.id.rb2LibraryMygpAppUse ->
                if (checked){ myGpApp = "No" }
        }
    }

    /**
     * Maps the three TV-setup buttons to "Yes", "No" and "NA", the same values assignDataUI tests
     * when reloading.
     */
    fun on3rbClicked(view:View){
        var checked = (view as MaterialRadioButton).isChecked
        when(view.getId())
        {
            R.id.rb1LibraryTvSetup->
                if (checked){ tvSetup = "Yes" }
            R.id.rb2LibraryTvSetup ->
                if (checked){ tvSetup = "No" }
            R.id.rb3LibraryTvSetup ->
                if (checked){ tvSetup = "NA" }
        }
    }

    /**
     * Save handler. The checkboxes and text field are read into the fields here as "Yes"/"No"
     * strings, while the radio answers come from whatever the handlers last stored.
     */
    override fun onClick(view: View) {
        try {
            when (view.id){
                R.id.btnSaveGDVLibrary -> {
                    libImproveOne = if (libraryBinding.cbLibraryImprove1.isChecked) "Yes" else "No"
                    libImproveTwo = if (libraryBinding.cbLibraryImprove2.isChecked) "Yes" else "No"
                    libImproveThree = if (libraryBinding.cbLibraryImprove3.isChecked) "Yes" else "No"
                    libImproveOther = libraryBinding.etLibraryImproveOther.text.toString()

                    programPurposeOne = if (libraryBinding.cbLibraryProgPurpose1.isChecked) "Yes" else "No"
                    programPurposeTwo = if (libraryBinding.cbLibraryProgPurpose2.isChecked) "Yes" else "No"
                    programPurposeThree = if (libraryBinding.cbLibraryProgPurpose3.isChecked) "Yes" else "No"

                    // Repeats the count check rather than trusting the result from resume, so a
                    // row saved meanwhile for the same key is updated instead of inserted again.
                    if(solvatroSqliteHelper.countLibraryAuditVisit(employeeId!!, grampanchayatId!!, currYear!!) == 0){
                        // Every argument is force-unwrapped. If any radio question was never
                        // answered, its field is null, and the resulting exception goes to the
                        // catch below instead of saving.
                        solvatroSqliteHelper.insertGDVQALibrary(grampanchayatId!!, visitId, visitName!!, libImproveOne!!, libImproveTwo!!,
                            libImproveThree!!, libImproveOther!!, isTrained!!, programPurposeOne!!, programPurposeTwo!!, programPurposeThree!!,
                        myGpApp!!, tvSetup!!, latitude!!, longitude!!, employeeId!!, created!!, modified!!)

                        Toast.makeText(this, "Library QA Data Saved!", Toast.LENGTH_SHORT).show()
                        finish()

                    }else{
                        // The update takes currYear to find the row and leaves out created, so the
                        // original creation time is kept.
                        solvatroSqliteHelper.updateGDVQALibrary(grampanchayatId!!, visitId, visitName!!, libImproveOne!!, libImproveTwo!!,
                            libImproveThree!!, libImproveOther!!, isTrained!!, programPurposeOne!!, programPurposeTwo!!, programPurposeThree!!,
                            myGpApp!!, tvSetup!!, latitude!!, longitude!!, employeeId!!, modified!!, currYear!!)

                        Toast.makeText(this, "Library QA Data Updated!", Toast.LENGTH_SHORT).show()
                        // Closing after a successful save means the next visit to this screen
                        // starts with formLoaded false and reloads from the database.
                        finish()
                    }
                }

            }
        }catch (e:Exception){
            e.localizedMessage
            // Any failure, including a missing radio answer, keeps the screen open with the user's
            // input intact and shows this toast.
            Toast.makeText(this, "Library QA Data not saved!", Toast.LENGTH_SHORT).show()
        }


    }
}
