/*
 * Runs from a fresh server and device through login to the policies screen, checking the agree,
 * view, submit and ask-again steps against both the local database and the server's stored rows.
 * The server handle is kept so the uploaded agree date can be read back from its "policies" rows.
 * The PDF view's page parts are reached by reflection into its private cache manager to check that
 * a page was actually rendered.
 */
package org.solvatro.mysikshana.settings

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.model.PagePart
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.solvatro.mysikshana.AppHost
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.home.HomeActivity
import org.solvatro.mysikshana.settings.policies.PoliciesActivity
import java.time.LocalDate

/**
 * After login the stored policies are listed; the pending one is agreed (after an un-agree), its
 * document viewed (the PDF viewer over the renderer stand-in), and submitted. Asking the server for
 * new policies when none are left is the harmless mistake.
 */
@RunWith(RobolectricTestRunner::class)
class PoliciesTest {
    @Test
    fun agreeViewSubmitThenNoNewPolicies() {
        val server = AppHost.startServer()
        AppHost.device()
        val screen = AppHost.login() as PoliciesActivity
        val list = screen.findViewById<RecyclerView>(R.id.policyRecyclerView)
        // Two stored policies are listed; the wait covers the asynchronous fill.
        AppHost.idleUntil { list.childCount == 2 }
        val sent = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<MaterialCheckBox>(R.id.policyAgree)
        // Checked and disabled: the first policy was already agreed.
        assertTrue(sent.isChecked && !sent.isEnabled)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Leave Policy", row.findViewById<TextView>(R.id.policyTitle).text.toString())
        val agree = row.findViewById<MaterialCheckBox>(R.id.policyAgree)
        val db = SolvatroSqliteHelper(screen)
        fun leave() = db.getPolicies()!!.first { it["id"] == "2" }
        // The first two clicks agree and then un-agree, leaving agree_date empty; the third sets
        // today's date in the local row.
        agree.performClick()
        agree.performClick()
        assertEquals("", leave()["agree_date"])
        agree.performClick()
        assertEquals(LocalDate.now().toString(), leave()["agree_date"])

        row.findViewById<View>(R.id.policyViewDoc).performClick()
        val pdf = AppHost.next(screen).findViewById<PDFView>(R.id.pdfView)
        // cacheManager is private, so it is opened by reflection, and getPageParts is called the
        // same way.
        val cache = PDFView::class.java.getDeclaredField("cacheManager").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        fun parts() = cache.get(pdf).let { it.javaClass.getMethod("getPageParts").apply { isAccessible = true }
            .invoke(it) as List<PagePart> }
        // Waits for both pages to be known and at least one page part to be rendered.
        assertTrue(AppHost.idleUntil { pdf.pageCount == 2 && parts().isNotEmpty() })
        // Page 1's height over width must be within 0.01 of 842/595, about 1.415.
        assertEquals(842f / 595f, pdf.getPageSize(1).height / pdf.getPageSize(1).width, 0.01f)
        // The top-left pixel of the first rendered part must be white.
        assertEquals(Color.WHITE, parts()[0].renderedBitmap.getPixel(0, 0))

        screen.findViewById<View>(R.id.submitPolicy).performClick()
        val home = AppHost.next(screen) as HomeActivity
        assertEquals("Policies Data Uploaded", ShadowToast.getTextOfLatestToast())
        // The server row for policy 2 and employee 1001 carries today's date, so the upload sent
        // the agreement.
        assertEquals(LocalDate.now().toString(),
            server.rows("policies").first { it["id"] == "2" && it["employee_id"] == "1001" }["agree_date"])
        // The local row is flagged Y once the upload succeeds.
        assertEquals("Y", leave()["sendToServer"])

        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        home.onNavigationItemSelected(menu.findItem(R.id.nav_policy))
        val again = AppHost.next(home) as PoliciesActivity
        // Asking the server again with nothing left gives the no-new-documents toast and hides the
        // submit button.
        again.findViewById<View>(R.id.skipPolicy).performClick()
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "No new documents on Server" })
        assertFalse(again.findViewById<View>(R.id.submitPolicy).isShown)
    }
}
