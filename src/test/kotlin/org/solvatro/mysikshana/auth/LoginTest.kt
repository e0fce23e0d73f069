/*
 * Drives the login screen against the test server. A successful login must download the employee's
 * data into the database and preferences, then open the policies screen. Wrong input, an unknown
 * employee and an employee already logged in elsewhere must each show their message and store no
 * user.
 */
package org.solvatro.mysikshana.auth

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solvatro.mysikshana.AppHost
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.settings.policies.PoliciesActivity
import java.net.HttpURLConnection
import java.net.URL

/** Login and the first download, and the mistakes the login screen checks for. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun loginStoresEmployeeAndAssignedDataThenOpensPolicies() {
        AppHost.startServer()
        AppHost.device()
        val next = AppHost.login()
        assertEquals(PoliciesActivity::class.java, next.javaClass) // policy 2 awaits agreement
        val db = SolvatroSqliteHelper(next).readableDatabase
        // Each table is counted with COUNT(*), and use closes each cursor. The expected counts are
        // the rows the test server hands employee 1001.
        val counts = listOf("USERS", "ASSIGNED_PROGRAM", "SCHOOLS", "GRAMPANCHAYAT", "WHEREAMI", "CHECKLISTS", "POLICIES",
            "GDV_LIBRARY", "GDV_LIBRARIAN", "GDV_DMS", "GDV_STAKEHOLDER", "WORK_PLANS")
            .map { t -> db.rawQuery("SELECT COUNT(*) FROM $t", null).use { it.moveToFirst(); it.getInt(0) } }
        assertEquals(listOf(1, 6, 4, 2, 1, 1, 2, 1, 1, 1, 1, 9), counts)
        val user = SolvatroSqliteHelper(next).getUserDetailsMap()
        // The stored latitude is the one AppHost.device() set.
        assertEquals(listOf("1001", "Asha Rao", "Mentor", "a1b2c3d4e5f60718", "12.97"),
            listOf("employee_id", "full_name", "designation_name", "device", "latitude").map { user[it] })
        val shared = next.getSharedPreferences("EmployeeShared", 0)
        // The token stored here is the one the web pages later put in their URLs.
        assertEquals(listOf("1001", "Asha Rao", "Mentor", "7f3a9c1e1001"), listOf("employeeId", "employeeName",
            "employeeDesignationName", "employeeToken").map { shared.getString(it, null) })
    }

    @Test
    fun shortPasswordUnknownEmployeeAndLoggedInElsewhereGetTheirMessages() {
        val server = AppHost.startServer()
        AppHost.device()
        var login = AppHost.toLogin().loginBinding
        login.loginEmployee.setText("1001")
        // This join date has seven digits instead of eight, so the screen puts the format error on
        // the password field.
        login.loginPassword.setText("2017525")
        login.loginButton.performClick()
        assertEquals("Please enter your join date like 20170525 YYYYMMDD", login.loginPassword.error)
        login.loginEmployee.setText("9999")
        login.loginPassword.setText("20170525")
        login.loginButton.performClick()
        assertFalse(login.loginButton.isEnabled) // no second chain of checks while this one runs
        // The server check runs asynchronously, so the looper is idled until the message text
        // arrives.
        AppHost.idleUntil { login.noInternet.text.startsWith("EmployeeId") }
        assertEquals("EmployeeId - 9999 is not Exists.\nPlease contact IT Team", login.noInternet.text.toString())

        // 1001 logs in on another device first
        (URL(server.baseUrl() + "/x/users/upload_login_employee.php").openConnection() as HttpURLConnection).run {
            // The form field is a URL-encoded JSON array naming employee 1001. The server answers
            // "1" once it has recorded the login.
            doOutput = true
            outputStream.write("employeeJSON=%5B%7B%22employee_id%22%3A%221001%22%7D%5D".toByteArray())
            assertEquals("1", inputStream.reader().readText())
        }
        // A fresh login screen is opened, so the earlier error text cannot satisfy the wait below.
        login = AppHost.toLogin().loginBinding
        login.loginEmployee.setText("1001")
        login.loginPassword.setText("20170525")
        login.loginButton.performClick()
        AppHost.idleUntil { login.noInternet.text.startsWith("Entered") }
        assertEquals("Entered EmployeeId already logged in. Please contact Solvatro Foundation!", login.noInternet.text.toString())
        // The refused login must leave the USERS table empty.
        assertEquals(0, SolvatroSqliteHelper(login.root.context).userDetails!!.count)
    }
}
