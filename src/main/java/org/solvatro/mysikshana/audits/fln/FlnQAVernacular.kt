/*
 * Collects one vernacular FLN audit entry for a school and stores it as a single row through
 * SolvatroSqliteHelper.insertFlnVernacular. onCreate inflates the screen. Then onResume loads
 * school, employee and location context from the FLNAudit and LocationShared preferences and
 * stamps the created and modified times. Pressing the save button reads a six by eight grid of
 * text fields, turns each blank one into "0" and passes everything to the helper. It closes the
 * screen on success or shows a failure toast otherwise. The back gesture closes the screen without
 * saving, and all form values live in lateinit fields that onResume and onClick fill before they
 * are read.
 */
package org.solvatro.mysikshana.audits.fln

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.FlnQavernacularBinding

/**
 * The activity is its own click listener, so onClick tells views apart by id; only the save button
 * is registered with it.
 */
class FlnQAVernacular: AppCompatActivity(), View.OnClickListener {
    /**
     * Holds the generated view binding; onCreate assigns it before any other member touches views,
     * so onResume and onClick can use it directly.
     */
    private lateinit var flnQavernacularBinding: FlnQavernacularBinding
    /**
     * Built during construction with the activity as its context, before onCreate runs; it is the
     * only storage path used here, through insertFlnVernacular in onClick.
     */
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)
    /**
     * School, region and employee context copied from the FLNAudit preferences on every onResume;
     * a missing key becomes "", or "0" for schoolId, employeeStateId and employeeId.
     */
    private lateinit var stateName: String
    private lateinit var districtName: String
    private lateinit var blockName: String
    private lateinit var clusterName: String
    private lateinit var schoolId: String
    private lateinit var schoolName: String
    private lateinit var schoolProgram: String
    private lateinit var employeeStateId: String
    private lateinit var employeeId: String
    /**
     * The fields v1C1 to v6C8 mirror the etFlnV<row>C<col> text fields, six rows of eight columns;
     * onClick fills all 48 and passes them row by row, so v1C8 is followed by v2C1 in the insert
     * call.
     */
    private lateinit var v1C1: String
    private lateinit var v1C2: String
    private lateinit var v1C3: String
    private lateinit var v1C4: String
    private lateinit var v1C5: String
    private lateinit var v1C6: String
    private lateinit var v1C7: String
    private lateinit var v1C8: String
    private lateinit var v2C1: String
    private lateinit var v2C2: String
    private lateinit var v2C3: String
    private lateinit var v2C4: String
    private lateinit var v2C5: String
    private lateinit var v2C6: String
    private lateinit var v2C7: String
    private lateinit var v2C8: String
    private lateinit var v3C1: String
    private lateinit var v3C2: String
    private lateinit var v3C3: String
    private lateinit var v3C4: String
    private lateinit var v3C5: String
    private lateinit var v3C6: String
    private lateinit var v3C7: String
    private lateinit var v3C8: String
    private lateinit var v4C1: String
    private lateinit var v4C2: String
    private lateinit var v4C3: String
    private lateinit var v4C4: String
    private lateinit var v4C5: String
    private lateinit var v4C6: String
    private lateinit var v4C7: String
    private lateinit var v4C8: String
    private lateinit var v5C1: String
    private lateinit var v5C2: String
    private lateinit var v5C3: String
    private lateinit var v5C4: String
    private lateinit var v5C5: String
    private lateinit var v5C6: String
    private lateinit var v5C7: String
    private lateinit var v5C8: String
    private lateinit var v6C1: String
    private lateinit var v6C2: String
    private lateinit var v6C3: String
    private lateinit var v6C4: String
    private lateinit var v6C5: String
    private lateinit var v6C6: String
    private lateinit var v6C7: String
    private lateinit var v6C8: String
    /**
     * These six values are not taken from the form; onClick sets each one to "0" before every
     * save.
     */
    private lateinit var vHm: String
    private lateinit var vTeacher: String
    private lateinit var vSdmc: String
    private lateinit var vParents: String
    private lateinit var vDepartments: String
    private lateinit var vOthers: String
    /**
     * Coordinates come from the LocationShared preferences as strings, "0" when absent, and are
     * stored as read without parsing.
     */
    private lateinit var latitude: String
    private lateinit var longitude: String
    /**
     * Both timestamps are formatted in onResume, so they record when the screen last came to the
     * foreground, not when save was pressed.
     */
    private lateinit var created: String
    private lateinit var modified: String


    /**
     * Sets up the view and the two input paths; no form data is loaded here, because that waits
     * for onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before the listener below is
        // attached, since btnSaveFlnVernacular belongs to this binding's root.
        flnQavernacularBinding = FlnQavernacularBinding.inflate(layoutInflater)
        setContentView(flnQavernacularBinding.root)

        try {
            // Registering with this activity as lifecycle owner keeps the callback active only
            // while the activity is at least started and removes it on destroy.
            // onBackPressedCallback is declared further down, but property initializers run at
            // construction, so it already exists here.
            this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            flnQavernacularBinding.btnSaveFlnVernacular.setOnClickListener(this)
        }catch(e: Exception){
            // If registration throws, onCreate still completes and nothing is logged or shown.
            e.localizedMessage
        }
    }

    /**
     * Reloads context each time the screen returns to the foreground, so preference changes made
     * while this screen was paused are picked up before the next save. Clicks are only delivered
     * to a resumed activity, so every lateinit field read in onClick has been set here first.
     */
    override fun onResume() {
        super.onResume()
        // sharedPref is reassigned to the second preferences file below, which is why it is a var.
        var sharedPref = this.getSharedPreferences("FLNAudit", Context.MODE_PRIVATE)
        // With a non-null default, getString returns that default for a missing key, so the !!
        // does not throw when a key is absent.
        this.stateName = sharedPref.getString("stateName","")!!
        this.districtName = sharedPref.getString("districtName","")!!
        this.blockName = sharedPref.getString("blockName","")!!
        this.clusterName = sharedPref.getString("clusterName","")!!
        this.schoolId = sharedPref.getString("schoolId","0")!!
        this.schoolName = sharedPref.getString("schoolName","")!!
        this.schoolProgram = sharedPref.getString("schoolProgram","")!!
        this.employeeStateId = sharedPref.getString("employeeStateId","0")!!
        this.employeeId = sharedPref.getString("employeeId","0")!!
        sharedPref = this.getSharedPreferences("LocationShared", Context.MODE_PRIVATE)
        this.latitude = sharedPref.getString("latitude","0")!!
        this.longitude = sharedPref.getString("longitude","0")!!
        // HH gives 24-hour hours, so 2 PM is written as 14; this constructor uses the device's
        // default locale and time zone.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        this.created = dateFormat.format(Calendar.getInstance().time)
        // modified comes from a separate clock read, so it usually equals created but can be one
        // second later if the two calls straddle a second boundary.
        this.modified = dateFormat.format(Calendar.getInstance().time)
        // Shows the loaded school name; onClick never reads this view back, so edits to it are not
        // saved.
        flnQavernacularBinding.qaFlnvSchoolName.setText(this.schoolName)

    }

    /**
     * Runs only for views registered with this listener; any id other than the save button falls
     * through the when and does nothing.
     */
    override fun onClick(view: View) {
        try {
            when(view.id){
                R.id.btnSaveFlnVernacular ->{
                    // The six stakeholder values are fixed to "0" on every save, whatever the
                    // layout holds.
                    this.vHm = "0"
                    this.vTeacher = "0"
                    this.vSdmc = "0"
                    this.vParents = "0"
                    this.vDepartments = "0"
                    this.vOthers = "0"
                    // Each grid value is the text itself if non-empty, otherwise "0". The check is
                    // against the exact empty string, so " " is stored as " " and "abc" as "abc";
                    // nothing is trimmed or checked as a number here. For example, a blank
                    // etFlnV3C5 gives v3C5 = "0" and a typed 12 gives "12".
                    this.v1C1 = if(flnQavernacularBinding.etFlnV1C1.text.toString() != ""){ flnQavernacularBinding.etFlnV1C1.text.toString() }else{ "0" }
                    this.v1C2 = if(flnQavernacularBinding.etFlnV1C2.text.toString() != ""){ flnQavernacularBinding.etFlnV1C2.text.toString() }else{ "0" }
                    this.v1C3 = if(flnQavernacularBinding.etFlnV1C3.text.toString() != ""){ flnQavernacularBinding.etFlnV1C3.text.toString() }else{ "0" }
                    this.v1C4 = if(flnQavernacularBinding.etFlnV1C4.text.toString() != ""){ flnQavernacularBinding.etFlnV1C4.text.toString() }else{ "0" }
                    this.v1C5 = if(flnQavernacularBinding.etFlnV1C5.text.toString() != ""){ flnQavernacularBinding.etFlnV1C5.text.toString() }else{ "0" }
                    this.v1C6 = if(flnQavernacularBinding.etFlnV1C6.text.toString() != ""){ flnQavernacularBinding.etFlnV1C6.text.toString() }else{ "0" }
                    this.v1C7 = if(flnQavernacularBinding.etFlnV1C7.text.toString() != ""){ flnQavernacularBinding.etFlnV1C7.text.toString() }else{ "0" }
                    this.v1C8 = if(flnQavernacularBinding.etFlnV1C8.text.toString() != ""){ flnQavernacularBinding.etFlnV1C8.text.toString() }else{ "0" }
                    this.v2C1 = if(flnQavernacularBinding.etFlnV2C1.text.toString() != ""){ flnQavernacularBinding.etFlnV2C1.text.toString() }else{ "0" }
                    this.v2C2 = if(flnQavernacularBinding.etFlnV2C2.text.toString() != ""){ flnQavernacularBinding.etFlnV2C2.text.toString() }else{ "0" }
                    this.v2C3 = if(flnQavernacularBinding.etFlnV2C3.text.toString() != ""){ flnQavernacularBinding.etFlnV2C3.text.toString() }else{ "0" }
                    this.v2C4 = if(flnQavernacularBinding.etFlnV2C4.text.toString() != ""){ flnQavernacularBinding.etFlnV2C4.text.toString() }else{ "0" }
                    this.v2C5 = if(flnQavernacularBinding.etFlnV2C5.text.toString() != ""){ flnQavernacularBinding.etFlnV2C5.text.toString() }else{ "0" }
                    this.v2C6 = if(flnQavernacularBinding.etFlnV2C6.text.toString() != ""){ flnQavernacularBinding.etFlnV2C6.text.toString() }else{ "0" }
                    this.v2C7 = if(flnQavernacularBinding.etFlnV2C7.text.toString() != ""){ flnQavernacularBinding.etFlnV2C7.text.toString() }else{ "0" }
                    this.v2C8 = if(flnQavernacularBinding.etFlnV2C8.text.toString() != ""){ flnQavernacularBinding.etFlnV2C8.text.toString() }else{ "0" }
                    this.v3C1 = if(flnQavernacularBinding.etFlnV3C1.text.toString() != ""){ flnQavernacularBinding.etFlnV3C1.text.toString() }else{ "0" }
                    this.v3C2 = if(flnQavernacularBinding.etFlnV3C2.text.toString() != ""){ flnQavernacularBinding.etFlnV3C2.text.toString() }else{ "0" }
                    this.v3C3 = if(flnQavernacularBinding.etFlnV3C3.text.toString() != ""){ flnQavernacularBinding.etFlnV3C3.text.toString() }else{ "0" }
                    this.v3C4 = if(flnQavernacularBinding.etFlnV3C4.text.toString() != ""){ flnQavernacularBinding.etFlnV3C4.text.toString() }else{ "0" }
                    this.v3C5 = if(flnQavernacularBinding.etFlnV3C5.text.toString() != ""){ flnQavernacularBinding.etFlnV3C5.text.toString() }else{ "0" }
                    this.v3C6 = if(flnQavernacularBinding.etFlnV3C6.text.toString() != ""){ flnQavernacularBinding.etFlnV3C6.text.toString() }else{ "0" }
                    this.v3C7 = if(flnQavernacularBinding.etFlnV3C7.text.toString() != ""){ flnQavernacularBinding.etFlnV3C7.text.toString() }else{ "0" }
                    this.v3C8 = if(flnQavernacularBinding.etFlnV3C8.text.toString() != ""){ flnQavernacularBinding.etFlnV3C8.text.toString() }else{ "0" }
                    this.v4C1 = if(flnQavernacularBinding.etFlnV4C1.text.toString() != ""){ flnQavernacularBinding.etFlnV4C1.text.toString() }else{ "0" }
                    this.v4C2 = if(flnQavernacularBinding.etFlnV4C2.text.toString() != ""){ flnQavernacularBinding.etFlnV4C2.text.toString() }else{ "0" }
                    this.v4C3 = if(flnQavernacularBinding.etFlnV4C3.text.toString() != ""){ flnQavernacularBinding.etFlnV4C3.text.toString() }else{ "0" }
                    this.v4C4 = if(flnQavernacularBinding.etFlnV4C4.text.toString() != ""){ flnQavernacularBinding.etFlnV4C4.text.toString() }else{ "0" }
                    this.v4C5 = if(flnQavernacularBinding.etFlnV4C5.text.toString() != ""){ flnQavernacularBinding.etFlnV4C5.text.toString() }else{ "0" }
                    this.v4C6 = if(flnQavernacularBinding.etFlnV4C6.text.toString() != ""){ flnQavernacularBinding.etFlnV4C6.text.toString() }else{ "0" }
                    this.v4C7 = if(flnQavernacularBinding.etFlnV4C7.text.toString() != ""){ flnQavernacularBinding.etFlnV4C7.text.toString() }else{ "0" }
                    this.v4C8 = if(flnQavernacularBinding.etFlnV4C8.text.toString() != ""){ flnQavernacularBinding.etFlnV4C8.text.toString() }else{ "0" }
                    this.v5C1 = if(flnQavernacularBinding.etFlnV5C1.text.toString() != ""){ flnQavernacularBinding.etFlnV5C1.text.toString() }else{ "0" }
                    this.v5C2 = if(flnQavernacularBinding.etFlnV5C2.text.toString() != ""){ flnQavernacularBinding.etFlnV5C2.text.toString() }else{ "0" }
                    this.v5C3 = if(flnQavernacularBinding.etFlnV5C3.text.toString() != ""){ flnQavernacularBinding.etFlnV5C3.text.toString() }else{ "0" }
                    this.v5C4 = if(flnQavernacularBinding.etFlnV5C4.text.toString() != ""){ flnQavernacularBinding.etFlnV5C4.text.toString() }else{ "0" }
                    this.v5C5 = if(flnQavernacularBinding.etFlnV5C5.text.toString() != ""){ flnQavernacularBinding.etFlnV5C5.text.toString() }else{ "0" }
                    this.v5C6 = if(flnQavernacularBinding.etFlnV5C6.text.toString() != ""){ flnQavernacularBinding.etFlnV5C6.text.toString() }else{ "0" }
                    this.v5C7 = if(flnQavernacularBinding.etFlnV5C7.text.toString() != ""){ flnQavernacularBinding.etFlnV5C7.text.toString() }else{ "0" }
                    this.v5C8 = if(flnQavernacularBinding.etFlnV5C8.text.toString() != ""){ flnQavernacularBinding.etFlnV5C8.text.toString() }else{ "0" }
                    this.v6C1 = if(flnQavernacularBinding.etFlnV6C1.text.toString() != ""){ flnQavernacularBinding.etFlnV6C1.text.toString() }else{ "0" }
                    this.v6C2 = if(flnQavernacularBinding.etFlnV6C2.text.toString() != ""){ flnQavernacularBinding.etFlnV6C2.text.toString() }else{ "0" }
                    this.v6C3 = if(flnQavernacularBinding.etFlnV6C3.text.toString() != ""){ flnQavernacularBinding.etFlnV6C3.text.toString() }else{ "0" }
                    this.v6C4 = if(flnQavernacularBinding.etFlnV6C4.text.toString() != ""){ flnQavernacularBinding.etFlnV6C4.text.toString() }else{ "0" }
                    this.v6C5 = if(flnQavernacularBinding.etFlnV6C5.text.toString() != ""){ flnQavernacularBinding.etFlnV6C5.text.toString() }else{ "0" }
                    this.v6C6 = if(flnQavernacularBinding.etFlnV6C6.text.toString() != ""){ flnQavernacularBinding.etFlnV6C6.text.toString() }else{ "0" }
                    this.v6C7 = if(flnQavernacularBinding.etFlnV6C7.text.toString() != ""){ flnQavernacularBinding.etFlnV6C7.text.toString() }else{ "0" }
                    this.v6C8 = if(flnQavernacularBinding.etFlnV6C8.text.toString() != ""){ flnQavernacularBinding.etFlnV6C8.text.toString() }else{ "0" }
                    // Arguments are positional and all Strings, so the compiler cannot catch two
                    // swapped values. Their order must match insertFlnVernacular's parameters:
                    // schoolId, the six stakeholder values, the 48 grid values from v1C1 to v6C8,
                    // then latitude, longitude, employeeId, created and modified.
                    solvatroSqliteHelper.insertFlnVernacular(
                        this.schoolId,
                        this.vHm ,
                        this.vTeacher ,
                        this.vSdmc ,
                        this.vParents,
                        this.vDepartments,
                        this.vOthers ,
                        this.v1C1 ,
                        this.v1C2 ,
                        this.v1C3,
                        this.v1C4,
                        this.v1C5 ,
                        this.v1C6 ,
                        this.v1C7 ,
                        this.v1C8,
                        this.v2C1 ,
                        this.v2C2 ,
                        this.v2C3,
                        this.v2C4,
                        this.v2C5 ,
                        this.v2C6 ,
                        this.v2C7 ,
                        this.v2C8,
                        this.v3C1 ,
                        this.v3C2 ,
                        this.v3C3,
                        this.v3C4,
                        this.v3C5 ,
                        this.v3C6 ,
                        this.v3C7 ,
                        this.v3C8,
                        this.v4C1 ,
                        this.v4C2 ,
                        this.v4C3,
                        this.v4C4,
                        this.v4C5 ,
                        this.v4C6 ,
                        this.v4C7 ,
                        this.v4C8,
                        this.v5C1 ,
                        this.v5C2 ,
                        this.v5C3,
                        this.v5C4,
                        this.v5C5 ,
                        this.v5C6 ,
                        this.v5C7 ,
                        this.v5C8,
                        this.v6C1 ,
                        this.v6C2 ,
                        this.v6C3,
                        this.v6C4,
                        this.v6C5 ,
                        this.v6C6 ,
                        this.v6C7 ,
                        this.v6C8,
                        this.latitude,
                        this.longitude,
                        this.employeeId,
                        this.created,
                        this.modified
                    )
                    // This line is only reached if the insert returned without throwing. On an
                    // exception, control goes to the catch below, so there is no success toast and no
                    // finish, and the screen stays open with the entries intact.
                    Toast.makeText(this, "FLN Vernacular Data Saved!", Toast.LENGTH_SHORT).show()
                    // Closing the activity returns to the previous screen; the fields are not
                    // cleared first because this instance is then destroyed.
                    finish()
                }
            }
        }catch (e: Exception){
            // The exception is logged with its stack trace under the class tag while the user sees
            // only a short toast, so the cause has to be read from logcat.
            Log.e("FlnQAVernacular", "Saving FLN Vernacular data failed", e)
            Toast.makeText(this, "FLN Vernacular Data Not Saved!", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Constructed enabled (the true argument), so while registered it takes every back press and
     * routes it to backPressed instead of the default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    /**
     * Finishes without saving and without asking for confirmation, so any values typed into the
     * grid are lost.
     */
    private fun backPressed(){
        finish()
    }
}
