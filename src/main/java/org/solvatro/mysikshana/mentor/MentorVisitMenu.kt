/*
 * Shows the signed-in employee's visit months from the local SQLite database and runs the chain
 * that downloads new checklist data into it. The months are reloaded each time the screen resumes.
 * The download button starts a fixed sequence: version check, assigned programs, schools, gram
 * panchayats, then checklists. Each step installs a fresh IResult in mResultCallback, builds a
 * VolleyService with it and sends one request, and that step's success handler stores the rows and
 * starts the next step. A failed step shows a toast and ends the chain. After checklists are
 * stored, the activity recreates itself so the month grid reflects the new rows.
 */
package org.solvatro.mysikshana.mentor

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.VolleyError
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONObject
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.adapters.ChecklistMonthAdapter
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.MentorVisitMenuBinding
import org.solvatro.mysikshana.models.SolvatroModel
import org.solvatro.mysikshana.utils.sqlString
import org.solvatro.mysikshana.utils.volley.IResult
import org.solvatro.mysikshana.utils.volley.VolleyService

class MentorVisitMenu : AppCompatActivity(), View.OnClickListener {
    /**
     * One helper instance serves every local count, query and insert on this screen;
     * insertChecklistToLocal closes it just before the activity is recreated.
     */
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this)
    private lateinit var mVolleyService: VolleyService
    private lateinit var checklistMonthAdapter: ChecklistMonthAdapter
    /**
     * Replaced before every request. A VolleyService receives the callback current at
     * construction, so each step assigns this field first and only then creates the service.
     */
    private lateinit var mResultCallback: IResult
    private lateinit var allMonths: ArrayList<SolvatroModel>
    /**
     * Span count for the month grid, so months are laid out two per row.
     */
    private var columns = 2
    /**
     * Filled by getServerDetails from the local server record. completeUrl joins server and folder
     * with a slash and is the prefix of every request URL.
     */
    private var serverUrl : String? = null
    private lateinit var folderUrl : String
    private lateinit var completeUrl : String
    private lateinit var urlString : String
    private lateinit var currentDate : String
    /**
     * These employee fields are re-read from the "EmployeeShared" preferences on every onResume.
     * IDs fall back to "0" and names to an empty string when a key is absent.
     */
    private lateinit var employeeId : String
    private lateinit var employeeName : String
    private lateinit var employeeStateId : String
    private lateinit var employeeStateName : String
    private lateinit var employeeTypeId : String
    private lateinit var employeeTypeName : String
    private lateinit var employeeDesignationId : String
    private lateinit var employeeDesignationName : String
    /**
     * Enabled from creation, so Back always goes through backPressed instead of simply popping
     * this activity.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object: OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            backPressed()
        }

    }
    private lateinit var mentorVisitMenuBinding: MentorVisitMenuBinding

    /**
     * Endpoint paths relative to completeUrl. The programs and checklist paths also receive
     * start_date, while schools and gram panchayats need only employee_id.
     */
    companion object{
        private const val CHECK_VERSION = "utils/check_version.php"
        private const val ASSIGNED_PROGRAMS = "users/get_assigned_programs.php"
        private const val ASSIGNED_SCHOOLS = "users/get_assigned_schools.php"
        private const val ASSIGNED_GRAMPANCHAYAT = "users/get_assigned_grampanchayat.php"
        private const val GET_CHECKLIST = "users/get_new_checklist.php"
    }

    /**
     * Only one-time setup happens here. The month list is built in onResume, so it is rebuilt both
     * after recreate and after returning from another screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mentorVisitMenuBinding = MentorVisitMenuBinding.inflate(layoutInflater)
        setContentView(mentorVisitMenuBinding.root)

        try{
            onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
            // This must run before the button listener can fire, because every request URL reads
            // the lateinit completeUrl set here.
            getServerDetails()

            //Hide No Visit months Text
            mentorVisitMenuBinding.noVisitMonths.visibility=View.GONE
            //New Checklist Button Listener
            mentorVisitMenuBinding.btnNewChecklist.setOnClickListener(this)
        } catch(e:Exception){
            e.localizedMessage
        }
    }

    /**
     * Reloads employee identity and today's date before listing months, so the list and later
     * requests always use the current preference values.
     */
    override fun onResume() {
        super.onResume()
    //Get Shared Preference Data
        val sharedPref = getSharedPreferences("EmployeeShared", MODE_PRIVATE)

        // getString returns a nullable String, and toString turns that result into a non-null
        // value for the lateinit fields.
        employeeId=sharedPref.getString("employeeId", "0").toString()
        employeeName=sharedPref.getString("employeeName", "").toString()
        employeeStateId=sharedPref.getString("employeeStateId", "0").toString()
        employeeStateName=sharedPref.getString("employeeStateName", "").toString()
        employeeTypeId=sharedPref.getString("employeeTypeId", "0").toString()
        employeeTypeName=sharedPref.getString("employeeTypeName", "").toString()
        employeeDesignationId=sharedPref.getString("employeeDesignationId", "0").toString()
        employeeDesignationName=sharedPref.getString("employeeDesignationName", "").toString()

        mentorVisitMenuBinding.acmHeaderTitle.text = employeeName
        mentorVisitMenuBinding.acmHeaderSubTitle.text = employeeDesignationName
        // Produces a day string in four-digit year, two-digit month, two-digit day form. The
        // result becomes start_date in the programs and checklist requests.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        currentDate = df.format(Calendar.getInstance().time)

        getAssignedVisitMonths()

    }

    private fun getServerDetails() {
        // The "1.6" passed here is the same value that getCheckVersion posts to the server. A key
        // missing from the returned map would become the text "null" after toString.
        val server = solvatroSqliteHelper.serverDetails("1.6")
        serverUrl = server["server_name"].toString()
        folderUrl = server["folder_url"].toString()
        completeUrl = "$serverUrl/$folderUrl"
    }

    /**
     * Chooses between the month grid and the "please download" prompt, based on how many saved
     * visit months the employee has. In either case it then records the employee in the
     * "ChecklistMonth" preferences.
     */
    private fun getAssignedVisitMonths() {
        // Starts from an empty list, so nothing from an earlier resume stays if the count is now
        // zero.
        allMonths = ArrayList()
        val countVisitMonths = solvatroSqliteHelper.countVisitMonths(employeeId)
        //If there are saved visit months in local
        if (countVisitMonths != 0) {
            mentorVisitMenuBinding.noVisitMonths.visibility = View.GONE
            mentorVisitMenuBinding.acmRefresh.visibility=View.GONE

            val visitMonths = solvatroSqliteHelper.getVisitMonths(employeeId)
            // The helper's result is copied into a new ArrayList, which is then handed to the
            // adapter.
            allMonths = ArrayList(visitMonths)

            val layoutManager = GridLayoutManager(this, columns)
            mentorVisitMenuBinding.acmRecyclerView.layoutManager = layoutManager
            checklistMonthAdapter = ChecklistMonthAdapter(this, allMonths)
            mentorVisitMenuBinding.acmRecyclerView.adapter = checklistMonthAdapter

        } else {
            // No saved months: the prompt replaces the scrolling grid, and the refresh indicator
            // stays hidden until a download starts.
            mentorVisitMenuBinding.noVisitMonths.visibility=View.VISIBLE

            mentorVisitMenuBinding.noVisitMonths.text = "Please Click on Download button to get New Checklists"
            mentorVisitMenuBinding.acmScrollView.visibility=View.GONE
            mentorVisitMenuBinding.acmRefresh.visibility=View.GONE

        }

        //Save employee data for the checklist months
        val prefs : SharedPreferences = getSharedPreferences("ChecklistMonth", MODE_PRIVATE)
        val prefEditor : SharedPreferences.Editor = prefs.edit()
        prefEditor.putString("employeeId",employeeId)
        prefEditor.putString("employeeName",employeeName)
        // apply writes asynchronously, so the call returns without waiting for the disk.
        prefEditor.apply()
    }

    /**
     * Only the new-checklist button is routed here; any other view id falls through the when
     * without effect.
     */
    override fun onClick(view: View) {
        try {
            when (view.id) {
                R.id.btnNewChecklist -> {
                    //Check for Internet Connection
                    if (!isNetworkConnected()) {
                        toast("This operation needs Internet Connection. Please check your phone settings")
                    } else {
                        //Disable button clicks
                        mentorVisitMenuBinding.btnNewChecklist.isEnabled=false
                        mentorVisitMenuBinding.btnNewChecklist.setBackgroundColor(Color.LTGRAY)
                        mentorVisitMenuBinding.acmRefresh.visibility=View.VISIBLE
                        getCheckVersion()
                    }
                }

            }
        } catch (e: Exception) {
            e.localizedMessage
        }

    }

    /**
     * Posts the form parameter version=1.6 to the version-check endpoint. The callback is set
     * first because the VolleyService constructor on the next lines captures it.
     */
    private fun getCheckVersion() {
        try {
            val params = java.util.HashMap<String, String>()
            params.put("version", "1.6")


            volleyCheckVersionFromServer()

            mVolleyService = VolleyService(mResultCallback, this)
            urlString = "$completeUrl/$CHECK_VERSION"
            mVolleyService!!.postDataVolleyWithParam(
                "GETCALL",
                urlString,
                params
            )
        }
        catch (e: Exception){
            e.localizedMessage
        }
    }

    private fun volleyCheckVersionFromServer() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccessParams(requestType: String?, response: String?) {
                    try {
                        // The reply is compared without regard to case, so "enabled" or "ENABLED"
                        // also continue to the programs step. Any other text shows the message and
                        // starts no further request.
                        if (response!!.equals("Enabled", true)) {
                            getGetAssignedProgram()
                        } else {
                            toast("Version-1.6 no longer valid. Please contact Solvatro Foundation!")
                        }

                    } catch (e: Exception) {
                        e.localizedMessage
                    }
                }

                override fun notifySuccess(requestType: String?, response: JSONObject?) { }
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) { }

                override fun notifyError(requestType: String?, error: VolleyError?) {
                    toast("Problem verifying your App Version validity from Solvatro. Please contact Solvatro Foundation!")
                }
            }
        }catch (e:java.lang.Exception){
            e.localizedMessage
        }
    }

    /**
     * Example: with employeeId "12", the URL is completeUrl +
     * "/users/get_assigned_programs.php/?employee_id=12&start_date=" followed by currentDate.
     */
    private fun getGetAssignedProgram() {
        try {
            volleyReadAssignedProgramCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = completeUrl + "/" + ASSIGNED_PROGRAMS + "/?employee_id=$employeeId&start_date=$currentDate"
            mVolleyService.getDataVolley("GETCALL", urlString)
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
                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}
                override fun notifyError(requestType:String?, error: VolleyError?) {
                    toast("Problem getting assigned program list from Solvatro. Try again or contact Solvatro Foundation!")
                    resetDownloadControls()
                }
            }
        } catch (e:Exception) {
            e.localizedMessage
        }
    }

    /**
     * Reads "assignedPrograms". When the first element's id is "0", nothing is stored. Otherwise
     * every element becomes a row of one or more multi-row INSERT OR IGNORE statements. Both paths
     * continue to the schools step. An empty array makes getJSONObject(0) throw, which lands in
     * the catch and ends the chain.
     */
    private fun insertAssignedProgramToLocal(response: JSONObject?) {
        try {
            val programArray = response!!.getJSONArray("assignedPrograms")
            val programCount = programArray.getJSONObject(0)
            if (programCount.getString("id").equals("0", true))
            {
                toast("No new Program Assigned on Server")
                getGetAssignedSchools()

            } else {
                // With INSERT OR IGNORE, a row that breaks a table constraint is skipped instead
                // of failing the whole statement, so downloading the same program again does not
                // abort the batch.
                var insertQuery = "INSERT OR IGNORE INTO ASSIGNED_PROGRAM VALUES"
                (0 until programArray.length()).forEach {
                    val program = programArray.getJSONObject(it)
                    // Fourteen quoted values per row, in the table's column order with the server
                    // id first. Each row ends in "), " so the rows can be chained after VALUES.
                    insertQuery += " ('${program.sqlString("id")}', '${program.sqlString("employee_id")}', '${program.sqlString("program_id")}', '${program.sqlString("name")}', '${program.sqlString("program_code")}', '${program.sqlString("school_id")}', '${program.sqlString("visit_id")}', '${program.sqlString("visit_name")}', '${program.sqlString("location_id")}', '${program.sqlString("location_name")}', '${program.sqlString("level_id")}', '${program.sqlString("level_name")}', '${program.sqlString("created")}', '${program.sqlString("modified")}' ), "
                    // A batch is flushed at index 100, 200 and so on. Example with 250 rows:
                    // indices 0–100 go out at 100, 101–200 at 200, and 201–249 after the loop. A
                    // flush is skipped at the last index, so the final statement always holds at
                    // least one row.
                    if (it > 0 && it % 100 == 0 && it < programArray.length() - 1) {
                        // Execute the rows collected so far every 100 rows
                        insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT OR IGNORE INTO ASSIGNED_PROGRAM VALUES"
                    }
                }
                // This final statement carries the rows left after the last flush, or every row
                // when there are 100 or fewer.
                insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)

                getGetAssignedSchools()
            }

        } catch (e: Exception) {
            e.localizedMessage
            toast("Problem saving assigned program list. Try again or contact Solvatro Foundation!")
            resetDownloadControls()
        }
    }

    //Get Assigned School List from Server
    private fun getGetAssignedSchools() {
        try {
            volleyReadAssignedSchoolCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = completeUrl + "/" + ASSIGNED_SCHOOLS + "/?employee_id=$employeeId"
            mVolleyService.getDataVolley("GETCALL", urlString)
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
    }

    private fun volleyReadAssignedSchoolCallback() {
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    insertAssignedSchoolToLocal(response)
                }
                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}
                override fun notifyError(requestType:String?, error: VolleyError?) {
                    toast("Problem getting school list from Solvatro. Try again or contact Solvatro Foundation!")
                    resetDownloadControls()
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Same sentinel and batching scheme as the programs step, applied to "assignedSchools". Here
     * the first column gets null in place of the server id, and both paths continue to the gram
     * panchayat step.
     */
    private fun insertAssignedSchoolToLocal(response: JSONObject?) {
        try {
            val schoolArray = response!!.getJSONArray("assignedSchools")
            val schoolCount = schoolArray.getJSONObject(0)
            if (schoolCount.getString("id").equals("0", true))
            {
                toast("No new School Assigned on Server")
                getGetAssignedGrampanchayat()

            } else {
                var insertQuery = "INSERT OR IGNORE INTO SCHOOLS VALUES"
                (0 until schoolArray.length()).forEach {
                    val school = schoolArray.getJSONObject(it)
                    insertQuery += " (null, '${school.sqlString("state_id")}', '${school.sqlString("state_name")}', '${school.sqlString("district_id")}', '${school.sqlString("district_name")}', '${school.sqlString("block_id")}', '${school.sqlString("block_name")}', '${school.sqlString("cluster_id")}', '${school.sqlString("cluster_name")}', '${school.sqlString("school_id")}', '${school.sqlString("school_name")}', '${school.sqlString("program_code")}', '${school.sqlString("visit_id")}', '${school.sqlString("visit_name")}', '${school.sqlString("level_id")}', '${school.sqlString("level_name")}', '${school.sqlString("created")}', '${school.sqlString("modified")}' ), "
                    if (it > 0 && it % 100 == 0 && it < schoolArray.length() - 1) {
                        // Execute the rows collected so far every 100 rows
                        insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT OR IGNORE INTO SCHOOLS VALUES"
                    }
                }
                insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                getGetAssignedGrampanchayat()
            }

        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    //Get Gram Panchayat List from Server
    private fun getGetAssignedGrampanchayat() {
        try {
            volleyReadAssignedGrampanchayatCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = completeUrl + "/" + ASSIGNED_GRAMPANCHAYAT+ "/?employee_id=$employeeId"
            mVolleyService.getDataVolley("GETCALL", urlString)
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
                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}
                override fun notifyError(requestType:String?, error: VolleyError?) {
                    toast("Problem getting Gram Panchayat list from Solvatro. Try again or contact Solvatro Foundation!")
                    resetDownloadControls()
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * The response key is the singular "assignedGramPanchayat". The sentinel test, the batch size
     * of 100 and the null first column match the schools step. Either path then asks for new
     * checklists.
     */
    private fun insertAssignedGrampanchayatToLocal(response: JSONObject?) {
        try {
            val grampanchayatArray = response!!.getJSONArray("assignedGramPanchayat")
            val grampanchayatCount = grampanchayatArray.getJSONObject(0)
            if (grampanchayatCount.getString("id").equals("0", true))
            {
                toast("No new Gram Panchayat Assigned on Server")
                getGetNewChecklist()
            } else {
                var insertQuery = "INSERT OR IGNORE INTO GRAMPANCHAYAT VALUES"
                (0 until grampanchayatArray.length()).forEach {
                    val grampanchayat = grampanchayatArray.getJSONObject(it)
                    insertQuery += " (null, '${grampanchayat.sqlString("state_id")}', '${grampanchayat.sqlString("state_name")}', '${grampanchayat.sqlString("district_id")}', '${grampanchayat.sqlString("district_name")}', '${grampanchayat.sqlString("taluk_id")}', '${grampanchayat.sqlString("taluk_name")}', '${grampanchayat.sqlString("grampanchayat_id")}', '${grampanchayat.sqlString("grampanchayat_name")}', '${grampanchayat.sqlString("donor_id")}', '${grampanchayat.sqlString("donor_name")}', '${grampanchayat.sqlString("program_code")}', '${grampanchayat.sqlString("visit_id")}', '${grampanchayat.sqlString("visit_name")}', '${grampanchayat.sqlString("level_id")}', '${grampanchayat.sqlString("level_name")}', '${grampanchayat.sqlString("created")}', '${grampanchayat.sqlString("modified")}' ), "
                    if (it > 0 && it % 100 == 0 && it < grampanchayatArray.length() - 1) {
                        // Execute the rows collected so far every 100 rows
                        insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT OR IGNORE INTO GRAMPANCHAYAT VALUES"
                    }
                }

                insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                getGetNewChecklist()

            }

        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    //Getting New Checklist from Server
    private fun getGetNewChecklist() {
        try {
            volleyReadCheckListCallback()
            mVolleyService = VolleyService(mResultCallback, this)
            urlString = completeUrl + "/" + GET_CHECKLIST + "/?employee_id=$employeeId&start_date=$currentDate"
            mVolleyService.getDataVolley("GETCALL", urlString)
        } catch (me: java.lang.Exception) {
            me.localizedMessage
        }
    }
    private fun volleyReadCheckListCallback(){
        try {
            mResultCallback = object : IResult {
                override fun notifySuccess(requestType: String?, response: JSONObject?) {
                    // isNull is true both when "newChecklists" is missing and when it holds JSON
                    // null. Either way nothing is inserted and only the toast is shown.
                    if (!response!!.isNull("newChecklists")) {
                        mentorVisitMenuBinding.btnNewChecklist.isEnabled=false
                        mentorVisitMenuBinding.btnNewChecklist.setBackgroundColor(Color.LTGRAY)

                        insertChecklistToLocal(response)
                    } else {
                        mentorVisitMenuBinding.btnNewChecklist.isEnabled = false
                        mentorVisitMenuBinding.btnNewChecklist.setBackgroundColor(Color.LTGRAY)
                        toast("No New Checklist on Server")
                    }
                }

                override fun notifySuccessParams(requestType: String?, response: String?) {}
                override fun notifySuccessParamsObject(requestType: String?, response: JSONObject?) {}

                override fun notifyError(requestType:String?, error: VolleyError?) {
                    resetDownloadControls()
                    toast("No new checklist to download!")
                }
            }
        } catch (e: java.lang.Exception) {
            e.localizedMessage
        }
    }
    //Insert Checklist into Local DB
    fun insertChecklistToLocal(response: JSONObject?) {
        try {
            val checklistArray = response!!.getJSONArray("newChecklists")
            val checklistCount = checklistArray.getJSONObject(0)

            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Both stamps are taken at save time in the local time zone. They come from two
            // separate Calendar calls, so they can differ if a second passes between them.
            val created = df.format(Calendar.getInstance().time)
            val modified = df.format(Calendar.getInstance().time)

            if (checklistCount.getString("school_id").equals("0", true))
            {
                mentorVisitMenuBinding.btnNewChecklist.isEnabled=false
                mentorVisitMenuBinding.btnNewChecklist.setBackgroundColor(Color.LTGRAY)

                toast("No New Checklist on Server")
                mentorVisitMenuBinding.acmRefresh.visibility=View.GONE
            } else {
                var insertQuery = "INSERT OR IGNORE INTO CHECKLISTS VALUES"
                (0 until checklistArray.length()).forEach {
                    val checklist = checklistArray.getJSONObject(it)
                    // The third value is always '0000-00-00', and every row is tagged with this
                    // device's employeeId rather than a value from the server.
                    insertQuery += " (null, '${checklist.sqlString("school_id")}', '0000-00-00', '${checklist.sqlString("id")}', '${checklist.sqlString("program_id")}', '${checklist.sqlString("program_code")}', '${checklist.sqlString("program_name")}', '${checklist.sqlString("category")}', '${checklist.sqlString("description")}', '${checklist.sqlString("visit_id")}', '${checklist.sqlString("visit_name")}', '${checklist.sqlString("start_date")}', '${checklist.sqlString("end_date")}', '${checklist.sqlString("data_level")}', '${checklist.sqlString("response")}', '${checklist.sqlString("prompt_mssg")}', '${checklist.sqlString("proof")}', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '0', '0', '$employeeId', 'I', '$created','$modified'), "
                    // Uses the same flush rule as the other steps: the first batch holds 101 rows
                    // (indices 0–100), and each later flush holds 100.
                    if (it > 0 && it % 100 == 0 && it < checklistArray.length() - 1) {
                        // Execute the rows collected so far every 100 rows
                        insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                        insertQuery += ");"
                        solvatroSqliteHelper.executeSqlite(insertQuery)
                        insertQuery = "INSERT OR IGNORE INTO CHECKLISTS VALUES"
                    }
                }
                insertQuery = insertQuery.substring(0, insertQuery.length - 3)
                insertQuery += ");"
                solvatroSqliteHelper.executeSqlite(insertQuery)
                // Closed once the last insert is done. recreate builds a new activity, which
                // constructs its own helper.
                solvatroSqliteHelper.close()
                toast("Downloaded all assigned Checklist")
                refreshData()
            }

        } catch (e : java.lang.Exception){
            e.localizedMessage
            toast("Problem saving checklists. Try again or contact Solvatro Foundation!")
            resetDownloadControls()
        }
    }

    /**
     * Waits 3000 ms on the main looper, so the success toast stays on screen, then hides the
     * indicator and recreates the activity. The new instance's onResume then lists the stored
     * months.
     */
    private fun refreshData(){
        val menu = this
        Handler(Looper.getMainLooper()).postDelayed({
            mentorVisitMenuBinding.acmRefresh.visibility=View.GONE
            restartActivity(menu)
        }, 3000) //3 sec delay
    }
    /**
     * recreate reruns onCreate and onResume on a new instance, which resets the button and view
     * visibility from the layout.
     */
    fun restartActivity(activity: Activity) {
        activity.recreate()
    }

    //Function used to send user back to School Menu Activity
    private fun backPressed() {
        startActivity(Intent(this, SchoolMenuActivity::class.java))
        finish()
    }

    /**
     * Returns false when there is no active network or no capabilities are reported. It checks
     * only the INTERNET capability, so a network that reports it passes even before any request is
     * tried.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }

    //Lets the user start the download again after a failed step
    private fun resetDownloadControls() {
        mentorVisitMenuBinding.btnNewChecklist.isEnabled = true
        mentorVisitMenuBinding.acmRefresh.visibility = View.GONE
    }

    /**
     * Every message on this screen goes through this helper as a short toast bound to this
     * activity.
     */
    private fun toast(message: String) {
        val duration = Toast.LENGTH_SHORT
        val toast = Toast.makeText(this, message, duration)
        toast.show()
    }
}
