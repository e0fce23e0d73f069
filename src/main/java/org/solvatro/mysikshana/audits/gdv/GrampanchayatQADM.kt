/*
 * Collects one audit record for a grampanchayat visit and saves it to the local SQLite database
 * through SolvatroSqliteHelper. The record holds people counts by age band and gender, device
 * counts by condition, internet status and group counts. On every resume the visit context (visit,
 * grampanchayat and employee ids and names) and the last stored latitude and longitude are read
 * from two SharedPreferences files. On the first resume of a fresh screen, the helper's count for
 * the employee, grampanchayat and visit decides whether the form starts blank or is filled from
 * the stored row. The save button copies every widget into the String fields, turning blank counts
 * into "0", then inserts or updates depending on a fresh count and closes the screen.
 */
package org.solvatro.mysikshana.audits.gdv

import android.content.Context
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
import org.solvatro.mysikshana.databinding.GrampanchayatQadmBinding

/**
 * Registers itself as the click listener, so onClick handles the save button id and does nothing
 * for any other view.
 */
class GrampanchayatQADM : AppCompatActivity(), View.OnClickListener {
    /**
     * The one database helper used to count, read, insert and update this screen's record; it is
     * built with the activity as its context.
     */
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)
    private lateinit var dmBinding: GrampanchayatQadmBinding
    /**
     * Defaults to 0 when the preferences hold no visit id; together with employeeId and
     * grampanchayatId it keys every database call here.
     */
    private var visitId = 0
    private var visitName: String? = null
    private var stateName: String? = null
    private var districtName: String? = null
    private var talukName: String? = null
    private var grampanchayatName: String? = null
    private var grampanchayatId: String? = null
    private var employeeStateId: String? = null
    private var employeeId: String? = null
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Both timestamps get the same value in each onResume, so they hold the time the screen last
     * came to the foreground, not the time the save button was pressed.
     */
    private var created: String? = null
    private var modified: String? = null
    /**
     * Set once the form has been filled, and preset to true when the activity is rebuilt from
     * saved state, so onResume does not overwrite what the widgets already show.
     */
    private var formLoaded = false

    // Holding Data
    private var upto5AgeMales: String? = null
    /**
     * These String fields are a staging area: loadExistingVisitAudit fills them from the stored
     * row and onClick fills them from the widgets, so each value only matters right before the
     * widget or database step that reads it.
     */
    private var upto12AgeMales: String? = null
    private var upto19AgeMales: String? = null
    private var upto24AgeMales: String? = null
    private var above25AgeMales: String? = null
    private var upto5AgeFemales: String? = null
    private var upto12AgeFemales: String? = null
    private var upto19AgeFemales: String? = null
    private var upto24AgeFemales: String? = null
    private var above25AgeFemales: String? = null
    private var upto5AgeOthers: String? = null
    private var upto12AgeOthers: String? = null
    private var upto19AgeOthers: String? = null
    private var upto24AgeOthers: String? = null
    private var above25AgeOthers: String? = null

    /**
     * Counts for six kinds of device in four conditions (ok, not, repair, lost); each device and
     * condition pair has its own field, widget and column.
     */
    private var phoneOk: String? = null
    private var tvOk: String? = null
    private var chromeOk: String? = null
    private var monitorOk: String? = null
    private var stickOk: String? = null
    private var speakerOk: String? = null
    private var phoneNot: String? = null
    private var tvNot: String? = null
    private var chromeNot: String? = null
    private var monitorNot: String? = null
    private var stickNot: String? = null
    private var speakerNot: String? = null
    private var phoneRepair: String? = null
    private var tvRepair: String? = null
    private var chromeRepair: String? = null
    private var monitorRepair: String? = null
    private var stickRepair: String? = null
    private var speakerRepair: String? = null
    private var phoneLost: String? = null
    private var tvLost: String? = null
    private var chromeLost: String? = null
    private var monitorLost: String? = null
    private var stickLost: String? = null
    private var speakerLost: String? = null

    /**
     * The first three hold "Yes" or "No" taken from checkboxes; internetOthers holds free text and
     * may be empty.
     */
    private var internetAvailable: String? = null
    private var internetNotAvailable: String? = null
    private var internetRechargeNeed: String? = null
    private var internetOthers: String? = null

    /**
     * Group counts, stored as "0" when left blank, like the other counts.
     */
    private var numStudents: String? = null
    private var numYouths: String? = null
    private var numFarmers: String? = null
    private var numWomens: String? = null
    private var numOthers: String? = null

    //Get Back Press Request
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // The callback is built enabled, so it takes back presses while this activity is
            // started and closes the screen without saving.
            override fun handleOnBackPressed() {
                backPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set here before anything reads dmBinding; onResume depends on it, which
        // holds because onCreate runs before onResume.
        dmBinding = GrampanchayatQadmBinding.inflate(layoutInflater)
        setContentView(dmBinding.root)
        // A non-null bundle means the activity is being recreated; treating the form as loaded
        // keeps the text the views restored instead of reloading it from the database.
        formLoaded = savedInstanceState != null

        try {
            // The callback is tied to this activity's lifecycle, so it is removed when the
            // activity is destroyed.
            onBackPressedDispatcher.addCallback(
                this,
                onBackPressedCallback
            )
            // The save button is the only view routed to onClick.
            dmBinding.btnSaveGDVDMs.setOnClickListener(this)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Context is reloaded on every resume. Form contents are filled only on the first resume of a
     * fresh screen, so anything typed but not saved is kept when the screen comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        val sharedPref = getSharedPreferences("GDVAudit", Context.MODE_PRIVATE)
        // Defaults apply when a key is absent: 0 for the visit id, "0" for the grampanchayat and
        // employee ids, and "" for names.
        visitId = sharedPref.getInt("visitId", 0)
        visitName = sharedPref.getString("visitName", "")
        stateName = sharedPref.getString("stateName", "")
        districtName = sharedPref.getString("districtName", "")
        talukName = sharedPref.getString("talukName", "")
        grampanchayatId = sharedPref.getString("grampanchayatId", "0")
        grampanchayatName = sharedPref.getString("grampanchayatName", "")
        employeeStateId = sharedPref.getString("employeeStateId", "0")
        employeeId = sharedPref.getString("employeeId", "0")

        val sharedPrefLocation = getSharedPreferences("LocationShared", Context.MODE_PRIVATE)
        // Coordinates come from a separate preferences file and fall back to "0" when none were
        // stored; both are saved with the record.
        latitude = sharedPrefLocation.getString("latitude", "0")
        longitude = sharedPrefLocation.getString("longitude", "0")

        // The pattern gives year-month-day with 24-hour time, formatted in the device's default
        // locale and time zone.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        created = dateFormat.format(Calendar.getInstance().time)
        modified = dateFormat.format(Calendar.getInstance().time)

        // The name label is refreshed on each resume, outside the formLoaded guard, because it
        // comes from preferences, not from the form.
        dmBinding.qaDmsGPName.text = grampanchayatName.toString()
        if (!formLoaded) {
            // A count of 0 means there is no stored row for this employee, grampanchayat and
            // visit, so the form starts blank; any other count loads the stored row.
            val countQAGPs = solvatroSqliteHelper.countDMAuditVisit(employeeId!!, grampanchayatId!!, visitId)
            if (countQAGPs == 0) {
                newVisitAudit()
            } else {
                loadExistingVisitAudit()
            }
            formLoaded = true
        }
    }

    /**
     * Clears the 15 age band boxes, the 24 device boxes, the three internet checkboxes with their
     * free-text box and the five group counts; blank boxes are fine because onClick saves them as
     * "0".
     */
    private fun newVisitAudit() {
        dmBinding.etDmsUpTo5AgeMale.setText("")
        dmBinding.etDmsUpTo5AgeFemale.setText("")
        dmBinding.etDmsUpTo5AgeOther.setText("")
        dmBinding.etDmsUpTo12AgeMale.setText("")
        dmBinding.etDmsUpTo12AgeFemale.setText("")
        dmBinding.etDmsUpTo12AgeOther.setText("")
        dmBinding.etDmsUpTo19AgeMale.setText("")
        dmBinding.etDmsUpTo19AgeFemale.setText("")
        dmBinding.etDmsUpTo19AgeOther.setText("")
        dmBinding.etDmsUpTo24AgeMale.setText("")
        dmBinding.etDmsUpTo24AgeFemale.setText("")
        dmBinding.etDmsUpTo24AgeOther.setText("")
        dmBinding.etDmsAbove25AgeMale.setText("")
        dmBinding.etDmsAbove25AgeFemale.setText("")
        dmBinding.etDmsAbove25AgeOther.setText("")

        dmBinding.etDmsPhoneOk.setText("")
        dmBinding.etDmsPhoneNot.setText("")
        dmBinding.etDmsPhoneRepair.setText("")
        dmBinding.etDmsPhoneLost.setText("")
        dmBinding.etDmsTvOk.setText("")
        dmBinding.etDmsTvNot.setText("")
        dmBinding.etDmsTvRepair.setText("")
        dmBinding.etDmsTvLost.setText("")
        dmBinding.etDmsChromeOk.setText("")
        dmBinding.etDmsChromeNot.setText("")
        dmBinding.etDmsChromeRepair.setText("")
        dmBinding.etDmsChromeLost.setText("")
        dmBinding.etDmsMonitorOk.setText("")
        dmBinding.etDmsMonitorNot.setText("")
        dmBinding.etDmsMonitorRepair.setText("")
        dmBinding.etDmsMonitorLost.setText("")
        dmBinding.etDmsStickOk.setText("")
        dmBinding.etDmsStickNot.setText("")
        dmBinding.etDmsStickRepair.setText("")
        dmBinding.etDmsStickLost.setText("")
        dmBinding.etDmsSpeakerOk.setText("")
        dmBinding.etDmsSpeakerNot.setText("")
        dmBinding.etDmsSpeakerRepair.setText("")
        dmBinding.etDmsSpeakerLost.setText("")

        dmBinding.cbDmsInternetAvailable.isChecked = false
        dmBinding.cbDmsInternetNotAvailable.isChecked = false
        dmBinding.cbDmsInternetRechargeNeed.isChecked = false
        dmBinding.etDmsInternetOthers.setText("")

        dmBinding.etDmsNumStudents.setText("")
        dmBinding.etDmsNumFarmers.setText("")
        dmBinding.etDmsNumYouths.setText("")
        dmBinding.etDmsNumWomens.setText("")
        dmBinding.etDmsNumOthers.setText("")
    }

    /**
     * Reads the stored row as a map keyed by column name and copies it first into the String
     * fields, then into the widgets. A key absent from the map gives null, and toString on null
     * puts the text "null" into that box.
     */
    private fun loadExistingVisitAudit() {
        val existingDmVisit = solvatroSqliteHelper.getDMVisitDetails(employeeId!!, grampanchayatId!!, visitId)

        upto5AgeMales = existingDmVisit["age_5_male"]
        upto12AgeMales = existingDmVisit["age_12_male"]
        upto19AgeMales = existingDmVisit["age_19_male"]
        upto24AgeMales = existingDmVisit["age_24_male"]
        above25AgeMales = existingDmVisit["age_25_male"]
        upto5AgeFemales = existingDmVisit["age_5_female"]
        upto12AgeFemales = existingDmVisit["age_12_female"]
        upto19AgeFemales = existingDmVisit["age_19_female"]
        upto24AgeFemales = existingDmVisit["age_24_female"]
        above25AgeFemales = existingDmVisit["age_25_female"]
        upto5AgeOthers = existingDmVisit["age_5_others"]
        upto12AgeOthers = existingDmVisit["age_12_others"]
        upto19AgeOthers = existingDmVisit["age_19_others"]
        upto24AgeOthers = existingDmVisit["age_24_others"]
        above25AgeOthers = existingDmVisit["age_25_others"]

        phoneOk = existingDmVisit["phone_ok"]
        tvOk = existingDmVisit["tv_ok"]
        chromeOk = existingDmVisit["chrome_ok"]
        monitorOk = existingDmVisit["monitor_ok"]
        // The stick columns use the astick_ prefix while the fields and widgets do not, so these
        // keys must match the keys in the map the helper returns.
        stickOk = existingDmVisit["astick_ok"]
        speakerOk = existingDmVisit["speaker_ok"]
        phoneNot = existingDmVisit["phone_not"]
        tvNot = existingDmVisit["tv_not"]
        chromeNot = existingDmVisit["chrome_not"]
        monitorNot = existingDmVisit["monitor_not"]
        stickNot = existingDmVisit["astick_not"]
        speakerNot = existingDmVisit["speaker_not"]
        phoneRepair = existingDmVisit["phone_repair"]
        tvRepair = existingDmVisit["tv_repair"]
        chromeRepair = existingDmVisit["chrome_repair"]
        monitorRepair = existingDmVisit["monitor_repair"]
        stickRepair = existingDmVisit["astick_repair"]
        speakerRepair = existingDmVisit["speaker_repair"]
        phoneLost = existingDmVisit["phone_lost"]
        tvLost = existingDmVisit["tv_lost"]
        chromeLost = existingDmVisit["chrome_lost"]
        monitorLost = existingDmVisit["monitor_lost"]
        stickLost = existingDmVisit["astick_lost"]
        speakerLost = existingDmVisit["speaker_lost"]

        internetAvailable = existingDmVisit["internet_available"]
        // The recharge and not-available keys are read in a different order from the checkboxes
        // below; only the pairing of each key with its field matters.
        internetRechargeNeed = existingDmVisit["internet_need_recharged"]
        internetNotAvailable = existingDmVisit["internet_not_available"]
        internetOthers = existingDmVisit["internet_others"]

        numStudents = existingDmVisit["num_students"]
        numYouths = existingDmVisit["num_youths"]
        numFarmers = existingDmVisit["num_farmers"]
        numWomens = existingDmVisit["num_womens"]
        numOthers = existingDmVisit["num_others"]

        // The widgets are filled in male, female, other order per age band, which differs from the
        // field order above; each setText pairs a field with a widget by name, not by position.
        dmBinding.etDmsUpTo5AgeMale.setText(upto5AgeMales.toString())
        dmBinding.etDmsUpTo5AgeFemale.setText(upto5AgeFemales.toString())
        dmBinding.etDmsUpTo5AgeOther.setText(upto5AgeOthers.toString())
        dmBinding.etDmsUpTo12AgeMale.setText(upto12AgeMales.toString())
        dmBinding.etDmsUpTo12AgeFemale.setText(upto12AgeFemales.toString())
        dmBinding.etDmsUpTo12AgeOther.setText(upto12AgeOthers.toString())
        dmBinding.etDmsUpTo19AgeMale.setText(upto19AgeMales.toString())
        dmBinding.etDmsUpTo19AgeFemale.setText(upto19AgeFemales.toString())
        dmBinding.etDmsUpTo19AgeOther.setText(upto19AgeOthers.toString())
        dmBinding.etDmsUpTo24AgeMale.setText(upto24AgeMales.toString())
        dmBinding.etDmsUpTo24AgeFemale.setText(upto24AgeFemales.toString())
        dmBinding.etDmsUpTo24AgeOther.setText(upto24AgeOthers.toString())
        dmBinding.etDmsAbove25AgeMale.setText(above25AgeMales.toString())
        dmBinding.etDmsAbove25AgeFemale.setText(above25AgeFemales.toString())
        dmBinding.etDmsAbove25AgeOther.setText(above25AgeOthers.toString())

        dmBinding.etDmsPhoneOk.setText(phoneOk.toString())
        dmBinding.etDmsPhoneNot.setText(phoneNot.toString())
        dmBinding.etDmsPhoneRepair.setText(phoneRepair.toString())
        dmBinding.etDmsPhoneLost.setText(phoneLost.toString())
        dmBinding.etDmsTvOk.setText(tvOk.toString())
        dmBinding.etDmsTvNot.setText(tvNot.toString())
        dmBinding.etDmsTvRepair.setText(tvRepair.toString())
        dmBinding.etDmsTvLost.setText(tvLost.toString())
        dmBinding.etDmsChromeOk.setText(chromeOk.toString())
        dmBinding.etDmsChromeNot.setText(chromeNot.toString())
        dmBinding.etDmsChromeRepair.setText(chromeRepair.toString())
        dmBinding.etDmsChromeLost.setText(chromeLost.toString())
        dmBinding.etDmsMonitorOk.setText(monitorOk.toString())
        dmBinding.etDmsMonitorNot.setText(monitorNot.toString())
        dmBinding.etDmsMonitorRepair.setText(monitorRepair.toString())
        dmBinding.etDmsMonitorLost.setText(monitorLost.toString())
        dmBinding.etDmsStickOk.setText(stickOk.toString())
        dmBinding.etDmsStickNot.setText(stickNot.toString())
        dmBinding.etDmsStickRepair.setText(stickRepair.toString())
        dmBinding.etDmsStickLost.setText(stickLost.toString())
        dmBinding.etDmsSpeakerOk.setText(speakerOk.toString())
        dmBinding.etDmsSpeakerNot.setText(speakerNot.toString())
        dmBinding.etDmsSpeakerRepair.setText(speakerRepair.toString())
        dmBinding.etDmsSpeakerLost.setText(speakerLost.toString())

        // A box is checked unless the stored value equals "No" ignoring case: "Yes" checks it,
        // "no" clears it, and null also checks it, because null never equals "No".
        dmBinding.cbDmsInternetAvailable.isChecked = !internetAvailable.equals("No", ignoreCase = true)
        dmBinding.cbDmsInternetNotAvailable.isChecked =
            !internetNotAvailable.equals("No", ignoreCase = true)
        dmBinding.cbDmsInternetRechargeNeed.isChecked =
            !internetRechargeNeed.equals("No", ignoreCase = true)
        // The free text is shown exactly as stored.
        dmBinding.etDmsInternetOthers.setText(internetOthers.toString())

        dmBinding.etDmsNumStudents.setText(numStudents.toString())
        dmBinding.etDmsNumFarmers.setText(numFarmers.toString())
        dmBinding.etDmsNumYouths.setText(numYouths.toString())
        dmBinding.etDmsNumWomens.setText(numWomens.toString())
        dmBinding.etDmsNumOthers.setText(numOthers.toString())
    }

    /**
     * The whole read, count and write sequence is in one try block, so any failure, including a
     * null hit by !!, ends in the not-saved toast and the screen stays open.
     */
    override fun onClick(view: View) {
        try {
            if (view.id == R.id.btnSaveGDVDMs) {
                // Text is passed on without parsing, and only an exactly empty box is replaced: ""
                // becomes "0", "7" stays "7", and " " stays " ".
                upto5AgeMales = if (dmBinding.etDmsUpTo5AgeMale.text.toString() != "") dmBinding.etDmsUpTo5AgeMale.text.toString() else "0"
                upto12AgeMales = if (dmBinding.etDmsUpTo12AgeMale.text.toString() != "") dmBinding.etDmsUpTo12AgeMale.text.toString() else "0"
                upto19AgeMales = if (dmBinding.etDmsUpTo19AgeMale.text.toString() != "") dmBinding.etDmsUpTo19AgeMale.text.toString() else "0"
                upto24AgeMales = if (dmBinding.etDmsUpTo24AgeMale.text.toString() != "") dmBinding.etDmsUpTo24AgeMale.text.toString() else "0"
                above25AgeMales = if (dmBinding.etDmsAbove25AgeMale.text.toString() != "") dmBinding.etDmsAbove25AgeMale.text.toString() else "0"
                upto5AgeFemales = if (dmBinding.etDmsUpTo5AgeFemale.text.toString() != "") dmBinding.etDmsUpTo5AgeFemale.text.toString() else "0"
                upto12AgeFemales = if (dmBinding.etDmsUpTo12AgeFemale.text.toString() != "") dmBinding.etDmsUpTo12AgeFemale.text.toString() else "0"
                upto19AgeFemales = if (dmBinding.etDmsUpTo19AgeFemale.text.toString() != "") dmBinding.etDmsUpTo19AgeFemale.text.toString() else "0"
                upto24AgeFemales = if (dmBinding.etDmsUpTo24AgeFemale.text.toString() != "") dmBinding.etDmsUpTo24AgeFemale.text.toString() else "0"
                above25AgeFemales = if (dmBinding.etDmsAbove25AgeFemale.text.toString() != "") dmBinding.etDmsAbove25AgeFemale.text.toString() else "0"
                upto5AgeOthers = if (dmBinding.etDmsUpTo5AgeOther.text.toString() != "") dmBinding.etDmsUpTo5AgeOther.text.toString() else "0"
                upto12AgeOthers = if (dmBinding.etDmsUpTo12AgeOther.text.toString() != "") dmBinding.etDmsUpTo12AgeOther.text.toString() else "0"
                upto19AgeOthers = if (dmBinding.etDmsUpTo19AgeOther.text.toString() != "") dmBinding.etDmsUpTo19AgeOther.text.toString() else "0"
                upto24AgeOthers = if (dmBinding.etDmsUpTo24AgeOther.text.toString() != "") dmBinding.etDmsUpTo24AgeOther.text.toString() else "0"
                above25AgeOthers = if (dmBinding.etDmsAbove25AgeOther.text.toString() != "") dmBinding.etDmsAbove25AgeOther.text.toString() else "0"

                phoneOk = if (dmBinding.etDmsPhoneOk.text.toString() != "") dmBinding.etDmsPhoneOk.text.toString() else "0"
                tvOk = if (dmBinding.etDmsTvOk.text.toString() != "") dmBinding.etDmsTvOk.text.toString() else "0"
                chromeOk = if (dmBinding.etDmsChromeOk.text.toString() != "") dmBinding.etDmsChromeOk.text.toString() else "0"
                monitorOk = if (dmBinding.etDmsMonitorOk.text.toString() != "") dmBinding.etDmsMonitorOk.text.toString() else "0"
                stickOk = if (dmBinding.etDmsStickOk.text.toString() != "") dmBinding.etDmsStickOk.text.toString() else "0"
                speakerOk = if (dmBinding.etDmsSpeakerOk.text.toString() != "") dmBinding.etDmsSpeakerOk.text.toString() else "0"

                phoneNot = if (dmBinding.etDmsPhoneNot.text.toString() != "") dmBinding.etDmsPhoneNot.text.toString() else "0"
                tvNot = if (dmBinding.etDmsTvNot.text.toString() != "") dmBinding.etDmsTvNot.text.toString() else "0"
                chromeNot = if (dmBinding.etDmsChromeNot.text.toString() != "") dmBinding.etDmsChromeNot.text.toString() else "0"
                monitorNot = if (dmBinding.etDmsMonitorNot.text.toString() != "") dmBinding.etDmsMonitorNot.text.toString() else "0"
                stickNot = if (dmBinding.etDmsStickNot.text.toString() != "") dmBinding.etDmsStickNot.text.toString() else "0"
                speakerNot = if (dmBinding.etDmsSpeakerNot.text.toString() != "") dmBinding.etDmsSpeakerNot.text.toString() else "0"

                phoneRepair = if (dmBinding.etDmsPhoneRepair.text.toString() != "") dmBinding.etDmsPhoneRepair.text.toString() else "0"
                tvRepair = if (dmBinding.etDmsTvRepair.text.toString() != "") dmBinding.etDmsTvRepair.text.toString() else "0"
                chromeRepair = if (dmBinding.etDmsChromeRepair.text.toString() != "") dmBinding.etDmsChromeRepair.text.toString() else "0"
                monitorRepair = if (dmBinding.etDmsMonitorRepair.text.toString() != "") dmBinding.etDmsMonitorRepair.text.toString() else "0"
                stickRepair = if (dmBinding.etDmsStickRepair.text.toString() != "") dmBinding.etDmsStickRepair.text.toString() else "0"
                speakerRepair = if (dmBinding.etDmsSpeakerRepair.text.toString() != "") dmBinding.etDmsSpeakerRepair.text.toString() else "0"

                phoneLost = if (dmBinding.etDmsPhoneLost.text.toString() != "") dmBinding.etDmsPhoneLost.text.toString() else "0"
                tvLost = if (dmBinding.etDmsTvLost.text.toString() != "") dmBinding.etDmsTvLost.text.toString() else "0"
                chromeLost = if (dmBinding.etDmsChromeLost.text.toString() != "") dmBinding.etDmsChromeLost.text.toString() else "0"
                monitorLost = if (dmBinding.etDmsMonitorLost.text.toString() != "") dmBinding.etDmsMonitorLost.text.toString() else "0"
                stickLost = if (dmBinding.etDmsStickLost.text.toString() != "") dmBinding.etDmsStickLost.text.toString() else "0"
                speakerLost = if (dmBinding.etDmsSpeakerLost.text.toString() != "") dmBinding.etDmsSpeakerLost.text.toString() else "0"

                // Checkbox states become "Yes" or "No", the same word that loadExistingVisitAudit
                // compares against, so a saved record reloads with the same boxes checked.
                internetAvailable = if (dmBinding.cbDmsInternetAvailable.isChecked) "Yes" else "No"
                internetRechargeNeed = if (dmBinding.cbDmsInternetRechargeNeed.isChecked) "Yes" else "No"
                internetNotAvailable = if (dmBinding.cbDmsInternetNotAvailable.isChecked) "Yes" else "No"
                // Unlike the counts, the free-text box keeps an empty string instead of becoming
                // "0".
                internetOthers = dmBinding.etDmsInternetOthers.text.toString()

                numStudents = if (dmBinding.etDmsNumStudents.text.toString() != "") dmBinding.etDmsNumStudents.text.toString() else "0"
                numYouths = if (dmBinding.etDmsNumYouths.text.toString() != "") dmBinding.etDmsNumYouths.text.toString() else "0"
                numFarmers = if (dmBinding.etDmsNumFarmers.text.toString() != "") dmBinding.etDmsNumFarmers.text.toString() else "0"
                numWomens = if (dmBinding.etDmsNumWomens.text.toString() != "") dmBinding.etDmsNumWomens.text.toString() else "0"
                numOthers = if (dmBinding.etDmsNumOthers.text.toString() != "") dmBinding.etDmsNumOthers.text.toString() else "0"

                //Save Data to Database
                val countQAGPs = solvatroSqliteHelper.countDMAuditVisit(employeeId!!, grampanchayatId!!, visitId)
                // The count is taken again at save time instead of reusing the one from onResume,
                // so insert or update follows the rows present at the click; a first save of a
                // visit inserts and a later save of the same visit updates.
                if (countQAGPs == 0) {
                    // Insert also passes visitName and the created time. Apart from visitId, every
                    // argument is a String, so a swapped pair still compiles; the order must match
                    // the helper's parameter list exactly.
                    solvatroSqliteHelper.insertGDVQADMs(
                        grampanchayatId!!,
                        visitId,
                        visitName!!,
                        upto5AgeMales!!,
                        upto12AgeMales!!,
                        upto19AgeMales!!,
                        upto24AgeMales!!,
                        above25AgeMales!!,
                        upto5AgeFemales!!,
                        upto12AgeFemales!!,
                        upto19AgeFemales!!,
                        upto24AgeFemales!!,
                        above25AgeFemales!!,
                        upto5AgeOthers!!,
                        upto12AgeOthers!!,
                        upto19AgeOthers!!,
                        upto24AgeOthers!!,
                        above25AgeOthers!!,
                        phoneOk!!, tvOk!!, chromeOk!!,
                        monitorOk!!, stickOk!!, speakerOk!!,
                        phoneNot!!, tvNot!!, chromeNot!!,
                        monitorNot!!, stickNot!!, speakerNot!!,
                        phoneRepair!!, tvRepair!!, chromeRepair!!,
                        monitorRepair!!, stickRepair!!, speakerRepair!!,
                        phoneLost!!, tvLost!!, chromeLost!!,
                        monitorLost!!, stickLost!!, speakerLost!!,
                        internetAvailable!!, internetRechargeNeed!!, internetNotAvailable!!, internetOthers!!,
                        numStudents!!, numYouths!!, numFarmers!!, numWomens!!, numOthers!!,
                        latitude!!, longitude!!, employeeId!!, created!!, modified!!
                    )
                    // The screen closes only after a successful insert. If the insert throws, the
                    // catch below leaves the screen open with an error message.
                    Toast.makeText(this, "DM QA Data Saved!", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    // Update passes neither visitName nor created, only modified, along with every
                    // form value, the location and the employee id for this grampanchayat and
                    // visit.
                    solvatroSqliteHelper.updateGDVQADMs(
                        grampanchayatId!!, visitId,
                        upto5AgeMales!!,
                        upto12AgeMales!!,
                        upto19AgeMales!!,
                        upto24AgeMales!!,
                        above25AgeMales!!,
                        upto5AgeFemales!!,
                        upto12AgeFemales!!,
                        upto19AgeFemales!!,
                        upto24AgeFemales!!,
                        above25AgeFemales!!,
                        upto5AgeOthers!!,
                        upto12AgeOthers!!,
                        upto19AgeOthers!!,
                        upto24AgeOthers!!,
                        above25AgeOthers!!,
                        phoneOk!!, tvOk!!, chromeOk!!,
                        monitorOk!!, stickOk!!, speakerOk!!,
                        phoneNot!!, tvNot!!, chromeNot!!,
                        monitorNot!!, stickNot!!, speakerNot!!,
                        phoneRepair!!, tvRepair!!, chromeRepair!!,
                        monitorRepair!!, stickRepair!!, speakerRepair!!,
                        phoneLost!!, tvLost!!, chromeLost!!,
                        monitorLost!!, stickLost!!, speakerLost!!,
                        internetAvailable!!, internetRechargeNeed!!, internetNotAvailable!!, internetOthers!!,
                        numStudents!!, numYouths!!, numFarmers!!, numWomens!!, numOthers!!, latitude!!, longitude!!, employeeId!!, modified!!
                    )
                    // The message is the same as in the insert branch, so the user cannot tell an
                    // update from a first save.
                    Toast.makeText(this, "DM QA Data Saved!", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        } catch (e: Exception) {
            // The user is told that the save failed.
            e.localizedMessage
            Toast.makeText(this, "DM QA Data not saved!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Leaves without saving; any unsaved input is dropped and no confirmation is asked.
     */
    private fun backPressed() {
        finish()
    }
}
