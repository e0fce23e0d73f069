/*
 * An Android activity that collects a six-by-eight grid of text entries for a maths audit module
 * and saves them as one record through SolvatroSqliteHelper.insertFlnMaths. onCreate inflates the
 * view binding and wires the back handler and the save button's click listener. Each onResume
 * reloads the school, employee and location context from the "FLNAudit" and "LocationShared"
 * shared preferences, stamps fresh timestamps and shows the school name. A tap on save reads every
 * grid cell, turns blanks into "0", inserts the row, then toasts and closes. The save relies on
 * onResume having already run, because the timestamps and context fields are only set there.
 */
package org.solvatro.mysikshana.audits.fln

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.FlnQamathsBinding

/**
 * The activity is its own click listener, and onClick filters by view id, so only the save button
 * does anything.
 */
class FlnQAMaths : AppCompatActivity(), View.OnClickListener {

    private lateinit var flnQamathsBinding: FlnQamathsBinding
    /**
     * These context values are nullable because SharedPreferences.getString returns String?.
     * onResume fills them with "" defaults for names and "0" defaults for the ids.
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

    /**
     * Coordinates come from the separate "LocationShared" preferences file and are kept as
     * strings. When no location has been stored, both fall back to "0".
     */
    private var latitude: String? = null
    private var longitude: String? = null

    /**
     * Grid cells are named mRcC, with row R from 1 to 6 and column C from 1 to 8, which gives 48
     * values. They are lateinit and are assigned only inside onClick just before the insert, so
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var m1C1: String
    private lateinit var m1C2: String
    private lateinit var m1C3: String
    private lateinit var m1C4: String
    private lateinit var m1C5: String
    private lateinit var m1C6: String
    private lateinit var m1C7: String
    private lateinit var m1C8: String

    private lateinit var m2C1: String
    private lateinit var m2C2: String
    private lateinit var m2C3: String
    private lateinit var m2C4: String
    private lateinit var m2C5: String
    private lateinit var m2C6: String
    private lateinit var m2C7: String
    private lateinit var m2C8: String

    private lateinit var m3C1: String
    private lateinit var m3C2: String
    private lateinit var m3C3: String
    private lateinit var m3C4: String
    private lateinit var m3C5: String
    private lateinit var m3C6: String
    private lateinit var m3C7: String
    private lateinit var m3C8: String

    private lateinit var m4C1: String
    private lateinit var m4C2: String
    private lateinit var m4C3: String
    private lateinit var m4C4: String
    private lateinit var m4C5: String
    private lateinit var m4C6: String
    private lateinit var m4C7: String
    private lateinit var m4C8: String

    private lateinit var m5C1: String
    private lateinit var m5C2: String
    private lateinit var m5C3: String
    private lateinit var m5C4: String
    private lateinit var m5C5: String
    private lateinit var m5C6: String
    private lateinit var m5C7: String
    private lateinit var m5C8: String

    private lateinit var m6C1: String
    private lateinit var m6C2: String
    private lateinit var m6C3: String
    private lateinit var m6C4: String
    private lateinit var m6C5: String
    private lateinit var m6C6: String
    private lateinit var m6C7: String
    private lateinit var m6C8: String

    /**
     * Both timestamps are reassigned on every onResume, so they record the latest return to this
     * screen, not the first time it opened.
     */
    private lateinit var created: String
    private lateinit var modified: String

    /**
     * The helper is created while the activity object is being constructed, with the activity as
     * its context. Every save from this screen goes through this one instance.
     */
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this)

    /**
     * The callback is created enabled, so it takes over the system back action. It closes the
     * screen through backPressed without saving, and any typed entries are dropped without a
     * prompt.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here before anything else touches it, because onResume and
        // onClick both read views through it.
        flnQamathsBinding = FlnQamathsBinding.inflate(layoutInflater)
        setContentView(flnQamathsBinding.root)

        try {
            // Registering with this activity as the lifecycle owner ties the callback to the
            // activity's lifecycle. The dispatcher removes it automatically when the activity is
            // destroyed.
            onBackPressedDispatcher.addCallback(this,
                onBackPressedCallback
            )
            flnQamathsBinding.btnSaveFlnMaths.setOnClickListener(this)

        }catch (e:Exception){
            "" + e.localizedMessage
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // These values are re-read on every resume, not just once, so any change another screen
        // makes to "FLNAudit" is picked up when the user comes back here.
        val sharedPref = getSharedPreferences("FLNAudit", Context.MODE_PRIVATE)
        stateName = sharedPref?.getString("stateName", "")
        districtName = sharedPref?.getString("districtName", "")
        blockName = sharedPref?.getString("blockName", "")
        clusterName = sharedPref?.getString("clusterName", "")
        // schoolId and the two employee ids fall back to "0" instead of "" when their key is
        // missing, so the insert receives "0" for an absent school or employee.
        schoolId = sharedPref?.getString("schoolId", "0")
        schoolName = sharedPref.getString("schoolName", "")
        schoolProgram = sharedPref.getString("schoolProgram", "")
        employeeStateId = sharedPref.getString("employeeStateId", "0")
        employeeId = sharedPref.getString("employeeId", "0")

        val sharedPreferences = getSharedPreferences("LocationShared",Context.MODE_PRIVATE)
        latitude = sharedPreferences.getString("latitude", "0")
        longitude = sharedPreferences.getString("longitude", "0")
        // The pattern produces 19-character local timestamps in the device's default time zone.
        // Hours run from 00 to 23 because of HH.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        created = simpleDateFormat.format(Calendar.getInstance().time)
        // modified comes from a second Calendar.getInstance call, so it can be one second later
        // than created if a second boundary falls between the two calls.
        modified = simpleDateFormat.format(Calendar.getInstance().time)
        // Only the school name is displayed. The other context values are kept for the insert.
        flnQamathsBinding.qaFlnmSchoolName.text = schoolName.toString()
    }

    override fun onClick(view: View) {
        try{
            // Clicks from any other view fall through without doing anything.
            if(view.id == R.id.btnSaveFlnMaths){
                // Empty fields are stored as "0"
                m1C1 = if(flnQamathsBinding.etFlnM1C1.text.toString() !=  "" ){flnQamathsBinding.etFlnM1C1.text.toString()} else{"0"}
                // The test compares against the exact empty string. Whitespace counts as input, so
                // " " is stored as " ", and text such as "abc" is passed to the database
                // unchanged. Only a truly empty field such as "" becomes "0".
                m1C2 = if(flnQamathsBinding.etFlnM1C2.text.toString() !=  "" ){flnQamathsBinding.etFlnM1C2.text.toString()} else{"0"}
                m1C3 = if(flnQamathsBinding.etFlnM1C3.text.toString() !=  "" ){flnQamathsBinding.etFlnM1C3.text.toString()} else{"0"}
                m1C4 = if(flnQamathsBinding.etFlnM1C4.text.toString() !=  "" ){flnQamathsBinding.etFlnM1C4.text.toString()} else{"0"}
                m1C5 = if(flnQamathsBinding.etFlnM1C5.text.toString() !=  "" ){flnQamathsBinding.etFlnM1C5.text.toString()} else{"0"}
                m1C6 = if(flnQamathsBinding.etFlnM1C6.text.toString() !=  "" ){flnQamathsBinding.etFlnM1C6.text.toString()} else{"0"}
                m1C7 = if(flnQamathsBinding.etFlnM1C7.text.toString() !=  "" ){flnQamathsBinding.etFlnM1C7.text.toString()} else{"0"}
                m1C8 = if(flnQamathsBinding.etFlnM1C8.text.toString() !=  "" ){flnQamathsBinding.etFlnM1C8.text.toString()} else{"0"}

                // Rows 2 to 6 apply the same blank-to-"0" rule, column by column, to their own
                // eight EditTexts.
                m2C1 = if(flnQamathsBinding.etFlnM2C1.text.toString() !=  "" ){flnQamathsBinding.etFlnM2C1.text.toString()} else{"0"}
                m2C2 = if(flnQamathsBinding.etFlnM2C2.text.toString() !=  "" ){flnQamathsBinding.etFlnM2C2.text.toString()} else{"0"}
                m2C3 = if(flnQamathsBinding.etFlnM2C3.text.toString() !=  "" ){flnQamathsBinding.etFlnM2C3.text.toString()} else{"0"}
                m2C4 = if(flnQamathsBinding.etFlnM2C4.text.toString() !=  "" ){flnQamathsBinding.etFlnM2C4.text.toString()} else{"0"}
                m2C5 = if(flnQamathsBinding.etFlnM2C5.text.toString() !=  "" ){flnQamathsBinding.etFlnM2C5.text.toString()} else{"0"}
                m2C6 = if(flnQamathsBinding.etFlnM2C6.text.toString() !=  "" ){flnQamathsBinding.etFlnM2C6.text.toString()} else{"0"}
                m2C7 = if(flnQamathsBinding.etFlnM2C7.text.toString() !=  "" ){flnQamathsBinding.etFlnM2C7.text.toString()} else{"0"}
                m2C8 = if(flnQamathsBinding.etFlnM2C8.text.toString() !=  "" ){flnQamathsBinding.etFlnM2C8.text.toString()} else{"0"}

                m3C1 = if(flnQamathsBinding.etFlnM3C1.text.toString() !=  "" ){flnQamathsBinding.etFlnM3C1.text.toString()} else{"0"}
                m3C2 = if(flnQamathsBinding.etFlnM3C2.text.toString() !=  "" ){flnQamathsBinding.etFlnM3C2.text.toString()} else{"0"}
                m3C3 = if(flnQamathsBinding.etFlnM3C3.text.toString() !=  "" ){flnQamathsBinding.etFlnM3C3.text.toString()} else{"0"}
                m3C4 = if(flnQamathsBinding.etFlnM3C4.text.toString() !=  "" ){flnQamathsBinding.etFlnM3C4.text.toString()} else{"0"}
                m3C5 = if(flnQamathsBinding.etFlnM3C5.text.toString() !=  "" ){flnQamathsBinding.etFlnM3C5.text.toString()} else{"0"}
                m3C6 = if(flnQamathsBinding.etFlnM3C6.text.toString() !=  "" ){flnQamathsBinding.etFlnM3C6.text.toString()} else{"0"}
                m3C7 = if(flnQamathsBinding.etFlnM3C7.text.toString() !=  "" ){flnQamathsBinding.etFlnM3C7.text.toString()} else{"0"}
                m3C8 = if(flnQamathsBinding.etFlnM3C8.text.toString() !=  "" ){flnQamathsBinding.etFlnM3C8.text.toString()} else{"0"}

                m4C1 = if(flnQamathsBinding.etFlnM4C1.text.toString() !=  "" ){flnQamathsBinding.etFlnM4C1.text.toString()} else{"0"}
                m4C2 = if(flnQamathsBinding.etFlnM4C2.text.toString() !=  "" ){flnQamathsBinding.etFlnM4C2.text.toString()} else{"0"}
                m4C3 = if(flnQamathsBinding.etFlnM4C3.text.toString() !=  "" ){flnQamathsBinding.etFlnM4C3.text.toString()} else{"0"}
                m4C4 = if(flnQamathsBinding.etFlnM4C4.text.toString() !=  "" ){flnQamathsBinding.etFlnM4C4.text.toString()} else{"0"}
                m4C5 = if(flnQamathsBinding.etFlnM4C5.text.toString() !=  "" ){flnQamathsBinding.etFlnM4C5.text.toString()} else{"0"}
                m4C6 = if(flnQamathsBinding.etFlnM4C6.text.toString() !=  "" ){flnQamathsBinding.etFlnM4C6.text.toString()} else{"0"}
                m4C7 = if(flnQamathsBinding.etFlnM4C7.text.toString() !=  "" ){flnQamathsBinding.etFlnM4C7.text.toString()} else{"0"}
                m4C8 = if(flnQamathsBinding.etFlnM4C8.text.toString() !=  "" ){flnQamathsBinding.etFlnM4C8.text.toString()} else{"0"}

                m5C1 = if(flnQamathsBinding.etFlnM5C1.text.toString() !=  "" ){flnQamathsBinding.etFlnM5C1.text.toString()} else{"0"}
                m5C2 = if(flnQamathsBinding.etFlnM5C2.text.toString() !=  "" ){flnQamathsBinding.etFlnM5C2.text.toString()} else{"0"}
                m5C3 = if(flnQamathsBinding.etFlnM5C3.text.toString() !=  "" ){flnQamathsBinding.etFlnM5C3.text.toString()} else{"0"}
                m5C4 = if(flnQamathsBinding.etFlnM5C4.text.toString() !=  "" ){flnQamathsBinding.etFlnM5C4.text.toString()} else{"0"}
                m5C5 = if(flnQamathsBinding.etFlnM5C5.text.toString() !=  "" ){flnQamathsBinding.etFlnM5C5.text.toString()} else{"0"}
                m5C6 = if(flnQamathsBinding.etFlnM5C6.text.toString() !=  "" ){flnQamathsBinding.etFlnM5C6.text.toString()} else{"0"}
                m5C7 = if(flnQamathsBinding.etFlnM5C7.text.toString() !=  "" ){flnQamathsBinding.etFlnM5C7.text.toString()} else{"0"}
                m5C8 = if(flnQamathsBinding.etFlnM5C8.text.toString() !=  "" ){flnQamathsBinding.etFlnM5C8.text.toString()} else{"0"}

                m6C1 = if(flnQamathsBinding.etFlnM6C1.text.toString() !=  "" ){flnQamathsBinding.etFlnM6C1.text.toString()} else{"0"}
                m6C2 = if(flnQamathsBinding.etFlnM6C2.text.toString() !=  "" ){flnQamathsBinding.etFlnM6C2.text.toString()} else{"0"}
                m6C3 = if(flnQamathsBinding.etFlnM6C3.text.toString() !=  "" ){flnQamathsBinding.etFlnM6C3.text.toString()} else{"0"}
                m6C4 = if(flnQamathsBinding.etFlnM6C4.text.toString() !=  "" ){flnQamathsBinding.etFlnM6C4.text.toString()} else{"0"}
                m6C5 = if(flnQamathsBinding.etFlnM6C5.text.toString() !=  "" ){flnQamathsBinding.etFlnM6C5.text.toString()} else{"0"}
                m6C6 = if(flnQamathsBinding.etFlnM6C6.text.toString() !=  "" ){flnQamathsBinding.etFlnM6C6.text.toString()} else{"0"}
                m6C7 = if(flnQamathsBinding.etFlnM6C7.text.toString() !=  "" ){flnQamathsBinding.etFlnM6C7.text.toString()} else{"0"}
                m6C8 = if(flnQamathsBinding.etFlnM6C8.text.toString() !=  "" ){flnQamathsBinding.etFlnM6C8.text.toString()} else{"0"}

                // Argument order must match insertFlnMaths: school id first, then the 48 values
                // row by row (m1C1..m1C8 through m6C1..m6C8), then latitude, longitude, employee
                // id, created and modified. If any value under !! is null, it throws before the
                // insert runs. The catch below takes it, so nothing is saved, an error toast shows
                // and the screen stays open.
                solvatroSqliteHelper.insertFlnMaths(schoolId!!,
                    m1C1,m1C2,m1C3,m1C4,m1C5,m1C6,m1C7,m1C8,
                    m2C1,m2C2,m2C3,m2C4,m2C5,m2C6,m2C7,m2C8,
                    m3C1,m3C2,m3C3,m3C4,m3C5,m3C6,m3C7,m3C8,
                    m4C1,m4C2,m4C3,m4C4,m4C5,m4C6,m4C7,m4C8,
                    m5C1,m5C2,m5C3,m5C4,m5C5,m5C6,m5C7,m5C8,
                    m6C1,m6C2,m6C3,m6C4,m6C5,m6C6,m6C7,m6C8,
                    latitude!!,
                    longitude!!,employeeId!!, created, modified
                )
                // The success toast and finish run only when insertFlnMaths returns without
                // throwing. Its return value, if it has one, is not checked.
                Toast.makeText(this, "FLN Maths Module Data Saved!", Toast.LENGTH_SHORT).show()
                // finish closes this screen and returns to the previous one in the back stack.
                // Repeating the save means opening the screen again.
                finish()
            }
        }catch (e:Exception){
            "" + e.localizedMessage
            // After a failure the activity stays open with all typed entries still in place, so
            // the user can tap save again. The message is fixed text; the exception details go no
            // further than the discarded string on the line above.
            Toast.makeText(this, "FLN Maths Module Data not saved!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This only closes the screen. Nothing from the grid is saved.
     */
    private fun backPressed() {
        finish()
    }

}
