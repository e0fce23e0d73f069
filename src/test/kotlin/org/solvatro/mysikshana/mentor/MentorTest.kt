/*
 * Tests the mentor visit flow from Home's Activity card: downloading the assigned checklists,
 * listing the visits and their schools or GPs with answered counts and status icons, and filling
 * the checklist form page by page. Screens that a test must pause, resume or keep after a reload
 * are built with Robolectric.buildActivity from the intent the previous screen started, so the
 * test holds their controllers. The school menu itself is reached through AppHost.next. The
 * screens share state through the local SQLite database, which the tests also query and, once,
 * edit so that a visit has ended.
 */
package org.solvatro.mysikshana.mentor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.solvatro.mysikshana.AppHost
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.settings.audio.AudioRecorderActivity
import org.solvatro.mysikshana.settings.camera.PhotoProofActivity
import java.time.Duration

/** Mentor visits and the checklist, from Home's Activity card after a login. */
@RunWith(RobolectricTestRunner::class)
class MentorTest {
    /**
     * Fails at once if the Activity card leads anywhere but SchoolMenuActivity.
     */
    private fun schoolMenu(): Activity {
        val screen = AppHost.home()
        screen.findViewById<View>(R.id.homeActivity).performClick()
        return AppHost.next(screen).also { assertTrue(it is SchoolMenuActivity) }
    }

    /** Clicks [view] and launches what [from] starts, keeping its controller (MentorVisitMenu recreates itself). */
    private fun <T : Activity> open(from: Activity, view: View, cls: Class<T>): ActivityController<T> {
        view.performClick()
        // nextStartedActivity consumes the intent; if the click started nothing it is null and the
        // next line fails.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // setup runs create, start, postCreate, resume and visible, so the activity is in the
        // foreground with its views attached.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun rows(activity: Activity, list: Int): List<View> {
        val rv = activity.findViewById<RecyclerView>(list)
        // A height spec of 0 is UNSPECIFIED, so the RecyclerView measures to the full height of
        // all its rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0) // lay out every row
        // Laying out at that measured height gives a child view for every adapter item, so
        // childCount equals the item count.
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** Home -> Activity -> school visit -> download; the visit menu after it has reloaded itself. */
    private fun downloadedVisits(): ActivityController<MentorVisitMenu> {
        val menu = schoolMenu()
        val visits = open(menu, menu.findViewById(R.id.btnSchoolVisit), MentorVisitMenu::class.java)
        // The New Checklist button starts the download; the wait below watches the stored
        // questions of one code, program and visit.
        visits.get().findViewById<View>(R.id.btnNewChecklist).performClick()
        val db = SolvatroSqliteHelper(menu)
        // The three questions must be stored before the toast is read, so the toast check sees the
        // finished download.
        assertTrue(AppHost.idleUntil { db.getNumQuestions("2901100001", "GDV_LIB", "102") == 3 })
        assertEquals("Downloaded all assigned Checklist", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // recreated after 3 s
        return visits
    }

    private fun schoolCard(schools: Activity, name: String) =
        rows(schools, R.id.acsRecyclerView).first { text(it, R.id.acsSchoolName) == name }

    /**
     * Each getDrawable call returns a new Drawable, so the test compares constant states, which
     * drawables loaded from the same resource share.
     */
    private fun status(row: View, drawable: Int) = assertEquals(
        ContextCompat.getDrawable(row.context, drawable)!!.constantState,
        row.findViewById<ImageView>(R.id.acsStatus).drawable.constantState)

    @Test
    fun downloadListsVisitsThenTheirSchoolsOrGpsWithAnsweredCounts() {
        val visits = downloadedVisits().get()
        val cards = rows(visits, R.id.acmRecyclerView)
        // The GP visit comes first and the school visit second, so index 1 opens schools and index
        // 0 opens GPs below.
        assertEquals(listOf("GP Visit-1 2024", "Visit-1 2024"), cards.map { text(it, R.id.ccmTitle) })

        val schools = open(visits, cards[1].findViewById(R.id.ccmCardView), MentorSchoolMenu::class.java).get()
        val shown = rows(schools, R.id.acsRecyclerView).associateBy { text(it, R.id.acsSchoolName) }
        assertEquals(setOf("GHPS Hunsur Town", "GLPS Kalenahalli", "GHS Nanjangud"), shown.keys)
        // Answered over total questions for that school: one of five.
        assertEquals("1/5", text(shown.getValue("GHPS Hunsur Town"), R.id.acsNumQuestions))
        status(shown.getValue("GHPS Hunsur Town"), R.drawable.check_double_green)
        status(shown.getValue("GHS Nanjangud"), R.drawable.check_double_blue)

        val gps = open(visits, cards[0].findViewById(R.id.ccmCardView), MentorSchoolMenu::class.java).get()
        val gp = rows(gps, R.id.acsRecyclerView).single()
        assertEquals(listOf("Bilikere GP", "0/3"), listOf(text(gp, R.id.acsSchoolName), text(gp, R.id.acsNumQuestions)))
        status(gp, R.drawable.check_double_red)
    }

    @Test
    fun checklistShowsEachFormSavesOnNextPrevBackAndIsReadOnlyAfterItsVisit() {
        val visits = downloadedVisits().get()
        val schools = open(visits, rows(visits, R.id.acmRecyclerView)[1].findViewById(R.id.ccmCardView),
            MentorSchoolMenu::class.java)
        var cl = open(schools.get(), schoolCard(schools.get(), "GHPS Hunsur Town").findViewById(R.id.assignedCardView),
            MentorCheckList::class.java).get()
        // The local shortcut reads from whichever checklist cl holds, so after cl is reassigned it
        // finds the views of the reopened screen.
        fun <V : View> v(id: Int): V = cl.findViewById(id)
        // Each form shows one row type and hides the others; the trailing comments name the row
        // types each form shows.
        assertTrue(v<View>(R.id.trNumClassLU1).isShown && !v<View>(R.id.trYesClassLU1).isShown) // Class + Num
        v<EditText>(R.id.etNumClass1).setText("30")
        v<View>(R.id.btnNextCl).performClick()
        assertTrue(v<View>(R.id.trYesClassLU1).isShown && !v<View>(R.id.trNumClassLU1).isShown) // Class + Yes
        v<CheckBox>(R.id.cbYesClass3).isChecked = true
        // Going back and then forward again checks that both the typed 30 and the ticked box
        // survive a change of form.
        v<View>(R.id.btnPrevCl).performClick()
        assertEquals("30", v<EditText>(R.id.etNumClass1).text.toString())
        v<View>(R.id.btnNextCl).performClick()
        assertTrue(v<CheckBox>(R.id.cbYesClass3).isChecked)
        v<View>(R.id.btnNextCl).performClick()
        assertTrue(v<View>(R.id.trScaleSchoolStars).isShown) // Scale
        v<View>(R.id.rbScale4).performClick()
        v<View>(R.id.ivPicProof).performClick()
        // The photo and audio screens are only checked by their intents and not launched, so the
        // checklist stays in front.
        val photo = shadowOf(cl).nextStartedActivity
        assertEquals(PhotoProofActivity::class.java.name, photo.component!!.className)
        assertEquals("29010101001_MCL_3_1001", photo.getStringExtra("picType"))
        v<View>(R.id.audioRecode).performClick()
        val audio = shadowOf(cl).nextStartedActivity
        assertEquals(AudioRecorderActivity::class.java.name, audio.component!!.className)
        // Both extras carry school code 29010101001 and employee 1001; the audio one also carries
        // visit 101 and MENTOR_M, the same keys getVisitDetails uses below.
        assertEquals("29010101001_MCL_101_MENTOR_M_1001", audio.getStringExtra("audioType"))
        v<View>(R.id.btnNextCl).performClick()
        assertTrue(v<View>(R.id.trNumSchool).isShown) // Num
        v<View>(R.id.btnNextCl).performClick()
        assertTrue(v<View>(R.id.trYesSchool).isShown) // Yes
        v<CheckBox>(R.id.cbYesSchool).isChecked = true
        // Back finishes the checklist after the last form.
        cl.onBackPressedDispatcher.onBackPressed()
        assertTrue(cl.isFinishing)

        // Pausing and resuming the school list makes it reload from the database, now counting
        // five of five answered.
        schools.pause().resume()
        assertEquals("5/5", text(schoolCard(schools.get(), "GHPS Hunsur Town"), R.id.acsNumQuestions))
        val db = SolvatroSqliteHelper(cl)
        // One map per form in form order: 0 Class+Num, 1 Class+Yes, 2 Scale, 3 Num, 4 Yes; index 3
        // is not checked.
        val saved = db.getVisitDetails("29010101001", "101", "MENTOR_M", 0)
        assertEquals(listOf("30", "Yes", "4", "Yes"),
            listOf(saved[0]["c1_num"], saved[1]["c3_yes"], saved[2]["scale_rating"], saved[4]["sch_yes"]))

        // The server holds no past visit: the stored visit is made to have ended.
        db.writableDatabase.execSQL("UPDATE CHECKLISTS SET end_date = ?", arrayOf("2024-12-31"))
        // A new controller opens the same school card after the end date was moved; it shows the
        // saved 30 but disables the inputs and hides the audio button.
        cl = open(schools.get(), schoolCard(schools.get(), "GHPS Hunsur Town").findViewById(R.id.assignedCardView),
            MentorCheckList::class.java).get()
        assertEquals("30", v<EditText>(R.id.etNumClass1).text.toString())
        assertTrue(listOf(R.id.etNumClass1, R.id.cbYesClass3, R.id.etReason, R.id.ivPicProof).none { v<View>(it).isEnabled })
        assertTrue(!v<View>(R.id.audioRecode).isShown)
    }
}
