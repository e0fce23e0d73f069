/*
 * Shows and saves a librarian audit form for one visit to one grampanchayat. On resume it reads
 * the visit context and GPS position from two SharedPreferences files. It then either clears the
 * widgets or fills them from the row that SolvatroSqliteHelper holds for the same employee,
 * grampanchayat and visit id. The save button copies every widget into the String fields, turning
 * checkboxes into Yes or No and blank counts into 0, then inserts or updates that row depending on
 * whether one already exists, and closes the screen. The context fields must be filled by onResume
 * before either loading or saving, since both use them as the row key.
 */
package org.solvatro.mysikshana.audits.gdv

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.GrampanchayatQalibrarianBinding

/**
 * Registers itself as the click listener, so onClick receives taps on the save button and tells
 * them apart by view id.
 */
class GrampanchayatQALibrarian : AppCompatActivity(), View.OnClickListener {

    /**
     * Database access for counting, reading, inserting and updating the librarian audit row keyed
     * by employee id, grampanchayat id and visit id.
     */
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)
    /**
     * Assigned in onCreate before any other use; every widget read or written in this class goes
     * through this binding.
     */
    private lateinit var librarianBinding: GrampanchayatQalibrarianBinding

    /**
     * Visit context, copied from the GDVAudit preferences on each resume; employeeId,
     * grampanchayatId and visitId together select the audit row.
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
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Timestamp for a new row; only the insert path passes it, so an updated row keeps its first
     * creation time.
     */
    private var created: String? = null
    /**
     * Refreshed on every resume, so a save records the time the screen last came to the front, not
     * the moment the button was tapped.
     */
    private var modified: String? = null
    /**
     * Guards the one-time fill of the widgets, so a later resume does not overwrite answers the
     * user has typed but not yet saved.
     */
    private var formLoaded = false

    /**
     * Working copies of the audit columns: set from the stored row when loading, then overwritten
     * from the widgets on save. Checkbox answers hold Yes or No, counts hold digits or 0, and the
     * others fields hold free text.
     */
    private var numRegMembers: String? = null
    private var fromSikshanapedia: String? = null
    private var fromHetaishi: String? = null
    private var fromDM: String? = null
    private var fromYoutube: String? = null
    private var fromOthers: String? = null
    private var contentAcademics: String? = null
    private var contentSkills: String? = null
    private var contentStories: String? = null
    private var contentFln: String? = null
    private var usedAcademics: String? = null
    private var usedSkills: String? = null
    private var usedStories: String? = null
    private var usedFln: String? = null
    private var upto5AgeMales: String? = null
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
    private var duWomens: String? = null
    private var duFarmers: String? = null
    private var duTeachers: String? = null
    private var duDepartments: String? = null
    private var duOthers: String? = null
    private var forYoutube: String? = null
    private var forSearch: String? = null
    private var forOnlineClass: String? = null
    private var tmNews: String? = null
    private var tmMovies: String? = null
    private var tmTraining: String? = null
    private var tmInformation: String? = null
    private var tmOthers: String? = null
    private var visitPDO: String? = null
    private var visitEO: String? = null
    private var visitCEO: String? = null
    private var visitCommissioner: String? = null
    private var visitPS: String? = null
    private var visitOthers: String? = null
    private var memRegSolvatro: String? = null
    private var memRegOthers: String? = null

    /**
     * Enabled from creation, so the system back gesture always goes to backPressed instead of the
     * default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    /**
     * Inflates the form and wires back handling and the save button; the data itself is loaded
     * later in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        librarianBinding = GrampanchayatQalibrarianBinding.inflate(layoutInflater)
        setContentView(librarianBinding.root)
        // After a recreation with saved state, the widgets keep their restored values, so the
        // database fill in onResume is skipped for that instance.
        formLoaded = savedInstanceState != null
        try {
            // Tying the callback to this activity's lifecycle means it is removed automatically
            // when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            librarianBinding.btnSaveGDVLibrarian.setOnClickListener(this)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * This runs on every return to the screen. Fields are cleared when no row exists and refilled
     * from the database otherwise, only on the first resume of a fresh screen, so edits not yet
     * saved are kept when the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        // Missing keys fall back to 0 for the visit id and to the string 0 for the id fields, so
        // the row lookup still gets non-null values.
        val sharedPref = getSharedPreferences("GDVAudit", Context.MODE_PRIVATE)
        visitId = sharedPref.getInt("visitId", 0)
        visitName = sharedPref.getString("visitName", "")
        stateName = sharedPref.getString("stateName", "")
        districtName = sharedPref.getString("districtName", "")
        talukName = sharedPref.getString("talukName", "")
        grampanchayatId = sharedPref.getString("grampanchayatId", "0")
        grampanchayatName = sharedPref.getString("grampanchayatName", "")
        employeeStateId = sharedPref.getString("employeeStateId", "0")
        employeeId = sharedPref.getString("employeeId", "0")

        // Latitude and longitude are kept as strings and stored as given, with 0 when no position
        // has been saved yet.
        val locationShared: SharedPreferences = getSharedPreferences("LocationShared", Context.MODE_PRIVATE)
        latitude = locationShared.getString("latitude", "0")
        longitude = locationShared.getString("longitude", "0")

        // Formats as year-month-day and a 24-hour time down to seconds, the form used for both
        // timestamp columns.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        created = dateFormat.format(Calendar.getInstance().time)
        modified = dateFormat.format(Calendar.getInstance().time)

        // The grampanchayat name shown in the header is refreshed on every resume, even when the
        // form fields are not touched.
        librarianBinding.qaLibrarianGPName.text = grampanchayatName.toString()

        if (!formLoaded) {
            // A count of zero means no stored audit for this employee, grampanchayat and visit, so
            // the form starts blank; any other count loads the saved answers.
            if (solvatroSqliteHelper.countLibrarianAuditVisit(
                    employeeId!!,
                    grampanchayatId!!,
                    visitId
                ) == 0
            )
                newVisitAudit()
            else
                loadExistingVisitAudit()
            // Set after the first fill, so only the first resume of a fresh instance touches the
            // widgets.
            formLoaded = true
        }
    }

    /**
     * Resets every input to its empty state: text fields to an empty string and checkboxes to
     * unchecked. The counts are left blank rather than set to 0; onClick turns a blank count into
     * 0 on save.
     */
    private fun newVisitAudit() {
        librarianBinding.etLibrarianNumRegMembers.setText("")
        librarianBinding.cbLibrarianFromSikshanapedia.isChecked = false
        librarianBinding.cbLibrarianFromHetaishi.isChecked = false
        librarianBinding.cbLibrarianFromDM.isChecked = false
        librarianBinding.cbLibrarianFromYoutube.isChecked = false
        // The free-text others field accepts any text, and the save stores it as typed, including
        // an empty string.
        librarianBinding.etLibrarianFromOther.setText("")

        librarianBinding.cbLibrarianContentAcademics.isChecked = false
        librarianBinding.cbLibrarianContentSkills.isChecked = false
        librarianBinding.cbLibrarianContentStories.isChecked = false
        librarianBinding.cbLibrarianContentFln.isChecked = false
        librarianBinding.cbLibrarianUsedAcademics.isChecked = false
        librarianBinding.cbLibrarianUsedSkills.isChecked = false
        librarianBinding.cbLibrarianUsedStories.isChecked = false
        librarianBinding.cbLibrarianUsedFln.isChecked = false

        // Age bands are laid out by band, with male, female and other in each, while onClick reads
        // them by gender; both cover the same fifteen fields.
        librarianBinding.etLibrarianUpTo5AgeMale.setText("")
        librarianBinding.etLibrarianUpTo5AgeFemale.setText("")
        librarianBinding.etLibrarianUpTo5AgeOther.setText("")
        librarianBinding.etLibrarianUpTo12AgeMale.setText("")
        librarianBinding.etLibrarianUpTo12AgeFemale.setText("")
        librarianBinding.etLibrarianUpTo12AgeOther.setText("")
        librarianBinding.etLibrarianUpTo19AgeMale.setText("")
        librarianBinding.etLibrarianUpTo19AgeFemale.setText("")
        librarianBinding.etLibrarianUpTo19AgeOther.setText("")
        librarianBinding.etLibrarianUpTo24AgeMale.setText("")
        librarianBinding.etLibrarianUpTo24AgeFemale.setText("")
        librarianBinding.etLibrarianUpTo24AgeOther.setText("")
        librarianBinding.etLibrarianAbove25AgeMale.setText("")
        librarianBinding.etLibrarianAbove25AgeFemale.setText("")
        librarianBinding.etLibrarianAbove25AgeOther.setText("")

        // The device use, purpose, TV content and visitor groups below follow the same pattern:
        // checkboxes cleared, plus a free-text others field where the form has one.
        librarianBinding.cbLibrarianDUWomens.isChecked = false
        librarianBinding.cbLibrarianDUFarmers.isChecked = false
        librarianBinding.cbLibrarianDUTeachers.isChecked = false
        librarianBinding.cbLibrarianDUDepartments.isChecked = false
        librarianBinding.cbLibrarianDUOthers.isChecked = false
        librarianBinding.cbLibrarianForSearch.isChecked = false
        librarianBinding.cbLibrarianForOnlineClass.isChecked = false
        librarianBinding.cbLibrarianForYoutube.isChecked = false

        librarianBinding.cbLibrarianTvTraining.isChecked = false
        librarianBinding.cbLibrarianTvInformation.isChecked = false
        librarianBinding.cbLibrarianTvNews.isChecked = false
        librarianBinding.cbLibrarianTvMovies.isChecked = false
        librarianBinding.etLibrarianTvOthers.setText("")

        librarianBinding.cbLibrarianVisitPDO.isChecked = false
        librarianBinding.cbLibrarianVisitEO.isChecked = false
        librarianBinding.cbLibrarianVisitCommissioner.isChecked = false
        librarianBinding.cbLibrarianVisitPS.isChecked = false
        librarianBinding.cbLibrarianVisitCEO.isChecked = false
        librarianBinding.etLibrarianVisitOthers.setText("")

        // Membership registration: one checkbox and one free-text field for other registrations.
        librarianBinding.cbLibrarianMemRegSolvatro.isChecked = false
        librarianBinding.etLibrarianMemRegOthers.setText("")
    }

    /**
     * Fills the widgets from the saved row. It first copies each column from the map returned by
     * getLibrarianVisitDetails into the matching field, then pushes those fields into the widgets.
     * The map keys are the column names used by the helper; a maintainer renaming a column must
     * change both sides.
     */
    private fun loadExistingVisitAudit() {
        // Uses the same three-part key as countLibrarianAuditVisit, so this reads the row whose
        // presence onResume has just confirmed.
        val qaLibrarianData = solvatroSqliteHelper.getLibrarianVisitDetails(
            employeeId!!,
            grampanchayatId!!,
            visitId
        )

        numRegMembers = qaLibrarianData["registered_members"]
        fromDM = qaLibrarianData["from_dm"]
        fromHetaishi = qaLibrarianData["from_hetaishi"]
        fromSikshanapedia = qaLibrarianData["from_sikshanapedia"]
        fromYoutube = qaLibrarianData["from_youtube"]
        fromOthers = qaLibrarianData["from_others"]
        contentAcademics = qaLibrarianData["content_academics"]
        contentSkills = qaLibrarianData["content_skills"]
        contentStories = qaLibrarianData["content_stories"]
        contentFln = qaLibrarianData["content_fln"]
        // The keys mix naming styles, such as used_academic beside used_skills; they are looked up
        // exactly as written.
        usedAcademics = qaLibrarianData["used_academic"]
        usedSkills = qaLibrarianData["used_skills"]
        usedStories = qaLibrarianData["used_stories"]
        usedFln = qaLibrarianData["used_fln"]
        upto5AgeMales = qaLibrarianData["age_5_male"]
        upto12AgeMales = qaLibrarianData["age_12_male"]
        upto19AgeMales = qaLibrarianData["age_19_male"]
        upto24AgeMales = qaLibrarianData["age_24_male"]
        above25AgeMales = qaLibrarianData["age_25_male"]
        upto5AgeFemales = qaLibrarianData["age_5_female"]
        upto12AgeFemales = qaLibrarianData["age_12_female"]
        upto19AgeFemales = qaLibrarianData["age_19_female"]
        upto24AgeFemales = qaLibrarianData["age_24_female"]
        above25AgeFemales = qaLibrarianData["age_25_female"]
        upto5AgeOthers = qaLibrarianData["age_5_others"]
        upto12AgeOthers = qaLibrarianData["age_12_others"]
        upto19AgeOthers = qaLibrarianData["age_19_others"]
        upto24AgeOthers = qaLibrarianData["age_24_others"]
        above25AgeOthers = qaLibrarianData["age_25_others"]
        duWomens = qaLibrarianData["device_used_womens"]
        duFarmers = qaLibrarianData["device_used_farmers"]
        duTeachers = qaLibrarianData["device_used_teachers"]
        duDepartments = qaLibrarianData["device_used_departments"]
        duOthers = qaLibrarianData["device_used_others"]
        forYoutube = qaLibrarianData["for_youtube"]
        forSearch = qaLibrarianData["for_search"]
        forOnlineClass = qaLibrarianData["for_online_classes"]
        // These two keys keep their capital letters, and map lookup is case-sensitive.
        tmNews = qaLibrarianData["tm_News"]
        tmMovies = qaLibrarianData["tm_Movies"]
        tmTraining = qaLibrarianData["tm_training"]
        tmInformation = qaLibrarianData["tm_information"]
        tmOthers = qaLibrarianData["tm_others"]
        visitPDO = qaLibrarianData["visit_pdo"]
        visitEO = qaLibrarianData["visit_eo"]
        visitCEO = qaLibrarianData["visit_ceo"]
        visitCommissioner = qaLibrarianData["visit_commissioner"]
        visitPS = qaLibrarianData["visit_ps"]
        visitOthers = qaLibrarianData["visit_others"]
        memRegSolvatro = qaLibrarianData["member_reg_solvatro"]
        memRegOthers = qaLibrarianData["member_reg_others"]

        librarianBinding.etLibrarianNumRegMembers.setText(numRegMembers.toString())
        // A checkbox is ticked unless the stored value equals No, ignoring case. For example, Yes
        // or yes gives ticked and NO gives unticked. A null value also gives ticked, because
        // Kotlin's nullable equals returns false when only the receiver is null.
        librarianBinding.cbLibrarianFromSikshanapedia.isChecked =
            !fromSikshanapedia.equals("No", true)
        librarianBinding.cbLibrarianFromHetaishi.isChecked = !fromHetaishi.equals("No", true)
        librarianBinding.cbLibrarianFromDM.isChecked = !fromDM.equals("No", true)
        librarianBinding.cbLibrarianFromYoutube.isChecked = !fromYoutube.equals("No", true)
        // Free-text answers are shown exactly as stored, turned into a string with toString.
        librarianBinding.etLibrarianFromOther.setText(fromOthers.toString())

        librarianBinding.cbLibrarianContentAcademics.isChecked =
            !contentAcademics.equals("No", true)
        librarianBinding.cbLibrarianContentSkills.isChecked = !contentSkills.equals("No", true)
        librarianBinding.cbLibrarianContentStories.isChecked = !contentStories.equals("No", true)
        librarianBinding.cbLibrarianContentFln.isChecked = !contentFln.equals("No", true)
        librarianBinding.cbLibrarianUsedAcademics.isChecked = !usedAcademics.equals("No", true)
        librarianBinding.cbLibrarianUsedSkills.isChecked = !usedSkills.equals("No", true)
        librarianBinding.cbLibrarianUsedStories.isChecked = !usedStories.equals("No", true)
        librarianBinding.cbLibrarianUsedFln.isChecked = !usedFln.equals("No", true)

        // Counts are shown as the stored text, so a row saved from blank inputs shows 0 rather
        // than an empty box.
        librarianBinding.etLibrarianUpTo5AgeMale.setText(upto5AgeMales.toString())
        librarianBinding.etLibrarianUpTo5AgeFemale.setText(upto5AgeFemales.toString())
        librarianBinding.etLibrarianUpTo5AgeOther.setText(upto5AgeOthers.toString())
        librarianBinding.etLibrarianUpTo12AgeMale.setText(upto12AgeMales.toString())
        librarianBinding.etLibrarianUpTo12AgeFemale.setText(upto12AgeFemales.toString())
        librarianBinding.etLibrarianUpTo12AgeOther.setText(upto12AgeOthers.toString())
        librarianBinding.etLibrarianUpTo19AgeMale.setText(upto19AgeMales.toString())
        librarianBinding.etLibrarianUpTo19AgeFemale.setText(upto19AgeFemales.toString())
        librarianBinding.etLibrarianUpTo19AgeOther.setText(upto19AgeOthers.toString())
        librarianBinding.etLibrarianUpTo24AgeMale.setText(upto24AgeMales.toString())
        librarianBinding.etLibrarianUpTo24AgeFemale.setText(upto24AgeFemales.toString())
        librarianBinding.etLibrarianUpTo24AgeOther.setText(upto24AgeOthers.toString())
        librarianBinding.etLibrarianAbove25AgeMale.setText(above25AgeMales.toString())
        librarianBinding.etLibrarianAbove25AgeFemale.setText(
            above25AgeFemales.toString())
        librarianBinding.etLibrarianAbove25AgeOther.setText(above25AgeOthers.toString())

        // The same No test as above decides the device-use and purpose checkboxes, so the values
        // written by onClick come back exactly as saved.
        librarianBinding.cbLibrarianDUWomens.isChecked = !duWomens.equals("No", true)
        librarianBinding.cbLibrarianDUFarmers.isChecked = !duFarmers.equals("No", true)
        librarianBinding.cbLibrarianDUTeachers.isChecked = !duTeachers.equals("No", true)
        librarianBinding.cbLibrarianDUDepartments.isChecked = !duDepartments.equals("No", true)
        librarianBinding.cbLibrarianDUOthers.isChecked = !duOthers.equals("No", true)
        librarianBinding.cbLibrarianForSearch.isChecked = !forSearch.equals("No", true)
        librarianBinding.cbLibrarianForOnlineClass.isChecked = !forOnlineClass.equals("No", true)
        librarianBinding.cbLibrarianForYoutube.isChecked = !forYoutube.equals("No", true)

        librarianBinding.cbLibrarianTvTraining.isChecked = !tmTraining.equals("No", true)
        librarianBinding.cbLibrarianTvInformation.isChecked = !tmInformation.equals("No", true)
        librarianBinding.cbLibrarianTvNews.isChecked = !tmNews.equals("No", true)
        librarianBinding.cbLibrarianTvMovies.isChecked = !tmMovies.equals("No", true)
        librarianBinding.etLibrarianTvOthers.setText(tmOthers.toString())

        // Visitor checkboxes are set in a different order from the load above, but each widget
        // still reads its own field.
        librarianBinding.cbLibrarianVisitPDO.isChecked = !visitPDO.equals("No", true)
        librarianBinding.cbLibrarianVisitEO.isChecked = !visitEO.equals("No", true)
        librarianBinding.cbLibrarianVisitCommissioner.isChecked =
            !visitCommissioner.equals("No", true)
        librarianBinding.cbLibrarianVisitPS.isChecked =
            !visitPS.equals("No", true)
        librarianBinding.cbLibrarianVisitCEO.isChecked = !visitCEO.equals("No", true)
        librarianBinding.etLibrarianVisitOthers.setText(visitOthers.toString())

        // Last part of the form, after which every widget has been set from the loaded row.
        librarianBinding.cbLibrarianMemRegSolvatro.isChecked = !memRegSolvatro.equals("No", true)
        librarianBinding.etLibrarianMemRegOthers.setText(memRegOthers.toString())
    }

    /**
     * Handles only the save button; any other view id falls through the when without effect.
     */
    override fun onClick(view: View) {
        try {
            when (view.id) {
                R.id.btnSaveGDVLibrarian -> {
                    // An exactly empty box is stored as 0, while any other text, spaces included,
                    // is stored as typed. For example, a blank etLibrarianUpTo5AgeMale gives 0 and
                    // 12 gives 12.
                    numRegMembers =
                        if (librarianBinding.etLibrarianNumRegMembers.text.toString() != "") librarianBinding.etLibrarianNumRegMembers.text.toString() else "0"
                    upto5AgeMales =
                        if (librarianBinding.etLibrarianUpTo5AgeMale.text.toString() != "") librarianBinding.etLibrarianUpTo5AgeMale.text.toString() else "0"
                    upto12AgeMales =
                        if (librarianBinding.etLibrarianUpTo12AgeMale.text.toString() != "") librarianBinding.etLibrarianUpTo12AgeMale.text.toString() else "0"
                    upto19AgeMales =
                        if (librarianBinding.etLibrarianUpTo19AgeMale.text.toString() != "") librarianBinding.etLibrarianUpTo19AgeMale.text.toString() else "0"
                    upto24AgeMales =
                        if (librarianBinding.etLibrarianUpTo24AgeMale.text.toString() != "") librarianBinding.etLibrarianUpTo24AgeMale.text.toString() else "0"
                    above25AgeMales =
                        if (librarianBinding.etLibrarianAbove25AgeMale.text.toString() != "") librarianBinding.etLibrarianAbove25AgeMale.text.toString() else "0"

                    upto5AgeFemales =
                        if (librarianBinding.etLibrarianUpTo5AgeFemale.text.toString() != "") librarianBinding.etLibrarianUpTo5AgeFemale.text.toString() else "0"
                    upto12AgeFemales =
                        if (librarianBinding.etLibrarianUpTo12AgeFemale.text.toString() != "") librarianBinding.etLibrarianUpTo12AgeFemale.text.toString() else "0"
                    upto19AgeFemales =
                        if (librarianBinding.etLibrarianUpTo19AgeFemale.text.toString() != "") librarianBinding.etLibrarianUpTo19AgeFemale.text.toString() else "0"
                    upto24AgeFemales =
                        if (librarianBinding.etLibrarianUpTo24AgeFemale.text.toString() != "") librarianBinding.etLibrarianUpTo24AgeFemale.text.toString() else "0"
                    above25AgeFemales =
                        if (librarianBinding.etLibrarianAbove25AgeFemale.text.toString() != "") librarianBinding.etLibrarianAbove25AgeFemale.text.toString() else "0"

                    upto5AgeOthers =
                        if (librarianBinding.etLibrarianUpTo5AgeOther.text.toString() != "") librarianBinding.etLibrarianUpTo5AgeOther.text.toString() else "0"
                    upto12AgeOthers =
                        if (librarianBinding.etLibrarianUpTo12AgeOther.text.toString() != "") librarianBinding.etLibrarianUpTo12AgeOther.text.toString() else "0"
                    upto19AgeOthers =
                        if (librarianBinding.etLibrarianUpTo19AgeOther.text.toString() != "") librarianBinding.etLibrarianUpTo19AgeOther.text.toString() else "0"
                    upto24AgeOthers =
                        if (librarianBinding.etLibrarianUpTo24AgeOther.text.toString() != "") librarianBinding.etLibrarianUpTo24AgeOther.text.toString() else "0"
                    above25AgeOthers =
                        if (librarianBinding.etLibrarianAbove25AgeOther.text.toString() != "") librarianBinding.etLibrarianAbove25AgeOther.text.toString() else "0"

                    // The others fields are stored as typed and are not defaulted, so an empty
                    // answer stays an empty string.
                    fromOthers = librarianBinding.etLibrarianFromOther.text.toString()
                    tmOthers = librarianBinding.etLibrarianTvOthers.text.toString()
                    visitOthers = librarianBinding.etLibrarianVisitOthers.text.toString()
                    memRegOthers = librarianBinding.etLibrarianMemRegOthers.text.toString()

                    // Each checkbox becomes the string Yes or No, the pair that
                    // loadExistingVisitAudit turns back into a tick with its No test.
                    fromSikshanapedia =
                        if (librarianBinding.cbLibrarianFromSikshanapedia.isChecked) "Yes" else "No"
                    fromHetaishi =
                        if (librarianBinding.cbLibrarianFromHetaishi.isChecked) "Yes" else "No"
                    fromYoutube =
                        if (librarianBinding.cbLibrarianFromYoutube.isChecked) "Yes" else "No"
                    fromDM = if (librarianBinding.cbLibrarianFromDM.isChecked) "Yes" else "No"

                    contentAcademics =
                        if (librarianBinding.cbLibrarianContentAcademics.isChecked) "Yes" else "No"
                    contentSkills =
                        if (librarianBinding.cbLibrarianContentSkills.isChecked) "Yes" else "No"
                    contentStories =
                        if (librarianBinding.cbLibrarianContentStories.isChecked) "Yes" else "No"
                    contentFln =
                        if (librarianBinding.cbLibrarianContentFln.isChecked) "Yes" else "No"

                    usedAcademics =
                        if (librarianBinding.cbLibrarianUsedAcademics.isChecked) "Yes" else "No"
                    usedSkills =
                        if (librarianBinding.cbLibrarianUsedSkills.isChecked) "Yes" else "No"
                    usedStories =
                        if (librarianBinding.cbLibrarianUsedStories.isChecked) "Yes" else "No"
                    usedFln = if (librarianBinding.cbLibrarianUsedFln.isChecked) "Yes" else "No"

                    duWomens = if (librarianBinding.cbLibrarianDUWomens.isChecked) "Yes" else "No"
                    duFarmers = if (librarianBinding.cbLibrarianDUFarmers.isChecked) "Yes" else "No"
                    duTeachers =
                        if (librarianBinding.cbLibrarianDUTeachers.isChecked) "Yes" else "No"
                    duDepartments =
                        if (librarianBinding.cbLibrarianDUDepartments.isChecked) "Yes" else "No"
                    duOthers =
                        if (librarianBinding.cbLibrarianDUOthers.isChecked) "Yes" else "No"

                    forSearch = if (librarianBinding.cbLibrarianForSearch.isChecked) "Yes" else "No"
                    forOnlineClass =
                        if (librarianBinding.cbLibrarianForOnlineClass.isChecked) "Yes" else "No"
                    forYoutube =
                        if (librarianBinding.cbLibrarianForYoutube.isChecked) "Yes" else "No"

                    tmTraining =
                        if (librarianBinding.cbLibrarianTvTraining.isChecked) "Yes" else "No"
                    tmInformation =
                        if (librarianBinding.cbLibrarianTvInformation.isChecked) "Yes" else "No"
                    tmNews = if (librarianBinding.cbLibrarianTvNews.isChecked) "Yes" else "No"
                    tmMovies = if (librarianBinding.cbLibrarianTvMovies.isChecked) "Yes" else "No"

                    visitPDO = if (librarianBinding.cbLibrarianVisitPDO.isChecked) "Yes" else "No"
                    visitEO = if (librarianBinding.cbLibrarianVisitEO.isChecked) "Yes" else "No"
                    visitCommissioner =
                        if (librarianBinding.cbLibrarianVisitCommissioner.isChecked) "Yes" else "No"
                    visitPS = if (librarianBinding.cbLibrarianVisitPS.isChecked) "Yes" else "No"
                    visitCEO = if (librarianBinding.cbLibrarianVisitCEO.isChecked) "Yes" else "No"

                    // After this, every answer field is non-null, so the non-null assertions in
                    // the calls below only depend on the context fields read in onResume.
                    memRegSolvatro =
                        if (librarianBinding.cbLibrarianMemRegSolvatro.isChecked) "Yes" else "No"

                    // The row is counted again at save time rather than reusing the result from
                    // onResume, so the choice between insert and update reflects the current
                    // database.
                    if (solvatroSqliteHelper.countLibrarianAuditVisit(
                            employeeId!!,
                            grampanchayatId!!,
                            visitId
                        ) == 0
                    ) {
                        // The insert also takes visitName and created, which the update call does
                        // not receive. The argument order must match the helper's parameter list
                        // exactly, since all of these are plain strings and a swap would not be
                        // caught by the compiler.
                        solvatroSqliteHelper.insertGDVQALibrarian(
                            grampanchayatId!!, visitId, visitName!!,
                            numRegMembers!!, fromDM!!, fromHetaishi!!,
                            fromSikshanapedia!!, fromYoutube!!,
                            fromOthers!!, contentAcademics!!,
                            contentSkills!!, contentStories!!,
                            contentFln!!, usedAcademics!!,
                            usedSkills!!, usedStories!!, usedFln!!,
                            upto5AgeMales!!, upto12AgeMales!!,
                            upto19AgeMales!!, upto24AgeMales!!,
                            above25AgeMales!!, upto5AgeFemales!!,
                            upto12AgeFemales!!, upto19AgeFemales!!,
                            upto24AgeFemales!!, above25AgeFemales!!,
                            upto5AgeOthers!!, upto12AgeOthers!!,
                            upto19AgeOthers!!, upto24AgeOthers!!,
                            above25AgeOthers!!, duWomens!!, duFarmers!!,
                            duTeachers!!, duDepartments!!,
                            duOthers!!, forYoutube!!, forSearch!!,
                            forOnlineClass!!, tmNews!!, tmMovies!!,
                            tmTraining!!, tmInformation!!, tmOthers!!,
                            visitPDO!!, visitEO!!, visitCEO!!,
                            visitCommissioner!!, visitPS!!,
                            visitOthers!!, memRegSolvatro!!,
                            memRegOthers!!, latitude!!, longitude!!,
                            employeeId!!, created!!, modified!!
                        )

                        // Closing the screen right after the save means the next visit to this
                        // form starts a fresh instance that loads the saved row.
                        Toast.makeText(this, "DM QA Data Saved!", Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        // The update takes the same answers as the insert without visitName and
                        // created, so the original visit name and creation time are not part of
                        // this call.
                        solvatroSqliteHelper.updateGDVQALibrarian(
                            grampanchayatId!!, visitId, numRegMembers!!,
                            fromDM!!, fromHetaishi!!,
                            fromSikshanapedia!!, fromYoutube!!,
                            fromOthers!!, contentAcademics!!,
                            contentSkills!!, contentStories!!,
                            contentFln!!, usedAcademics!!,
                            usedSkills!!, usedStories!!, usedFln!!,
                            upto5AgeMales!!, upto12AgeMales!!,
                            upto19AgeMales!!, upto24AgeMales!!,
                            above25AgeMales!!, upto5AgeFemales!!,
                            upto12AgeFemales!!, upto19AgeFemales!!,
                            upto24AgeFemales!!, above25AgeFemales!!,
                            upto5AgeOthers!!, upto12AgeOthers!!,
                            upto19AgeOthers!!, upto24AgeOthers!!,
                            above25AgeOthers!!, duWomens!!, duFarmers!!,
                            duTeachers!!, duDepartments!!,
                            duOthers!!, forYoutube!!, forSearch!!,
                            forOnlineClass!!, tmNews!!, tmMovies!!,
                            tmTraining!!, tmInformation!!, tmOthers!!,
                            visitPDO!!, visitEO!!, visitCEO!!,
                            visitCommissioner!!, visitPS!!,
                            visitOthers!!, memRegSolvatro!!,
                            memRegOthers!!, latitude!!, longitude!!,
                            employeeId!!, modified!!
                        )

                        // Same closing step as after an insert.
                        Toast.makeText(this, "DM QA Data Updated!", Toast.LENGTH_SHORT).show()
                        finish()
                    }

                }
            }
        } catch (e: Exception) {
            // Any exception in the save path lands here, including a failed non-null assertion;
            // the screen stays open with the user's answers still in the widgets.
            e.localizedMessage
            Toast.makeText(this, "Librarian QA Data not saved!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Closes the form without saving, so unsaved answers are lost.
     */
    private fun backPressed() {
        finish()
    }
}
