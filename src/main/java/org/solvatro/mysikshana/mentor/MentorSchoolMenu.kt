/*
 * Shows the schools or gram panchayats assigned to the current employee for one visit and
 * location, read from the local SQLite helper. onCreate takes the visit and location ids and names
 * from the launching intent's extras. onResume then reads the employee from the "ChecklistMonth"
 * preferences and calls getAssignedSchools, so the list is rebuilt each time the screen comes back
 * to the foreground. getAssignedSchools either fills the RecyclerView through
 * ChecklistSchoolAdapter or shows a download prompt, and then copies the employee and visit values
 * into the "ChecklistSchool" preferences.
 */
package org.solvatro.mysikshana.mentor

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import org.solvatro.mysikshana.adapters.ChecklistSchoolAdapter
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.MentorSchoolMenuBinding
import org.solvatro.mysikshana.models.SolvatroModel

class MentorSchoolMenu : AppCompatActivity() {
    private lateinit var mentorSchoolMenuBinding: MentorSchoolMenuBinding
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this@MentorSchoolMenu)
    private var allSchools: ArrayList<SolvatroModel> = ArrayList()
    private var checklistSchoolAdapter: ChecklistSchoolAdapter? = null
    private var employeeId: String? = null
    private var employeeName: String?= null
    private var visitId: String? = null
    private var visitName: String?= null
    private var locationId: String? = null
    private var locationName: String?= null
    /**
     * Enabled from construction and registered in onCreate, so every back press while this
     * activity is active goes to backPressed, which just finishes it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mentorSchoolMenuBinding = MentorSchoolMenuBinding.inflate(layoutInflater)
        setContentView(mentorSchoolMenuBinding.root)
        try {
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            mentorSchoolMenuBinding.noVisitSchools.visibility = View.GONE
            // The !! requires the launching intent to carry extras; if it has none, the visit and
            // location fields stay null, and getAssignedSchools dereferences them with !!.
            val arguments: Bundle = intent.extras!!
            visitId = arguments.getString("visitId")
            visitName = arguments.getString("visitName")
            locationId = arguments.getString("locationId")
            locationName = arguments.getString("locationName")
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    override fun onResume() {
        super.onResume()
        val sharedPref = getSharedPreferences("ChecklistMonth", Context.MODE_PRIVATE)
        // getString returns the given default when a key is absent, so a missing employeeId
        // becomes "0" and a missing name becomes "", which keeps the later !! uses non-null.
        employeeId = sharedPref.getString("employeeId", "0")
        employeeName = sharedPref.getString("employeeName", "")
        mentorSchoolMenuBinding.acsHeaderTitle.text = employeeName.toString()
        mentorSchoolMenuBinding.acsHeaderSubTitle.text = "$visitName - Visit"
        mentorSchoolMenuBinding.acsRefresh.visibility = View.VISIBLE
        // Re-querying on every resume lets the list pick up rows written to the database while
        // this activity was paused.
        getAssignedSchools()
    }

    @SuppressLint("SetTextI18n")
    private fun getAssignedSchools() {
        allSchools = ArrayList()
        // The count alone picks the branch: a count of 3 shows the scroll view and hides both the
        // refresh control and the empty message, while a count of 0 shows the download prompt and
        // hides the list.
        val year = solvatroSqliteHelper.countVisitSchools(employeeId!!, visitId!!, locationId!!)
        if (year != 0) {
            mentorSchoolMenuBinding.noVisitSchools.visibility = View.GONE
            mentorSchoolMenuBinding.acsRefresh.visibility = View.GONE
            mentorSchoolMenuBinding.acsScrollView.visibility = View.VISIBLE
            // Location "2" lists gram panchayats, every other location lists schools
            val assignedSchools: ArrayList<SolvatroModel> = if (locationId=="1")  {
                ArrayList(solvatroSqliteHelper.getVisitSchools(employeeId!!, visitId!!))
            } else
                if (locationId=="2")  {
                    ArrayList(solvatroSqliteHelper.getVisitGrampanchayat(employeeId!!, visitId!!))
                } else {
                    ArrayList(solvatroSqliteHelper.getVisitSchools(employeeId!!, visitId!!))
                }
            allSchools = assignedSchools
            mentorSchoolMenuBinding.acsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // A new adapter is built on each call over the freshly loaded list, so rows from a
            // previous resume are not kept.
            checklistSchoolAdapter = ChecklistSchoolAdapter(this, allSchools)
            mentorSchoolMenuBinding.acsRecyclerView.adapter = checklistSchoolAdapter
        } else {
            mentorSchoolMenuBinding.noVisitSchools.visibility = View.VISIBLE
            mentorSchoolMenuBinding.noVisitSchools.text = "Please Click on Download button to get New Checklists"
            mentorSchoolMenuBinding.acsRefresh.visibility = View.GONE
            mentorSchoolMenuBinding.acsScrollView.visibility = View.GONE
        }
        // This runs in both branches, so the "ChecklistSchool" preferences are overwritten on
        // every resume even when nothing is listed; the location is not stored, and employeeName
        // and visitName must be non-null for the !! to pass.
        val prefs = getSharedPreferences("ChecklistSchool", Context.MODE_PRIVATE)
        val prefEditor = prefs.edit()
        prefEditor.putString("employeeId", employeeId!!)
        prefEditor.putString("employeeName", employeeName!!)
        prefEditor.putString("visitId", visitId!!)
        prefEditor.putString("visitName", visitName!!)
        prefEditor.apply()
    }

    private fun backPressed() {
        finish()
    }
}
