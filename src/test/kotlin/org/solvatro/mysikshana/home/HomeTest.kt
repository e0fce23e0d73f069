/*
 * Drives the app from a logged-in Home screen and checks what each path reaches: the drawer header
 * and toolbar, the notification badge, the cards and drawer items, a disabled account, the
 * notification list, the profile and logout. Most tests take the Home from AppHost.home(). The
 * badge and bell tests need a second Home from restart, because the badge is read from
 * notifications that the first Home has only just stored. Each started screen is checked by the
 * short class name of the next intent, read through the Robolectric shadow of the launching
 * activity once the helper started has waited for it.
 */
package org.solvatro.mysikshana.home

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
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
import org.solvatro.mysikshana.SplashScreen
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.settings.policies.PoliciesActivity

/** Home, notifications, profile and logout, from a login through Policies (back) to Home. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /** The app started again once the first Home has stored the server's notifications. */
    private fun restart(home: Activity): HomeActivity {
        // Waits until three notification rows are in the local database; launching the splash
        // screen before that would build a Home whose badge counts fewer.
        AppHost.idleUntil { SolvatroSqliteHelper(home).getNotifications().size == 3 }
        // AppHost.next is given the splash screen and yields the screen it moves on to; the cast
        // fails the test if that is not a HomeActivity.
        return AppHost.next(AppHost.launch(SplashScreen::class.java)) as HomeActivity
    }

    /**
     * The bell is the action view of a toolbar menu item, so both the badge counter and the click
     * target are found under it.
     */
    private fun badge(home: Activity) = home.findViewById<MaterialToolbar>(R.id.toolbar)!!.menu
        .findItem(R.id.action_notification).actionView!!

    /**
     * Calls the activity's listener directly with the drawer's own menu item, so no drawer has to
     * be opened first.
     */
    private fun drawer(home: HomeActivity, item: Int) =
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.nav_view)!!.menu.findItem(item))

    /**
     * Returns the name relative to the app package, such as ".SplashScreen", or null if nothing
     * was started.
     */
    private fun started(from: Activity): String? {
        // peekNextStartedActivity leaves the intent queued; the nextStartedActivity below then
        // consumes it, so the next call only sees a later start.
        AppHost.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity?.component?.shortClassName
    }

    @Test
    fun homeShowsEmployeeCountsNewNotificationsAndOpensEachScreen() {
        // With no arguments AppHost.home logs in as the employee whose stored id the profile test
        // reads as 1001.
        val first = AppHost.home()
        val header = first.findViewById<NavigationView>(R.id.nav_view)!!.getHeaderView(0)
        assertEquals(listOf("Asha Rao", "Mentor", "asha.rao@example.org"), listOf(R.id.navUserName, R.id.navUserType,
            R.id.navUserEmail).map { header.findViewById<TextView>(it).text.toString() })
        val bar = first.findViewById<MaterialToolbar>(R.id.toolbar)!!
        assertEquals("Asha Rao / Mentor", "${bar.title} / ${bar.subtitle}")
        val home = restart(first)
        // Three matches the three stored notifications that restart waited for.
        assertEquals("3", badge(home).findViewById<TextView>(R.id.badge_counter).text.toString())
        // Each card is clicked and its started screen read at once, so the six names line up in
        // order with the expected list; the Lms and Voucher cards reach the same screen.
        val cards = listOf(R.id.homeLocation, R.id.homeActivity, R.id.homeLms, R.id.homeVoucher, R.id.homeDashboard,
            R.id.homeDataSync).map { home.findViewById<View>(it).performClick(); started(home) }
        assertEquals(listOf(".office.StaffTodayActivity", ".mentor.SchoolMenuActivity", ".helpers.ManagementActivity",
            ".helpers.ManagementActivity", ".helpers.DashboardActivity", ".helpers.TransferDataActivity"), cards)
        val items = listOf(R.id.nav_notification, R.id.nav_policy, R.id.nav_profile).map { drawer(home, it); started(home) }
        assertEquals(listOf(".settings.notifications.NotificationActivity", ".settings.policies.PoliciesActivity",
            ".settings.ProfileActivity"), items)
    }

    @Test
    fun disabledAccountGetsItsMessageAndHomeCloses() {
        // Employee 1002 with this password is refused as a disabled account.
        val home = AppHost.home("1002", "20180110")
        assertTrue(ShadowToast.showedToast("Your account has been disabled. Please contact Solvatro Backoffice for assistance."))
        // isFinishing shows that Home called finish after showing the toast.
        assertTrue(home.isFinishing)
    }

    @Test
    fun bellListsNotificationsAndTapExpandsOneAndMarksItRead() {
        val home = restart(AppHost.home())
        badge(home).performClick()
        // The bell opens the notification screen, whose list fills asynchronously, so the test
        // waits for three children.
        val list = AppHost.next(home).findViewById<RecyclerView>(R.id.notifyRecyclerView)!!
        AppHost.idleUntil { list.childCount == 3 }
        val card = list.getChildAt(0)
        assertEquals("Holiday list", card.findViewById<TextView>(R.id.notificationTitle).text.toString())
        // Tapping the card's header row expands it; idleUntil returns true once the expandable
        // part is shown.
        card.findViewById<View>(R.id.linearLayout).performClick()
        assertTrue(AppHost.idleUntil { list.getChildAt(0).findViewById<View>(R.id.expandableLayout).isShown })
        // The table holds four rows while the list showed three. Only the third row by id turned
        // to Y, the one behind the tapped top card, so one tap marks exactly one notification
        // read.
        assertEquals(listOf("N", "N", "Y", "N"), SolvatroSqliteHelper(home).readableDatabase
            .rawQuery("SELECT status FROM NOTIFICATIONS ORDER BY id", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } })
    }

    @Test
    fun profileShowsStoredEmployee() {
        val home = AppHost.home()
        drawer(home, R.id.nav_profile)
        val profile = AppHost.next(home)
        assertEquals(listOf("1001", "Asha Rao", "+91 9000000001", "Mentor"), listOf(R.id.userEmployeeId, R.id.userFullName,
            R.id.userPhone, R.id.userDesignation).map { profile.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun logoutTellsServerWipesDataAndStartsAgainAtLogin() {
        val home = AppHost.home()
        // The logout item opens a confirmation dialog, and its positive button confirms the
        // logout.
        drawer(home, R.id.nav_logout)
        AppHost.idleUntil { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(".SplashScreen", started(home))
        // An empty databaseList means every database file of the app was deleted, not just
        // emptied.
        assertEquals(listOf<String>(), home.databaseList().toList())
        // Mode 0 is MODE_PRIVATE; zero entries means the stored employee preferences were cleared.
        assertEquals(0, home.getSharedPreferences("EmployeeShared", 0).all.size)
        // From the launcher again: the login screen, and the server no longer counts 1001 as logged in
        assertTrue(AppHost.login() is PoliciesActivity)
    }
}
