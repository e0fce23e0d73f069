/*
 * Shows the checklist items of one school visit to a mentor one at a time, lets the mentor answer
 * them, and writes the answers to the local CHECKLISTS table. onResume reads the school from the
 * launching intent and the employee and visit from shared preferences. loadVisitChecklist then
 * decides whether the visit can be edited, and initVisitChecklist loads its first item. Next and
 * Prev move the shared currChecklistID through nextVisitChecklist and prevVisitChecklist, and each
 * of these redraws the screen through manageChecklistScreen. manageChecklistScreen keeps a
 * snapshot of the loaded answers in fields, and saveCurrVal compares the widgets with that
 * snapshot to build its SQL, so it must run before another item replaces the snapshot.
 */
package org.solvatro.mysikshana.mentor

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.MentorCheckListBinding
import org.solvatro.mysikshana.models.SolvatroModel
import org.solvatro.mysikshana.settings.audio.AudioRecorderActivity
import org.solvatro.mysikshana.settings.camera.PhotoProofActivity

/**
 * Activity that is also the click listener for Next, Prev, New, the photo proof image and the
 * audio button, so every click arrives in onClick and is told apart there by view id. Its state
 * lives in many mutable fields rather than in a view model, and each one is filled at a set step:
 * the ids in onResume, the item metadata and answer snapshots in manageChecklistScreen, and the
 * sanitised texts in saveCurrVal.
 */
class MentorCheckList : AppCompatActivity (), View.OnClickListener {

    /**
     * The SolvatroModel read from the intent extra "schoolAction" in onResume; only its schoolId,
     * schoolName and programCode are used afterwards.
     */
    private var schools: SolvatroModel? = null
    private var schoolId: String? = null
    private var schoolName: String? = null
    /**
     * Program code of the school. It is passed to every getVisitDetails and currentMonthVisit call
     * and goes into the audio file key.
     */
    private var programCode: String? = null
    /**
     * Employee and visit values read from the "ChecklistSchool" preferences in onResume. The ids
     * default to "0" and the names to the empty string when nothing is stored.
     */
    private var employeeId: String? = null
    private var employeeName: String? = null
    private var visitId: String? = null
    private var visitName: String? = null
    /**
     * Created while the activity object is being constructed, with the activity as its context, so
     * it exists before onCreate. Every read and write of checklist rows in this screen goes
     * through this one helper.
     */
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this)
    private lateinit var mentorCheckListBinding: MentorCheckListBinding
    /**
     * The visit shown on screen, copied from visitId in onResume. It is compared with
     * currentVisitId to decide whether the fields can be edited.
     */
    private var currVisit: String? = null
    /**
     * Result of currentMonthVisit, held as a string so it can be compared with currVisit.
     * setForCustomCL overwrites it with "0".
     */
    private var currentVisitId: String? = null
    /**
     * Holds the program_code of the item on screen. The marker "CustomNew" makes saveCurrVal
     * insert a new row instead of updating one, and manageChecklistScreen replaces that marker the
     * next time an item loads.
     */
    private var currentVisitName: String? = null
    /**
     * checklist_id of the item on screen. 0 means nothing has been loaded yet, and onResume tests
     * for this to load the visit only once, so values survive a trip to the photo or audio screen.
     */
    private var currChecklistID: Int = 0
    /**
     * Bounds of the item ids used to enable Prev and Next. The ids are taken to be consecutive: a
     * first id of 12 with 4 rows gives a maxChecklistId of 15.
     */
    private var firstChecklistID: Int = 0
    private var maxChecklistId: Int = 0
    /**
     * Metadata of the item on screen, copied from the first returned row by manageChecklistScreen.
     * currChecklistCode is the checklist_id as text and is used in the photo key. currStartDate
     * and currEndDate feed the custom insert.
     */
    private var currChecklistCode: String? = null
    private var currStartDate: String? = null
    private var currEndDate: String? = null
    private var currCategory: String? = null
    /**
     * currDataLevel ("Class" or anything else) and currResponse ("Num", "Scale" or anything else)
     * choose both which widget rows are shown and which columns saveCurrVal updates. currProof
     * equal to "Y", ignoring case, shows the photo message row.
     */
    private var currDataLevel: String? = null
    private var currResponse: String? = null
    private var currProof: String? = null
    /**
     * Device position from the "LocationShared" preferences, "0" when none is stored. It is
     * stamped on each row whose answers change and on custom inserts.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Snapshot of the number answers as loaded, with null turned into "". saveCurrVal compares the
     * edit texts against these values, ignoring case, and writes only when a value differs.
     */
    private var schoolNum: String? = null
    private var lkgNum: String? = null
    private var ukgNum: String? = null
    private var class1Num: String? = null
    private var class2Num: String? = null
    private var class3Num: String? = null
    private var class4Num: String? = null
    private var class5Num: String? = null
    private var class6Num: String? = null
    private var class7Num: String? = null
    private var class8Num: String? = null
    private var class9Num: String? = null
    private var class10Num: String? = null
    /**
     * Snapshot of the yes/no answers as loaded. They are "Yes" or "No" for the kind of item on
     * screen and "" otherwise. saveCurrVal writes a column only when its checkbox state differs
     * from this value.
     */
    private var schoolYes: String? = null
    private var lkgYes: String? = null
    private var ukgYes: String? = null
    private var class1Yes: String? = null
    private var class2Yes: String? = null
    private var class3Yes: String? = null
    private var class4Yes: String? = null
    private var class5Yes: String? = null
    private var class6Yes: String? = null
    private var class7Yes: String? = null
    private var class8Yes: String? = null
    private var class9Yes: String? = null
    private var class10Yes: String? = null
    /**
     * Reason and next-steps text as loaded, "" when the row has none. They are compared
     * case-sensitively with the sanitised widget text in saveCurrVal.
     */
    private var cReason: String? = null
    private var cSteps: String? = null
    /**
     * Reason and next-steps text read from the widgets in saveCurrVal, with quotes and line breaks
     * already replaced by spaces so the text can be spliced into SQL.
     */
    private var etReasonText: String? = null
    private var etNextStepText: String? = null
    /**
     * Rating of a scale item as the text "1" to "5". It starts at the middle value and is replaced
     * when a scale item loads or a rating radio button is clicked.
     */
    private var scaleOpt: String? = "3"

    // Callback to manage OnBackPressed phone button
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so every system back press goes to backPressed, which
        // saves the current answers before closing the screen.
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View binding gives typed access to every widget used below. It must be set before any
        // other method runs, because all of them read mentorCheckListBinding.
        mentorCheckListBinding = MentorCheckListBinding.inflate(layoutInflater)
        setContentView(mentorCheckListBinding.root)

        try {
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

            // The checklist content, the wait spinner, the wait text and the audio button start
            // hidden. loadVisitChecklist makes the content visible, and it shows the audio button
            // only for an editable visit.
            mentorCheckListBinding.aclScrollView.visibility = View.GONE
            mentorCheckListBinding.aclWaitProgress.visibility = View.GONE
            mentorCheckListBinding.aclWaitText.visibility = View.GONE
            mentorCheckListBinding.audioRecode.visibility = View.GONE

            // OnClick Listeners for Buttons
            mentorCheckListBinding.btnNextCl.setOnClickListener(this)
            mentorCheckListBinding.btnPrevCl.setOnClickListener(this)
            mentorCheckListBinding.ivPicProof.setOnClickListener(this)
            mentorCheckListBinding.audioRecode.setOnClickListener(this)

            loadVisitChecklist()

        } catch (ex: java.lang.Exception) {
            // The expression only reads the message and discards it, so any failure during setup
            // leaves the screen in whatever state it had reached.
            ex.localizedMessage
        }
    }

    override fun onResume() {
        super.onResume()
        try {

            // Location is read again on every resume, so coming back from another screen picks up
            // any newer position saved in these preferences.
            val sharedPreferences3: SharedPreferences =
                this.getSharedPreferences("LocationShared", Context.MODE_PRIVATE)
            latitude = sharedPreferences3.getString("latitude", "0")
            longitude = sharedPreferences3.getString("longitude", "0")

            // The intent must carry a SolvatroModel under "schoolAction". Without it the handler
            // below absorbs the failure and the content stays hidden.
            val bundle = intent.extras!!
            schools = bundle.getSerializable("schoolAction") as SolvatroModel
            schoolId = schools!!.schoolId
            schoolName = schools!!.schoolName
            programCode = schools!!.programCode

            // Read the persisted information stored - employeeId, name and
            // current Visit Name / Id and details
            val sharedPreferences: SharedPreferences =
                this.getSharedPreferences("ChecklistSchool", Context.MODE_PRIVATE)
            // Defaults apply when the preferences lack a key: ids become "0" and names become "",
            // so the !! checks further down do not fail on a missing key.
            employeeId = sharedPreferences.getString("employeeId", "0")
            employeeName = sharedPreferences.getString("employeeName", "")
            visitId = sharedPreferences.getString("visitId", "0")
            visitName = sharedPreferences.getString("visitName", "")

            // The header shows the employee name as the title and the school name as the subtitle.
            mentorCheckListBinding.aclHeaderTitle.setText(employeeName!!)
            mentorCheckListBinding.aclHeaderSubTitle.setText(schoolName!!)

            // Fixes the visit this screen shows. loadVisitChecklist compares it with the current
            // month's visit to decide whether the fields can be edited.
            currVisit = visitId.toString()

            // Counts the checklist rows for this employee, school, visit and program; zero means
            // nothing is scheduled and the screen stays empty.
            val countChecklists = solvatroSqliteHelper.countMySchoolChecklist(
                employee_id = employeeId!!,
                school_id = schoolId!!, visit_id = visitId!!, program_code = programCode!!
            )

            if (countChecklists == 0) { // No assessment scheduled

                // Only the content is hidden here. The wait spinner and text stay hidden from
                // onCreate, so the user sees just the header.
                mentorCheckListBinding.aclScrollView.visibility = View.GONE

            } else if (currChecklistID == 0) {
                // The visit is loaded once the ids are known. On later resumes the checklist on
                // screen is kept, with the values saved before opening the photo or audio screens.
                loadVisitChecklist()
            }
        } catch (ex: java.lang.Exception) {
            ex.localizedMessage
        }
    } // onResume


    /**
     * Turns the screen into a free-form "Extra Visit" entry. It clears and enables the
     * description, hides every answer row, the next-steps box and the photo, and sets
     * currentVisitName to "CustomNew" so that the next saveCurrVal inserts a row instead of
     * updating one. The New button stays disabled until saveCurrVal finds the description or
     * reason empty and enables it again.
     */
    private fun setForCustomCL(setup: Boolean) {
        // true - setup Custom CL
        // false - not implemented
        if (setup) {
            // Button for "New Visit" is pressed. Setup the screen
            mentorCheckListBinding.tvChecklistType.setText ("Extra Visit")
            // Clearing the description matters because saveCurrVal treats an empty description as
            // "not ready" and skips the insert.
            mentorCheckListBinding.tvDescription.setText ("")
            mentorCheckListBinding.tvDescription.setHint ("Type description of visit (max50)")
            mentorCheckListBinding.tvDescription.isEnabled = true
            mentorCheckListBinding.trNumSchool.visibility = View.GONE
            mentorCheckListBinding.trYesSchool.visibility = View.GONE
            mentorCheckListBinding.trNumClassLU1.visibility = View.GONE
            mentorCheckListBinding.trNumClass234.visibility = View.GONE
            mentorCheckListBinding.trNumClass567.visibility = View.GONE
            mentorCheckListBinding.trNumClass8910.visibility = View.GONE
            mentorCheckListBinding.trYesClassLU1.visibility = View.GONE
            mentorCheckListBinding.trYesClass234.visibility = View.GONE
            mentorCheckListBinding.trYesClass567.visibility = View.GONE
            mentorCheckListBinding.trYesClass8910.visibility = View.GONE
            mentorCheckListBinding.etNextSteps.visibility = View.GONE
            mentorCheckListBinding.etReason.setHint ("Type details of today's visit (maximum 300 letters)")
            mentorCheckListBinding.trPicMsg.visibility = View.GONE
            mentorCheckListBinding.ivPicProof.visibility = View.GONE
            mentorCheckListBinding.btnNewCl.isEnabled = false
            // "0" is never equal to currVisit for a real visit id, so a later
            // manageChecklistScreen takes the read-only path for school-level items while this is
            // set.
            currentVisitId = "0"
            currentVisitName = "CustomNew"
        } else {
            TODO("Not yet implemented")
        } // if (setup)
    }

    /**
     * Sets scaleOpt from the clicked rating button, and only when that button became checked. The
     * signature, a public method taking a View, is the form a layout onClick attribute needs. An
     * id outside rbScale1 to rbScale5 leaves scaleOpt unchanged.
     */
    fun on1rbClicked(view: View) {
        // Is the button now checked?
        val mRadioButton = view as MaterialRadioButton
        val checked = mRadioButton.isChecked
        // Check which radio button was clicked
        when (view.id) {
            R.id.rbScale1 ->
                if (checked) {
                    scaleOpt = "1"
                }
            R.id.rbScale2 ->
                if (checked) {
                    scaleOpt = "2"
                }
            R.id.rbScale3 ->
                if (checked) {
                    scaleOpt = "3"
                }
            R.id.rbScale4 ->
                if (checked) {
                    scaleOpt = "4"
                }
            R.id.rbScale5 ->
                if (checked) {
                    scaleOpt = "5"
                }
        }
    } // on1rbClicked

    /**
     * Decides whether the visit is editable and then calls initVisitChecklist. A visit is editable
     * only when currVisit equals currentMonthVisit for this employee and program; for example,
     * visit "3" against a current visit of "3" is editable, and against "4" it is read-only. Both
     * branches show the content and keep Prev and Next usable, so old visits can still be browsed.
     */
    private fun loadVisitChecklist() {
        try {

            // The helper's result is turned into a string so it can be compared with currVisit,
            // which is also held as a string.
            currentVisitId = solvatroSqliteHelper.currentMonthVisit(employee_id = employeeId!!, visit_id = visitId!!, program_code = programCode!!).toString()
            val isThisVisitCurr = (currVisit == currentVisitId)

            // if not the current visit then disable editing of fields
            if (!isThisVisitCurr) {
                mentorCheckListBinding.aclScrollView.visibility = View.VISIBLE
                mentorCheckListBinding.aclWaitProgress.visibility = View.GONE
                mentorCheckListBinding.aclWaitText.visibility = View.GONE
                mentorCheckListBinding.btnNewCl.visibility = View.INVISIBLE

                mentorCheckListBinding.ivPicProof.isEnabled = false
                mentorCheckListBinding.etNumSchool.isEnabled = false
                mentorCheckListBinding.etNumClassLkg.isEnabled = false
                mentorCheckListBinding.etNumClassUkg.isEnabled = false
                mentorCheckListBinding.etNumClass1.isEnabled = false
                mentorCheckListBinding.etNumClass2.isEnabled = false
                mentorCheckListBinding.etNumClass3.isEnabled = false
                mentorCheckListBinding.etNumClass4.isEnabled = false
                mentorCheckListBinding.etNumClass5.isEnabled = false
                mentorCheckListBinding.etNumClass6.isEnabled = false
                mentorCheckListBinding.etNumClass7.isEnabled = false
                mentorCheckListBinding.etNumClass8.isEnabled = false
                mentorCheckListBinding.etNumClass9.isEnabled = false
                mentorCheckListBinding.etNumClass10.isEnabled = false
                mentorCheckListBinding.etReason.isEnabled = false
                mentorCheckListBinding.etNextSteps.isEnabled = false

                mentorCheckListBinding.cbYesSchool.isEnabled = false
                mentorCheckListBinding.cbYesClassLkg.isEnabled = false
                mentorCheckListBinding.cbYesClassUkg.isEnabled = false
                mentorCheckListBinding.cbYesClass1.isEnabled = false
                mentorCheckListBinding.cbYesClass2.isEnabled = false
                mentorCheckListBinding.cbYesClass3.isEnabled = false
                mentorCheckListBinding.cbYesClass4.isEnabled = false
                mentorCheckListBinding.cbYesClass5.isEnabled = false
                mentorCheckListBinding.cbYesClass6.isEnabled = false
                mentorCheckListBinding.cbYesClass7.isEnabled = false
                mentorCheckListBinding.cbYesClass8.isEnabled = false
                mentorCheckListBinding.cbYesClass9.isEnabled = false
                mentorCheckListBinding.cbYesClass10.isEnabled = false
                mentorCheckListBinding.rbScale1.isEnabled = false
                mentorCheckListBinding.rbScale2.isEnabled = false
                mentorCheckListBinding.rbScale3.isEnabled = false
                mentorCheckListBinding.rbScale4.isEnabled = false
                mentorCheckListBinding.rbScale5.isEnabled = false
                // The widgets are disabled before items are loaded, and manageChecklistScreen only
                // sets their values, so they stay disabled as the user pages through the visit.
                initVisitChecklist()

            } else {
                // if current visit so enable editing of fields
                mentorCheckListBinding.aclScrollView.visibility = View.VISIBLE
                // Audio recording is offered only for the current visit.
                mentorCheckListBinding.audioRecode.visibility = View.VISIBLE
                mentorCheckListBinding.aclWaitProgress.visibility = View.GONE
                mentorCheckListBinding.aclWaitText.visibility = View.GONE
                mentorCheckListBinding.btnNewCl.visibility = View.INVISIBLE
                // The New button gets its listener but stays INVISIBLE on both paths, so it cannot
                // be tapped from this screen state.
                mentorCheckListBinding.btnNewCl.setOnClickListener(this)
                initVisitChecklist()
            }

        } catch (ex: java.lang.Exception) {
            ex.localizedMessage
        }
    } // loadVisitChecklist

    /**
     * Loads the visit's first item and sets the paging bounds. currChecklistID is reset to 0 and
     * both buttons are dimmed first. The code then treats the rows returned for id 0 as the
     * visit's whole list: the first row's checklist_id becomes the first and current id, and the
     * row count sets maxChecklistId. With a single row, Next stays disabled.
     */
    private fun initVisitChecklist() {
        try {

            currChecklistID = 0
            // Both buttons start disabled and half transparent (alpha 128 of 255). They are raised
            // to full alpha only when a move in that direction is possible.
            mentorCheckListBinding.btnPrevCl.isEnabled = false
            mentorCheckListBinding.btnNextCl.isEnabled = false
            mentorCheckListBinding.btnPrevCl.getBackground().setAlpha(128);
            mentorCheckListBinding.btnNextCl.getBackground().setAlpha(128);

            // Load CL for the selected visit code and based on which set up the request form.
            val currChecklist =
                solvatroSqliteHelper.getVisitDetails(
                    schoolId = schoolId!!,
                    visit = currVisit!!,
                    program = programCode!!,
                    chkidInt = currChecklistID
                )

            if (currChecklist.isNotEmpty()) {
                // If two or more checklist - enable next button
                if (currChecklist.size > 1) {
                    mentorCheckListBinding.btnNextCl.isEnabled = true
                    mentorCheckListBinding.btnNextCl.getBackground().setAlpha(255);
                } // if currChecklist.size > 1

                val idCL =
                    currChecklist[0]["checklist_id"]!!

                // toInt throws NumberFormatException on a non-numeric id; the catch below absorbs
                // it, and the screen keeps its previous content.
                currChecklistID = idCL.toInt()
                firstChecklistID = currChecklistID
                // Upper bound for Next, which assumes the ids run without gaps: first id 12 with 4
                // rows gives 12 + 4 - 1 = 15.
                maxChecklistId = (currChecklistID + currChecklist.size) - 1

                // Only the first row is drawn; the other rows count only toward the bounds.
                manageChecklistScreen (currChecklist)
            } // if currChecklist.size > 0
        } catch (ex: java.lang.Exception) {
            ex.localizedMessage
        }
    }

    /**
     * Loads the item after the current one. It asks the helper for currChecklistID + 1 and adopts
     * the checklist_id of the first row returned, then draws that row and re-enables each button
     * only if a move in its direction stays inside firstChecklistID to maxChecklistId. If nothing
     * is returned, both buttons stay disabled and currChecklistID does not change.
     */
    private fun nextVisitChecklist() {
        try {
            // The buttons are disabled before the query, so a second tap during the load cannot
            // start another move.
            mentorCheckListBinding.btnPrevCl.isEnabled = false
            mentorCheckListBinding.btnNextCl.isEnabled = false
            mentorCheckListBinding.btnPrevCl.getBackground().setAlpha(128);
            mentorCheckListBinding.btnNextCl.getBackground().setAlpha(128);

            // Load CL for the selected visit code and based on which set up the request form.
            val currChecklist =
                solvatroSqliteHelper.getVisitDetails(
                    schoolId = schoolId!!,
                    visit = currVisit!!,
                    program = programCode!!,
                    chkidInt = currChecklistID + 1
                )

            if (currChecklist.isNotEmpty()) {

                val idCL =
                    currChecklist[0]["checklist_id"]!!

                // The id is taken from the returned row rather than computed as +1, so the current
                // id is always one that exists in the table.
                currChecklistID = idCL.toInt()
                manageChecklistScreen (currChecklist)

                // With first 12 and max 15, landing on 13 enables both buttons, and landing on 15
                // enables only Prev.
                if (currChecklistID > firstChecklistID) {
                    mentorCheckListBinding.btnPrevCl.isEnabled = true
                    mentorCheckListBinding.btnPrevCl.getBackground().setAlpha(255);
                }
                if (maxChecklistId > currChecklistID) {
                    mentorCheckListBinding.btnNextCl.isEnabled = true
                    mentorCheckListBinding.btnNextCl.getBackground().setAlpha(255);
                }
            } // if currChecklist.size > 0
        } catch (ex: java.lang.Exception) {
            ex.localizedMessage
        }
    }

    /**
     * Mirror of nextVisitChecklist: it asks for currChecklistID - 1, adopts the returned row's id,
     * redraws, and applies the same two bound checks. Landing on firstChecklistID leaves Prev
     * disabled; an empty result leaves both buttons disabled.
     */
    private fun prevVisitChecklist() {
        try {

            mentorCheckListBinding.btnPrevCl.isEnabled = false
            mentorCheckListBinding.btnNextCl.isEnabled = false
            mentorCheckListBinding.btnPrevCl.getBackground().setAlpha(128);
            mentorCheckListBinding.btnNextCl.getBackground().setAlpha(128);

            // Load CL for the selected visit code and based on which set up the request form.
            val currChecklist =
                solvatroSqliteHelper.getVisitDetails(
                    schoolId = schoolId!!,
                    visit = currVisit!!,
                    program = programCode!!,
                    chkidInt = currChecklistID - 1
                )

            if (currChecklist.isNotEmpty()) {

                val idCL =
                    currChecklist[0]["checklist_id"]!!

                currChecklistID = idCL.toInt()
                manageChecklistScreen (currChecklist)

                // Reaching the first id, for example 12 when first is 12, leaves Prev disabled and
                // greyed.
                if (currChecklistID > firstChecklistID) {

                    mentorCheckListBinding.btnPrevCl.isEnabled = true
                    mentorCheckListBinding.btnPrevCl.getBackground().setAlpha(255);
                }
                if (maxChecklistId > currChecklistID) {

                    mentorCheckListBinding.btnNextCl.isEnabled = true
                    mentorCheckListBinding.btnNextCl.getBackground().setAlpha(255);
                }
            } // if currChecklist.size > 0
        } catch (ex: java.lang.Exception) {
            ex.localizedMessage
        }
    }

    /**
     * Redraws the screen for the first row of currChecklist. It first clears every input, hides
     * every answer row and resets every snapshot field, so nothing from the previous item leaks
     * into the next one. It then copies the row's metadata into the curr fields and shows one of
     * five layouts: class numbers, class yes/no, school scale, school number or school yes/no. The
     * snapshot it leaves behind is what saveCurrVal compares against.
     */
    private fun manageChecklistScreen (currChecklist: ArrayList<HashMap<String, String>>) {
        try {
            mentorCheckListBinding.etReason.setHint ("Reason if NO to any above")
            mentorCheckListBinding.etNextSteps.setHint ("Next steps or Action taken")
            // The description is read-only for regular items; only setForCustomCL enables it.
            mentorCheckListBinding.tvDescription.isEnabled = false
            mentorCheckListBinding.tvDescription.setTextColor(
                ContextCompat.getColor(
                    this@MentorCheckList,
                    R.color.background_light
                )
            )
            mentorCheckListBinding.tvDescription.setText("")
            mentorCheckListBinding.trNumSchool.visibility = View.GONE
            mentorCheckListBinding.trYesSchool.visibility = View.GONE
            mentorCheckListBinding.trNumClassLU1.visibility = View.GONE
            mentorCheckListBinding.trNumClass234.visibility = View.GONE
            mentorCheckListBinding.trNumClass567.visibility = View.GONE
            mentorCheckListBinding.trNumClass8910.visibility = View.GONE
            mentorCheckListBinding.trYesClassLU1.visibility = View.GONE
            mentorCheckListBinding.trYesClass234.visibility = View.GONE
            mentorCheckListBinding.trYesClass567.visibility = View.GONE
            mentorCheckListBinding.trYesClass8910.visibility = View.GONE
            mentorCheckListBinding.trPicMsg.visibility = View.GONE
            mentorCheckListBinding.trScaleSchoolHeader.visibility = View.GONE
            mentorCheckListBinding.trScaleSchoolStars.visibility = View.GONE
            mentorCheckListBinding.trScaleSchoolFooter.visibility = View.GONE

            // Every number box and checkbox is cleared, even those for kinds not shown, so hidden
            // widgets hold no stale values.
            mentorCheckListBinding.etNumSchool.setText("")
            mentorCheckListBinding.etNumClassLkg.setText("")
            mentorCheckListBinding.etNumClassUkg.setText("")
            mentorCheckListBinding.etNumClass1.setText("")
            mentorCheckListBinding.etNumClass2.setText("")
            mentorCheckListBinding.etNumClass3.setText("")
            mentorCheckListBinding.etNumClass4.setText("")
            mentorCheckListBinding.etNumClass5.setText("")
            mentorCheckListBinding.etNumClass6.setText("")
            mentorCheckListBinding.etNumClass7.setText("")
            mentorCheckListBinding.etNumClass8.setText("")
            mentorCheckListBinding.etNumClass9.setText("")
            mentorCheckListBinding.etNumClass10.setText("")

            mentorCheckListBinding.etReason.setText("")
            mentorCheckListBinding.etNextSteps.setText("")

            mentorCheckListBinding.cbYesSchool.isChecked = false
            mentorCheckListBinding.cbYesClassLkg.isChecked = false
            mentorCheckListBinding.cbYesClassUkg.isChecked = false
            mentorCheckListBinding.cbYesClass1.isChecked = false
            mentorCheckListBinding.cbYesClass2.isChecked = false
            mentorCheckListBinding.cbYesClass3.isChecked = false
            mentorCheckListBinding.cbYesClass4.isChecked = false
            mentorCheckListBinding.cbYesClass5.isChecked = false
            mentorCheckListBinding.cbYesClass6.isChecked = false
            mentorCheckListBinding.cbYesClass7.isChecked = false
            mentorCheckListBinding.cbYesClass8.isChecked = false
            mentorCheckListBinding.cbYesClass9.isChecked = false
            mentorCheckListBinding.cbYesClass10.isChecked = false

            // Snapshots are reset to "" so that after this method only the fields of the current
            // item's kind carry loaded values.
            schoolYes = ""
            schoolNum = ""
            lkgYes = ""
            lkgNum = ""
            ukgYes = ""
            ukgNum = ""
            class1Yes = ""
            class1Num = ""
            class2Yes = ""
            class2Num = ""
            class3Yes = ""
            class3Num = ""
            class4Yes = ""
            class4Num = ""
            class5Yes = ""
            class5Num = ""
            class6Yes = ""
            class6Num = ""
            class7Yes = ""
            class7Num = ""
            class8Yes = ""
            class8Num = ""
            class9Yes = ""
            class9Num = ""
            class10Yes = ""
            class10Num = ""
            cReason = ""
            cSteps = ""

            val strDesc =
                currChecklist[0]["description"]

            mentorCheckListBinding.tvDescription.setText(strDesc)

            currChecklistCode =
                currChecklist[0]["checklist_id"]
            currCategory = currChecklist[0]["category"]
            currStartDate = currChecklist[0]["start_date"]
            currEndDate = currChecklist[0]["end_date"]
            // Replaces any "CustomNew" marker left by setForCustomCL, so loading a regular item
            // takes the screen out of custom mode.
            currentVisitName = currChecklist[0]["program_code"]

            currDataLevel = currChecklist[0]["data_level"]
            currResponse = currChecklist[0]["response"]
            currProof = currChecklist[0]["proof"]

            cReason = currChecklist[0]["reasons"]
            mentorCheckListBinding.tvChecklistType.setText(
                currChecklist[0]["program_code"]
            )
            // An empty or missing reason is held as "", which is the same as an empty edit box
            // after sanitising, so saveCurrVal writes nothing when the user leaves it blank.
            if (cReason == null || cReason!!.equals("", true)) {
                cReason = ""
            } else {
                mentorCheckListBinding.etReason.setText (cReason)
            } // if (cReason == null ...

            cSteps = currChecklist[0]["steps"]
            if (cSteps == null || cSteps!!.equals("", true)) {
                cSteps = ""
            } else {
                mentorCheckListBinding.etNextSteps.setText(cSteps)
            } // if (cSteps == null ...

            // Check if Proof is required and set proofVisible accordingly
            if (currProof.equals("Y", true)) {
                mentorCheckListBinding.trPicMsg.visibility = View.VISIBLE
            }

            // Any data_level other than "Class", in any case, takes the school branch below.
            if (currDataLevel.equals("Class", true)) {
                // Show Class displays
                if (currResponse.equals("Num", true)) {
                    // Show Class Num Only
                    mentorCheckListBinding.trNumClassLU1.visibility = View.VISIBLE
                    mentorCheckListBinding.trNumClass234.visibility = View.VISIBLE
                    mentorCheckListBinding.trNumClass567.visibility = View.VISIBLE
                    mentorCheckListBinding.trNumClass8910.visibility = View.VISIBLE

                    lkgNum = currChecklist[0]["lkg_num"]
                    ukgNum = currChecklist[0]["ukg_num"]
                    class1Num = currChecklist[0]["c1_num"]
                    class2Num = currChecklist[0]["c2_num"]
                    class3Num = currChecklist[0]["c3_num"]
                    class4Num = currChecklist[0]["c4_num"]
                    class5Num = currChecklist[0]["c5_num"]
                    class6Num = currChecklist[0]["c6_num"]
                    class7Num = currChecklist[0]["c7_num"]
                    class8Num = currChecklist[0]["c8_num"]
                    class9Num = currChecklist[0]["c9_num"]
                    class10Num = currChecklist[0]["c10_num"]

                    // Missing columns become "" so that the edit texts and the later comparisons
                    // in saveCurrVal work with non-null values.
                    if (lkgNum == null) {
                        lkgNum = ""
                    }
                    if (ukgNum == null) {
                        ukgNum = ""
                    }
                    if (class1Num == null) {
                        class1Num = ""
                    }
                    if (class2Num == null) {
                        class2Num = ""
                    }
                    if (class3Num == null) {
                        class3Num = ""
                    }
                    if (class4Num == null) {
                        class4Num = ""
                    }
                    if (class5Num == null) {
                        class5Num = ""
                    }
                    if (class6Num == null) {
                        class6Num = ""
                    }
                    if (class7Num == null) {
                        class7Num = ""
                    }
                    if (class8Num == null) {
                        class8Num = ""
                    }
                    if (class9Num == null) {
                        class9Num = ""
                    }
                    if (class10Num == null) {
                        class10Num = ""
                    }

                    mentorCheckListBinding.etNumClassLkg.setText(lkgNum)
                    mentorCheckListBinding.etNumClassUkg.setText(ukgNum)
                    mentorCheckListBinding.etNumClass1.setText(class1Num)
                    mentorCheckListBinding.etNumClass2.setText(class2Num)
                    mentorCheckListBinding.etNumClass3.setText(class3Num)
                    mentorCheckListBinding.etNumClass4.setText(class4Num)
                    mentorCheckListBinding.etNumClass5.setText(class5Num)
                    mentorCheckListBinding.etNumClass6.setText(class6Num)
                    mentorCheckListBinding.etNumClass7.setText(class7Num)
                    mentorCheckListBinding.etNumClass8.setText(class8Num)
                    mentorCheckListBinding.etNumClass9.setText(class9Num)
                    mentorCheckListBinding.etNumClass10.setText(class10Num)

                } else {
                    // Yes/No Only
                    mentorCheckListBinding.trYesClassLU1.visibility = View.VISIBLE
                    mentorCheckListBinding.trYesClass234.visibility = View.VISIBLE
                    mentorCheckListBinding.trYesClass567.visibility = View.VISIBLE
                    mentorCheckListBinding.trYesClass8910.visibility = View.VISIBLE

                    // Checkboxes and snapshots both start at "No". Only a stored "Yes", in any
                    // case, turns a box on and sets its snapshot to "Yes", so a null, empty or
                    // other value reads as No. For example, c3_yes null leaves class3Yes "No" and
                    // the box off; checking it later makes saveCurrVal write c3_yes = 'Yes'.
                    mentorCheckListBinding.cbYesClassLkg.isChecked = false
                    mentorCheckListBinding.cbYesClassUkg.isChecked = false
                    mentorCheckListBinding.cbYesClass1.isChecked = false
                    mentorCheckListBinding.cbYesClass2.isChecked = false
                    mentorCheckListBinding.cbYesClass3.isChecked = false
                    mentorCheckListBinding.cbYesClass4.isChecked = false
                    mentorCheckListBinding.cbYesClass5.isChecked = false
                    mentorCheckListBinding.cbYesClass6.isChecked = false
                    mentorCheckListBinding.cbYesClass7.isChecked = false
                    mentorCheckListBinding.cbYesClass8.isChecked = false
                    mentorCheckListBinding.cbYesClass9.isChecked = false
                    mentorCheckListBinding.cbYesClass10.isChecked = false

                    lkgYes = "No"
                    ukgYes = "No"
                    class1Yes = "No"
                    class2Yes = "No"
                    class3Yes = "No"
                    class4Yes = "No"
                    class5Yes = "No"
                    class6Yes = "No"
                    class7Yes = "No"
                    class8Yes = "No"
                    class9Yes = "No"
                    class10Yes = "No"

                    if ((currChecklist[0]["lkg_yes"]
                        != null) && (currChecklist[0]["lkg_yes"]
                            .equals("Yes", true))) {

                        lkgYes = "Yes"
                        mentorCheckListBinding.cbYesClassLkg.isChecked = true
                    }
                    if ((currChecklist[0]["ukg_yes"]
                        != null) && (currChecklist[0]["ukg_yes"]
                            .equals("Yes", true))) {

                        ukgYes = "Yes"
                        mentorCheckListBinding.cbYesClassUkg.isChecked = true
                    }
                    if ((currChecklist[0]["c1_yes"]
                        != null) && (currChecklist[0]["c1_yes"]
                            .equals("Yes", true))) {

                        class1Yes = "Yes"
                        mentorCheckListBinding.cbYesClass1.isChecked = true
                    }
                    if ((currChecklist[0]["c2_yes"]
                        != null) && (currChecklist[0]["c2_yes"]
                            .equals("Yes", true))) {

                        class2Yes = "Yes"
                        mentorCheckListBinding.cbYesClass2.isChecked = true
                    }
                    if ((currChecklist[0]["c3_yes"]
                        != null) && (currChecklist[0]["c3_yes"]
                            .equals("Yes", true))) {

                        class3Yes = "Yes"
                        mentorCheckListBinding.cbYesClass3.isChecked = true
                    }
                    if ((currChecklist[0]["c4_yes"]
                        != null) && (currChecklist[0]["c4_yes"]
                            .equals("Yes", true))) {

                        class4Yes = "Yes"
                        mentorCheckListBinding.cbYesClass4.isChecked = true
                    }
                    if ((currChecklist[0]["c5_yes"]
                        != null) && (currChecklist[0]["c5_yes"]
                            .equals("Yes", true))) {

                        class5Yes = "Yes"
                        mentorCheckListBinding.cbYesClass5.isChecked = true
                    }
                    if ((currChecklist[0]["c6_yes"]
                        != null) && (currChecklist[0]["c6_yes"]
                            .equals("Yes", true))) {

                        class6Yes = "Yes"
                        mentorCheckListBinding.cbYesClass6.isChecked = true
                    }
                    if ((currChecklist[0]["c7_yes"]
                        != null) && (currChecklist[0]["c7_yes"]
                            .equals("Yes", true))) {

                        class7Yes = "Yes"
                        mentorCheckListBinding.cbYesClass7.isChecked = true
                    }
                    if ((currChecklist[0]["c8_yes"]
                        != null) && (currChecklist[0]["c8_yes"]
                            .equals("Yes", true))) {

                        class8Yes = "Yes"
                        mentorCheckListBinding.cbYesClass8.isChecked = true
                    }
                    if ((currChecklist[0]["c9_yes"]
                        != null) && (currChecklist[0]["c9_yes"]
                            .equals("Yes", true))) {

                        class9Yes = "Yes"
                        mentorCheckListBinding.cbYesClass9.isChecked = true
                    }
                    if ((currChecklist[0]["c10_yes"]
                        != null) && (currChecklist[0]["c10_yes"]
                            .equals("Yes", true))) {

                        class10Yes = "Yes"
                        mentorCheckListBinding.cbYesClass10.isChecked = true
                    }
                } // if (currResponse.equals ("Num", true)) {
            } else {
                // Show School Displays
                if (currResponse.equals("Scale", true)) {
                    // Scale Display
                    mentorCheckListBinding.trScaleSchoolHeader.visibility = View.VISIBLE
                    mentorCheckListBinding.trScaleSchoolStars.visibility = View.VISIBLE
                    mentorCheckListBinding.trScaleSchoolFooter.visibility = View.VISIBLE
                    mentorCheckListBinding.tvScaleMsg.setText(
                        currChecklist[0]["prompt_mssg"]
                    )

                    // rbScale3 is checked first as the default. A missing or empty scale_rating
                    // becomes "3". A stored value outside 1 to 5, such as "7", matches no branch,
                    // so rbScale3 stays checked while scaleOpt holds "7".
                    mentorCheckListBinding.rbScale3.isChecked = true
                    scaleOpt = currChecklist[0]["scale_rating"].takeUnless { it.isNullOrEmpty() } ?: "3"
                    when (scaleOpt) {
                        "1" -> {
                            mentorCheckListBinding.rbScale1.isChecked = true
                        }
                        "2" -> {
                            mentorCheckListBinding.rbScale2.isChecked = true
                        }
                        "3" -> {
                            mentorCheckListBinding.rbScale3.isChecked = true
                        }
                        "4" -> {
                            mentorCheckListBinding.rbScale4.isChecked = true
                        }
                        "5" -> {
                            mentorCheckListBinding.rbScale5.isChecked = true
                        }
                    }


                } else if (currResponse.equals("Num", true)) {

                    mentorCheckListBinding.trNumSchool.visibility = View.VISIBLE
                    mentorCheckListBinding.tvNumSchool.visibility = View.VISIBLE
                    // The label next to the school number box shows the row's data_level text.
                    mentorCheckListBinding.tvNumSchool.setText(
                        currChecklist[0]["data_level"]
                    )
                    // The same test as in loadVisitChecklist. Both branches load the stored number
                    // and use prompt_mssg as the hint; only this one also disables the box.
                    if (currVisit != currentVisitId) {

                        mentorCheckListBinding.etNumSchool.setClickable(false);
                        mentorCheckListBinding.etNumSchool.setEnabled (false);
                        mentorCheckListBinding.etNumSchool.setHint(
                            currChecklist[0]["prompt_mssg"]
                        )
                        // A missing sch_num becomes "", so an untouched empty box compares equal
                        // to the snapshot and saveCurrVal writes nothing.
                        schoolNum = currChecklist[0]["sch_num"]
                        if (schoolNum == null) {
                            schoolNum = ""
                        }
                        mentorCheckListBinding.etNumSchool.setText(schoolNum)

                    } else {
                        // Enable Editing
                        mentorCheckListBinding.etNumSchool.setHint(
                            currChecklist[0]["prompt_mssg"]
                        )
                        schoolNum = currChecklist[0]["sch_num"]
                        if (schoolNum == null) {
                            schoolNum = ""
                        }
                        mentorCheckListBinding.etNumSchool.setText(schoolNum)
                    }


                } else {
                    // Yes / No
                    mentorCheckListBinding.trYesSchool.visibility = View.VISIBLE
                    mentorCheckListBinding.tvYesSchool.visibility = View.VISIBLE
                    mentorCheckListBinding.tvYesSchool.setText(
                        currChecklist[0]["data_level"]
                    )
                    // Both branches set the snapshot from sch_yes in the same way: "Yes" only for
                    // a stored "Yes" in any case, otherwise "No". Only this branch also disables
                    // the checkbox.
                    if (currVisit != currentVisitId) {
                        mentorCheckListBinding.cbYesSchool.setClickable(false);
                        mentorCheckListBinding.cbYesSchool.setEnabled (false);

                        schoolYes = "No"
                        if ((currChecklist[0]["sch_yes"]
                            != null) &&
                            (currChecklist[0]["sch_yes"]
                                .equals("Yes", true))
                        ) {

                            schoolYes = "Yes"
                            mentorCheckListBinding.cbYesSchool.isChecked = true
                        }

                    } else {
                        // Enable Editing
                        schoolYes = "No"
                        if ((currChecklist[0]["sch_yes"]
                            != null) &&
                            (currChecklist[0]["sch_yes"]
                                .equals("Yes", true))
                        ) {

                            schoolYes = "Yes"
                            mentorCheckListBinding.cbYesSchool.isChecked = true
                        }
                    } // Editing
                }
            } // if (dataLevel)
        } catch (ex: java.lang.Exception) {
            ex.localizedMessage
        }
    }


    /**
     * Every branch calls saveCurrVal first, so answers typed for the current item are written
     * before the item changes or another screen opens. Views without a branch here do nothing.
     */
    override fun onClick(view: View) {
        try {


            when (view.id) {
                // Handle button clicks
                R.id.btnNextCl -> {
                    // save current values, then load the next checklist
                    saveCurrVal()
                    // The save must come before the load, because nextVisitChecklist replaces
                    // currChecklistID and the snapshot fields that saveCurrVal depends on.
                    nextVisitChecklist()
                }
                R.id.btnPrevCl -> {
                    // save current values, then load the previous checklist
                    saveCurrVal()
                    prevVisitChecklist()
                }
                R.id.btnNewCl -> {
                    saveCurrVal()
                    // Saving first stores the regular item on screen before setForCustomCL clears
                    // the form.
                    setForCustomCL(true)
                }
                R.id.ivPicProof -> {
                    saveCurrVal()
                    val i = Intent(this, PhotoProofActivity::class.java)
                    // The photo key ties a picture to one checklist item: school "S1", item "12"
                    // and employee "E5" give "S1_MCL_12_E5".
                    val picType =
                        schoolId + "_MCL_" + currChecklistCode + "_" + employeeId
                    i.putExtra("picType", picType)
                    // When this screen resumes after the photo screen, onResume sees a non-zero
                    // currChecklistID and does not reload, so the item stays where it was.
                    startActivity(i)
                }
                R.id.audioRecode -> {
                    saveCurrVal()
                    val intent = Intent(this, AudioRecorderActivity::class.java)
                    val bundle = Bundle()
                    // The audio key is per visit and program rather than per item: school "S1",
                    // visit "3", program "P1" and employee "E5" give "S1_MCL_3_P1_E5", the same on
                    // every item of the visit.
                    val audioType =
                        schoolId + "_MCL_" + visitId + "_" + programCode + "_" + employeeId
                    bundle.putString("audioType", audioType)
                    // toString turns a null school id or visit name into the text "null" instead
                    // of failing.
                    bundle.putString("schoolId", schoolId.toString())
                    bundle.putString("visitName", visitName.toString())
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.localizedMessage
        }
    }

    // Doubles single quotes so typed text cannot break out of an SQL string literal
    private fun escapeSql(text: CharSequence?): String = text.toString().replace("'", "''")

    /**
     * Writes the on-screen answers to CHECKLISTS. In custom mode it inserts one new row once both
     * the description and the reason are filled in. Otherwise it issues one UPDATE for each
     * changed answer of the current item's kind, then one each for a changed reason and changed
     * steps. If any UPDATE ran, a last UPDATE marks the row sendToServer 'N' and stamps it with
     * the location and the times. Rows are matched by school_id and currChecklistID.
     */
    private fun saveCurrVal() {
        try {
            // sDate holds only the date (year-month-day) and goes into checklist_date; modified
            // adds the time of day and goes into modified and created.
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val sDate = df.format(Calendar.getInstance().time)
            val dfs: DateFormat = SimpleDateFormat("yyyy-MM-dd, HH:mm:ss")
            val modified = dfs.format(Calendar.getInstance().time)
            // The school id is spliced into every statement below as an SQL string literal
            val schoolId = escapeSql(this.schoolId)
            // All changes are now written to the Database Table
            etReasonText = mentorCheckListBinding.etReason.text.toString()
            // Quotes and line breaks become spaces rather than being escaped, so the reason can be
            // spliced into SQL as it is; "it's" is stored as "it s". The next-steps text below is
            // treated the same way.
            etReasonText = etReasonText!!.replace ("\"", " ")
            etReasonText = etReasonText!!.replace ("'", " ")
            etReasonText = etReasonText!!.replace("\n", " ")

            etNextStepText = mentorCheckListBinding.etNextSteps.text.toString()
            etNextStepText = etNextStepText!!.replace ("\"", " ")
            etNextStepText = etNextStepText!!.replace ("'", " ")
            etNextStepText = etNextStepText!!.replace("\n", " ")

            // Stays "" unless some UPDATE was built below. The final stamping step tests it as a
            // "something changed" flag, so each UPDATE must assign it.
            var query = ""
            // The custom path runs only after setForCustomCL; after it, this method returns
            // without the reason, steps or stamping updates.
            if (currentVisitName.equals("CustomNew", true)) {
                // Custom new "Extra Visit" - check if description has been entered
                if (mentorCheckListBinding.tvDescription.text.toString().equals("", true)
                    || etReasonText.equals("", true)) {
                    // With either text empty, nothing is written and the New button is enabled
                    // again so the entry can be retried.
                    mentorCheckListBinding.btnNewCl.isEnabled = true

                } else {
                    // Extra visit sentence is complete. Save the entered data.
                    query = "INSERT INTO CHECKLISTS (" +
                            "id, school_id, checklist_date, checklist_id, program_id, program_code, " +
                            "program_name, category, description, visit_id, visit_name, " +
                            "start_date, end_date, data_level, response, prompt_mssg, " +
                            "proof, reasons, steps, latitude, longitude, employee_id, sendToServer, " +
                            "created, modified" +
                            ") VALUES (null, '" + schoolId + "', '" + sDate +
                            "', '-1', '-1', 'CUSTOM', 'Custom', 'Custom', '" +
                            escapeSql(mentorCheckListBinding.tvDescription.getText()) + "', '" +
                            escapeSql(currVisit) + "', '" + escapeSql(visitName) + "', '" +
                            escapeSql(currStartDate) + "', '" + escapeSql(currEndDate) +
                            "', 'na', 'na', 'na', 'na', '" +
                            escapeSql(mentorCheckListBinding.tvDescription.getText()) +
                            "', '" +
                            etReasonText + "', '" + escapeSql(latitude) + "', '" + escapeSql(longitude) +
                            "', '" + escapeSql(employeeId) +
                            "', 'N', '" + modified + "', '" +
                            modified + "');"
                    solvatroSqliteHelper.executeSqlite(query)
                } // if desc is Not empty

            } else {
                // Save current details - checklist already exists
                if (!currDataLevel.equals("Class", true)) {
                    // A scale item is written without comparing it to the loaded rating, so
                    // leaving a scale item always sets query and so also restamps the row below.
                    if (currResponse.equals("Scale", true)) {
                        query = "UPDATE CHECKLISTS" +
                                " SET scale_rating = '" + escapeSql(scaleOpt) +
                                "' WHERE school_id='" +
                                schoolId +
                                "' AND checklist_id = " +
                                currChecklistID +
                                ";"

                        solvatroSqliteHelper.executeSqlite(query)

                    } else if (currResponse.equals("Num", true)) {
                        // Sch = Num
                        if (!schoolNum.equals(mentorCheckListBinding.etNumSchool.getText().toString(), true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET sch_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumSchool.getText()) +
                                        "' WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                            solvatroSqliteHelper.executeSqlite(query)
                        }

                    } else {
                        // sch = Y/N
                        if (mentorCheckListBinding.cbYesSchool.isChecked) {
                            if (!schoolYes.equals("Yes", true)) {
                                    query = "UPDATE CHECKLISTS" +
                                            " SET sch_yes = 'Yes'" +
                                            " WHERE school_id='" +
                                            schoolId +
                                            "' AND checklist_id = " +
                                            currChecklistID +
                                            ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!schoolYes.equals("No", true)) {
                                    query = "UPDATE CHECKLISTS" +
                                            " SET sch_yes = 'No'" +
                                            " WHERE school_id='" +
                                            schoolId +
                                            "' AND checklist_id = " +
                                            currChecklistID +
                                            ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        }
                    }
                } else {
                    // Level = Class
                    if (currResponse.equals("Num", true)) {
                        // Response = Num - check if changes were made
                        if (lkgNum.equals(mentorCheckListBinding.etNumClassLkg.getText().toString(), true)
                            && ukgNum.equals(mentorCheckListBinding.etNumClassUkg.getText().toString(), true)
                            && class1Num.equals(mentorCheckListBinding.etNumClass1.getText().toString(), true)
                            && class2Num.equals(mentorCheckListBinding.etNumClass2.getText().toString(), true)
                            && class3Num.equals(mentorCheckListBinding.etNumClass3.getText().toString(), true)
                            && class4Num.equals(mentorCheckListBinding.etNumClass4.getText().toString(), true)
                            && class5Num.equals(mentorCheckListBinding.etNumClass5.getText().toString(), true)
                            && class6Num.equals(mentorCheckListBinding.etNumClass6.getText().toString(), true)
                            && class7Num.equals(mentorCheckListBinding.etNumClass7.getText().toString(), true)
                            && class8Num.equals(mentorCheckListBinding.etNumClass8.getText().toString(), true)
                            && class9Num.equals(mentorCheckListBinding.etNumClass9.getText().toString(), true)
                            && class10Num.equals(mentorCheckListBinding.etNumClass10.getText().toString(), true)) {

                            // No changes made
                        } else {
                                query = "UPDATE CHECKLISTS" +
                                        " SET lkg_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClassLkg.getText()) +
                                        "', ukg_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClassUkg.getText()) +
                                        "', c1_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClass1.getText()) +
                                        "', c2_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClass2.getText()) +
                                        "', c3_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClass3.getText()) +
                                        "', c4_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClass4.getText()) +
                                        "', c5_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClass5.getText()) +
                                        "', c6_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClass6.getText()) +
                                        "', c7_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClass7.getText()) +
                                        "', c8_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClass8.getText()) +
                                        "', c9_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClass9.getText()) +
                                        "', c10_num = '" +
                                        escapeSql(mentorCheckListBinding.etNumClass10.getText()) +
                                        "' WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"
                            solvatroSqliteHelper.executeSqlite(query)
                        } // if lkg Num Changed
                    } else {
                        // Response = Y/N
                        // lkg
                        if (mentorCheckListBinding.cbYesClassLkg.isChecked) {
                            if (!lkgYes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET lkg_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!lkgYes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET lkg_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // lkg

                        // ukg
                        if (mentorCheckListBinding.cbYesClassUkg.isChecked) {
                            if (!ukgYes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET ukg_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!ukgYes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET ukg_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // UKG

                        // class 1
                        if (mentorCheckListBinding.cbYesClass1.isChecked) {
                            if (!class1Yes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c1_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!class1Yes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c1_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // class 1

                        // class 2
                        if (mentorCheckListBinding.cbYesClass2.isChecked) {
                            if (!class2Yes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c2_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!class2Yes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c2_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // class 2

                        // class 3
                        if (mentorCheckListBinding.cbYesClass3.isChecked) {
                            if (!class3Yes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c3_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!class3Yes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c3_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // class 3

                        // class 4
                        if (mentorCheckListBinding.cbYesClass4.isChecked) {
                            if (!class4Yes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c4_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!class4Yes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c4_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // class 4

                        // class 5
                        if (mentorCheckListBinding.cbYesClass5.isChecked) {
                            if (!class5Yes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c5_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!class5Yes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c5_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // class 5

                        // class 6
                        if (mentorCheckListBinding.cbYesClass6.isChecked) {
                            if (!class6Yes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c6_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!class6Yes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c6_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // class 6

                        // class 7
                        if (mentorCheckListBinding.cbYesClass7.isChecked) {
                            if (!class7Yes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c7_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!class7Yes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c7_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // class 7

                        // class 8
                        if (mentorCheckListBinding.cbYesClass8.isChecked) {
                            if (!class8Yes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c8_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!class8Yes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c8_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // class 8

                        // class 9
                        if (mentorCheckListBinding.cbYesClass9.isChecked) {
                            if (!class9Yes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c9_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!class9Yes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c9_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // class 9

                        // class 10
                        if (mentorCheckListBinding.cbYesClass10.isChecked) {
                            if (!class10Yes.equals("Yes", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c10_yes = 'Yes'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } else {
                            if (!class10Yes.equals("No", true)) {
                                query = "UPDATE CHECKLISTS" +
                                        " SET c10_yes = 'No'" +
                                        " WHERE school_id='" +
                                        schoolId +
                                        "' AND checklist_id = " +
                                        currChecklistID +
                                        ";"

                                solvatroSqliteHelper.executeSqlite(query)
                            }
                        } // class 10

                    }  // if currResponse = Num
                } // if currDataLevel = Class

                // check reason and steps if they are still the same
                if (!cReason.equals(etReasonText, false)) {
                        // etReasonText has no quote characters left, so it is spliced without
                        // escapeSql.
                        query = "UPDATE CHECKLISTS" +
                                " SET reasons = '" +
                                etReasonText +
                                "' WHERE school_id='" +
                                schoolId +
                                "' AND checklist_id = " +
                                currChecklistID +
                                ";"

                    solvatroSqliteHelper.executeSqlite(query)
                }

                // Same rule as the reason: a case-sensitive comparison with the loaded steps, and
                // the sanitised text spliced directly.
                if (!cSteps.equals(etNextStepText, false)) {

                        query = "UPDATE CHECKLISTS" +
                                " SET steps = '" +
                                etNextStepText +
                                "' WHERE school_id='" +
                                schoolId +
                                "' AND checklist_id = " +
                                currChecklistID +
                                ";"

                    solvatroSqliteHelper.executeSqlite(query)
                }

                // When any field was updated, mark the record for upload and stamp location and time
                if (!query.equals("", true)) {

                    // Runs once per save that changed anything. Marking sendToServer 'N' and
                    // updating latitude, longitude, checklist_date and modified applies to the
                    // whole row, not only to the columns that changed.
                    val sqlQuery = "UPDATE CHECKLISTS" +
                            " SET sendToServer = 'N', " +
                            "latitude = '" + escapeSql(latitude) + "', " +
                            "longitude = '" + escapeSql(longitude) + "', " +
                            "checklist_date = '" + sDate + "', " +
                            "modified = '" + modified +
                            "' WHERE school_id='" +
                            schoolId +
                            "' AND checklist_id = " +
                            currChecklistID +
                            ";"

                    solvatroSqliteHelper.executeSqlite(sqlQuery)
                } // if NOT query = ""
            } // If current Visit = Custom
        } catch (ex: java.lang.Exception) {
            ex.localizedMessage
        }

    }

    /**
     * Saving before finish keeps the current item's answers when the screen closes; because
     * saveCurrVal absorbs its own errors, the screen closes even if the save fails.
     */
    private fun backPressed() {
        saveCurrVal()
        finish()
    }
}
