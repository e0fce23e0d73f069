/*
 * Shows a user's employee id, full name, phone number and designation, read from the local SQLite
 * helper. onCreate inflates the view binding, registers the back handler and calls getUserDetail,
 * which copies four map entries into fields. onCreate then writes those fields into the views.
 * Pressing back opens HomeActivity and closes this screen.
 */
package org.solvatro.mysikshana.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.ProfileBinding
import org.solvatro.mysikshana.home.HomeActivity

class ProfileActivity : AppCompatActivity() {
    private var employeeId: String? = null
    private var fullName: String? = null
    private var phoneNumber: String? = null
    private var designation: String? = null
    /**
     * The helper is built when the activity object is created, before onCreate runs, with the
     * activity as its context.
     */
    private var solvatroSqliteHelper = SolvatroSqliteHelper(this)
    private lateinit var  profileBinding: ProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileBinding = ProfileBinding.inflate(layoutInflater)
        setContentView(profileBinding.root)
        try {
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            // This must run before the setText calls below, because they read the fields it fills.
            getUserDetail()
            // If a key was missing from the map, the field is null and toString() puts the literal
            // text "null" in the view.
            profileBinding.userEmployeeId.setText(employeeId.toString())
            profileBinding.userFullName.setText(fullName.toString())
            // The "+91 " prefix is always added, so a missing phone number shows as "+91 null".
            profileBinding.userPhone.setText("+91 $phoneNumber")
            profileBinding.userDesignation.setText(designation.toString())
        }
        catch (e: Exception){
            e.localizedMessage
        }

    }
    /**
     * Handles the back press by returning to the home screen
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        }

    private fun getUserDetail() {
        val user = solvatroSqliteHelper.getUserDetailsMap()
        // The map keys must match the names used by getUserDetailsMap; a key that doesn't match
        // gives null.
        employeeId =  user["employee_id"]
        fullName = user["full_name"]
        phoneNumber = user["phone"]
        designation =  user["designation_name"]
    }
    private fun backPressed() {
        // Starts a new HomeActivity instead of returning to the previous screen, then finish()
        // takes this profile screen off the back stack.
        startActivity(Intent(this,HomeActivity::class.java))
        finish()
    }
}
