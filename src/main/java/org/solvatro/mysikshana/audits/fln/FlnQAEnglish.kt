/*
 * Collects one school's entries for a six-section, eight-column form and writes them to the local
 * database through SolvatroSqliteHelper.insertFlnEnglish when the save button is tapped. onCreate
 * inflates the layout and wires the back handler and save button. onResume loads the school,
 * employee and location context from two SharedPreferences files and stamps the created and
 * modified times. onClick reads all 48 boxes, turns empty ones into "0", inserts the row with that
 * context, then shows a toast and closes. The insert relies on onResume having already filled the
 * context fields, which the Android lifecycle ensures before any click can reach onClick.
 */
package org.solvatro.mysikshana.audits.fln

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.FlnQaenglishBinding

/**
 * Acts as its own click listener, so every clickable view registered with this activity arrives in
 * onClick and is filtered there by view id.
 */
class FlnQAEnglish : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any other use; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var flnQaenglishBinding: FlnQaenglishBinding

    /**
     * Built during instance construction, before onCreate runs, and used only by the save path in
     * onClick.
     */
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)

    /**
     * The context fields below are refreshed in every onResume from SharedPreferences. Ids and
     * coordinates default to "0" and names default to "" when a key is missing, so the non-null
     * assertions in onClick hold unless a stored value itself is null.
     */
    private var employeeStateId: String? = null
    private var employeeId:String? = null
    private var created: String? = null
    private var modified: String? = null
    private var latitude: String? = null
    private var longitude: String? = null
    private var stateName: String? = null
    private var districtName: String? = null
    private var blockName: String? = null
    private var clusterName: String? = null
    private var schoolName: String? = null
    private var schoolId: String? = null
    private var schoolProgram: String? = null


    /**
     * Forty-eight fields, named e<section>C<column>, each mirror the etFlnE<section>C<column> box
     * of the same name. Each holds that box's text as read at save time, or "0" if the box was
     * empty; they stay null until the first save attempt.
     */
    private var e1C1: String? = null
    private var e1C2: String? = null
    private var e1C3: String? = null
    private var e1C4: String? = null
    private var e1C5: String? = null
    private var e1C6: String? = null
    private var e1C7: String? = null
    private var e1C8: String? = null

    private var e2C1: String? = null
    private var e2C2: String? = null
    private var e2C3: String? = null
    private var e2C4: String? = null
    private var e2C5: String? = null
    private var e2C6: String? = null
    private var e2C7: String? = null
    private var e2C8: String? = null

    private var e3C1: String? = null
    private var e3C2: String? = null
    private var e3C3: String? = null
    private var e3C4: String? = null
    private var e3C5: String? = null
    private var e3C6: String? = null
    private var e3C7: String? = null
    private var e3C8: String? = null

    private var e4C1: String? = null
    private var e4C2: String? = null
    private var e4C3: String? = null
    private var e4C4: String? = null
    private var e4C5: String? = null
    private var e4C6: String? = null
    private var e4C7: String? = null
    private var e4C8: String? = null

    private var e5C1: String? = null
    private var e5C2: String? = null
    private var e5C3: String? = null
    private var e5C4: String? = null
    private var e5C5: String? = null
    private var e5C6: String? = null
    private var e5C7: String? = null
    private var e5C8: String? = null

    private var e6C1: String? = null
    private var e6C2: String? = null
    private var e6C3: String? = null
    private var e6C4: String? = null
    private var e6C5: String? = null
    private var e6C6: String? = null
    private var e6C7: String? = null
    private var e6C8: String? = null

    /**
     * Enabled from construction (true), so while registered it takes every back press. Back then
     * goes to backPressed, which closes the screen without saving and discards anything typed.
     */
    private val onBackPressedCallback = object :OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation and setContentView come first because the listener wiring below and every
        // later method read views through this binding.
        flnQaenglishBinding = FlnQaenglishBinding.inflate(layoutInflater)
        setContentView(flnQaenglishBinding.root)

        try{

            // Registering with this activity as the lifecycle owner ties the callback to the
            // activity: the dispatcher uses it only while the activity is at least STARTED and
            // drops it on destroy.
            onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
            // Only the save button is wired, so it is the only view whose clicks reach onClick.
            flnQaenglishBinding.btnSaveFlnEnglish.setOnClickListener(this)

        }catch (e:Exception){
            val message = e.localizedMessage
        }


    }

    /**
     * Runs on every return to the foreground, not only on first launch. Changes another screen
     * makes to these preference files are picked up, and created and modified are reset on each
     * resume.
     */
    override fun onResume() {
        super.onResume()

        val sharedPref = getSharedPreferences("FLNAudit", MODE_PRIVATE)
        stateName = sharedPref.getString("stateName","")
        districtName = sharedPref.getString("districtName","")
        blockName = sharedPref.getString("blockName","")
        clusterName= sharedPref.getString("clusterName","")
        // Ids use "0" as the missing-key default, while the display names above use "".
        schoolId = sharedPref.getString("schoolId","0")
        schoolName = sharedPref.getString("schoolName","")
        schoolProgram = sharedPref.getString("schoolProgram","")
        employeeStateId = sharedPref.getString("employeeStateId","0")
        employeeId = sharedPref.getString("employeeId","0")


        // Coordinates come from a separate preference file; with no stored fix both read as "0"
        // and are saved that way.
        val locationShared = getSharedPreferences("LocationShared", MODE_PRIVATE)
        latitude = locationShared.getString("latitude","0")
        longitude = locationShared.getString("longitude","0")

        // Produces a four-digit year, two-digit month, day, 24-hour hour, minute and second,
        // separated as in the pattern. It uses the device's default locale and time zone.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // The two timestamps come from separate clock reads in quick succession, so they are
        // normally identical. They record the moment of the last resume, not the moment of saving.
        created = dateFormat.format(Calendar.getInstance().time)
        modified = dateFormat.format(Calendar.getInstance().time)


       // toString on the nullable name would show the text "null" if the value were null; a
       // missing key shows an empty field because of the "" default.
       flnQaenglishBinding.qaFlneSchoolName.setText(schoolName.toString())


    }

    override fun onClick(view: View) {
        try {

            // The id check keeps other views from triggering a save if they are ever given this
            // listener.
            if(view.id == R.id.btnSaveFlnEnglish){

                // The rule used by all 48 boxes below: only an exactly empty string becomes "0",
                // and any other text, including spaces, is kept as typed with no numeric check.
                // For example, an empty box is stored as "0", "7" as "7" and " " as " ".
                e1C1 = if(flnQaenglishBinding.etFlnE1C1.text.toString() != ""){
                    flnQaenglishBinding.etFlnE1C1.text.toString()
                }else{
                    "0"
                }

                e1C2 = if(flnQaenglishBinding.etFlnE1C2.text.toString() != ""){
                    flnQaenglishBinding.etFlnE1C2.text.toString()
                }else{
                    "0"
                }

                e1C3 = if(flnQaenglishBinding.etFlnE1C3.text.toString() != ""){
                    flnQaenglishBinding.etFlnE1C3.text.toString()
                }else{
                    "0"
                }

                e1C4 = if(flnQaenglishBinding.etFlnE1C4.text.toString() != ""){
                    flnQaenglishBinding.etFlnE1C4.text.toString()
                }else{
                    "0"
                }

                e1C5 = if(flnQaenglishBinding.etFlnE1C5.text.toString() != ""){
                    flnQaenglishBinding.etFlnE1C5.text.toString()
                }else{
                    "0"
                }

                e1C6 = if(flnQaenglishBinding.etFlnE1C6.text.toString() != ""){
                    flnQaenglishBinding.etFlnE1C6.text.toString()
                }else{
                    "0"
                }

                e1C7 = if(flnQaenglishBinding.etFlnE1C7.text.toString() != ""){
                    flnQaenglishBinding.etFlnE1C7.text.toString()
                }else{
                    "0"
                }

                e1C8 = if(flnQaenglishBinding.etFlnE1C8.text.toString() != ""){
                    flnQaenglishBinding.etFlnE1C8.text.toString()
                }else{
                    "0"
                }
// Section -2

                e2C1 = if(flnQaenglishBinding.etFlnE2C1.text.toString() != ""){
                    // Sections 2 to 6 repeat the section 1 rule box by box; each assignment reads
                    // its own etFlnE<n>C<m> view.
                    flnQaenglishBinding.etFlnE2C1.text.toString()
                }else{
                    "0"
                }

                e2C2 = if(flnQaenglishBinding.etFlnE2C2.text.toString() != ""){
                    flnQaenglishBinding.etFlnE2C2.text.toString()
                }else{
                    "0"
                }

                e2C3 = if(flnQaenglishBinding.etFlnE2C3.text.toString() != ""){
                    flnQaenglishBinding.etFlnE2C3.text.toString()
                }else{
                    "0"
                }

                e2C4 = if(flnQaenglishBinding.etFlnE2C4.text.toString() != ""){
                    flnQaenglishBinding.etFlnE2C4.text.toString()
                }else{
                    "0"
                }

                e2C5 = if(flnQaenglishBinding.etFlnE2C5.text.toString() != ""){
                    flnQaenglishBinding.etFlnE2C5.text.toString()
                }else{
                    "0"
                }

                e2C6 = if(flnQaenglishBinding.etFlnE2C6.text.toString() != ""){
                    flnQaenglishBinding.etFlnE2C6.text.toString()
                }else{
                    "0"
                }

                e2C7 = if(flnQaenglishBinding.etFlnE2C7.text.toString() != ""){
                    flnQaenglishBinding.etFlnE2C7.text.toString()
                }else{
                    "0"
                }

                e2C8 = if(flnQaenglishBinding.etFlnE2C8.text.toString() != ""){
                    flnQaenglishBinding.etFlnE2C8.text.toString()
                }else{
                    "0"
                }

                //Section -3

                e3C1 = if(flnQaenglishBinding.etFlnE3C1.text.toString() != ""){
                    flnQaenglishBinding.etFlnE3C1.text.toString()
                }else{
                    "0"
                }

                e3C2 = if(flnQaenglishBinding.etFlnE3C2.text.toString() != ""){
                    flnQaenglishBinding.etFlnE3C2.text.toString()
                }else{
                    "0"
                }

                e3C3 = if(flnQaenglishBinding.etFlnE3C3.text.toString() != ""){
                    flnQaenglishBinding.etFlnE3C3.text.toString()
                }else{
                    "0"
                }

                e3C4 = if(flnQaenglishBinding.etFlnE3C4.text.toString() != ""){
                    flnQaenglishBinding.etFlnE3C4.text.toString()
                }else{
                    "0"
                }

                e3C5 = if(flnQaenglishBinding.etFlnE3C5.text.toString() != ""){
                    flnQaenglishBinding.etFlnE3C5.text.toString()
                }else{
                    "0"
                }

                e3C6 = if(flnQaenglishBinding.etFlnE3C6.text.toString() != ""){
                    flnQaenglishBinding.etFlnE3C6.text.toString()
                }else{
                    "0"
                }

                e3C7 = if(flnQaenglishBinding.etFlnE3C7.text.toString() != ""){
                    flnQaenglishBinding.etFlnE3C7.text.toString()
                }else{
                    "0"
                }

                e3C8 = if(flnQaenglishBinding.etFlnE3C8.text.toString() != ""){
                    flnQaenglishBinding.etFlnE3C8.text.toString()
                }else{
                    "0"
                }

               //Section -4

                e4C1 = if(flnQaenglishBinding.etFlnE4C1.text.toString() != ""){
                    flnQaenglishBinding.etFlnE4C1.text.toString()
                }else{
                    "0"
                }

                e4C2 = if(flnQaenglishBinding.etFlnE4C2.text.toString() != ""){
                    flnQaenglishBinding.etFlnE4C2.text.toString()
                }else{
                    "0"
                }

                e4C3 = if(flnQaenglishBinding.etFlnE4C3.text.toString() != ""){
                    flnQaenglishBinding.etFlnE4C3.text.toString()
                }else{
                    "0"
                }

                e4C4 = if(flnQaenglishBinding.etFlnE4C4.text.toString() != ""){
                    flnQaenglishBinding.etFlnE4C4.text.toString()
                }else{
                    "0"
                }

                e4C5 = if(flnQaenglishBinding.etFlnE4C5.text.toString() != ""){
                    flnQaenglishBinding.etFlnE4C5.text.toString()
                }else{
                    "0"
                }

                e4C6 = if(flnQaenglishBinding.etFlnE4C6.text.toString() != ""){
                    flnQaenglishBinding.etFlnE4C6.text.toString()
                }else{
                    "0"
                }

                e4C7 = if(flnQaenglishBinding.etFlnE4C7.text.toString() != ""){
                    flnQaenglishBinding.etFlnE4C7.text.toString()
                }else{
                    "0"
                }

                e4C8 = if(flnQaenglishBinding.etFlnE4C8.text.toString() != ""){
                    flnQaenglishBinding.etFlnE4C8.text.toString()
                }else{
                    "0"
                }

                //Section -5

                e5C1 = if(flnQaenglishBinding.etFlnE5C1.text.toString() != ""){
                    flnQaenglishBinding.etFlnE5C1.text.toString()
                }else{
                    "0"
                }

                e5C2 = if(flnQaenglishBinding.etFlnE5C2.text.toString() != ""){
                    flnQaenglishBinding.etFlnE5C2.text.toString()
                }else{
                    "0"
                }

                e5C3 = if(flnQaenglishBinding.etFlnE5C3.text.toString() != ""){
                    flnQaenglishBinding.etFlnE5C3.text.toString()
                }else{
                    "0"
                }

                e5C4 = if(flnQaenglishBinding.etFlnE5C4.text.toString() != ""){
                    flnQaenglishBinding.etFlnE5C4.text.toString()
                }else{
                    "0"
                }

                e5C5 = if(flnQaenglishBinding.etFlnE5C5.text.toString() != ""){
                    flnQaenglishBinding.etFlnE5C5.text.toString()
                }else{
                    "0"
                }

                e5C6 = if(flnQaenglishBinding.etFlnE5C6.text.toString() != ""){
                    flnQaenglishBinding.etFlnE5C6.text.toString()
                }else{
                    "0"
                }

                e5C7 = if(flnQaenglishBinding.etFlnE5C7.text.toString() != ""){
                    flnQaenglishBinding.etFlnE5C7.text.toString()
                }else{
                    "0"
                }

                e5C8 = if(flnQaenglishBinding.etFlnE5C8.text.toString() != ""){
                    flnQaenglishBinding.etFlnE5C8.text.toString()
                }else{
                    "0"
                }

                //Section -6

                e6C1 = if(flnQaenglishBinding.etFlnE6C1.text.toString() != ""){
                    flnQaenglishBinding.etFlnE6C1.text.toString()
                }else{
                    "0"
                }

                e6C2 = if(flnQaenglishBinding.etFlnE6C2.text.toString() != ""){
                    flnQaenglishBinding.etFlnE6C2.text.toString()
                }else{
                    "0"
                }

                e6C3 = if(flnQaenglishBinding.etFlnE6C3.text.toString() != ""){
                    flnQaenglishBinding.etFlnE6C3.text.toString()
                }else{
                    "0"
                }

                e6C4 = if(flnQaenglishBinding.etFlnE6C4.text.toString() != ""){
                    flnQaenglishBinding.etFlnE6C4.text.toString()
                }else{
                    "0"
                }

                e6C5 = if(flnQaenglishBinding.etFlnE6C5.text.toString() != ""){
                    flnQaenglishBinding.etFlnE6C5.text.toString()
                }else{
                    "0"
                }

                e6C6 = if(flnQaenglishBinding.etFlnE6C6.text.toString() != ""){
                    flnQaenglishBinding.etFlnE6C6.text.toString()
                }else{
                    "0"
                }

                e6C7 = if(flnQaenglishBinding.etFlnE6C7.text.toString() != ""){
                    flnQaenglishBinding.etFlnE6C7.text.toString()
                }else{
                    "0"
                }

                e6C8 = if(flnQaenglishBinding.etFlnE6C8.text.toString() != ""){
                    flnQaenglishBinding.etFlnE6C8.text.toString()
                }else{
                    "0"
                }

                // Argument order is schoolId, then the 48 values section by section (e1C1..e1C8
                // through e6C1..e6C8), then latitude, longitude, employeeId, created, modified.
                // The e-fields were all just assigned non-null values above. Any null among the
                // context fields throws NullPointerException at its !!, which the catch below
                // turns into the error toast.
                solvatroSqliteHelper.insertFlnEnglish(
                    schoolId!!,e1C1!!,e1C2!!,e1C3!!,e1C4!!,e1C5!!,e1C6!!,e1C7!!,e1C8!!,
                    e2C1!!,e2C2!!,e2C3!!,e2C4!!,e2C5!!,e2C6!!,e2C7!!,e2C8!!,
                    e3C1!!,e3C2!!,e3C3!!,e3C4!!,e3C5!!,e3C6!!,e3C7!!,e3C8!!,
                    e4C1!!,e4C2!!,e4C3!!,e4C4!!,e4C5!!,e4C6!!,e4C7!!,e4C8!!,
                    e5C1!!,e5C2!!,e5C3!!,e5C4!!,e5C5!!,e5C6!!,e5C7!!,e5C8!!,
                    e6C1!!,e6C2!!,e6C3!!,e6C4!!,e6C5!!,e6C6!!,e6C7!!,e6C8!!,
                    latitude!!,longitude!!,employeeId!!,created!!,modified!!
                )

                // This toast and finish are reached only if the insert returns without throwing.
                Toast.makeText(this,"FLN English Module Data Saved!", Toast.LENGTH_SHORT).show()

                // Closing the activity on success stops the same entries from being saved twice by
                // a second tap.
                finish()
            }
        }catch (e: Exception){
            // An exception from reading or saving ends up here. An error toast is shown and
            // finish() is not reached, so the screen stays open with its entries.
            val  message = e.localizedMessage
            // LENGTH_LONG gives the user time to read the exception text that is appended to the
            // message.
            Toast.makeText(this,"FLN English Module Data not saved: $message", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Closes the screen immediately, without asking and without saving, so whatever was typed
     * since the last save is lost.
     */
    private fun backPressed(){
        finish()

    }

}
