/*
 * Checks the audit forms of three hubs. Each test logs in against the test server and writes the
 * preferences a hub reads. It then opens form activities from the hub, types, ticks and clicks
 * views, saves, and reads the database rows back. The FLN and Prerana forms are checked as single
 * new rows. The GDV forms are reopened to check that saved values reload and that a second save
 * leaves one row per visit.
 */
package org.solvatro.mysikshana.audits

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.solvatro.mysikshana.AppHost
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import java.text.SimpleDateFormat
import java.util.Date

/**
 * After a login, the FLN, Prerana and GDV hubs open as ProgramAudit leaves them (its prefs
 * for the seeded audit school GHPS Bilikere / gram panchayat Hanagodu GP of employee 1001); each
 * form saves what is typed, ticked and picked (radios through their android:onClick handlers).
 */
@RunWith(RobolectricTestRunner::class)
class AuditFormsTest {
    /**
     * This is a getter, so each use fetches the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new helper is built on each access, so every read sees what the activities wrote.
     */
    private val db get() = SolvatroSqliteHelper(app)
    /**
     * These are the ids of the seeded audit school and gram panchayat.
     */
    private val school = "29010102001"
    private val gp = "2901100002"

    /** Logs in, writes [prefs] as ProgramAudit does, and opens [hub]. */
    private fun <T : Activity> hub(hub: Class<T>, prefs: String): T {
        // Login must run first. The database lookups below for the visit code and the school
        // programs read rows that login downloaded.
        AppHost.startServer()
        AppHost.device()
        AppHost.login()
        val edit = app.getSharedPreferences(prefs, 0).edit().putString("employeeStateId", "1").putString("employeeId", "1001")
        // The GDV hub is keyed by gram panchayat and visit, with visitId looked up for the seeded
        // visit. The other hubs are keyed by school.
        if (prefs == "GDVAudit") edit.putInt("visitId", db.getAuditGrampanchayatsVisitCode("Audit Visit 2024", gp, "1001"))
            .putString("visitName", "Audit Visit 2024").putString("stateName", "Karnataka").putString("districtName", "Mysuru")
            .putString("talukName", "Hunsur").putString("grampanchayatName", "Hanagodu GP").putString("grampanchayatId", gp)
        else edit.putString("stateName", "Karnataka").putString("districtName", "Mysuru").putString("blockName", "Hunsur")
            .putString("clusterName", "Bilikere").putString("schoolName", "GHPS Bilikere").putString("schoolId", school)
            .putString("schoolProgram", db.getSchoolPrograms(school))
        // apply updates the in-memory preferences at once, so the hub launched next already sees
        // them.
        edit.apply()
        return AppHost.launch(hub)
    }

    /**
     * Clicks the button, then returns the activity that the click started.
     */
    private fun Activity.open(button: Int): Activity = click(button).let { AppHost.next(this) }
    /**
     * Clicks run in the given order, which matters when two radios of one group are clicked.
     */
    private fun Activity.click(vararg ids: Int) = ids.forEach { findViewById<View>(it).performClick() }
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.checked(id: Int) = findViewById<CompoundButton>(id).isChecked
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The toast is reset first, so the check reads only the toast of this save. A save passes only
     * when it shows the expected text and finishes the form.
     */
    private fun Activity.save(button: Int, toast: String) {
        ShadowToast.reset()
        click(button)
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        assertTrue(isFinishing)
    }

    /**
     * Maps each row of the table from column name to string value. The sequence ends when
     * moveToNext returns false, and use closes the cursor.
     */
    private fun rows(table: String): List<Map<String, String?>> = db.readableDatabase.rawQuery("SELECT * FROM $table", null).use { c ->
        generateSequence { if (c.moveToNext()) c.columnNames.withIndex().associate { (i, n) -> n to c.getString(i) } else null }.toList()
    }

    /**
     * Every audited row must also carry the school, employee 1001 and latitude 12.97. Only the
     * listed columns are compared, and single fails unless the table holds exactly one row.
     */
    private fun assertRow(table: String, vararg expected: Pair<String, String>) {
        val want = expected.toMap() + mapOf("school_id" to school, "employee_id" to "1001", "latitude" to "12.97")
        assertEquals(want, rows(table).single().filterKeys { it in want })
    }

    @Test
    fun flnFormsSaveTheirCountsAsNewRows() {
        val hub = hub(FlnAuditActivity::class.java, "FLNAudit")
        for ((ids, names) in listOf(
            intArrayOf(R.id.btnFLNLanguage, R.id.etFlnV1C1, R.id.etFlnV6C8, R.id.btnSaveFlnVernacular) to "v FLN_LANGUAGE FLN Vernacular Data Saved!",
            intArrayOf(R.id.btnFLNEnglish, R.id.etFlnE1C1, R.id.etFlnE6C8, R.id.btnSaveFlnEnglish) to "e FLN_ENGLISH FLN English Module Data Saved!",
            intArrayOf(R.id.btnFLNMaths, R.id.etFlnM1C1, R.id.etFlnM6C8, R.id.btnSaveFlnMaths) to "m FLN_MATHS FLN Maths Module Data Saved!",
        )) {
            // limit = 3 keeps the spaces of the toast. "v FLN_LANGUAGE FLN Vernacular Data Saved!"
            // gives prefix "v", table FLN_LANGUAGE and the rest as the toast.
            val (p, table, toast) = names.split(" ", limit = 3)
            val form = hub.open(ids[0])
            // Only the first and last cells are typed. The check below expects an untouched cell
            // such as 3c4 to be saved as "0".
            form.type(ids[1], "12")
            form.type(ids[2], "7")
            form.save(ids[3], toast)
            assertRow(table, "${p}1c1_num" to "12", "${p}6c8_num" to "7", "${p}3c4_num" to "0", "sendToServer" to "N")
        }
    }

    @Test
    fun preranaFormsSaveAnswersBoxesRadiosAndPickedDate() {
        val hub = hub(PreranaAuditActivity::class.java, "PreranaAudit")
        // The form stamps qa_date with today's date in this format.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

        val general = hub.open(R.id.btnQAGeneral)
        general.type(R.id.etQaSpokeName, "Lakshmi")
        // The last click opens the date picker. rb2AttendedPrerana is saved as training "No",
        // while intv_type "Teacher" is never clicked.
        general.click(R.id.cbTalkedStars, R.id.cbTalkedClub, R.id.rb2AttendedPrerana, R.id.rb1PostersUseful, R.id.tvQaCrpVisit)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 5, 7) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the picker's date callback reach the form before it saves.
        shadowOf(Looper.getMainLooper()).idle()
        general.save(R.id.btnSaveQaGeneral, "Solvatro QA Data Saved!")
        // The picker month is zero-based, so month 5 becomes "2024-06-07". The unticked talk_maps
        // box is saved as "No".
        assertRow("PQA_SCHOOL", "qa_date" to today, "intv_name" to "Lakshmi", "intv_type" to "Teacher", "training" to "No",
            "poster_useful" to "Yes", "visit_date" to "2024-06-07", "talk_stars" to "Yes", "talk_maps" to "No", "talk_club" to "Yes")

        val classes = hub.open(R.id.btnQAClass)
        // Ticking only class 5 leaves class4 as "No". The rb2 radio saves stickers as "No".
        classes.click(R.id.cbQaClass5, R.id.cbQaStarsHM, R.id.rb1QaMapParents, R.id.rb2QaMapStickers)
        classes.type(R.id.etQaStarsOthers, "Reading")
        classes.save(R.id.btnSaveQAClass, "Solvatro QA Data Saved!")
        assertRow("PQA_CLASS", "class4" to "No", "class5" to "Yes", "stars_hm" to "Yes", "stars_crp" to "No",
            "stars_other" to "Reading", "map_parent" to "Yes", "stickers" to "No")

        val club = hub.open(R.id.btnQAClub)
        club.type(R.id.etQaClubMeetDays, "4")
        // In these groups the rb1 radios are saved as "Yes" and the rb2 radios as "No", as the
        // check below shows.
        club.click(R.id.rb1QaClubCrpDiscuss, R.id.rb2QaClubTeacherAttends, R.id.rb1QaClubCrpLog, R.id.rb2QaClubFillTracker,
            R.id.rb1QaClubPosters, R.id.rb1QaClubPeer, R.id.cbQaClubMinHM)
        club.save(R.id.btnSaveQaClub, "Solvatro QA Data Saved!")
        assertRow("PQA_CLUB", "qa_date" to today, "crp_discuss" to "Yes", "club_meet_day" to "4", "teacher_attend" to "No",
            "log_teacher" to "No", "rec_hm" to "Yes", "crp_check" to "Yes", "club_fill" to "No", "poster_useful" to "Yes", "club_peer" to "Yes")
    }

    @Test
    fun preranaClassFormWantsAtLeastOneClass() {
        // A stars box and a map radio are picked but no class box, so the save must be refused.
        val form = hub(PreranaAuditActivity::class.java, "PreranaAudit").open(R.id.btnQAClass)
        form.click(R.id.cbQaStarsTeachers, R.id.rb1QaMapParents, R.id.btnSaveQAClass)
        assertEquals("Please select at least one class you checked", ShadowToast.getTextOfLatestToast())
        // The refused form stays open and writes no row.
        assertFalse(form.isFinishing)
        assertTrue(rows("PQA_CLASS").isEmpty())
    }

    @Test
    fun gdvFormsInsertThenLoadAndUpdateTheVisitRow() {
        val hub = hub(GrampanchayatAuditActivity::class.java, "GDVAudit")
        // This is the visit id that hub() stored for the seeded visit.
        val visit = app.getSharedPreferences("GDVAudit", 0).getInt("visitId", 0)
        // The library queries are keyed by year, not by visit.
        val year = SimpleDateFormat("yyyy").format(Date())
        // Login stored the seeded earlier audit of this visit; drop it so the visit's forms start unsaved
        // (the library's row is from an earlier year, which its form does not load).
        listOf("GDV_LIBRARIAN", "GDV_DMS", "GDV_STAKEHOLDER").forEach { db.executeSqlite("DELETE FROM $it") }

        // The first save inserts a row. Reopening must reload the ticks and text, and switching
        // from rb3 to rb1 TV setup is then saved as an update.
        hub.open(R.id.btnGDVLibrary).apply {
            click(R.id.cbLibraryImprove1, R.id.rb1LibraryIsTrained, R.id.rb2LibraryMygpAppUse, R.id.rb3LibraryTvSetup)
            type(R.id.etLibraryImproveOther, "Chairs")
        }.save(R.id.btnSaveGDVLibrary, "Library QA Data Saved!")
        hub.open(R.id.btnGDVLibrary).apply {
            assertTrue(checked(R.id.cbLibraryImprove1) && checked(R.id.rb1LibraryIsTrained) && checked(R.id.rb3LibraryTvSetup))
            assertEquals("Chairs", text(R.id.etLibraryImproveOther))
            click(R.id.rb1LibraryTvSetup)
        }.save(R.id.btnSaveGDVLibrary, "Library QA Data Updated!")
        // One row for the year shows that the second save did not add a row.
        assertEquals(1, db.countLibraryAuditVisit("1001", gp, year))
        // rb2 saved mygp_app as "No", and the rb1 click changed tv_setup to "Yes". visit_id comes
        // back as a string.
        assertEquals(listOf("Yes", "Chairs", "Yes", "No", "Yes", visit.toString()),
            db.getLibraryVisitDetails("1001", gp, year).let { r -> listOf("improve_one", "improve_other", "is_trained", "mygp_app", "tv_setup", "visit_id").map { r[it] } })

        // This form is checked the same way: insert, reload, change the member count, update.
        hub.open(R.id.btnGDVLibrarian).apply {
            type(R.id.etLibrarianNumRegMembers, "40")
            type(R.id.etLibrarianUpTo5AgeFemale, "3")
            click(R.id.cbLibrarianFromDM)
        }.save(R.id.btnSaveGDVLibrarian, "DM QA Data Saved!")
        hub.open(R.id.btnGDVLibrarian).apply {
            assertEquals("40", text(R.id.etLibrarianNumRegMembers))
            assertTrue(checked(R.id.cbLibrarianFromDM))
            type(R.id.etLibrarianNumRegMembers, "45")
        }.save(R.id.btnSaveGDVLibrarian, "DM QA Data Updated!")
        assertEquals(1, db.countLibrarianAuditVisit("1001", gp, visit))
        // The reload and update kept age_5_female "3". The untyped male cell is "0" and the
        // unticked YouTube box is "No".
        assertEquals(listOf("45", "Yes", "No", "3", "0"), db.getLibrarianVisitDetails("1001", gp, visit)
            .let { r -> listOf("registered_members", "from_dm", "from_youtube", "age_5_female", "age_5_male").map { r[it] } })

        hub.open(R.id.btnGDVDistrictManager).apply {
            type(R.id.etDmsPhoneOk, "2")
            type(R.id.etDmsNumFarmers, "9")
            click(R.id.cbDmsInternetNotAvailable)
            // another app comes to the front before the save, and the form keeps what was typed
            InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(this@apply); callActivityOnResume(this@apply) }
        }.save(R.id.btnSaveGDVDMs, "DM QA Data Saved!")
        // The values typed before the pause and resume must have been saved. This form reports
        // "Saved!" on both saves, and the count below is what shows it updated.
        hub.open(R.id.btnGDVDistrictManager).apply {
            assertTrue(checked(R.id.cbDmsInternetNotAvailable) && !checked(R.id.cbDmsInternetRechargeNeed))
            assertEquals("2", text(R.id.etDmsPhoneOk))
            type(R.id.etDmsTvLost, "1")
        }.save(R.id.btnSaveGDVDMs, "DM QA Data Saved!")
        assertEquals(1, db.countDMAuditVisit("1001", gp, visit))
        // internet_available and the recharge box are "No" because only "not available" was
        // ticked.
        assertEquals(listOf("2", "1", "9", "No", "No", "Yes"), db.getDMVisitDetails("1001", gp, visit).let { r ->
            listOf("phone_ok", "tv_lost", "num_farmers", "internet_available", "internet_need_recharged", "internet_not_available").map { r[it] } })

        // Picking rb2 and then rb1 of one group on reopen must leave device_for_use "Yes".
        // read_news was never ticked, so it stays "No".
        hub.open(R.id.btnGDVStakeHolder).apply {
            click(R.id.cbStakeReadBooks, R.id.rb2StakeDeviceForUse)
            type(R.id.etStakeGDVUsefull, "Very")
        }.save(R.id.btnSaveGDVStakeHolder, "Stakeholder QA Data Saved!")
        hub.open(R.id.btnGDVStakeHolder).apply {
            assertTrue(checked(R.id.cbStakeReadBooks) && checked(R.id.rb2StakeDeviceForUse))
            assertEquals("Very", text(R.id.etStakeGDVUsefull))
            click(R.id.rb1StakeDeviceForUse)
        }.save(R.id.btnSaveGDVStakeHolder, "Stakeholder QA Data Updated!")
        // The count for this visit stays at 1 after both saves.
        assertEquals(1, db.countAuditVisit("1001", gp, visit))
        assertEquals(listOf("Yes", "No", "Yes", "Very"), db.getStackHolderVisitDetails("1001", gp, visit)
            .let { r -> listOf("read_books", "read_news", "device_for_use", "gdv_usefull").map { r[it] } })
    }
}
