/*
 * Runs the home screen: it makes sure a server configuration exists in local SQLite, checks the
 * locally stored user record, and then offers tiles and a navigation drawer that lead to other
 * activities or to web pages built from the user's token. On first run with no server rows it
 * downloads them, stores them and restarts through SplashScreen; otherwise it loads the stored
 * config into completeUrl, which every later request is built on. Network calls share one
 * VolleyService field and one IResult field: each request method assigns the callback, then builds
 * the service with it, then sends. onResume reloads employee fields from the EmployeeShared
 * preferences, rebuilds the toolbar and drawer, and fetches notifications newer than the local
 * maximum id. Logout marks local users, reports to the server, and on confirmation wipes the
 * database, preferences and app files before going back to SplashScreen.
 */
package org.solvatro.mysikshana.home

import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.android.volley.VolleyError
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textview.MaterialTextView

import java.io.File
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.SplashScreen
import org.solvatro.mysikshana.auth.LoginActivity
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.helpers.DashboardActivity
import org.solvatro.mysikshana.helpers.ManagementActivity
import org.solvatro.mysikshana.helpers.TransferDataActivity
import org.solvatro.mysikshana.mentor.SchoolMenuActivity
import org.solvatro.mysikshana.office.StaffTodayActivity
import org.solvatro.mysikshana.settings.ProfileActivity
import org.solvatro.mysikshana.settings.notifications.NotificationActivity
import org.solvatro.mysikshana.settings.policies.PoliciesActivity
import org.solvatro.mysikshana.utils.CustomTabHelper
import org.solvatro.mysikshana.utils.UrlConfig
import org.solvatro.mysikshana.utils.volley.IResult
import org.solvatro.mysikshana.utils.volley.VolleyService

/**
 * Acts as its own click listener for the home cards and its own drawer item listener, so onClick
 * and onNavigationItemSelected dispatch on view and item ids.
 */
class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Set by a back press and cleared 2000 ms later by statusUpdateRunnable; a back press while it
     * is true calls finishAffinity.
     */
    private var backPressedOnce = false
    /**
     * Filled with serverUrl from the stored server row in getServerDetails and joined into
     * completeUrl as "server/folder".
     */
    private var folderUrl: String? = null
    private var serverUrl : String? = null
    /**
     * Built with the activity as context at field initialisation; every local read and write on
     * this screen goes through this one instance, and logout closes it before deleting the
     * database.
     */
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this)

    /**
     * Read from preferences in onResume. employeeId is the value sent to the user-info endpoint
     * and defaults to the string "0" when the preference is absent.
     */
    private var employeeId: String? = null
    private var employeeName: String? = null
    private var employeeStateId: String? = null
    private var employeeStateName: String? = null
    private var employeeTypeId: String? = null
    private var employeeTypeName: String? = null
    private var employeeDesignationId: String? = null
    private var employeeDesignationName: String? = null
    /**
     * Appended as the last path segment of the leave and voucher URLs; its default is an empty
     * string, which leaves those URLs ending in "lms/" and "voucher/".
     */
    private var employeeToken: String? = null
    /**
     * Loaded from getUserDetailsMap in getUserDetail; email is the value shown in the drawer
     * header.
     */
    private var phone: String? = null
    private var email: String? = null
    /**
     * Set from the server's active field by insertUserDetailsToLocal and compared with "Yes",
     * ignoring case, to decide whether sync opens TransferDataActivity.
     */
    private var userActive: String? = null
    /**
     * Assigned in checkIfUserLoginIsValid, callUserLoginActivity and onResume;
     * clearApplicationData clears whichever instance was last assigned.
     */
    private lateinit var sharedPref: SharedPreferences

    private lateinit var urlString: String
    /**
     * Base for every request except the server-details fetch. It is lateinit, so getServerDetails
     * must have run before any request method builds a URL from it.
     */
    private lateinit var completeUrl: String
    private lateinit var toolbar: MaterialToolbar
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Kept so onResume can remove the previous toggle before adding a new one; without that, each
     * resume would add one more listener to the drawer.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Built in onResume and passed on as the manageUrl extra or opened in a Custom Tab by the
     * matching tile.
     */
    private lateinit var leaveUrl: String
    private lateinit var voucherUrl: String
    private lateinit var dashboardUrl: String
    private lateinit var navigationView: NavigationView

    /**
     * Six home tiles; onCreate attaches this activity as their click listener and onClick tells
     * them apart by view id.
     */
    private lateinit var nowImAt: MaterialCardView
    private lateinit var todayActivity: MaterialCardView
    private lateinit var lms: MaterialCardView
    private lateinit var vouchers: MaterialCardView
    private lateinit var dashboard: MaterialCardView
    private lateinit var syncData: MaterialCardView

    private lateinit var navUserName: MaterialTextView
    private lateinit var navUserDesignation: MaterialTextView
    private lateinit var navUserEmail: MaterialTextView

    private lateinit var versionText: MaterialTextView

    /**
     * pendingNotifications holds the unread count read when the options menu is created; the badge
     * views below are bound only when that count is not zero.
     */
    private lateinit var menuNotification: MenuItem
    private var pendingNotifications: Int? = null
    private lateinit var notificationBadge: MaterialTextView
    private lateinit var notificationIcon: ShapeableImageView
    private lateinit var notificationFrame: FrameLayout

    /**
     * Shared by all requests: each send method replaces mResultCallback and then wraps it in a
     * fresh VolleyService, so a response reaches the handler that was current when its service was
     * built.
     */
    private lateinit var mVolleyService: VolleyService
    private lateinit var mResultCallback: IResult

    /**
     * Bound to the looper of the thread constructing the activity, the main thread; the non-null
     * assertion throws if that thread has no looper.
     */
    private val statusUpdateHandler = Handler(Looper.myLooper()!!)
    /**
     * Replaced on each back press; holds the delayed reset that clears backPressedOnce and cancels
     * the hint toast.
     */
    private lateinit var statusUpdateRunnable: Runnable
    /**
     * Used only on the Custom Tab path below API 31 to choose the browser package for a URL.
     */
    private val customTabHelper = CustomTabHelper()

    /**
     * Enabled from the start, so once registered in onCreate every back press goes to backPressed
     * instead of the default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }

    companion object {
    /**
     * The only absolute URL, built from UrlConfig.SERVER_URL; the other constants are relative
     * paths that request methods append to completeUrl after a slash.
     */
    private val SERVER_DETAILS = UrlConfig.SERVER_URL.toString() + "get_server_details.php"
        private const val CHECK_VERSION = "utils/check_version.php"
        private const val GET_USER_INFO_URL = "users/get_user_info.php"
        private const val GET_NEW_NOTIFICATION = "utils/get_new_notification.php"
        private const val UPLOAD_LOGOUT_STATUS = "users/update_logout_status.php"
    }

    /**
     * Entry point; the branch at the end decides between the first-run server download and the
     * normal login check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home)
        try {
            // Registered before the storage check, so back handling is in place on every path
            // through onCreate.
            onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
            // isMemoryLow returns true below 20 MiB of usable space in filesDir; then the screen
            // finishes without wiring any views.
            if (isMemoryLow()) {
                toast("Solvatro App needs at least 200 MB memory to run properly. Please clear memory and run again!")
                finish()
            } else {
                nowImAt = findViewById(R.id.homeLocation)
                nowImAt.setOnClickListener(this)
                todayActivity = findViewById(R.id.homeActivity)
                todayActivity.setOnClickListener(this)
                lms = findViewById(R.id.homeLms)
                lms.setOnClickListener(this)
                vouchers = findViewById(R.id.homeVoucher)
                vouchers.setOnClickListener(this)
                dashboard = findViewById(R.id.homeDashboard)
                dashboard.setOnClickListener(this)

                syncData = findViewById(R.id.homeDataSync)
                syncData.setOnClickListener(this)

                // Found here because checkIfUserLoginIsValid writes the version label into it.
                versionText = findViewById(R.id.nav_footer_version)
                // A count of zero means no server rows exist yet: fetch them, and the success
                // handler restarts via SplashScreen. Otherwise the stored config is loaded before
                // the login check, since every later request depends on completeUrl.
                if (solvatroSqliteHelper.countServer() == 0) {
                    getGetServerDetails()
                } else {
                    getServerDetails()
                    checkIfUserLoginIsValid()
                }
            }
        } catch (e: Exception) {
            // Any exception ends setup at that point; the message is read but neither shown nor
            // logged, and the same pattern is used by the other catch blocks in this class.
            e.localizedMessage
        }
    }
    /**
     * Requests the server list for version 1.6. The callback is assigned first because
     * VolleyService is constructed with the current value of mResultCallback.
     */
    private fun getGetServerDetails() {
        try {
            volleyReadServerCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // Example: SERVER_DETAILS + "/?version=1.6" yields
            // ".../get_server_details.php/?version=1.6", with the query placed after a slash.
            urlString = SERVER_DETAILS + "/?version=1.6"
            mVolleyService.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Success hands the whole JSON object to insertJsonServerIntoSqlite, and the non-null
     * assertion throws if the response is null; an error only shows a toast, so the screen stays
     * as it was without server rows.
     */
    private fun volleyReadServerCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertJsonServerIntoSqlite(response!!)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }
                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("No Server Details to Import!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    // Doubles single quotes so a value can be placed inside an SQL string literal
    private fun sqlQuote(value: String): String = value.replace("'", "''")

    /**
     * Expects an object with a serverDetails array. A first element whose id is "0" means there
     * are no active servers and nothing is written. Otherwise each element becomes one VALUES
     * tuple of eight quoted columns in the table's column order, and rows already present are
     * skipped by INSERT OR IGNORE. After the final write it restarts via SplashScreen, so onCreate
     * runs again with rows present. A missing key or an empty array throws and is caught, leaving
     * the screen unchanged.
     */
    fun insertJsonServerIntoSqlite(response: JSONObject) {
        try {
            val notificationArray: JSONArray = response.getJSONArray("serverDetails")
            val jsonObjectX = notificationArray.getJSONObject(0)
            if (jsonObjectX.getString("id").equals("0", ignoreCase = true)) {
                toast("No Server Details Active Now")
            } else {
                var insertQuery = "INSERT OR IGNORE INTO SERVERS VALUES"
                val arrayJsonSize = notificationArray.length()
                // Example with 250 rows: the flush fires at i = 100 (rows 0 to 100, 101 tuples)
                // and at i = 200 (rows 101 to 200); rows 201 to 249 stay in insertQuery for the
                // write after the loop. The i < size - 1 test keeps the flush off the last row, so
                // the statement left after the loop always holds at least one tuple.
                for (i in 0 until arrayJsonSize) {
                    val args: JSONObject = notificationArray.getJSONObject(i)
                    insertQuery = insertQuery + " ('"
                            .plus(sqlQuote(args.getString("id")))
                            .plus("', '").plus(sqlQuote(args.getString("version_number"))).plus("', '")
                            .plus(sqlQuote(args.getString("server_name"))).plus("', '")
                            .plus(sqlQuote(args.getString("folder_url"))).plus("', '").plus(sqlQuote(args.getString("status")))
                            .plus("', '").plus(sqlQuote(args.getString("description"))).plus("', '")
                            .plus(sqlQuote(args.getString("created"))).plus("', '")
                            .plus(sqlQuote(args.getString("modified"))).plus("'), ")
                    // Execute the accumulated rows in batches of 100
                    if (i > 0 && i % 100 == 0 && i < arrayJsonSize - 1) {
                        // Each tuple ends with "'), ", so cutting three characters removes ", "
                        // and ")" but keeps the closing quote; appending ");" restores the tuple
                        // and ends the statement. Example: "('1', 'a'), " becomes "('1', 'a');".
                        insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery = "$insertQuery);"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        // Reset to the bare prefix so the next tuple starts a new statement; the
                        // tuple text begins with a space, so no separator is missing.
                        insertQuery = "INSERT OR IGNORE INTO SERVERS VALUES"
                    }
                }
                insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                insertQuery = "$insertQuery);"
                solvatroSqliteHelper.executeSqlite(insertQuery)

                // Restarting through SplashScreen makes the app start over with the server table
                // filled, which takes onCreate down the getServerDetails branch.
                startActivity(Intent(this, SplashScreen::class.java))
                finish()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
        /**
         * Reads the stored row for version "1.6" as a map. A missing key gives null, which the
         * string template writes as "null"; for example server_name S and folder_url F give "S/F".
         */
        private fun getServerDetails() {
            val serverConfig = solvatroSqliteHelper.serverDetails("1.6")
            serverUrl = serverConfig["server_name"]
            folderUrl = serverConfig["folder_url"]
            completeUrl = "$serverUrl/$folderUrl"
        }

    /**
     * Routes the six home cards by view id. The location and activity tiles replace this screen
     * with their own activity; the leave, voucher and dashboard tiles need a network and keep this
     * screen on the back stack; the sync tile starts the version-check chain.
     */
    override fun onClick(view: View) {
        try {
            when (view.id) {
                R.id.homeLocation -> {
                    val intent = Intent(this, StaffTodayActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                R.id.homeActivity -> {
                    val intent = Intent(this, SchoolMenuActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                R.id.homeLms -> {
                    if (!isNetworkConnected()) {
                        toast("This operation needs Internet Connection. Please enable Internet")
                    } else {
                        // From Android 12 (API 31) the leave page opens inside ManagementActivity
                        // with the URL as the manageUrl extra; older versions open it in a Custom
                        // Tab.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val intent = Intent(this, ManagementActivity::class.java)
                            intent.putExtra("manageUrl", leaveUrl)
                            startActivity(intent)
                        } else {
                            // The colour params are registered only for COLOR_SCHEME_DARK, so
                            // these colours apply only when the device uses the dark scheme.
                            val builder = CustomTabsIntent.Builder()
                            val params = CustomTabColorSchemeParams.Builder()
                                .setNavigationBarColor(ContextCompat.getColor(this,R.color.background_screen))
                                .setToolbarColor(ContextCompat.getColor(this, R.color.background_screen))
                                .setSecondaryToolbarColor(ContextCompat.getColor(this,R.color.background_screen))
                                .build()
                            builder.setColorSchemeParams(
                                CustomTabsIntent.COLOR_SCHEME_DARK,
                                params)
                            // A second, plain custom-tabs intent aimed at the same URL is wrapped
                            // in a PendingIntent and added as a menu item titled resourceTitle, so
                            // that item reopens the page.
                            val anotherCustomTab = CustomTabsIntent.Builder().build()
                            val requestCode = 100
                            val intent = anotherCustomTab.intent
                            intent.data = Uri.parse(leaveUrl)
                            // This branch runs only below API 31, where a PendingIntent needs no
                            // mutability flag, so FLAG_UPDATE_CURRENT alone is accepted.
                            val pendingIntent = PendingIntent.getActivity(
                                this,
                                requestCode,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT)
                            builder.addMenuItem("resourceTitle", pendingIntent)
                            builder.setShowTitle(true)
                            builder.setStartAnimations(
                                this,
                                android.R.anim.fade_in, android.R.anim.fade_out)
                            builder.setStartAnimations(
                                this,
                                android.R.anim.fade_in, android.R.anim.fade_out)
                            val customTabsIntent = builder.build()
                            // CustomTabHelper picks the browser package for the URL; setting it on
                            // the intent makes launchUrl open that package.
                            val packageName = customTabHelper
                                .getPackageNameToUse(this, leaveUrl)
                            customTabsIntent.intent.setPackage(packageName)
                            customTabsIntent.launchUrl(this, Uri.parse(leaveUrl))
                        }
                    }
                }

                // Same flow as the leave tile, using voucherUrl for the extra, the menu item and
                // the launched page.
                R.id.homeVoucher -> {
                    if (!isNetworkConnected()) {
                        toast("This operation needs Internet Connection. Please enable Internet")
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val intent = Intent(this, ManagementActivity::class.java)
                            intent.putExtra("manageUrl", voucherUrl)
                            startActivity(intent)
                        } else {
                            val builder = CustomTabsIntent.Builder()
                            val params = CustomTabColorSchemeParams.Builder()
                                .setNavigationBarColor(
                                    ContextCompat.getColor(this,
                                        R.color.background_screen))
                                .setToolbarColor(
                                    ContextCompat.getColor(this,
                                        R.color.background_screen ))
                                .setSecondaryToolbarColor(
                                    ContextCompat.getColor(this,
                                        R.color.background_screen ))
                                .build()
                            builder.setColorSchemeParams(
                                CustomTabsIntent.COLOR_SCHEME_DARK,
                                params
                            )
                            val anotherCustomTab = CustomTabsIntent.Builder().build()
                            val requestCode = 100
                            val intent = anotherCustomTab.intent
                            intent.data = Uri.parse(voucherUrl)
                            val pendingIntent =
                                PendingIntent.getActivity(
                                    this,
                                    requestCode,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            builder.addMenuItem("resourceTitle", pendingIntent)
                            builder.setShowTitle(true)
                            builder.setStartAnimations(
                                this,
                                android.R.anim.fade_in, android.R.anim.fade_out
                            )
                            builder.setStartAnimations(
                                this,
                                android.R.anim.fade_in, android.R.anim.fade_out
                            )
                            val customTabsIntent = builder.build()
                            val packageName = customTabHelper
                                .getPackageNameToUse(this, voucherUrl)
                            customTabsIntent.intent.setPackage(packageName)
                            customTabsIntent.launchUrl(this, Uri.parse(voucherUrl))
                        }
                    }
                }

                // Unlike leave and voucher, the dashboard opens DashboardActivity on every API
                // level, passing the WHEREAMI_URL value as manageUrl.
                R.id.homeDashboard -> {
                    if (!isNetworkConnected()) {
                        toast("This operation needs Internet Connection. Please enable Internet")
                    } else {
                        val intent = Intent(this, DashboardActivity::class.java)
                        intent.putExtra("manageUrl", dashboardUrl)
                        startActivity(intent)
                    }
                }

                // Sync first asks the server whether version 1.6 is still enabled; only an
                // "Enabled" reply leads on to the user-info fetch and then TransferDataActivity.
                R.id.homeDataSync -> {
                    if (isNetworkConnected()) {
                        getCheckVersion()
                    } else {
                        toast("This operation needs Internet Connection. Please enable Internet")
                    }
                }

            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Sorts the local user record into three outcomes: no record opens LoginActivity; a record
     * with employee_id "0", verified "No" or active "No" shows a toast and then closes through
     * callLoginStatus; any other record wires the drawer header and shows the version. Whenever a
     * record exists, its id and name are copied into EmployeeShared before validation, so onResume
     * can read them.
     */
    private fun checkIfUserLoginIsValid() {
        try {
            var isReg: Boolean
            var isValid = false
            isReg = false
            val cursor: Cursor? = solvatroSqliteHelper.userDetails
            // Columns are read without moving the cursor, so userDetails must hand it back
            // positioned on the row to read; a null cursor or zero rows counts as no registration.
            if (cursor != null && cursor.count > 0) {
                isReg = true
                sharedPref = getSharedPreferences("EmployeeShared", MODE_PRIVATE)

                val editor = sharedPref.edit()
                editor.putString("employeeId", cursor.getString(cursor.getColumnIndex("employee_id")))
                editor.putString("employeeName", cursor.getString(cursor.getColumnIndex("full_name")))
                editor.apply()

                // Checked in this order: employee id "0", then verified "No", then active "No";
                // the first match decides the message, and the first two share the same text.
                if (cursor.getString(cursor.getColumnIndex("employee_id")) == "0") {
                    toast("If this is a new install wait for 24hrs or please contact Solvatro Backoffice for assistance.")
                } else if (cursor.getString(cursor.getColumnIndex("verified")) == "No") {
                    toast("If this is a new install wait for 24hrs or please contact Solvatro Backoffice for assistance.")
                } else if (cursor.getString(cursor.getColumnIndex("active")) == "No") {
                    toast("Your account has been disabled. Please contact Solvatro Backoffice for assistance.")
                } else {
                    isValid = true
                    getUserDetail()
                    versionText.text = "V 1.6"
                }
            }
            // Closed on every path that reaches this point, before either follow-up screen is
            // opened.
            cursor?.close()
            if (!isReg) {
                callUserLoginActivity()
            } else if (!isValid) {
                callLoginStatus()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
   /**
    * Binds the drawer header text views and sets this activity as the item listener, then loads
    * phone and email from SQLite. Only the valid-login path calls it, and onResume writes into
    * these header views afterwards.
    */
   private fun getUserDetail() {
       val navigationView = findViewById<NavigationView>(R.id.nav_view)
       navigationView.setNavigationItemSelectedListener(this)
       navUserName = navigationView.getHeaderView(0).findViewById(R.id.navUserName)
       navUserDesignation = navigationView.getHeaderView(0).findViewById(R.id.navUserType)
       navUserEmail = navigationView.getHeaderView(0).findViewById(R.id.navUserEmail)
       val userData = solvatroSqliteHelper.getUserDetailsMap()
       phone = userData["phone"]
       email = userData["email"]
    }
    /**
     * Opens login and clears every EmployeeShared entry, including the id and name just written by
     * the login check, so no employee data carries into the new session.
     */
    private fun callUserLoginActivity() {
        try {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            sharedPref = getSharedPreferences("EmployeeShared", MODE_PRIVATE)
            sharedPref.edit().clear().apply()
            finish()
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Used when a local record exists but failed validation: the check's own toast is followed by
     * this one and the screen closes.
     */
    private fun callLoginStatus() {
        toast("Sorry there was an error during Login. Please uninstall App and reinstall again.")
        finish()
    }
    /**
     * Runs after onCreate and on each return: reloads employee fields from preferences, builds the
     * tile URLs from the token, recreates the toolbar and drawer toggle, and fetches new
     * notifications when online. The header views are assigned only in getUserDetail, so if that
     * never ran the first header write throws and the catch skips the rest of this block.
     */
    override fun onResume() {
        super.onResume()
        try {
            sharedPref =
                getSharedPreferences("EmployeeShared", MODE_PRIVATE)
            // The defaults keep every field non-null: "0" for ids and an empty string for names
            // and the token.
            employeeId = sharedPref.getString("employeeId", "0")
            employeeName = sharedPref.getString("employeeName", "")
            employeeStateId = sharedPref.getString("employeeStateId", "0")
            employeeStateName = sharedPref.getString("employeeStateName", "")
            employeeTypeId = sharedPref.getString("employeeTypeId", "0")
            employeeTypeName = sharedPref.getString("employeeTypeName", "")
            employeeDesignationId = sharedPref.getString("employeeDesignationId", "0")
            employeeDesignationName = sharedPref.getString("employeeDesignationName", "")
            employeeToken = sharedPref.getString("employeeToken", "")

            navUserName.text = employeeName.toString()
            navUserDesignation.text = employeeDesignationName.toString()
            navUserEmail.text = email.toString()
            // Example: with token T, leaveUrl is OFFICE_URL + "lms/T" and voucherUrl is OFFICE_URL
            // + "voucher/T"; no separator is inserted, so any slash before "lms" must come from
            // OFFICE_URL.
            leaveUrl = "${UrlConfig.OFFICE_URL}lms/$employeeToken"
            voucherUrl = "${UrlConfig.OFFICE_URL}voucher/$employeeToken"
            dashboardUrl = UrlConfig.WHEREAMI_URL.toString()

            toolbar = findViewById(R.id.toolbar)
            setSupportActionBar(toolbar)
            val supportActionBar = supportActionBar
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowHomeEnabled(true)
                supportActionBar.title = employeeName.toString()
                supportActionBar.subtitle = employeeDesignationName.toString()
            }

            drawerLayout = findViewById(R.id.drawer_layout)
            // Removes the toggle added on the previous resume so that repeated resumes keep a
            // single drawer listener.
            drawerToggle?.let { drawerLayout.removeDrawerListener(it) }
            val toggle = ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
            drawerLayout.addDrawerListener(toggle)
            drawerToggle = toggle
            // Matches the navigation icon to the drawer's current open or closed state.
            toggle.syncState()
            navigationView = findViewById(R.id.nav_view)
            navigationView.setNavigationItemSelectedListener(this)

            // The notification fetch runs only when a network with internet capability is present;
            // offline resumes skip it without a message.
            if (isNetworkConnected()) {
                getGetNewNotification()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Hides the exit and home items on this screen and decides whether the notification item gets
     * a badge. The unread count comes from SQLite at the moment the menu is created.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home, menu)
        val exitMenuItem = menu.findItem(R.id.action_exit)
        exitMenuItem.isVisible = false
        val homeMenuItem = menu.findItem(R.id.action_home)
        homeMenuItem.isVisible = false
        menuNotification = menu.findItem(R.id.action_notification)
        pendingNotifications = solvatroSqliteHelper.getCountNewNotification()
        // True for any count other than zero, including null; with null the badge text reads
        // "null".
        if (pendingNotifications == null || pendingNotifications != 0) {
            menuNotification.setActionView(R.layout.notification_badge)
            // The action view was just set from a layout resource, so it is present for this
            // assertion.
            val view: View = menuNotification.actionView!!
            notificationBadge = view.findViewById(R.id.badge_counter)
            notificationIcon = view.findViewById(R.id.badge_icon)
            notificationFrame = view.findViewById(R.id.badge_layout)
            notificationBadge.text = pendingNotifications.toString()
            // Taps on a custom action view are not delivered to onOptionsItemSelected, so the
            // badge frame needs its own listener repeating that navigation.
            notificationFrame.setOnClickListener {
                val notifyIntent = Intent(this, NotificationActivity::class.java)
                startActivity(notifyIntent)
                finish()
            }
        } else {
            // Clearing the action view leaves the plain menu icon, whose taps go to
            // onOptionsItemSelected.
            menuNotification.setActionView(null)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_notification -> {
                val notifyIntent = Intent(this, NotificationActivity::class.java)
                startActivity(notifyIntent)
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Notification, policy and profile replace this screen; settings only shows a toast, home does
     * nothing, and logout stays here while it talks to the server. The drawer closes after every
     * selection.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {}
            R.id.nav_notification -> {
                val intent = Intent(this, NotificationActivity::class.java)
                startActivity(intent)
                finish()
            }

            R.id.nav_policy -> {
                val intent = Intent(this, PoliciesActivity::class.java)
                startActivity(intent)
                finish()
            }

            R.id.nav_profile -> {
                val intent = Intent(this, ProfileActivity::class.java)
                startActivity(intent)
                finish()
            }

            R.id.nav_setting -> {
                Toast.makeText(
                    applicationContext,
                    "This Feature. will update soon...!",
                    Toast.LENGTH_LONG
                ).show()
            }

            // Logout needs a network; offline, the drawer only shows the no-internet message.
            R.id.nav_logout -> {
                if (!isNetworkConnected()) {
                    Toast.makeText(applicationContext, R.string.no_internet, Toast.LENGTH_LONG).show()
                } else {
                    getLogout()
                }
            }
        }
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Marks every user row with status '1' as '0' first, so the local flag changes even if the
     * server call later fails. The offline branch asks for confirmation and wipes local data; the
     * online branch reports to the server and shows the same dialog only when the server replies
     * "1".
     */
    private fun getLogout() {
        val statusUpdateQuery = "UPDATE USERS SET status = '0' WHERE status = '1'"
        solvatroSqliteHelper.executeSqlite(statusUpdateQuery)
        if (!isNetworkConnected()) {
            MaterialAlertDialogBuilder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setBackground(AppCompatResources.getDrawable(this, R.drawable.alert_dialog_border))
                .setTitle("Closing Session")
                .setMessage("Are you sure want to close this Session?")
                .setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
                    solvatroSqliteHelper.close()
                    // Order matters: the helper is closed before its data is deleted and the
                    // MYSIKSHANA.DB file removed, then preferences and app directories are
                    // cleared; finishAffinity then removes this task's activities so back cannot
                    // return to the wiped session.
                    solvatroSqliteHelper.delAll(this)
                    deleteDatabase("MYSIKSHANA.DB")
                    clearApplicationData()

                    val intent = Intent(this, SplashScreen::class.java)
                    startActivity(intent)
                    finishAffinity()
                }
                .setNegativeButton("No", null)
                .show()
        } else {
            sendLogoutStatusToServer()
        }
    }

    /**
     * Posts the logout JSON built from the local table as the single field userLogoutJSON to
     * completeUrl plus "/users/update_logout_status.php".
     */
    private fun sendLogoutStatusToServer() {
        try {
            val params = HashMap<String, String>()
            params["userLogoutJSON"] = solvatroSqliteHelper.composeJSONFromSQLLiteUserLogoutTable()

            volleySendUserLogoutStatus()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = completeUrl + "/" + UPLOAD_LOGOUT_STATUS
            mVolleyService.postDataVolleyWithParam("GETCALL", urlString, params)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Only a plain-string reply of exactly "1" counts as success; any other reply, an exception
     * while handling it, or a network error ends in logoutErrorMssg.
     */
    private fun volleySendUserLogoutStatus() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // A null reply is not equal to "1", so it takes the error branch.
                        if ((response) == "1") {
                            MaterialAlertDialogBuilder(this@HomeActivity)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setBackground(AppCompatResources.getDrawable(this@HomeActivity, R.drawable.alert_dialog_border))
                                .setTitle("Closing Session")
                                .setMessage("Are you sure want to close this Session?")
                                .setPositiveButton("Yes") { _: DialogInterface?, _: Int ->
                                    solvatroSqliteHelper.close()
                                    // Same wipe sequence as the offline path in getLogout;
                                    // this@HomeActivity is needed because plain this here is the
                                    // IResult object.
                                    solvatroSqliteHelper.delAll(this@HomeActivity)
                                    deleteDatabase("MYSIKSHANA.DB")
                                    clearApplicationData()

                                    val intent = Intent(this@HomeActivity, SplashScreen::class.java)
                                    startActivity(intent)
                                    finishAffinity()
                                }
                                .setNegativeButton("No", null)
                                .show()
                        } else {
                            logoutErrorMssg()
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                        logoutErrorMssg()
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    logoutErrorMssg()
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Clears the last assigned EmployeeShared preferences, then deletes every entry of the app's
     * data directory, the parent of cacheDir, except the one named lib. sharedPref must already be
     * assigned; onResume does that on the normal path.
     */
    private fun clearApplicationData() {
        sharedPref.edit().clear().apply()

        val cache = cacheDir
        val appDir = File(cache.parent!!)
        if (appDir.exists()) {
            val children: Array<String> = appDir.list()!!
            for (s in children) {
                if (s != "lib") {
                    deleteDir(File(appDir, s))
                }
            }
        }
    }
    /**
     * Depth-first delete: each child is removed before its directory, and the first failing child
     * stops the walk and returns false without trying to delete the parent.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (child in children) {
                val success = deleteDir(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
        // Reached for a plain file directly and for a directory after all its children were
        // removed; File.delete succeeds only on an empty directory, which is why the children go
        // first.
        return dir!!.delete()
    }
    /**
     * Shown for a logout reply other than "1", for an exception while handling that reply, and for
     * a network error.
     */
    private fun logoutErrorMssg() {
        toast("Problem registering - please check username/password")
    }

    /**
     * Measures usable space in the files directory; any exception leaves the result false, so the
     * screen continues as if space were enough.
     */
    private fun isMemoryLow(): Boolean {
        var memoryLow = false
        try {
            val file = File(filesDir.absoluteFile.toString())
            // usableSpace is in bytes; dividing by 1,048,576 gives whole MiB, rounded down.
            // Example: 15,728,640 bytes gives 15, which is below 20, so the result is true.
            val freeSpace = (file.usableSpace / 1048576)
            if (freeSpace < 20) {
                memoryLow = true
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
        return memoryLow
    }
    /**
     * First step of sync: posts version=1.6 to completeUrl plus "/utils/check_version.php"; the
     * plain-text reply is handled by volleyCheckVersionFromServer.
     */
    private fun getCheckVersion() {
        try {
            val params = HashMap<String, String>()
            params["version"] = "1.6"
            volleyCheckVersionFromServer()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = completeUrl + "/" + CHECK_VERSION
            mVolleyService.postDataVolleyWithParam("GETCALL", urlString, params)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyCheckVersionFromServer() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                }

                // Compared as text, ignoring case, so "enabled" also passes; a null reply is not
                // equal and falls to the else branch.
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        when {
                            response.equals("Enabled", ignoreCase = true) -> {
                                getUserDetailsToLocal()
                            }

                            else -> {
                                toast("Version-1.6 no longer valid. Please contact Solvatro Foundation!")
                            }
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem verifying your App Version validity from Solvatro. Please contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Second step of sync: fetches the user record with employeeId as a query parameter.
     */
    private fun getUserDetailsToLocal() {
        try {
            volleyGetUserDetailsFromServer()
            mVolleyService = VolleyService(mResultCallback, this)
            // employeeId comes from preferences in onResume; with no stored id the request asks
            // for employee_id=0.
            urlString = completeUrl + "/" + GET_USER_INFO_URL + "?employee_id=" + employeeId
            mVolleyService.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    private fun volleyGetUserDetailsFromServer() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    // insertUserDetailsToLocal runs first because it sets userActive, which the
                    // test below reads. If parsing fails, userActive keeps its previous value,
                    // null on a first sync, and the "Yes" test is false.
                    insertUserDetailsToLocal(response!!)
                    if (userActive.equals("Yes", ignoreCase = true)) {
                        val dataTransfer =
                            Intent(applicationContext, TransferDataActivity::class.java)
                        // Started from the application context, which requires
                        // FLAG_ACTIVITY_NEW_TASK; this screen stays open underneath.
                        dataTransfer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        applicationContext.startActivity(dataTransfer)
                    } else {
                        toast("Sorry you are no longer an Active User." +
                                " Contact Solvatro Foundation for any clarification")
                    }
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting User details from Server." +
                            " Try again OR Please contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Reads only the first userInfo element. verified and active are saved through updateUserInfo
     * before active is kept for the caller's check; a missing key throws before updateUserInfo
     * runs, leaving the local row unchanged.
     */
    private fun insertUserDetailsToLocal(response: JSONObject) {
        try {
            val userInfo: JSONArray = response.getJSONArray("userInfo")
            val userData: JSONObject = userInfo.getJSONObject(0)
            val verified: String = userData.getString("verified")
            val active: String = userData.getString("active")
            solvatroSqliteHelper.updateUserInfo(verified, active)
            userActive = userData.getString("active")
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Asks only for notifications above the highest id stored locally, so each fetch returns only
     * what is not yet in the table.
     */
    private fun getGetNewNotification() {
        try {
            volleyReadNewNotificationCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // Example: a local maximum of 42 gives the suffix
            // "/utils/get_new_notification.php/?&maxNotificationId=42".
            urlString = (completeUrl + "/" + GET_NEW_NOTIFICATION + "/?&maxNotificationId="
                    + solvatroSqliteHelper.getMaxNotification())
            mVolleyService.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    private fun volleyReadNewNotificationCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertJsonNewNotificationIntoSqlite(response!!)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {
                }

                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("No new Notifications to Import!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    /**
     * Same shape as the server import: a first element with id "0" means nothing new, otherwise
     * rows are written in batches. This uses plain INSERT rather than INSERT OR IGNORE, so what
     * happens on an id already stored depends on the table's constraints, and any resulting
     * exception is caught here. Unlike the server import, it does not restart the app.
     */
    fun insertJsonNewNotificationIntoSqlite(response: JSONObject) {
        try {
            val notificationArray: JSONArray = response.getJSONArray("notifications")
            val jsonObjectX = notificationArray.getJSONObject(0)
            if (jsonObjectX.getString("id").equals("0", ignoreCase = true)) {
                toast("No New Notifications on Server")
            } else {
                var insertQuery = "INSERT INTO NOTIFICATIONS VALUES "
                val arrayJsonSize = notificationArray.length()
                for (i in 0 until arrayJsonSize) {
                    val args: JSONObject = notificationArray.getJSONObject(i)
                    // Each tuple has nine values: id, title, message, file_url, scheduled,
                    // expired, a fixed 'N', created and modified, so the fixed 'N' is the seventh
                    // column.
                    insertQuery = insertQuery + " ('"
                        .plus(sqlQuote(args.getString("id")))
                        .plus("', '").plus(sqlQuote(args.getString("title"))).plus("', '")
                        .plus(sqlQuote(args.getString("message"))).plus("', '")
                        .plus(sqlQuote(args.getString("file_url"))).plus("', '").plus(sqlQuote(args.getString("scheduled")))
                        .plus("', '").plus(sqlQuote(args.getString("expired"))).plus("', 'N', '")
                        .plus(sqlQuote(args.getString("created"))).plus("', '")
                        .plus(sqlQuote(args.getString("modified"))).plus("'), ")
                    // Execute the accumulated rows in batches of 100
                    if (i > 0 && i % 100 == 0 && i < arrayJsonSize - 1) {
                        // Same trim as in the server import: three characters come off the
                        // trailing "'), " and ");" closes the statement.
                        insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery = "$insertQuery);"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT INTO NOTIFICATIONS VALUES "
                    }
                }
                insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                insertQuery = "$insertQuery);"
                solvatroSqliteHelper.executeSqlite(insertQuery)
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * True only when the active network reports internet capability; no active network yields null
     * capabilities and false. It does not test whether a server is actually reachable.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        return (networkCapabilities != null && networkCapabilities
            .hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    /**
     * The first press sets the flag, shows a hint and schedules a reset after 2000 ms; a second
     * press inside that window calls finishAffinity.
     */
    private fun backPressed(){
        if (backPressedOnce) {
            finishAffinity()
        }
        backPressedOnce = true
        val toast = Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT)
        toast.show()
        statusUpdateRunnable = Runnable {
            backPressedOnce = false
            toast.cancel()
        }
        // Each press posts a new reset; earlier posts are not removed, so each one still fires
        // 2000 ms after its own press.
        statusUpdateHandler.postDelayed(statusUpdateRunnable, 2000)
    }
}
