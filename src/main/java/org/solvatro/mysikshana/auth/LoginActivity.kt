/*
 * Runs the sign-in screen. It checks connectivity and the app version, validates the typed
 * employee id and join-date password, and then makes a strictly serial chain of server calls that
 * vet the device, the user and the login state and fetch the employee's details. The user is saved
 * to SQLite and uploaded. Once the server accepts it, assigned programs, schools and gram
 * panchayats, past records, policies and work plans are downloaded one endpoint at a time before
 * the home or policies screen opens. Each step first stores a new IResult in mResultCallback and
 * only then wraps it in a new VolleyService, so the order of those two calls matters. Fields
 * filled in onResume and registerUser feed the later steps.
 */
package org.solvatro.mysikshana.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.android.volley.VolleyError

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import org.json.JSONObject
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.LoginBinding
import org.solvatro.mysikshana.home.HomeActivity
import org.solvatro.mysikshana.settings.policies.PoliciesActivity
import org.solvatro.mysikshana.utils.sqlString
import org.solvatro.mysikshana.utils.volley.IResult
import org.solvatro.mysikshana.utils.volley.VolleyService

/**
 * Serves as its own View.OnClickListener for both the login button and the refresh button. The
 * login chain moves forward only from the success callback of the previous step; an error callback
 * in a later step shows a toast and the chain stops there.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before any view is touched. Reading it earlier throws
     * UninitializedPropertyAccessException, so no method that uses it may run before onCreate.
     */
    lateinit var loginBinding: LoginBinding

    companion object {
        /**
         * Endpoint paths relative to completeUrl. The POST steps append them as they are. The GET
         * steps append "/?employee_id=" and a value after the path, so the server sees the query
         * on a trailing-slash path.
         */
        private const val CHECK_VERSION: String = "utils/check_version.php"
        private const val CHECK_DEVICE_STATUS: String = "utils/check_device_status.php"
        private const val GET_USER_STATUS: String = "utils/check_user_status.php"
        private const val GET_LOGIN_STATUS: String = "utils/check_login_status.php"

        private const val GET_EMPLOYEE_DETAILS: String = "users/get_employee_details.php"
        private const val UPLOAD_LOGIN_EMPLOYEE: String = "users/upload_login_employee.php"
        private const val ASSIGNED_PROGRAMS: String = "users/get_assigned_programs.php"
        private const val ASSIGNED_SCHOOLS: String = "users/get_assigned_schools.php"
        private const val ASSIGNED_GRAMPANCHAYAT: String = "users/get_assigned_grampanchayat.php"
        /**
         * The get_old_* endpoints are queried by employee_id, and each response array is copied
         * into its own local table (WHEREAMI, CHECKLISTS, POLICIES and the GDV_* tables) in a
         * fixed order.
         */
        private const val OLD_WHEREAMI: String = "utils/get_old_whereami.php"
        private const val OLD_CHECKLIST: String = "utils/get_old_checklist.php"
        private const val OLD_POLICIES: String = "utils/get_old_policies.php"
        private const val OLD_GDV_LIBRARY: String = "utils/get_old_gdv_library.php"
        private const val OLD_GDV_LIBRARIAN: String = "utils/get_old_gdv_librarian.php"
        private const val OLD_GDV_DMS: String = "utils/get_old_gdv_dms.php"
        private const val OLD_GDV_STAKEHOLDER: String = "utils/get_old_gdv_stakeholder.php"
        /**
         * NEW_POLICIES and WORK_PLANS are requested with no query string, unlike the other GET
         * endpoints, so their replies do not depend on the employee id.
         */
        private const val NEW_POLICIES: String = "users/get_new_policies.php"
        private const val WORK_PLANS: String = "users/get_work_plans.php"

        /**
         * Reads Settings.Secure.ANDROID_ID through the given context's content resolver. Because
         * it sits in the companion object it needs no activity instance. getDeviceUniqueId filters
         * its result before use.
         */
        fun getDeviceIdAndroid(context: Context): String {
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
    }

    // DB Support
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)
    /**
     * Filled by getServerDetails from the local helper's server record, and completeUrl joins them
     * as "server/folder". If a key is absent, the string template writes the text "null" into
     * every URL built from completeUrl.
     */
    private var serverUrl: String? = null
    private var folderUrl: String? = null
    private var completeUrl: String? = null
    /**
     * Overwritten by each step just before its request is sent, so it only ever holds the URL of
     * the most recent call.
     */
    private var urlString: String? = null

    // Check
    private var deviceUniqueId: String? = null
    /**
     * Text in yyyy-MM-dd form, set in onResume. It is sent as start_date by getGetAssignedProgram,
     * so that request depends on onResume having run first.
     */
    private var currentDate: String? = null

    // Employee Global
    private var employeeId: String? = null
    /**
     * All the employee fields stay null until registerUser copies them from the employee-details
     * response and the form. The preference write after upload and every employee_id query
     * afterwards use them with !! or string templates, so they must be set before those steps run.
     */
    private var employeeName: String? = null
    private var employeeEmail: String? = null
    private var employeePhone: String? = null
    private var employeePassword: String? = null
    private var employeeCreated: String? = null
    private var employeeModified: String? = null
    /**
     * Set to 1 in registerUser and nowhere else, just before the user row is inserted.
     */
    private var employeeStatus: Int? = null
    private var employeeUserTypeId: String? = null
    private var employeeUserTypeName: String? = null
    private var employeeDestinationId: String? = null
    private var employeeDestinationName: String? = null
    /**
     * Copied from deviceUniqueId in registerUser, so it holds an empty string when no usable
     * ANDROID_ID was found.
     */
    private var employeeDevice: String? = null
    /**
     * Fixed at "1.6", the same text sent to the version check and passed to serverDetails.
     */
    private var employeeAppVersion: String? = null
    /**
     * Built as "manufacturer: model, Android:release" from the Build constants when the user row
     * is created.
     */
    private var employeeDeviceModel: String? = null
    private var employeeVerified: String? = null
    private var employeeActive: String? = null
    /**
     * The token from the employee-details reply. After a successful upload it is written to the
     * EmployeeShared preferences under employeeToken.
     */
    private var employeeToken: String? = null
    private var employeeStateId: String? = null
    private var employeeStateName: String? = null

    // Location Tracing Global
    private var latitude: String? = null
    /**
     * latitude and longitude are read from the LocationShared preferences in onResume and default
     * to "0" when nothing was stored. The employee copies are taken from them in registerUser, and
     * insertNewPoliciesToLocal writes them straight into policy rows.
     */
    private var longitude: String? = null
    private var employeeLatitude: String? = null
    private var employeeLongitude: String? = null

    // Volley Global
    private var mVolleyService: VolleyService? = null
    /**
     * Replaced by every callback-builder method. VolleyService receives the value the field holds
     * at construction, so building the service before assigning the new callback would send the
     * reply to the previous step's handler.
     */
    private var mResultCallback: IResult? = null

    /**
     * Enabled from the start (true), so every back press goes to backPressed and closes the app's
     * task instead of returning to an earlier screen.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView so that loginBinding.root exists when the view is
        // attached.
        loginBinding = LoginBinding.inflate((layoutInflater))
        setContentView(loginBinding.root)
        try {
            // Registered with this activity as lifecycle owner, so the dispatcher drops the
            // callback when the activity is destroyed, for example on recreate.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            // Must run before any request, because every URL below starts with completeUrl.
            getServerDetails()
            // Every part of the form is hidden first. Each branch below, and later the version
            // callback, shows only the parts that fit the current state.
            loginBinding.noInternet.visibility = View.GONE
            loginBinding.loginRelativeLayoutOne.visibility = View.GONE
            loginBinding.loginRelativeLayoutTwo.visibility = View.GONE
            loginBinding.loginEmployee.visibility = View.GONE
            // Attaches custom action-mode callbacks for text selection and insertion to the
            // employee field. The password field gets its own pair just below.
            loginBinding.loginEmployee.customSelectionActionModeCallback =
                EmployeeActionModeCallback()
            loginBinding.loginEmployee.customInsertionActionModeCallback =
                EmployeeInsertionModeCallback()
            loginBinding.loginPassword.visibility = View.GONE
            loginBinding.loginPassword.customSelectionActionModeCallback =
                PasswordActionModeCallback()
            loginBinding.loginPassword.customInsertionActionModeCallback =
                PasswordInsertionModeCallback()
            loginBinding.loginButton.visibility = View.GONE
            loginBinding.waitProgress.visibility = View.GONE
            loginBinding.loginRefreshActivity.visibility = View.GONE

            // With no usable network only the message and a Refresh button appear. Refresh goes
            // through onClick to refreshActivity, which recreates the activity and so repeats this
            // check.
            if (!isNetworkConnected()) {
                loginBinding.noInternet.visibility = View.VISIBLE
                loginBinding.loginRefreshActivity.visibility = View.VISIBLE
                loginBinding.loginRefreshActivity.text = "Refresh"
                loginBinding.loginRefreshActivity.setOnClickListener(this)
            } else {
                loginBinding.noInternet.visibility = View.GONE
                loginBinding.loginRefreshActivity.visibility = View.GONE
                // The version check starts the flow. The form fields become visible only if the
                // server replies "Enabled".
                getCheckVersion()
            }
            // Assigned synchronously inside onCreate, so it is in place before any click can reach
            // getCheckBlackListed. If an earlier line in this try throws, the assignment is
            // skipped and the field stays null.
            deviceUniqueId = getDeviceUniqueId(this)
        } catch (e: Exception) {
            // Any exception during setup is caught and its message discarded. The screen keeps
            // whatever visibility state it had reached.
            e.localizedMessage
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Location Tracing Of User
            val locationShared = getSharedPreferences("LocationShared", MODE_PRIVATE)
            latitude = locationShared.getString("latitude", "0")
            longitude = locationShared.getString("longitude", "0")
            //Todays Date
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            currentDate = df.format(Calendar.getInstance().time)

        }catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getServerDetails() {
        // Passes the app version text to the helper and reads the server_name and folder_url
        // entries from the map it returns.
        val server = solvatroSqliteHelper.serverDetails("1.6")
        serverUrl = server["server_name"]
        folderUrl = server["folder_url"]
        completeUrl = "$serverUrl/$folderUrl"
    }

    private fun getCheckVersion() {
        try {
            // Sends the app version as the "version" form field. The server's plain-text reply
            // decides whether the form is shown.
            val params: MutableMap<String, String> = HashMap()
            params["version"] = "1.6"
            // The callback is built before the service below is constructed, so this request's
            // reply reaches the version handler.
            volleyCheckVersionFromServer()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$CHECK_VERSION"
            Log.e("server", urlString!!)
            // The "GETCALL" request type is passed along, but no callback in this activity reads
            // requestType. The steps are told apart only by which callback is current.
            mVolleyService!!.postDataVolleyWithParam("GETCALL", urlString, params)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyCheckVersionFromServer() {
        try {
            // Only notifySuccessParams, the plain-string reply, acts in this step. The JSON-object
            // entry points are left empty.
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // Compared ignoring case, so "enabled" or "ENABLED" also shows the form.
                        // Any other text, including an empty body, takes the invalid-version
                        // branch. A null body makes !! throw, the catch below swallows it, and the
                        // screen stays unchanged.
                        val status = response!!.equals("Enabled", ignoreCase = true)
                        if (status) {
                            // This branch shows the layouts and input fields but never sets
                            // loginButton visible.
                            loginBinding.loginRelativeLayoutOne.visibility = View.VISIBLE
                            loginBinding.loginRelativeLayoutTwo.visibility = View.VISIBLE
                            loginBinding.loginEmployee.visibility = View.VISIBLE
                            loginBinding.loginPassword.visibility = View.VISIBLE
                            loginBinding.waitProgress.visibility = View.GONE

                            // Watch both input fields
                            val textWatcher = LoginTextWatcher(this@LoginActivity)
                            loginBinding.loginEmployee.addTextChangedListener(textWatcher)
                            loginBinding.loginPassword.addTextChangedListener(textWatcher)
                        } else {
                            // The form stays hidden. Only the fixed message in noInternet explains
                            // why, and no Refresh button is shown.
                            loginBinding.waitProgress.visibility = View.GONE
                            loginBinding.noInternet.visibility = View.VISIBLE
                            loginBinding.noInternet.text =
                                "MySolvatro Version-1.6 no longer valid. Please contact Solvatro Foundation!"
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    // Only a toast is shown. The form stays hidden, so the user cannot continue
                    // without restarting the screen.
                    toast("Problem verifying your App Version validity from Solvatro. Please contact Solvatro Foundation!")
                }

            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Handles two buttons. The login button starts the device, user and login-status chain, and
     * the refresh button recreates the activity after a delay.
     */
    override fun onClick(view: View) {
        try {
            var allInputOk = true
            if (view.id == R.id.loginButton) {
                // Only a completely empty field fails here. A field holding just spaces passes and
                // is sent as typed.
                if (loginBinding.loginEmployee.text.toString()
                        .equals("", ignoreCase = true)
                ) {
                    loginBinding.loginEmployee.error = "Employee Id required"
                    allInputOk = false
                }
                // Whitespace is stripped before counting and exactly 8 characters are needed. For
                // example, "2017 0525" counts as 8 and passes, while "2017052" counts as 7 and
                // fails. Both checks always run, so both field errors can show at once.
                if (loginBinding.loginPassword.text.toString()
                        .replace("\\s+".toRegex(), "").length != 8
                ) {
                    loginBinding.loginPassword.error =
                        "Please enter your join date like 20170525 YYYYMMDD"
                    allInputOk = false
                }
                if (allInputOk) {
                    // Disabling the button keeps a second tap from starting a parallel chain. The
                    // error callbacks of the device, user, login-status and detail steps, and
                    // regErrorCleanup, enable it again.
                    loginBinding.loginButton.isEnabled = false
                    loginBinding.waitProgress.visibility = View.VISIBLE

                    // Shown before the first request. The progress view stays visible until a
                    // later branch hides it or the activity is recreated.
                    toast("Please wait while App checks with Solvatro... depending on internet speed it will take up to 2 min. Thanks!")

                    getCheckBlackListed()
                }
            } else if (view.id == R.id.loginRefreshActivity) {
                // The progress view is shown at once; refreshActivity hides it again 3 seconds
                // later, just before recreating.
                loginBinding.waitProgress.visibility = View.VISIBLE
                refreshActivity()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getCheckBlackListed() {
        try {
            val params: MutableMap<String, String> = HashMap()
            // A null deviceUniqueId becomes the text "null" through toString. An empty one, left
            // when no usable ANDROID_ID was found, is sent as an empty value.
            params["device"] = deviceUniqueId.toString()
            volleyCheckBlackListedFromServer()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$CHECK_DEVICE_STATUS"
            Log.e("server", urlString!!)
            mVolleyService!!.postDataVolleyWithParam("GETCALL", urlString, params)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * A reply of exactly "0", ignoring case, lets the chain go on to the user check. Any other
     * reply only shows a toast, and the login button stays disabled with the progress view
     * showing.
     */
    private fun volleyCheckBlackListedFromServer() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        if (response!!.equals("0", ignoreCase = true)) {
                            getCheckUser()
                        } else {
                            toast("Your Device is in Blocked List. Please contact Solvatro Foundation!")
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    // Enables the button again so the user can retry after a network or server
                    // error.
                    loginBinding.loginButton.isEnabled = true
                    toast(
                        "Problem verifying your Device validity from Solvatro."
                                + " Please contact Solvatro Foundation!"
                    )
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getCheckUser() {
        try {
            // The employee id is read from the field when the request is sent, not when the button
            // was pressed. An edit made in the meantime is what gets checked.
            val uEmployeeId = loginBinding.loginEmployee.text.toString()
            val params: MutableMap<String, String> = HashMap()
            params["employee_id"] = uEmployeeId
            volleyCheckUserFromServer()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_USER_STATUS"
            Log.e("server", urlString!!)
            mVolleyService!!.postDataVolleyWithParam("GETCALL", urlString, params)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Here a "0" reply means the employee id is unknown, which is the opposite of the device
     * check, where "0" lets the flow continue.
     */
    private fun volleyCheckUserFromServer() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // The form is hidden and replaced by the message with a profile icon above
                        // it, plus a Refresh button. Logging in again means recreating the
                        // activity through that button.
                        if (response!!.equals("0", ignoreCase = true)) {

                            loginBinding.loginRelativeLayoutOne.visibility = View.GONE
                            loginBinding.loginRelativeLayoutTwo.visibility = View.GONE
                            loginBinding.loginEmployee.visibility = View.GONE
                            loginBinding.loginPassword.visibility = View.GONE
                            loginBinding.loginButton.visibility = View.GONE
                            loginBinding.waitProgress.visibility = View.GONE
                            loginBinding.noInternet.visibility = View.VISIBLE
                            // The four arguments are the left, top, right and bottom drawables, so
                            // the icon sits above the message text.
                            loginBinding.noInternet.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                R.drawable.profile_user,
                                0,
                                0
                            )
                            val uEmployeeId = loginBinding.loginEmployee.text.toString()

                            loginBinding.loginRefreshActivity.visibility = View.VISIBLE
                            loginBinding.loginRefreshActivity.text = "Refresh"
                            loginBinding.loginRefreshActivity
                                .setOnClickListener(this@LoginActivity)

                            toast("EmployeeId - $uEmployeeId is not Exists.\nPlease contact IT Team")
                            loginBinding.noInternet.text =
                                "EmployeeId - $uEmployeeId is not Exists.\nPlease contact IT Team"
                        } else {
                            // Any reply other than "0" counts as an existing employee and moves on
                            // to the login-status check.
                            getCheckLoginStatus()
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    // Enables the button again so the attempt can be repeated.
                    loginBinding.loginButton.isEnabled = true
                    toast("Problem verifying your App Version validity from Solvatro. Please contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getCheckLoginStatus() {
        try {
            // Sent as a form field like the user check. The server's plain-text reply decides
            // whether this employee may log in from here.
            val uEmployeeId = loginBinding.loginEmployee.text.toString()
            val params: MutableMap<String, String> = HashMap()
            params["employee_id"] = uEmployeeId
            volleyCheckLoginStatusFromServer()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$GET_LOGIN_STATUS"
            Log.e("server", urlString!!)
            mVolleyService!!.postDataVolleyWithParam("GETCALL", urlString, params)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyCheckLoginStatusFromServer() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // "0" means the employee is not logged in anywhere, so the details are
                        // fetched. Any other reply blocks the login, using the same hidden-form
                        // layout as the unknown-employee case.
                        if (response!!.equals("0", ignoreCase = true)) {
                            getGetEmployeeDetails()
                        } else {
                            loginBinding.loginRelativeLayoutOne.visibility = View.GONE
                            loginBinding.loginRelativeLayoutTwo.visibility = View.GONE
                            loginBinding.loginEmployee.visibility = View.GONE
                            loginBinding.loginPassword.visibility = View.GONE
                            loginBinding.loginButton.visibility = View.GONE
                            loginBinding.waitProgress.visibility = View.GONE
                            loginBinding.noInternet.visibility = View.VISIBLE
                            loginBinding.noInternet.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                R.drawable.profile_user,
                                0,
                                0
                            )

                            loginBinding.loginRefreshActivity.visibility = View.VISIBLE
                            loginBinding.loginRefreshActivity.text = "Refresh"
                            loginBinding.loginRefreshActivity
                                .setOnClickListener(this@LoginActivity)

                            // The same text goes to a toast and to the message view, so it stays
                            // on screen after the toast fades.
                            val mssg =
                                "Entered EmployeeId already logged in. Please contact Solvatro Foundation!"
                            toast(mssg)
                            loginBinding.noInternet.text = mssg
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    loginBinding.loginButton.isEnabled = true
                    toast("Problem verifying your App Version validity from Solvatro. Please contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Unlike the earlier checks, this is a GET request. The employee id and the typed password are
     * appended to the URL, and the reply is parsed as a JSON object.
     */
    private fun getGetEmployeeDetails() {
        try {
            val uEmployeeId = loginBinding.loginEmployee.text.toString()
            val uPassword = loginBinding.loginPassword.text.toString()
            volleyGetEmployeeDetails()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = ("$completeUrl/$GET_EMPLOYEE_DETAILS"
                    + "/?employee_id=" + uEmployeeId + "&password=" + uPassword)
            // The full URL carries the password, so only the endpoint is logged
            Log.e("server", "$completeUrl/$GET_EMPLOYEE_DETAILS")
            // The reply arrives through notifySuccess, the JSON-object callback, which is the only
            // entry point volleyGetEmployeeDetails fills in.
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyGetEmployeeDetails() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    // Passes the JSON reply on. registerUser handles both the rejected-login
                    // sentinel and a successful login.
                    registerUser(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    // Enables the button again so the same credentials can be sent once more.
                    loginBinding.loginButton.isEnabled = true
                    toast("Problem verifying User Details. Try again or contact Tech Team")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Expects a "userInfo" array and reads only its first element. An id of "0" there means the
     * credentials were rejected. An empty array, a missing key or a null response throws, and the
     * catch handles it like a rejection.
     */
    private fun registerUser(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("userInfo")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("id").equals("0", ignoreCase = true)) {
                toast("Problem verifying User Details. Try again or contact Tech Team")
                // refreshData waits 3 seconds, shows a longer toast and then recreates the
                // activity, which clears the form.
                refreshData()
            } else {
                // The id and password stored locally come from the form fields, not from the
                // server reply.
                employeeId = loginBinding.loginEmployee.text.toString()
                employeePassword = loginBinding.loginPassword.text.toString()

                //Todays Date
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                employeeCreated = format.format(Calendar.getInstance().time)
                employeeModified = format.format(Calendar.getInstance().time)


                // getString throws JSONException when a key is missing. Any missing field aborts
                // the registration through the catch below before anything is inserted.
                employeeName = json.getString("full_name")
                employeeEmail = json.getString("email")
                employeePhone = json.getString("phone")
                employeeUserTypeId = json.getString("usertype_id")
                employeeUserTypeName = json.getString("usertype_name")
                employeeDestinationId = json.getString("designation_id")
                employeeDestinationName = json.getString("designation_name")
                employeeStateId = json.getString("state_id")
                employeeStateName = json.getString("state_name")
                // A null deviceUniqueId makes !! throw here, which also lands in the catch below.
                employeeDevice = deviceUniqueId!!
                employeeAppVersion = "1.6"
                employeeDeviceModel = Build.MANUFACTURER + ": " + Build.MODEL + ", Android:" +
                        Build.VERSION.RELEASE
                employeeVerified = json.getString("verified")
                employeeActive = json.getString("active")
                employeeToken = json.getString("token")

                // Takes the location read in onResume, which defaults to "0" when none was stored.
                employeeLatitude = latitude
                employeeLongitude = longitude

                employeeStatus = 1

                // Arguments follow insertUser's parameter order, so the phone value comes before
                // the email. Any null among them makes !! throw before the insert, and the catch
                // shows the error and restarts.
                solvatroSqliteHelper.insertUser(
                    employeeId!!, employeeName!!, employeePhone!!, employeeEmail!!,
                    employeePassword!!, employeeUserTypeId!!, employeeUserTypeName!!,
                    employeeDestinationId!!, employeeDestinationName!!, employeeStateId!!,
                    employeeStateName!!, employeeDevice!!, employeeAppVersion!!,
                    employeeDeviceModel!!, employeeVerified!!, employeeActive!!, employeeToken!!,
                    employeeStatus!!, employeeLatitude!!, employeeLongitude!!, employeeCreated!!,
                    employeeModified!!
                )
                solvatroSqliteHelper.close()
                // The upload is sent only after the user row has been inserted, because the
                // payload is composed from local data.
                sendRegisteredDataToServer()
            }
        } catch (e: Exception) {
            e.localizedMessage
            // Covers JSON parsing and insert failures alike. The user sees the credential message
            // and the activity is recreated after 3 seconds.
            toast("Problem verifying User Details. Try again or contact Tech Team")
            refreshData()
        }
    }

    private fun sendRegisteredDataToServer() {
        try {
            val params: MutableMap<String, String> = HashMap()
            // The whole payload is the JSON text the helper composes from its user table, sent as
            // a single form field named employeeJSON.
            params["employeeJSON"] = solvatroSqliteHelper.composeJSONFromSQLLiteUserTable()
            volleySendUserRegisterData()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$UPLOAD_LOGIN_EMPLOYEE"
            Log.e("server", urlString!!)
            mVolleyService!!.postDataVolleyWithParam("GETCALL", urlString, params)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleySendUserRegisterData() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // response is not force-unwrapped here. Kotlin's String?.equals gives
                        // false for null, so a missing body goes to regErrorCleanup, as does any
                        // reply other than "1".
                        if (response.equals("1", ignoreCase = true)) {
                            val sharedPref = getSharedPreferences("EmployeeShared", MODE_PRIVATE)
                            val editor = sharedPref.edit()
                            // These keys are written only after the server accepts the upload.
                            // regErrorCleanup resets the same keys to "0" or empty text.
                            editor.putString("employeeId", employeeId!!)
                            editor.putString("employeeName", employeeName!!)
                            editor.putString("employeeStateId", employeeStateId!!)
                            editor.putString("employeeStateName", employeeStateName!!)
                            editor.putString("employeeTypeId", employeeUserTypeId!!)
                            editor.putString("employeeTypeName", employeeUserTypeName!!)
                            editor.putString("employeeDesignationId", employeeDestinationId!!)
                            editor.putString("employeeDesignationName", employeeDestinationName!!)
                            editor.putString("employeeToken", employeeToken!!)
                            // apply writes the preferences in the background, so the next request
                            // starts without waiting for the disk write.
                            editor.apply()

                            toast("Login done getting assigned program & schools list!")
                            // The rest of the chain needs employeeId and currentDate, both already
                            // set by this point.
                            getGetAssignedProgram()
                        } else {
                            // A refused upload removes the local user rows and resets the
                            // preferences, so no half-registered login stays behind.
                            regErrorCleanup()
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                        regErrorCleanup()
                    }
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    regErrorCleanup()
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getGetAssignedProgram() {
        try {
            volleyReadAssignedProgramCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // The only download that sends start_date. Its value is the yyyy-MM-dd date taken in
            // onResume.
            urlString = ("$completeUrl/$ASSIGNED_PROGRAMS"
                    + "/?employee_id=" + employeeId + "&start_date=" + currentDate)
            Log.e("server", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadAssignedProgramCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertAssignedProgramToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    // Only a toast is shown. The chain stops here with the login button disabled
                    // and the progress view still visible.
                    toast("Problem getting assigned program list from Solvatro. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * A first element whose "id" is "0" means no programs, and the chain skips straight to
     * schools. Otherwise every element becomes one VALUES group in a multi-row insert, sent in
     * batches.
     */
    private fun insertAssignedProgramToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("assignedPrograms")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("id").equals("0", ignoreCase = true)) {
                toast("No new Program Assigned on Server")
                getGetAssignedSchools()
            } else {
                // INSERT OR IGNORE makes SQLite skip rows that would break a table constraint
                // instead of failing the whole statement, so data already stored does not stop the
                // download.
                var insertQuery = "INSERT OR IGNORE INTO ASSIGNED_PROGRAM VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    // Each value is read through sqlString and placed inside single quotes. The
                    // row ends with "' ), ", which the trimming below relies on.
                    insertQuery += (" ('" + child.sqlString("id") + "', '"
                            + child.sqlString("employee_id") + "', '"
                            + child.sqlString("program_id") + "', '" + child.sqlString("name")
                            + "', '" + child.sqlString("program_code")
                            + "', '" + child.sqlString("school_id") + "', '"
                            + child.sqlString("visit_id") + "', '"
                            + child.sqlString("visit_name") + "', '"
                            + child.sqlString("location_id") + "', '"
                            + child.sqlString("location_name") + "', '"
                            + child.sqlString("level_id") + "', '"
                            + child.sqlString("level_name") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("modified") + "' ), ")
                    // Flushes a batch once every 100 rows, unless the current row is the last one.
                    // With 250 rows, flushes happen at i = 100 (rows 0–100, 101 rows) and at i =
                    // 200 (rows 101–200), and the final statement after the loop carries rows
                    // 201–249. With exactly 101 rows nothing flushes inside the loop, so the final
                    // statement never has an empty VALUES list.
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        // Resets to the bare prefix so that the next row starts a fresh statement.
                        insertQuery = "INSERT OR IGNORE INTO ASSIGNED_PROGRAM VALUES "
                    }
                }
                // Closes and runs the last batch with the same 3-character trim. The loop's i <
                // countArray - 1 test guarantees at least one row is left here.
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                // Moves on only after the program rows are written, so the schools step never runs
                // alongside this insert.
                getGetAssignedSchools()
            }
        } catch (e: Exception) {
            // This is the only download catch that hides the progress view and shows a toast. The
            // chain still stops here.
            e.localizedMessage
            loginBinding.waitProgress.visibility = View.GONE
            toast("Problem getting assigned program list from Solvatro. Try again or contact Solvatro Foundation!")
        }
    }

    private fun getGetAssignedSchools() {
        try {
            volleyReadAssignedSchoolCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // Queried by employee_id alone, with no date.
            urlString = "$completeUrl/$ASSIGNED_SCHOOLS" + "/?employee_id=" + employeeId
            Log.e("server", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadAssignedSchoolCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertAssignedSchoolToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                // Only a toast is shown. The chain stops and the progress view stays visible.
                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting school list from Solvatro. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Same sentinel and batch scheme as the programs table. A first "id" of "0" skips to the gram
     * panchayat step.
     */
    private fun insertAssignedSchoolToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("assignedSchools")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("id").equals("0", ignoreCase = true)) {
                toast("No new School Assigned on Server")
                getGetAssignedGrampanchayat()
            } else {
                var insertQuery = "INSERT OR IGNORE INTO SCHOOLS VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    // The first value is SQL NULL rather than a server id. The remaining values
                    // follow the SCHOOLS column order, from state down to the modified time.
                    insertQuery += (" (null, '" + child.sqlString("state_id")
                            + "', '" + child.sqlString("state_name") + "', '"
                            + child.sqlString("district_id") + "', '"
                            + child.sqlString("district_name") + "', '"
                            + child.sqlString("block_id") + "', '"
                            + child.sqlString("block_name") + "', '"
                            + child.sqlString("cluster_id") + "', '"
                            + child.sqlString("cluster_name") + "', '"
                            + child.sqlString("school_id") + "', '"
                            + child.sqlString("school_name") + "', '"
                            + child.sqlString("program_code") + "', '"
                            + child.sqlString("visit_id") + "', '"
                            + child.sqlString("visit_name") + "', '"
                            + child.sqlString("level_id") + "', '"
                            + child.sqlString("level_name") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("modified") + "' ), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT OR IGNORE INTO SCHOOLS VALUES "
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                getGetAssignedGrampanchayat()
            }
        } catch (e: Exception) {
            // Any exception here ends the chain silently with no toast, and the progress view
            // stays visible.
            e.localizedMessage
        }
    }

    private fun getGetAssignedGrampanchayat() {
        try {
            volleyReadAssignedGrampanchayatCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // Queried by employee_id alone. The log tag differs from the other steps, so filter on
            // "assigned gram" to see this URL.
            urlString = ("$completeUrl/$ASSIGNED_GRAMPANCHAYAT"
                    + "/?employee_id=" + employeeId)
            Log.e("assigned gram", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadAssignedGrampanchayatCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertAssignedGrampanchayatToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    // Only a toast is shown, and the old-record downloads that follow are never
                    // requested.
                    toast("Problem getting Gram Panchayat list from Solvatro. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Reads the "assignedGramPanchayat" array. A first "id" of "0" skips ahead to the old WHEREAMI
     * records, and each later step in the chain follows the same skip-or-insert shape.
     */
    private fun insertAssignedGrampanchayatToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("assignedGramPanchayat")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("id").equals("0", ignoreCase = true)) {
                toast("No new Gram Panchayat Assigned on Server")
                getGetOldWhereAmI()
            } else {
                var insertQuery = "INSERT OR IGNORE INTO GRAMPANCHAYAT VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    // Rows start with NULL like the school rows. Taluk, gram panchayat and donor
                    // columns take the place of block, cluster and school.
                    insertQuery += (" (null, '" + child.sqlString("state_id")
                            + "', '" + child.sqlString("state_name") + "', '"
                            + child.sqlString("district_id") + "', '"
                            + child.sqlString("district_name") + "', '"
                            + child.sqlString("taluk_id") + "', '"
                            + child.sqlString("taluk_name") + "', '"
                            + child.sqlString("grampanchayat_id") + "', '"
                            + child.sqlString("grampanchayat_name") + "', '"
                            + child.sqlString("donor_id") + "', '"
                            + child.sqlString("donor_name") + "', '"
                            + child.sqlString("program_code") + "', '"
                            + child.sqlString("visit_id") + "', '"
                            + child.sqlString("visit_name") + "', '"
                            + child.sqlString("level_id") + "', '"
                            + child.sqlString("level_name") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("modified") + "' ), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT OR IGNORE INTO GRAMPANCHAYAT VALUES "
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                getGetOldWhereAmI()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getGetOldWhereAmI() {
        try {
            volleyReadOldWhereAmICallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // From this step on, each request fetches rows the server already holds for this
            // employee id.
            urlString = "$completeUrl/$OLD_WHEREAMI" + "/?employee_id=" + employeeId
            Log.e("server", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadOldWhereAmICallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertOldWhereAmIToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    // Only a toast is shown, and the chain stops before the checklists are
                    // fetched.
                    toast("Problem getting old Policies from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * A first "id" of "0" means there are no rows, and the chain goes straight to the checklists.
     */
    private fun insertOldWhereAmIToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("oldWhereAmI")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("id").equals("0", ignoreCase = true)) {
                toast("No old whereami on Server")
                getGetOldChecklists()
            } else {
                // Plain INSERT, not INSERT OR IGNORE, so a constraint conflict in any row fails
                // the statement instead of being skipped.
                var insertQuery = "INSERT INTO WHEREAMI VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    // Values come from the JSON keys exactly as named here, and the last two
                    // columns are both filled from "created".
                    insertQuery += (" (null,'" + child.sqlString("where_location") + "', '"
                            + child.sqlString("other_location") + "', '"
                            + child.sqlString("visit_purpose") + "', '"
                            + child.sqlString("other_purpose") + "', '"
                            + child.sqlString("visit_description") + "', '"
                            + child.sqlString("todays_date") + "', '"
                            + child.sqlString("start_time") + "', '"
                            + child.sqlString("end_time") + "', '"
                            + child.sqlString("school_id") + "', '"
                            + child.sqlString("latitude") + "', '"
                            + child.sqlString("longitude") + "', '"
                            + child.sqlString("emploee_id") + "', '"
                            + child.sqlString("status") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("created") + "'), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT INTO WHEREAMI VALUES "
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                getGetOldChecklists()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Same employee_id query as the previous step. A reply through the JSON callback leads to the
     * checklist insert.
     */
    private fun getGetOldChecklists() {
        try {
            volleyReadOldChecklistCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$OLD_CHECKLIST" + "/?employee_id=" + employeeId
            Log.e("server", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadOldChecklistCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertOldChecklistToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting old Checklist from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * This response uses "school_id" of its first element as the no-data marker, not "id". A "0"
     * there skips to the old policies.
     */
    private fun insertOldChecklistToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("oldChecklist")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("school_id").equals("0", ignoreCase = true)) {
                toast("No old Checklist on Server")
                getGetOldPolicies()
            } else {
                // Plain INSERT into CHECKLISTS, with the same 100-row batching and
                // trailing-character trim as the other tables.
                var insertQuery = "INSERT INTO CHECKLISTS VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    // One group per checklist entry. The first value is NULL, followed by the
                    // entry's fields in column order, with "created" used again for the last
                    // column.
                    insertQuery += (" (null, '" + child.sqlString("school_id")
                            + "', '" + child.sqlString("mcl_date") + "', '"
                            + child.sqlString("mcl_id") + "', '"
                            + child.sqlString("program_id") + "', '"
                            + child.sqlString("program_code") + "', '"
                            + child.sqlString("program_name") + "', '"
                            + child.sqlString("category") + "', '"
                            + child.sqlString("description") + "', '"
                            + child.sqlString("visit_id") + "', '"
                            + child.sqlString("visit_name") + "', '"
                            + child.sqlString("start_date") + "', '"
                            + child.sqlString("end_date") + "', '"
                            + child.sqlString("data_level") + "', '"
                            + child.sqlString("response") + "', '"
                            + child.sqlString("prompt_mssg") + "', '"
                            + child.sqlString("proof") + "', '"
                            + child.sqlString("sch_num") + "', '"
                            + child.sqlString("sch_yes") + "', '"
                            + child.sqlString("cl_num") + "', '"
                            + child.sqlString("cl_yes") + "', '"
                            + child.sqlString("cu_num") + "', '"
                            + child.sqlString("cu_yes") + "', '"
                            + child.sqlString("c1_num") + "', '"
                            + child.sqlString("c1_yes") + "', '"
                            + child.sqlString("c2_num") + "', '"
                            + child.sqlString("c2_yes") + "', '"
                            + child.sqlString("c3_num") + "', '"
                            + child.sqlString("c3_yes") + "', '"
                            + child.sqlString("c4_num") + "', '"
                            + child.sqlString("c4_yes") + "', '"
                            + child.sqlString("c5_num") + "', '"
                            + child.sqlString("c5_yes") + "', '"
                            + child.sqlString("c6_num") + "', '"
                            + child.sqlString("c6_yes") + "', '"
                            + child.sqlString("c7_num") + "', '"
                            + child.sqlString("c7_yes") + "', '"
                            + child.sqlString("c8_num") + "', '"
                            + child.sqlString("c8_yes") + "', '"
                            + child.sqlString("c9_num") + "', '"
                            + child.sqlString("c9_yes") + "', '"
                            + child.sqlString("c10_num") + "', '"
                            + child.sqlString("c10_yes") + "', '"
                            + child.sqlString("scale_rating") + "', '"
                            + child.sqlString("reason") + "', '"
                            + child.sqlString("steps") + "', '"
                            + child.sqlString("latitude") + "', '"
                            + child.sqlString("longitude") + "', '"
                            + child.sqlString("employee_id") + "', '"
                            + child.sqlString("status") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("created") + "' ), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT INTO CHECKLISTS VALUES "
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                getGetOldPolicies()
            }
        } catch (e: Exception) {
            // Exceptions here stop the chain without any message.
            e.localizedMessage
        }
    }

    private fun getGetOldPolicies() {
        try {
            volleyReadOldPoliciesCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // Fetches this employee's old policy rows, which go into the same POLICIES table that
            // the new-policies step fills later.
            urlString = "$completeUrl/$OLD_POLICIES" + "/?employee_id=" + employeeId
            Log.e("server", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadOldPoliciesCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertOldPoliciesToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting old Policies from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * A first "id" of "0" skips to the library audit. Otherwise rows are inserted with plain
     * INSERT, keeping the server's id as the first column.
     */
    private fun insertOldPoliciesToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("oldPolicies")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("id").equals("0", ignoreCase = true)) {
                toast("No old documents on Server")
                getGetOldLibrary()
            } else {
                var insertQuery = "INSERT INTO POLICIES VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    // Unlike the later new-policy rows, every value here, including agree status,
                    // date, location and response, comes from the server.
                    insertQuery += (" ('" + child.sqlString("id") + "', '"
                            + child.sqlString("title") + "', '"
                            + child.sqlString("file_url") + "', '"
                            + child.sqlString("agree_status") + "', '"
                            + child.sqlString("agree_date") + "', '"
                            + child.sqlString("latitude") + "', '"
                            + child.sqlString("longitude") + "', '"
                            + child.sqlString("employee_id") + "', '"
                            + child.sqlString("response") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("modified") + "'), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT INTO POLICIES VALUES "
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                getGetOldLibrary()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getGetOldLibrary() {
        try {
            volleyReadOldLibraryCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // Log calls from here on use step-specific tags instead of "server".
            urlString = "$completeUrl/$OLD_GDV_LIBRARY" + "/?employee_id=" + employeeId
            Log.e("library Audit", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadOldLibraryCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertOldLibraryToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting old Library Audit from Server")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * The library, librarian, DMS and stakeholder replies mark "no data" with "grampanchayat_id"
     * equal to "0" on the first element.
     */
    private fun insertOldLibraryToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("oldLibraryAudit")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("grampanchayat_id").equals("0", ignoreCase = true)) {
                toast("No old Library Audit on Server")
                getGetOldLibrarian()
            } else {
                // Plain INSERT into GDV_LIBRARY. The first value is NULL and the remaining values
                // follow the JSON keys in order.
                var insertQuery = "INSERT INTO GDV_LIBRARY VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    insertQuery += (" (null, '" + child.sqlString("grampanchayat_id")
                            + "', '" + child.sqlString("visit_id") + "', '"
                            + child.sqlString("visit_name") + "', '"
                            + child.sqlString("improve_one") + "', '"
                            + child.sqlString("improve_two") + "', '"
                            + child.sqlString("improve_three") + "', '"
                            + child.sqlString("improve_other") + "', '"
                            + child.sqlString("is_trained") + "', '"
                            + child.sqlString("prog_purpose_one") + "', '"
                            + child.sqlString("prog_purpose_two") + "', '"
                            + child.sqlString("prog_purpose_three") + "', '"
                            + child.sqlString("mygp_app") + "', '"
                            + child.sqlString("tv_setup") + "', '"
                            + child.sqlString("latitude") + "', '"
                            + child.sqlString("longitude") + "', '"
                            + child.sqlString("employee_id") + "', '"
                            + child.sqlString("status") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("modified") + "'), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT INTO GDV_LIBRARY VALUES "
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                // Continues to the librarian audit only after this table's last batch has run.
                getGetOldLibrarian()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getGetOldLibrarian() {
        try {
            volleyReadOldLibrarianCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // Queried by employee_id like the other old-record steps. The reply goes to
            // insertOldLibrarianToLocal.
            urlString = "$completeUrl/$OLD_GDV_LIBRARIAN" + "/?employee_id=" + employeeId
            Log.e("librarian Audit", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadOldLibrarianCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertOldLibrarianToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting old Librarian Audit from Server")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Reads "oldLibrarianAudit". A first "grampanchayat_id" of "0" skips to the DMS step.
     */
    private fun insertOldLibrarianToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("oldLibrarianAudit")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("grampanchayat_id").equals("0", ignoreCase = true)) {
                toast("No old Librarian Audit on Server")
                getGetOldDms()
            } else {
                var insertQuery = "INSERT INTO GDV_LIBRARIAN VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    // Each group is one long row. The column order must match GDV_LIBRARIAN
                    // exactly, because the insert names no columns.
                    insertQuery += (" (null, '" + child.sqlString("grampanchayat_id")
                            + "', '" + child.sqlString("visit_id") + "', '"
                            + child.sqlString("visit_name") + "', '"
                            + child.sqlString("registered_members") + "', '"
                            + child.sqlString("from_dm") + "', '"
                            + child.sqlString("from_hetaishi") + "', '"
                            + child.sqlString("from_sikshanapedia") + "', '"
                            + child.sqlString("from_youtube") + "', '"
                            + child.sqlString("from_others") + "', '"
                            + child.sqlString("content_academics") + "', '"
                            + child.sqlString("content_skills") + "', '"
                            + child.sqlString("content_stories") + "', '"
                            + child.sqlString("content_fln") + "', '"
                            + child.sqlString("used_academic") + "', '"
                            + child.sqlString("used_skills") + "', '"
                            + child.sqlString("used_stories") + "', '"
                            + child.sqlString("used_fln") + "', '"
                            + child.sqlString("age_5_male") + "', '"
                            + child.sqlString("age_12_male") + "', '"
                            + child.sqlString("age_19_male") + "', '"
                            + child.sqlString("age_24_male") + "', '"
                            + child.sqlString("age_25_male") + "', '"
                            + child.sqlString("age_5_female") + "', '"
                            + child.sqlString("age_12_female") + "', '"
                            + child.sqlString("age_19_female") + "', '"
                            + child.sqlString("age_24_female") + "', '"
                            + child.sqlString("age_25_female") + "', '"
                            + child.sqlString("age_5_others") + "', '"
                            + child.sqlString("age_12_others") + "', '"
                            + child.sqlString("age_19_others") + "', '"
                            + child.sqlString("age_24_others") + "', '"
                            + child.sqlString("age_25_others") + "', '"
                            + child.sqlString("device_used_womens") + "', '"
                            + child.sqlString("device_used_farmers") + "', '"
                            + child.sqlString("device_used_teachers") + "', '"
                            + child.sqlString("device_used_departments") + "', '"
                            + child.sqlString("device_used_others") + "', '"
                            + child.sqlString("for_youtube") + "', '"
                            + child.sqlString("for_search") + "', '"
                            + child.sqlString("for_online_classes") + "', '"
                            + child.sqlString("tm_News") + "', '"
                            + child.sqlString("tm_Movies") + "', '"
                            + child.sqlString("tm_training") + "', '"
                            + child.sqlString("tm_information") + "', '"
                            + child.sqlString("tm_others") + "', '"
                            + child.sqlString("visit_pdo") + "', '"
                            + child.sqlString("visit_eo") + "', '"
                            + child.sqlString("visit_ceo") + "', '"
                            + child.sqlString("visit_commissioner") + "', '"
                            + child.sqlString("visit_ps") + "', '"
                            + child.sqlString("visit_others") + "', '"
                            + child.sqlString("member_reg_solvatro") + "', '"
                            + child.sqlString("member_reg_others") + "', '"
                            + child.sqlString("latitude") + "', '"
                            + child.sqlString("longitude") + "', '"
                            + child.sqlString("employee_id") + "', '"
                            + child.sqlString("status") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("modified") + "'), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT INTO GDV_LIBRARIAN VALUES "
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                // Continues only after the last batch has been executed.
                getGetOldDms()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getGetOldDms() {
        try {
            volleyReadOldDmsCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // The log tag reads "Observations Audit", matching the JSON key "oldObservationsAudit"
            // read by the handler.
            urlString = "$completeUrl/$OLD_GDV_DMS" + "/?employee_id=" + employeeId
            Log.e("Observations Audit", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadOldDmsCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertOldDmsToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    // Only a toast is shown, and the stakeholder step is never requested.
                    toast("Problem getting old Observation Audit from Server")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Reads "oldObservationsAudit" into GDV_DMS. A first "grampanchayat_id" of "0" moves on to the
     * stakeholder step.
     */
    private fun insertOldDmsToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("oldObservationsAudit")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("grampanchayat_id").equals("0", ignoreCase = true)) {
                toast("No old Observations Audit on Server")
                getGetOldStackHolder()
            } else {
                var insertQuery = "INSERT INTO GDV_DMS VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    // The VALUES list names no columns, so its order must match GDV_DMS exactly:
                    // age bands, device counts by state, internet status, audience counts, then
                    // location and audit fields.
                    insertQuery += (" (null, '" + child.sqlString("grampanchayat_id")
                            + "', '" + child.sqlString("visit_id") + "', '"
                            + child.sqlString("visit_name") + "', '"
                            + child.sqlString("age_5_male") + "', '"
                            + child.sqlString("age_12_male") + "', '"
                            + child.sqlString("age_19_male") + "', '"
                            + child.sqlString("age_24_male") + "', '"
                            + child.sqlString("age_25_male") + "', '"
                            + child.sqlString("age_5_female") + "', '"
                            + child.sqlString("age_12_female") + "', '"
                            + child.sqlString("age_19_female") + "', '"
                            + child.sqlString("age_24_female") + "', '"
                            + child.sqlString("age_25_female") + "', '"
                            + child.sqlString("age_5_others") + "', '"
                            + child.sqlString("age_12_others") + "', '"
                            + child.sqlString("age_19_others") + "', '"
                            + child.sqlString("age_24_others") + "', '"
                            + child.sqlString("age_25_others") + "', '"
                            + child.sqlString("phone_ok") + "', '"
                            + child.sqlString("tv_ok") + "', '"
                            + child.sqlString("chrome_ok") + "', '"
                            + child.sqlString("monitor_ok") + "', '"
                            + child.sqlString("astick_ok") + "', '"
                            + child.sqlString("speaker_ok") + "', '"
                            + child.sqlString("phone_not") + "', '"
                            + child.sqlString("tv_not") + "', '"
                            + child.sqlString("chrome_not") + "', '"
                            + child.sqlString("monitor_not") + "', '"
                            + child.sqlString("astick_not") + "', '"
                            + child.sqlString("speaker_not") + "', '"
                            + child.sqlString("phone_repair") + "', '"
                            + child.sqlString("tv_repair") + "', '"
                            + child.sqlString("chrome_repair") + "', '"
                            + child.sqlString("monitor_repair") + "', '"
                            + child.sqlString("astick_repair") + "', '"
                            + child.sqlString("speaker_repair") + "', '"
                            + child.sqlString("phone_lost") + "', '"
                            + child.sqlString("tv_lost") + "', '"
                            + child.sqlString("chrome_lost") + "', '"
                            + child.sqlString("monitor_lost") + "', '"
                            + child.sqlString("astick_lost") + "', '"
                            + child.sqlString("speaker_lost") + "', '"
                            + child.sqlString("internet_available") + "', '"
                            + child.sqlString("internet_need_recharged") + "', '"
                            + child.sqlString("internet_not_available") + "', '"
                            + child.sqlString("internet_others") + "', '"
                            + child.sqlString("num_students") + "', '"
                            + child.sqlString("num_youths") + "', '"
                            + child.sqlString("num_farmers") + "', '"
                            + child.sqlString("num_womens") + "', '"
                            + child.sqlString("num_others") + "', '"
                            + child.sqlString("latitude") + "', '"
                            + child.sqlString("longitude") + "', '"
                            + child.sqlString("employee_id") + "', '"
                            + child.sqlString("status") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("modified") + "'), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT INTO GDV_DMS VALUES "
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                getGetOldStackHolder()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getGetOldStackHolder() {
        try {
            volleyReadOldStackHolderCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // Requests the stakeholder rows for this employee.
            urlString = "$completeUrl/$OLD_GDV_STAKEHOLDER" + "/?employee_id=" + employeeId
            Log.e("dms Audit", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadOldStackHolderCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertOldStackHolderToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    // Shows the same text as the DMS error, although this request is for the
                    // stakeholder endpoint.
                    toast("Problem getting old Observation Audit from Server")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Reads "oldStakeHolder". A first "grampanchayat_id" of "0" skips to new policies, and a full
     * reply is inserted with plain INSERT into GDV_STAKEHOLDER.
     */
    private fun insertOldStackHolderToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("oldStakeHolder")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("grampanchayat_id").equals("0", ignoreCase = true)) {
                toast("No old StackHolder Audit on Server")
                getGetNewPolicies()
            } else {
                var insertQuery = "INSERT INTO GDV_STAKEHOLDER VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    insertQuery += (" (null, '" + child.sqlString("grampanchayat_id")
                            + "', '" + child.sqlString("visit_id") + "', '"
                            + child.sqlString("visit_name") + "', '"
                            + child.sqlString("read_books") + "', '"
                            + child.sqlString("read_news") + "', '"
                            + child.sqlString("device_use") + "', '"
                            + child.sqlString("digital_skill_use") + "', '"
                            + child.sqlString("for_others") + "', '"
                            + child.sqlString("device_for_use") + "', '"
                            + child.sqlString("device_others") + "', '"
                            + child.sqlString("gdv_usefull") + "', '"
                            + child.sqlString("help_librarian") + "', '"
                            + child.sqlString("help_pdo") + "', '"
                            + child.sqlString("help_hetaishi") + "', '"
                            + child.sqlString("help_dm") + "', '"
                            + child.sqlString("help_others") + "', '"
                            + child.sqlString("latitude") + "', '"
                            + child.sqlString("longitude") + "', '"
                            + child.sqlString("employee_id") + "', '"
                            + child.sqlString("status") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("modified") + "'), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT INTO GDV_STAKEHOLDER VALUES "
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                getGetNewPolicies()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getGetNewPolicies() {
        try {
            volleyReadNewPoliciesCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // The same URL is sent for every employee, because no query string is added.
            urlString = "$completeUrl/$NEW_POLICIES"
            Log.e("server", urlString!!)
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadNewPoliciesCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertNewPoliciesToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting old Policies from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * A first "id" of "0" skips to the work plans. New policy rows use INSERT OR IGNORE into
     * POLICIES, so rows that clash with already stored ones are skipped rather than failing the
     * batch.
     */
    private fun insertNewPoliciesToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("newPolicies")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("id").equals("0", ignoreCase = true)) {
                toast("No new documents on Server")
                getGetWorkPlans()
            } else {
                var insertQuery = "INSERT OR IGNORE INTO POLICIES VALUES "
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    // Only id, title, file URL, agree status and timestamps come from the server.
                    // The agree date is fixed at '0', the response at 'N', and the location and
                    // employee id are filled from this activity's fields.
                    insertQuery += (" ('" + child.sqlString("id") + "', '"
                            + child.sqlString("title") + "', '"
                            + child.sqlString("file_url") + "', '"
                            + child.sqlString("agree_status")
                            + "', '0', '" + latitude + "', '"
                            + longitude + "', '"
                            + employeeId + "', 'N', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("modified") + "'), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT OR IGNORE INTO POLICIES VALUES "
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                getGetWorkPlans()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun getGetWorkPlans() {
        try {
            volleyReadWorkPlansCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$WORK_PLANS"
            // Unlike the other steps, this request is sent without a log line.
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadWorkPlansCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertWorkPlansToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    // Do nothing
                }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {
                    // Do nothing
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    // Only a toast is shown, and afterSuccessfulLogin is never reached, so the
                    // user stays on this screen.
                    toast("Problem getting Policies from Server. Try again or contact Solvatro Foundation!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Last download step. A first "id" of "0" or a completed insert both lead to
     * afterSuccessfulLogin.
     */
    private fun insertWorkPlansToLocal(response: JSONObject?) {
        try {
            val mainNode = response!!.getJSONArray("workPlans")
            val json =
                mainNode.getJSONObject(0)
            if (json.getString("id").equals("0", ignoreCase = true)) {
                toast("No New Work Plans on Server")
                afterSuccessfulLogin()
            } else {
                // The prefix has no trailing space, but each row starts with " (", so the SQL
                // still reads "VALUES (".
                var insertQuery = "INSERT OR IGNORE INTO WORK_PLANS VALUES"
                val countArray = mainNode.length()
                for (i in 0 until countArray) {
                    val child =
                        mainNode.getJSONObject(i)
                    insertQuery += (" ('" + child.sqlString("id") + "', '"
                            + child.sqlString("title") + "', '"
                            + child.sqlString("description") + "', '"
                            + child.sqlString("status") + "', '"
                            + child.sqlString("created") + "', '"
                            + child.sqlString("modified") + "'), ")
                    if (i > 0 && i % 100 == 0 && i < countArray - 1) {
                        insertQuery =
                            insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT OR IGNORE INTO WORK_PLANS VALUES"
                    }
                }
                insertQuery =
                    insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                // Screen navigation starts only after the final work-plan batch is written.
                afterSuccessfulLogin()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Chooses the next screen from the helper's countNotPolicies. Zero opens HomeActivity; any
     * other count opens PoliciesActivity with cameFrom set to "LOGIN". finish removes the login
     * screen in both cases, so back does not return here.
     */
    private fun afterSuccessfulLogin() {
        try {
            if (solvatroSqliteHelper.countNotPolicies() == 0) {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, PoliciesActivity::class.java)
                intent.putExtra("cameFrom", "LOGIN")
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Runs when the upload is refused or fails. It clears every row in USERS, enables the button
     * again, and overwrites the stored employee preferences with "0" for ids and empty text for
     * names and the token.
     */
    private fun regErrorCleanup() {
        toast("Problem logging in - please check username/password")
        loginBinding.loginButton.isEnabled = true
        // Deletes every user row, not just this employee's, so the local table is empty before the
        // next attempt.
        solvatroSqliteHelper.executeSqlite("DELETE FROM USERS;")
        val sharedPref = getSharedPreferences("EmployeeShared", MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("employeeId", "0")
        editor.putString("employeeName", "")
        editor.putString("employeeStateId", "0")
        editor.putString("employeeStateName", "")
        editor.putString("employeeTypeId", "0")
        editor.putString("employeeTypeName", "")
        editor.putString("employeeDesignationId", "0")
        editor.putString("employeeDesignationName", "")
        editor.putString("employeeToken", "")
        editor.apply()
    }

    /**
     * True only when there is an active network whose capabilities include INTERNET. A null
     * activeNetwork gives null capabilities and therefore false. The check does not contact any
     * server.
     */
    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val networkCapabilities = cm.getNetworkCapabilities(network)
        return networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Returns the ANDROID_ID when it is non-empty and not the one excluded value. In every other
     * case, including an exception, it returns an empty string.
     */
    private fun getDeviceUniqueId(context: Context): String {
        var deviceUniqueId = ""
        try {
            val androidId = getDeviceIdAndroid(context)
            if (androidId.isNotEmpty()) {
                // One fixed ANDROID_ID value is never accepted, and the result stays empty for it.
                if (androidId != "9774d56d682e549c") {
                    deviceUniqueId = androidId
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
        return deviceUniqueId
    }

    /**
     * Shows short-duration toasts with this activity as context. Every status and error message
     * above goes through here, except the long toast in refreshData.
     */
    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Used after a rejected or failed login. After 3000 ms on the main looper it hides the
     * progress and refresh views, shows a long toast and recreates the activity, so the whole flow
     * restarts at the version check.
     */
    private fun refreshData() {
        val activity: Activity = this
        Handler(Looper.getMainLooper()).postDelayed({
            loginBinding.waitProgress.visibility = View.GONE
            loginBinding.loginRefreshActivity.visibility = View.GONE
            Toast.makeText(
                activity,
                "Please check your Credential and try again or " +
                        "contact Tech Team",
                Toast.LENGTH_LONG
            ).show()
            restartActivity(activity)
        }, 3000L)
    }

    /**
     * Used by the Refresh button. After 3000 ms it clears both input fields and recreates, which
     * repeats the network and version checks in onCreate.
     */
    private fun refreshActivity() {
        val activity: Activity = this
        Handler(Looper.getMainLooper()).postDelayed({
            loginBinding.waitProgress.visibility = View.GONE
            loginBinding.loginRefreshActivity.visibility = View.GONE
            loginBinding.loginEmployee.text?.clear()
            loginBinding.loginPassword.text?.clear()
            restartActivity(activity)
        }, 3000L)
    }

    /**
     * recreate tears the activity down and runs onCreate and onResume again, so all fields above
     * return to their initial values.
     */
    fun restartActivity(activity: Activity) {
        activity.recreate()
    }

    /**
     * finishAffinity finishes this activity and every activity below it in the task that shares
     * its affinity, so back leaves the app instead of going to an earlier screen.
     */
    private fun backPressed() {
        // Exit from app
        finishAffinity()
    }
}
