/*
 * Acts as an employee's menu, leading to the new school or gram panchayat screen, the mentor visit
 * menu and the program audit screen. onResume loads the employee profile from the "EmployeeShared"
 * preferences, fills the header and caches the number of assigned programs from SQLite. onClick
 * uses that cached count and a live connectivity check to decide whether to open the next activity
 * or show a toast. Back always returns to HomeActivity explicitly rather than following the back
 * stack.
 */
package org.solvatro.mysikshana.mentor

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.SchoolMenuBinding
import org.solvatro.mysikshana.home.HomeActivity
import org.solvatro.mysikshana.office.NewSchoolOrGpls
import org.solvatro.mysikshana.office.ProgramAudit

class SchoolMenuActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var schoolMenuBinding: SchoolMenuBinding
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this@SchoolMenuActivity)
    private var employeeId: String? = null
    private var employeeName: String?= null
    private var employeeStateId: String? = null
    private var employeeStateName: String?= null
    private var employeeTypeId: String? = null
    private var employeeTypeName: String?= null
    private var employeeDesignationId: String? = null
    private var employeeDesignationName: String?= null
    /**
     * Holds the count read in onResume; onClick reads this cached value instead of querying the
     * database on each tap.
     */
    private var numAssignedPrograms: Int? = 0
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        schoolMenuBinding = SchoolMenuBinding.inflate(layoutInflater)
        setContentView(schoolMenuBinding.root)
        try {
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            schoolMenuBinding.btnSelectSchoolGps.setOnClickListener(this)
            schoolMenuBinding.btnSchoolVisit.setOnClickListener(this)
            schoolMenuBinding.btnSolvatroPrograms.setOnClickListener(this)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    override fun onResume() {
        super.onResume()
        val sharedPref = getSharedPreferences("EmployeeShared", Context.MODE_PRIVATE)
        employeeId = sharedPref.getString("employeeId", "0")
        employeeName = sharedPref.getString("employeeName", "")
        employeeStateId = sharedPref.getString("employeeStateId", "0")
        employeeStateName = sharedPref.getString("employeeStateName", "")
        employeeTypeId = sharedPref.getString("employeeTypeId", "0")
        employeeTypeName = sharedPref.getString("employeeTypeName", "")
        employeeDesignationId = sharedPref.getString("employeeDesignationId", "0")
        employeeDesignationName = sharedPref.getString("employeeDesignationName", "")
        schoolMenuBinding.smHeaderTitle.text = employeeName.toString()
        schoolMenuBinding.smHeaderSubTitle.text = employeeDesignationName.toString()
        // Refreshed on every resume, so programs assigned while another screen was open are
        // counted once the user returns here; employeeId defaults to "0", which keeps the !!
        // non-null when the key is absent.
        numAssignedPrograms = solvatroSqliteHelper.countAssignedProgram(employeeId!!)
    }

    override fun onClick(view: View) {
        try {
            when(view.id) {
                R.id.btnSelectSchoolGps -> {
                    // Only the new school or gram panchayat screen is gated on connectivity; the
                    // visit menu and program audit open without this check.
                    if(isNetworkConnected)  {
                        val intent = Intent(this@SchoolMenuActivity, NewSchoolOrGpls::class.java)
                        startActivity(intent)
                    } else {
                        toast(this@SchoolMenuActivity.resources.getString(R.string.no_internet))
                    }
                }
                R.id.btnSchoolVisit ->  {
                    // Because the field is Int?, a null count would fail this comparison and open
                    // the visit menu; a count of 0 shows the toast and a count of 2 starts
                    // MentorVisitMenu.
                    if(numAssignedPrograms==0) {
                        toast("No School Assigned! Please contact Line Manager")
                    } else {
                        val intent = Intent(this@SchoolMenuActivity, MentorVisitMenu::class.java)
                        startActivity(intent)
                    }
                }
                R.id.btnSolvatroPrograms ->  {
                    val intent = Intent(this@SchoolMenuActivity, ProgramAudit::class.java)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * ConnectivityManager.activeNetwork exists only from API 23, so this getter is marked as
     * requiring Android M and callers must run on that level or higher.
     */
    @get:RequiresApi(Build.VERSION_CODES.M)
    private val isNetworkConnected: Boolean
        get() {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetwork

            val actNw = cm.getNetworkCapabilities(networkInfo)
            // getNetworkCapabilities returns null when there is no active network, which yields
            // false here; the INTERNET capability means the network claims internet access, not
            // that it has been validated.
            return actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    private fun toast(message: String) {
        Toast.makeText(this@SchoolMenuActivity, message, Toast.LENGTH_SHORT).show()
    }
    /**
     * Starts HomeActivity directly and then finishes this menu, so back leads to Home regardless
     * of which activity launched this one.
     */
    private fun backPressed() {
        val intent = Intent(this@SchoolMenuActivity, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }
}
