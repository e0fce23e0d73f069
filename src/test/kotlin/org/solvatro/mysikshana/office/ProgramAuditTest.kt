/*
 * Tests the audit program screens reached from the school menu: importing schools and gram
 * panchayats from the server into the local database, and choosing a school or GP audit that opens
 * its hub screen. The spinner cascades are driven through AppHost.pick from state down to cluster,
 * school or GP, each pick made after the one above it. Multi-select lists are filled by tick
 * through the MultiSpinner's dialog. Each click is followed by a short idle of the main looper so
 * its posted work runs before the next assertion. Results are read back from toasts, the next
 * screen, SolvatroSqliteHelper queries and the shared preferences written on the way.
 */
package org.solvatro.mysikshana.office

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixrerix.widget.MultiSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.solvatro.mysikshana.AppHost
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.audits.FlnAuditActivity
import org.solvatro.mysikshana.audits.GrampanchayatAuditActivity
import org.solvatro.mysikshana.audits.PreranaAuditActivity
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.mentor.SchoolMenuActivity
import java.time.Duration

/** Import of schools / GPs for audits and the program audit choice, from Home's Activity card. */
@RunWith(RobolectricTestRunner::class)
class ProgramAuditTest {
    /**
     * The credentials pick the account: 1004 for the imports and 1001 for the audit choice.
     */
    private fun schoolMenu(employee: String, password: String): Activity {
        val screen = AppHost.home(employee, password)
        screen.findViewById<View>(R.id.homeActivity).performClick()
        return AppHost.next(screen).also { assertTrue(it is SchoolMenuActivity) }
    }

    /**
     * Runs main-looper tasks due within the next 50 ms; work posted with a longer delay stays
     * pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Once the server's list is in, opens the multi-select list, ticks the items of [ids], confirms. */
    private fun tick(screen: Activity, list: Int, vararg ids: String) {
        // The MultiSpinner's adapter stays null until the server list arrives; if it never does,
        // idleUntil returns false and the test fails here.
        assertTrue(AppHost.idleUntil { screen.findViewById<MultiSpinner>(list).adapter != null })
        screen.findViewById<MultiSpinner>(list).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.listView
        for (i in 0 until items.adapter.count) {
            // Items match by id followed by a colon, so "0" ticks only the row starting "0:" and
            // not a code that merely contains 0. With no ids nothing is ticked, and OK confirms an
            // empty choice.
            if (ids.any { items.adapter.getItem(i).toString().startsWith("$it:") }) items.performItemClick(null, i, i.toLong())
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun click(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun importsSchoolsFromProgramAuditAndGpsFromSchoolMenu() {
        val menu = schoolMenu("1004", "20200701")
        click(menu, R.id.btnSolvatroPrograms)
        val audit = AppHost.next(menu)
        // prgSchool switches to school mode; nothing is imported yet for 1004, so the screen
        // reports no local school.
        click(audit, R.id.prgSchool)
        assertEquals("There is no School on Local", audit.findViewById<TextView>(R.id.noLocalDataFound).text.toString())
        click(audit, R.id.btnSchoolGPLImports)
        var import = AppHost.next(audit)
        AppHost.pick(import.findViewById(R.id.spinnerStates), "Karnataka")
        AppHost.pick(import.findViewById(R.id.spinnerDistricts), "Mysuru")
        AppHost.pick(import.findViewById(R.id.spinnerBlocks), "Hunsur")
        AppHost.pick(import.findViewById(R.id.spinnerClusters), "Hunsur Town")
        // The first two attempts get the same refusal, once with nothing ticked and once with only
        // row "0". The third, with two school codes, stores two schools.
        tick(import, R.id.listSchools) // the harmless mistake: nothing ticked
        click(import, R.id.btnGetSchoolFromServer)
        assertEquals("Please select your District / Block / Cluster/ School Thanks!", ShadowToast.getTextOfLatestToast())
        tick(import, R.id.listSchools, "0") // only the "Select your School" row
        click(import, R.id.btnGetSchoolFromServer)
        assertEquals("Please select your District / Block / Cluster/ School Thanks!", ShadowToast.getTextOfLatestToast())
        tick(import, R.id.listSchools, "29010101001", "29010101002")
        click(import, R.id.btnGetSchoolFromServer)
        assertEquals("2 Schools added to your phone!", ShadowToast.getTextOfLatestToast())
        // After the import the app returns to SchoolMenuActivity, not to the audit screen.
        val back = AppHost.next(import)
        assertTrue(back is SchoolMenuActivity)
        val db = SolvatroSqliteHelper(back)
        // Imported schools are filed under the "Extra Visit" month, which is also the key used to
        // list them.
        assertEquals(listOf("Extra Visit"), db.getAuditSchoolMonths())
        assertEquals(listOf("GHPS Hunsur Town", "GLPS Kalenahalli"), db.getAuditSchools("Extra Visit", "Karnataka", "Mysuru", "Hunsur", "Hunsur Town"))

        click(back, R.id.btnSelectSchoolGps)
        import = AppHost.next(back)
        click(import, R.id.rbGramPanchayat)
        AppHost.pick(import.findViewById(R.id.spinnerGpStates), "Karnataka")
        AppHost.pick(import.findViewById(R.id.spinnerGpDistricts), "Mysuru")
        AppHost.pick(import.findViewById(R.id.spinnerGpTaluk), "Hunsur")
        // The "0" row is ticked along with one GP, and the toast below counts 1, so that row is
        // not imported.
        tick(import, R.id.listGramPanchayat, "0", "2901100002") // with the "Select your grampanchayat" row
        click(import, R.id.btnGetLibraryFromServer)
        assertEquals("1 Grampanchayat added to your phone!", ShadowToast.getTextOfLatestToast())
        // Looking the code up by the GP's name ties the name stored locally to the ticked id.
        assertEquals("2901100002", db.getAuditGrampanchayatCode("Karnataka", "Mysuru", "Hunsur", "Hanagodu GP"))
        assertEquals(listOf("Extra Visit"), db.getAuditGrampanchayatVisitMonths())
    }

    @Test
    fun auditChoiceOpensPreranaOrFlnHubForASchoolAndGdvHubForAGp() {
        val menu = schoolMenu("1001", "20170525")
        click(menu, R.id.btnSolvatroPrograms)
        val audit = AppHost.next(menu)
        click(audit, R.id.prgSchool)
        AppHost.pick(audit.findViewById(R.id.spVisitMonths), "Audit Visit 2024")
        AppHost.pick(audit.findViewById(R.id.spSchoolStates), "Karnataka")
        AppHost.pick(audit.findViewById(R.id.spSchoolDistricts), "Mysuru")
        AppHost.pick(audit.findViewById(R.id.spSchoolBlocks), "Hunsur")
        AppHost.pick(audit.findViewById(R.id.spSchoolCluster), "Bilikere")
        AppHost.pick(audit.findViewById(R.id.spSchoolSchool), "GHPS Bilikere")
        // Each pass gives the dialog index, the expected hub class and the name of the preferences
        // file that hub's selection is stored in.
        for ((choice, hub, prefs) in listOf(Triple(0, PreranaAuditActivity::class.java, "PreranaAudit"),
                Triple(1, FlnAuditActivity::class.java, "FLNAudit"))) {
            // The dialog is opened again on each pass because choosing closes it.
            click(audit, R.id.btnSelectedSchool)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val items = dialog.listView.adapter
            // Prerana is at index 0 and FLN at 1, matching the choices of the two passes.
            assertEquals(listOf("Prerana", "FLN"), (0 until items.count).map { items.getItem(it).toString() })
            dialog.listView.performItemClick(null, choice, choice.toLong())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val screen = AppHost.next(audit)
            assertTrue(hub.isInstance(screen))
            if (screen is FlnAuditActivity) // the vernacular section in the language of the employee's state
                assertEquals("ಕನ್ನಡ", screen.findViewById<TextView>(R.id.flnLanguage).text.toString())
            val p = audit.getSharedPreferences(prefs, 0)
            // Both hubs get the same school code, AUDIT_SCH program and employee from the school
            // picked above, each in its own preferences file.
            assertEquals(listOf("29010102001", "AUDIT_SCH", "1001"),
                listOf("schoolId", "schoolProgram", "employeeId").map { p.getString(it, null) })
        }

        click(audit, R.id.prgGrampanchayat)
        AppHost.pick(audit.findViewById(R.id.spVisitMonths), "Audit Visit 2024")
        AppHost.pick(audit.findViewById(R.id.spGpStates), "Karnataka")
        AppHost.pick(audit.findViewById(R.id.spGpDistricts), "Mysuru")
        AppHost.pick(audit.findViewById(R.id.spGpTaluks), "Hunsur")
        AppHost.pick(audit.findViewById(R.id.spGrampanchayat), "Hanagodu GP")
        click(audit, R.id.btnSelectedGrampanchayat)
        assertTrue(AppHost.next(audit) is GrampanchayatAuditActivity)
        val gdv = audit.getSharedPreferences("GDVAudit", 0)
        // getInt defaults to 0 here, so reading 103 proves a visit id was written.
        assertEquals(103, gdv.getInt("visitId", 0))
        assertEquals("2901100002", gdv.getString("grampanchayatId", null))
    }
}
