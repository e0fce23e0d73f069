/*
 * Lists the policies stored in the local database and syncs them with the server through Volley.
 * In onCreate the local table decides the layout: with rows, they are listed with a button to
 * fetch more and, when online and countNotPolicies is nonzero, a submit button; with no rows, an
 * empty view offers only the fetch button. Fetching runs a GET whose JSON reply is inserted into
 * the table in batches, then the activity recreates itself to read the table again. Submitting
 * posts the table as JSON and, on a reply other than "-1", marks rows as sent and moves to
 * HomeActivity. Employee and location fields are loaded in onResume, and mResultCallback must be
 * set before each VolleyService is built.
 */
package org.solvatro.mysikshana.settings.policies

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.VolleyError
import org.json.JSONArray
import org.json.JSONObject
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.adapters.PoliciesAdapter
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.PoliciesBinding
import org.solvatro.mysikshana.home.HomeActivity
import org.solvatro.mysikshana.models.SolvatroModel
import org.solvatro.mysikshana.utils.volley.IResult
import org.solvatro.mysikshana.utils.volley.VolleyService

class PoliciesActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var policiesBinding: PoliciesBinding
    /**
     * Built at field init with this activity as context; every local count, read, raw SQL insert
     * and status update in this screen goes through it.
     */
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this)

    private lateinit var policiesAdapter: PoliciesAdapter
    /**
     * Backs the adapter; replaced by a fresh copy of getCurrentPolicies() only when the table
     * already has rows.
     */
    private lateinit var allPolicy: ArrayList<SolvatroModel>

    /**
     * Filled from the EmployeeShared preferences in onResume; IDs default to "0" and names to "".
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
     * Default to "0" when no location was saved; written unchanged into every inserted policy row.
     */
    private var latitude: String? = null
    private var longitude: String? = null

    companion object {
        /**
         * Relative paths appended after completeUrl and a slash.
         */
        private const val NEW_POLICIES = "users/get_new_policies.php"
        private const val UPLOAD_POLICY = "datasync/upload_policies.php"
    }

    /**
     * Reassigned by volleyReadNewPoliciesCallback or volleyUploadPoliciesData; VolleyService
     * receives whatever value it holds at construction, so the setter has to run first.
     */
    private var mResultCallback: IResult? = null
    private var mVolleyService: VolleyService? = null
    private var urlString: String? = null
    private var serverUrl: String? = null
    private var folderUrl: String? = null
    /**
     * Built as "$serverUrl/$folderUrl"; a missing map key is interpolated as the text "null".
     */
    private var completeUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        policiesBinding = PoliciesBinding.inflate(layoutInflater)
        setContentView(policiesBinding.root)

        try {
            // Every back press is routed to backPressed, which opens HomeActivity instead of
            // simply popping this screen.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

            // Runs before any click handler can build a request URL from completeUrl.
            getServerDetails()
            allPolicy = ArrayList()

            // Check whether policies table is empty or not
            if (solvatroSqliteHelper.countPolicy() != 0) {
                // Not -- Show data
                policiesBinding.policyRefresh.visibility = View.GONE
                policiesBinding.policyDataNotFound.visibility = View.GONE

                policiesBinding.policyInfo.text = getText(R.string.policy_desc)

                allPolicy = ArrayList(solvatroSqliteHelper.getCurrentPolicies())
                val recyclerViewLayoutManager = LinearLayoutManager(
                    this@PoliciesActivity, LinearLayoutManager.VERTICAL, false
                )

                policiesBinding.policyRecyclerView.layoutManager = recyclerViewLayoutManager
                policiesAdapter = PoliciesAdapter(this@PoliciesActivity, allPolicy)
                policiesBinding.policyRecyclerView.adapter = policiesAdapter
                // The skip button is relabelled and reused to fetch newer policies from the
                // server.
                policiesBinding.skipPolicy.text = getText(R.string.policy_new)
                policiesBinding.skipPolicy.setOnClickListener(this)

                // Show or hide the submit button
                if (!isNetworkConnected) {
                    // With no internet capability, the submit button stays hidden, so no upload
                    // can be started offline.
                    policiesBinding.submitPolicy.visibility = View.GONE
                } else {
                    // Also hidden when countNotPolicies() returns zero; otherwise it is labelled
                    // and wired to onClick.
                    if (solvatroSqliteHelper.countNotPolicies() == 0) {
                        policiesBinding.submitPolicy.visibility = View.GONE
                    } else {
                        policiesBinding.submitPolicy.text = getText(R.string.policy_Submit)
                        policiesBinding.submitPolicy.setOnClickListener(this)
                    }
                }
            } else {
                // Table is empty -- Get new Policies -- and show them
                policiesBinding.policyDataNotFound.visibility = View.VISIBLE
                // Empty table: only the not-found message and the fetch button remain usable.
                policiesBinding.policyRefresh.visibility = View.GONE
                policiesBinding.policyInfo.visibility = View.GONE
                policiesBinding.policyScrollView.visibility = View.GONE
                policiesBinding.policyRecyclerView.visibility = View.GONE
                policiesBinding.submitPolicy.visibility = View.GONE
                // Get new documents from Server
                policiesBinding.skipPolicy.setOnClickListener(this)
            }
        } catch (e: Exception){
            // The message is read but never shown, so a failure leaves the views as they stood
            // when it was thrown.
            e.localizedMessage
        }
    }

    private fun getServerDetails(){
        // Reads the server row for the key passed as it stands and takes its server_name and
        // folder_url entries.
        val serverDetails = solvatroSqliteHelper.serverDetails("1.6")
        serverUrl = serverDetails["server_name"]
        folderUrl = serverDetails["folder_url"]
        completeUrl = "$serverUrl/$folderUrl"
    }

    override fun onResume() {
        super.onResume()

        // Get employee detail from shared preference
        val employeeDetail = getSharedPreferences("EmployeeShared", MODE_PRIVATE)
        // Read on every resume, so values saved by other screens are picked up when returning
        // here; onResume runs before any click can arrive.
        employeeId = employeeDetail.getString("employeeId", "0")
        employeeName = employeeDetail.getString("employeeName", "")
        employeeStateId = employeeDetail.getString("employeeStateId", "0")
        employeeStateName = employeeDetail.getString("employeeStateName", "")
        employeeTypeId = employeeDetail.getString("employeeTypeId", "0")
        employeeTypeName = employeeDetail.getString("employeeTypeName", "")
        employeeDesignationId = employeeDetail.getString("employeeDesignationId", "0")
        employeeDesignationName = employeeDetail.getString("employeeDesignationName", "")

        // Get location details from shared preferences
        val userLocation = getSharedPreferences("LocationShared", MODE_PRIVATE)
        latitude = userLocation.getString("latitude", "0")
        longitude = userLocation.getString("longitude", "0")
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.skipPolicy -> {
                // The spinner is hidden only by refreshData, so after a network error or a parse
                // failure it stays visible.
                policiesBinding.policyRefresh.visibility = View.VISIBLE
                getGetNewPolicies()
            }

            R.id.submitPolicy -> {
                // Uploads only when countPolicyNotAgreed() is nonzero; otherwise goes straight to
                // HomeActivity.
                if (solvatroSqliteHelper.countPolicyNotAgreed() != 0) {
                    sendPoliciesDataToServer()
                } else {
                    startActivity(
                        Intent(this@PoliciesActivity, HomeActivity::class.java)
                    )
                    finish()
                }
            }
        }
    }

    private fun getGetNewPolicies() {
        try {
            volleyReadNewPoliciesCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            // For example, with completeUrl "S/F" and employeeId "7", this gives
            // "S/F/users/get_new_policies.php/?employee_id=7".
            urlString = completeUrl + "/" + NEW_POLICIES + "/?employee_id=" + employeeId
            mVolleyService!!.getDataVolley("GETCALL", urlString)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadNewPoliciesCallback() {
        try {
            mResultCallback = object : IResult {
                // Only a JSON object reply is handled for this request; the string and
                // params-object callbacks do nothing.
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertNewPoliciesToLocal(response)
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem getting old Policies from Server. Try again or contact Acme Learning Trust!")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun insertNewPoliciesToLocal(response: JSONObject?) {
        try{
            // Expects an array "newPolicies"; an empty array makes getJSONObject(0) throw, and the
            // catch below swallows it.
            val policies: JSONArray = response!!.getJSONArray("newPolicies")
            val content = policies.getJSONObject(0)

            // A first element whose id is "0" means nothing new: the user is told so and the
            // screen is refreshed without inserting.
            if (content.getString("id").equals("0", ignoreCase = true)) {
                toast("No new documents on Server")
                refreshData()
            } else {
                // Insert new documents to Local; server values have quotes escaped for SQL
                var query = "INSERT OR IGNORE INTO POLICIES VALUES "
                for (i in 0 until policies.length()) {
                    val documents = policies.getJSONObject(i)

                    // Eleven positional values per row, in this order: id, title, file_url,
                    // agree_status, 0, latitude, longitude, employeeId, "N", created, modified;
                    // they must match the POLICIES column order.
                    query += (" ('" + documents.getString("id").replace("'", "''") + "', '"
                            + documents.getString("title").replace("'", "''") + "', '"
                            + documents.getString("file_url").replace("'", "''") + "', '"
                            + documents.getString("agree_status").replace("'", "''") + "', '"
                            + 0 + "', '"
                            + latitude + "', '"
                            + longitude + "', '"
                            + employeeId + "', '"
                            + "N" + "', '"
                            + documents.getString("created").replace("'", "''") + "', '"
                            + documents.getString("modified").replace("'", "''") + "'), ")

                    // Insert to DB 100 rows at a time
                    if (i > 0 && i % 100 == 0) {
                        // Each row ends with "'), ", so dropping the last three characters leaves
                        // the closing quote, and ");" then ends the statement.
                        query = query.substring(0, query.length - 3) + ");"
                        solvatroSqliteHelper.executeSqlite(query)
                        query = "INSERT OR IGNORE INTO POLICIES VALUES "
                    }
                }
                // For less than 100 data or left over from above loop
                if (query != "INSERT OR IGNORE INTO POLICIES VALUES ") {
                    query = query.substring(0, query.length - 3) + ");"
                    solvatroSqliteHelper.executeSqlite(query)
                }
                // Called after the inserts so the recreated activity finds a non-empty table.
                refreshData()
            }
        }catch (e: Exception){
            e.localizedMessage
        }
    }

    private fun sendPoliciesDataToServer() {
        try{
            val params = HashMap<String, String>()
            params["policiesJSON"] = solvatroSqliteHelper.composeJSONFromSQLLitePoliciesTable()

            // HashMap.toString() gives "{policiesJSON=...}", which has 15 characters of wrapping,
            // so the JSON must exceed 25 characters to be sent.
            if (params.toString().length > 40) {
                volleyUploadPoliciesData()
                mVolleyService = VolleyService(mResultCallback, this)
                urlString = completeUrl + "/" + UPLOAD_POLICY
                // The request is sent as a POST with params, under the "GETCALL" request-type
                // label.
                mVolleyService!!.postDataVolleyWithParam("GETCALL", urlString, params)
            } else {
                toast("No Policies Data to send!")
                startActivity(Intent(this@PoliciesActivity, HomeActivity::class.java))
                finish()
            }
        } catch (e: Exception){
            e.localizedMessage
        }
    }

    private fun volleyUploadPoliciesData() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {}

                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // Only the text "-1" counts as failure; any other string, including null,
                        // takes the success path.
                        if (response.equals("-1", ignoreCase = true)) {
                            toast("Policies Data upload failed. Try again or please contact Acme Learning Trust")
                        } else {
                            //  Data successfully pushed to Server -- Now update the local DB saying data sent
                            solvatroSqliteHelper.updatePoliciesToSentStatus()
                            // The helper is closed right after the status update and before
                            // leaving the screen.
                            solvatroSqliteHelper.close()

                            startActivity(Intent(this@PoliciesActivity, HomeActivity::class.java))
                            Toast.makeText(
                                applicationContext,
                                "Policies Data Uploaded", Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }
                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccessParamsObject(
                    requestType: String?,
                    response: JSONObject?
                ) {
                }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Policies Data upload failed. Try again or please contact Acme Learning Trust")
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun refreshData() {
        // The main-looper handler lets the delayed block touch views; it runs 3000 ms later.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            policiesBinding.policyRefresh.visibility = View.GONE
            // Recreating reruns onCreate, which reads the policies table again and rebuilds the
            // layout.
            restartActivity(this)
        }, 3000)
    }

    /**
     * Recreates whichever activity is passed in; this class only ever passes itself.
     */
    fun restartActivity(activity: Activity) {
        activity.recreate()
    }

    private val isNetworkConnected: Boolean
        get() {
            val connectivityManager =
                (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            return capabilities != null && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
        }

    /**
     * Constructed as enabled, so it intercepts every back press while registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@PoliciesActivity.backPressed()
        }
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun backPressed() {
        // Finishing after the start keeps this screen out of the back stack.
        startActivity(Intent(this@PoliciesActivity, HomeActivity::class.java))
        finish()
    }
}
