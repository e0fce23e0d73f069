/*
 * Tests the day plan opened by Home's Location card: choosing where the employee will be, picking
 * a school or GP in a dialog, ticking tasks and times, and saving either online, which opens the
 * upload screen, or offline, which returns Home. It also covers today's plan sheet with its
 * timeline and the import screen that fills the school and GP lists. The helpers at the bottom are
 * extensions on Activity or AlertDialog, so each step reads as a call on the screen, and they idle
 * the main looper so posted work finishes first. Saved plans are checked by reading the WHEREAMI
 * table back as rows of strings.
 */
package org.solvatro.mysikshana.office

import android.app.Activity
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.ixrerix.widget.MultiSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.solvatro.mysikshana.AppHost
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.helpers.SchoolOrGpImport
import org.solvatro.mysikshana.helpers.TransferDataActivity
import org.solvatro.mysikshana.home.HomeActivity
import org.solvatro.mysikshana.utils.timeline.TimelineDecorator

/** The where-am-I day plan from Home's Location card, today's-plans sheet, and the school/GP import. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StaffTodayTest {
    /**
     * The column order matches the inner lists the tests compare: place, tasks joined by ", ",
     * other purpose, start, end, and the school or GP code.
     */
    private val whereAmI = "SELECT where_location, visit_purpose, other_purpose, start_time, end_time, school_id FROM WHEREAMI"

    @Test
    fun schoolPlanWithCascadeTasksAndPickedTimesOpensUpload() {
        val staff = staffToday()
        // Choosing School opens a chooser dialog, so it is read as the latest dialog.
        staff.plan("School")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        AppHost.pick(dialog.findViewById<Spinner>(R.id.spSchoolCluster)!!, "Hunsur Town")
        AppHost.pick(dialog.findViewById<Spinner>(R.id.spSchoolSchool)!!, "GLPS Kalenahalli")
        // The positive button confirms GLPS Kalenahalli, whose code 29010101002 is saved in
        // school_id.
        dialog.press(DialogInterface.BUTTON_POSITIVE)
        staff.findViewById<View>(R.id.cbTask1).performClick()
        staff.findViewById<View>(R.id.cbTask3).performClick()
        // Both times are confirmed as the picker opens. Going through the picker stores lower-case
        // "9:30 am" and "5:30 pm", while the untouched office plan below stores "9:30 AM" and
        // "5:30 PM".
        staff.confirmTime(R.id.staffStartTime)
        staff.confirmTime(R.id.staffEndTime)
        staff.findViewById<View>(R.id.btnSaveWhere).performClick()

        assertEquals(TransferDataActivity::class.java.name, shadowOf(staff).nextStartedActivity.component!!.className)
        // Tasks 1 and 3 of the School plan give "Checklist, Training"; no other purpose was typed,
        // so that column is empty.
        assertEquals(listOf(listOf("School", "Checklist, Training", "", "9:30 am", "5:30 pm", "29010101002")), staff.rows(whereAmI))
    }

    @Test
    fun officePlanSavedOfflineReturnsHome() {
        val staff = staffToday()
        staff.plan("Office Work")
        staff.findViewById<View>(R.id.cbTask1).performClick()
        staff.findViewById<View>(R.id.cbTask2).performClick()
        staff.findViewById<EditText>(R.id.etOtherPurpose).setText("Budget review")
        // The network is dropped just before saving, so the save takes its offline path.
        offline(staff)
        staff.findViewById<View>(R.id.btnSaveWhere).performClick()

        assertEquals("Data saved locally. Enable internet and click on sync data to server", ShadowToast.getTextOfLatestToast())
        assertTrue(AppHost.next(staff) is HomeActivity)
        // With no school chosen, school_id holds "0". Task labels depend on the place: cbTask1 was
        // Checklist for School and is Regular work here.
        assertEquals(listOf(listOf("Office Work", "Regular work, Meetings", "Budget review", "9:30 AM", "5:30 PM", "0")), staff.rows(whereAmI))
    }

    @Test
    fun gramPanchayatPlanIsListedOnTodaysSheetWithTimeline() {
        val staff = staffToday()
        staff.plan("Gram Panchayat")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        AppHost.pick(dialog.findViewById<Spinner>(R.id.spGrampanchayat)!!, "Hanagodu GP")
        dialog.press(DialogInterface.BUTTON_POSITIVE)
        staff.findViewById<View>(R.id.cbTask4).performClick()
        offline(staff)
        staff.findViewById<View>(R.id.btnSaveWhere).performClick()
        // The offline save goes Home, and the Location card then opens a fresh day plan.
        val home = AppHost.next(staff)
        home.findViewById<View>(R.id.homeLocation).performClick()
        val again = AppHost.next(home)
        again.findViewById<View>(R.id.btnTodaysPlaylist).performClick()
        idle()

        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.smcRecyclerView)
        // The timeline is the first item decoration of the sheet's list, which holds only the one
        // saved plan.
        assertTrue(list.getItemDecorationAt(0) is TimelineDecorator)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Gram Panchayat", list.getChildAt(0).findViewById<TextView>(R.id.dashWhereLocation).text.toString())
        // The GP's code is stored in the same school_id column that School plans use.
        assertEquals("2901100002", again.rows("SELECT school_id FROM WHEREAMI")[0][0])
    }

    @Test
    fun schoolsImportedFromServerCanThenBePicked() {
        val staff = staffToday("1004", "20200701")
        staff.plan("School")
        (ShadowDialog.getLatestDialog() as AlertDialog).press(DialogInterface.BUTTON_NEUTRAL)
        val import = AppHost.next(staff) as SchoolOrGpImport
        listOf(R.id.sgiSpinnerStates to "Karnataka", R.id.sgiSpinnerDistricts to "Mysuru",
            R.id.sgiSpinnerBlocks to "Hunsur", R.id.sgiSpinnerClusters to "Hunsur Town").forEach { (id, name) -> AppHost.pick(import.findViewById(id), name) }
        import.tick(R.id.sgiListSchools, 1, 2)
        import.findViewById<View>(R.id.sgiGetSchoolFromServer).performClick()

        assertEquals("2 Schools added to your phone!", ShadowToast.getTextOfLatestToast())
        val back = AppHost.next(import) as StaffTodayActivity
        back.plan("School")
        (ShadowDialog.getLatestDialog() as AlertDialog).press(DialogInterface.BUTTON_POSITIVE)
        // On return the dialog is confirmed without a pick, and the first imported school is shown
        // as the choice.
        assertEquals("GHPS Hunsur Town", back.findViewById<TextView>(R.id.selectedSchGp).text.toString())
    }

    /** The harmless mistake: a GP import confirmed with nothing ticked (the code's length check). */
    @Test
    fun gpImportWithNothingTickedShowsMessageAndStoresNothing() {
        val staff = staffToday("1004", "20200701")
        staff.plan("Gram Panchayat")
        (ShadowDialog.getLatestDialog() as AlertDialog).press(DialogInterface.BUTTON_NEUTRAL)
        val import = AppHost.next(staff) as SchoolOrGpImport
        listOf(R.id.sgiSpinnerGpStates to "Karnataka", R.id.sgiSpinnerGpDistricts to "Mysuru",
            R.id.sgiSpinnerGpTaluk to "Hunsur").forEach { (id, name) -> AppHost.pick(import.findViewById(id), name) }
        import.tick(R.id.sgiListGramPanchayat)
        import.findViewById<View>(R.id.sgiGetLibraryFromServer).performClick()

        assertEquals("Please select your District / Taluk / Grampanchayat Thanks!", ShadowToast.getTextOfLatestToast())
        // The GRAMPANCHAYAT table stays empty after the refused import.
        assertEquals(emptyList<List<String>>(), import.rows("SELECT * FROM GRAMPANCHAYAT"))
    }

    /** Login, Home (through Policies' back when policies await), then Home's Location card. */
    private fun staffToday(employee: String = "1001", password: String = "20170525"): StaffTodayActivity {
        val screen = AppHost.home(employee, password)
        screen.findViewById<View>(R.id.homeLocation).performClick()
        return AppHost.next(screen) as StaffTodayActivity
    }

    /**
     * Runs every task already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun AlertDialog.press(button: Int) {
        getButton(button).performClick()
        idle()
    }

    private fun Activity.plan(title: String) = AppHost.pick(findViewById(R.id.spWhereLocation), title)

    /** Opens the MultiSpinner once it is loaded, ticks [items] and confirms with OK. */
    private fun Activity.tick(id: Int, vararg items: Int) {
        val list = findViewById<MultiSpinner>(id)
        // The result of idleUntil is ignored here; a list that never loads shows up as a failure
        // on the dialog below.
        AppHost.idleUntil { list.adapter != null }
        list.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        items.forEach { dialog.listView.performItemClick(null, it, 0) }
        dialog.press(DialogInterface.BUTTON_POSITIVE)
    }

    /** Taps the time field and confirms the MaterialTimePicker at the time it opens with. */
    private fun StaffTodayActivity.confirmTime(field: Int) {
        findViewById<View>(field).performClick()
        idle()
        // The cast fails if no picker was shown under the "TIME_PICKER" tag.
        val picker = supportFragmentManager.findFragmentByTag("TIME_PICKER") as MaterialTimePicker
        // MaterialTimePicker is a DialogFragment, so its OK button is looked up in its dialog by
        // the material library's id.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        idle()
    }

    private fun offline(activity: Activity) {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // A fresh NetworkCapabilities has no transports or capabilities, so code that checks the
        // active network's capabilities finds no internet.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    private fun Activity.rows(sql: String): List<List<String>> =
        SolvatroSqliteHelper(this).readableDatabase.rawQuery(sql, null).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }
}
