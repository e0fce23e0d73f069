package org.solvatro.mysikshana.helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentValues
import android.database.DatabaseUtils
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.solvatro.mysikshana.AppHost
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.home.HomeActivity
import java.io.File
import java.net.URL

/** Data upload and web pages, from Home's cards against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class TransferAndWebTest {
    /** One pending row in each table, every column holding its own name. */
    private fun addPendingRows(home: HomeActivity, tables: List<String>) {
        val db = SolvatroSqliteHelper(home).writableDatabase
        for (table in tables) {
            val row = ContentValues()
            db.rawQuery("PRAGMA table_info($table)", null).use { while (it.moveToNext()) row.put(it.getString(1), it.getString(1)) }
            row.remove("id")
            row.put("sendToServer", "N")
            db.insertOrThrow(table, null, row)
        }
    }

    /** The pictures folder that the upload scans, holding a small JPEG named [photo]. */
    private fun mediaWithPhoto(home: HomeActivity, photo: String): File {
        val media = File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES), home.getString(R.string.app_name))
        media.mkdirs()
        File(media, photo).outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        return media
    }

    @Test
    fun dataSyncUploadsEveryPendingRowAndMediaFile() {
        val home = AppHost.home()
        val server = AppHost.server
        // one pending row in each of the 13 tables
        addPendingRows(home, ("WHEREAMI POLICIES CHECKLISTS PQA_SCHOOL PQA_CLASS PQA_CLUB GDV_LIBRARY GDV_LIBRARIAN " +
            "GDV_DMS GDV_STAKEHOLDER FLN_LANGUAGE FLN_ENGLISH FLN_MATHS").split(" "))
        val db = SolvatroSqliteHelper(home).writableDatabase
        val (photo, audio, take) = Triple("29010101001_MCL_4_1001.jpg", "2901100002_GDV_103_1001_20240604_110000.3gp",
            byteArrayOf(0, 0, 0, 24, 102, 116))
        val media = mediaWithPhoto(home, photo)
        File(media, audio).writeBytes(take)
        val kinds = "whereami policies checklists pqa_school pqa_class pqa_club gdv_library gdv_librarian gdv_dms " +
            "gdv_stakeholder fln_vernacular fln_english fln_maths"
        val before = kinds.split(" ").map { server.rows(it).size }

        home.findViewById<View>(R.id.homeDataSync).performClick()
        val sync = AppHost.next(home) as TransferDataActivity
        val boxes = listOf(R.id.cbDataWhereAmI, R.id.cbDataPolicies, R.id.cbDataChecklist, R.id.cbDataPrerana,
            R.id.cbDataGDV, R.id.cbDataFLN, R.id.cbMediaChecklist, R.id.cbMediaGDV).map { sync.findViewById<CheckBox>(it) }
        assertEquals(listOf("1", "1", "1", "3", "4", "3", "1", "1"), boxes.map { it.text.toString() })
        assertTrue(boxes.all { it.isChecked })

        sync.findViewById<View>(R.id.btnStartDataUpload).performClick()
        assertTrue(AppHost.idleUntil { boxes.all { it.text.toString() == "0" } && media.list()!!.isEmpty() })
        assertEquals(before.map { it + 1 }, kinds.split(" ").map { server.rows(it).size })
        assertEquals(setOf(photo, audio), server.media().keys)
        assertArrayEquals(take, server.media()[audio])
        // WhereAmI rows are marked sent; Prerana rows are deleted
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "WHEREAMI", "sendToServer = ?", arrayOf("Y")))
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "PQA_SCHOOL"))
        assertFalse(boxes.any { it.isEnabled })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes pictures as a device does
    fun uploadKeepsToTheTickedBoxesOnceAndPassesOverAFileItCannotRead() {
        val home = AppHost.home()
        val server = AppHost.server
        addPendingRows(home, listOf("WHEREAMI", "POLICIES"))
        val (photo, broken, audio) = Triple("29010101001_MCL_4_1001.jpg", "29010101001_MCL_5_1001.jpg",
            "2901100002_GDV_103_1001_20240604_110000.3gp")
        val media = mediaWithPhoto(home, photo)
        File(media, broken).writeText("not a picture")
        File(media, audio).writeBytes(byteArrayOf(0, 0, 0, 24, 102, 116))
        val policiesBefore = server.rows("policies").size

        home.findViewById<View>(R.id.homeDataSync).performClick()
        val sync = AppHost.next(home) as TransferDataActivity
        val whereAmI = sync.findViewById<CheckBox>(R.id.cbDataWhereAmI)
        val policies = sync.findViewById<CheckBox>(R.id.cbDataPolicies)
        val upload = sync.findViewById<View>(R.id.btnStartDataUpload)
        policies.performClick()
        sync.findViewById<View>(R.id.cbMediaGDV).performClick()
        upload.performClick()
        // one main-thread task at a time: while the photo is still to go, the button must not take a second tap
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 15_000
        var offeredAgain = false
        while (!(whereAmI.text.toString() == "0" && !File(media, photo).exists() && upload.isEnabled)) {
            assertTrue(System.currentTimeMillis() < deadline)
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            offeredAgain = offeredAgain || upload.isEnabled && File(media, photo).exists()
        }
        assertFalse(offeredAgain)
        assertEquals(setOf(photo), server.media().keys)
        assertTrue(ShadowToast.showedToast("Upload $broken failed: the file cannot be read"))
        assertEquals(setOf(broken, audio), media.list()!!.toSet())
        assertEquals(policiesBefore, server.rows("policies").size)
        assertEquals("1", policies.text.toString())
        assertFalse(policies.isChecked)
    }

    @Test
    fun lmsVoucherAndDashboardPagesLoadAndADownloadIsHandedOn() {
        val home = AppHost.home()
        val base = AppHost.server.baseUrl()
        fun open(card: Int): WebView {
            home.findViewById<View>(card).performClick()
            val page: Activity = AppHost.next(home)
            return page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        }

        val lms = open(R.id.homeLms)
        assertEquals("$base/tokenlogin/lms/7f3a9c1e1001", shadowOf(lms).lastLoadedUrl)
        assertTrue(URL(shadowOf(lms).lastLoadedUrl).readText().contains("Asha Rao"))
        val file = SolvatroSqliteHelper(home).getPolicies()!!.first()["file_url"]!!
        shadowOf(lms).downloadListener.onDownloadStart(file, "Mozilla/5.0", "", "application/pdf", 912)
        val downloads = shadowOf(home.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(file, request.uri.toString())
        assertEquals("application/pdf", request.mimeType)
        assertTrue(request.destination.path!!.endsWith("/Download/code-of-conduct.pdf"))

        assertEquals("$base/tokenlogin/voucher/7f3a9c1e1001", shadowOf(open(R.id.homeVoucher)).lastLoadedUrl)
        val dashboard = open(R.id.homeDashboard)
        assertEquals("$base/productions/app/web/whereami/", shadowOf(dashboard).lastLoadedUrl)
        assertTrue(dashboard.context is DashboardActivity)

        // opened without a page address, back closes the screen
        val bare = AppHost.launch(ManagementActivity::class.java)
        @Suppress("DEPRECATION") bare.onBackPressed()
        assertTrue(bare.isFinishing)
    }
}
