/*
 * Runs the FLN audit hub for one school. It reads the school and employee details from the
 * "FLNAudit" preferences file, shows the school name and a label that depends on the state id, and
 * sends each of five buttons to another screen. The preferences are read in onResume. That runs
 * before the screen can take a tap, so onClick uses the values loaded there. The three question
 * screens start with no extras. The audio and photo screens get the school id, the audit name and
 * a base string built from the school id, the tag "FLN" and the employee id.
 */
package org.solvatro.mysikshana.audits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.audits.fln.FlnQAEnglish
import org.solvatro.mysikshana.audits.fln.FlnQAMaths
import org.solvatro.mysikshana.audits.fln.FlnQAVernacular
import org.solvatro.mysikshana.databinding.FlnAuditBinding
import org.solvatro.mysikshana.settings.audio.AuditAudioRecord
import org.solvatro.mysikshana.settings.camera.AuditPhotoProof

class FlnAuditActivity : AppCompatActivity(), View.OnClickListener {

    private var stateName: String? = null
    private var districtName: String? = null
    private var blockName: String? = null
    private var clusterName: String? = null
    private var schoolId : String?= null
    private var schoolName: String?=null
    private var schoolProgram: String?=null
    private var employeeStateId: String?=null
    private var employeeId: String?=null

    private lateinit var flnAuditBinding: FlnAuditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flnAuditBinding=FlnAuditBinding.inflate(layoutInflater)
        setContentView(flnAuditBinding.root)
        try {
            // Passing this activity as lifecycle owner ties the callback to its lifecycle, so it
            // is dropped when the activity is destroyed and needs no manual removal.
            onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
            flnAuditBinding.btnFLNLanguage.setOnClickListener(this)
            flnAuditBinding.btnFLNEnglish.setOnClickListener(this)
            flnAuditBinding.btnFLNMaths.setOnClickListener(this)
            flnAuditBinding.btnFLNAudioRecord.setOnClickListener(this)
            flnAuditBinding.btnFLNTakePicture.setOnClickListener(this)
        }catch (e: Exception){
            e.localizedMessage
        }
    }

    /**
     * Created enabled, so it takes every back press while registered. The property is initialized
     * when the activity is constructed, so it already exists when onCreate registers it.
     */
    private val onBackPressedCallback=object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            backPressed()
        }
    }
    override fun onResume() {
        super.onResume()

        // Re-read each time the screen returns to the foreground, so values written to this
        // preferences file while another screen was on top are picked up. Missing ids fall back to
        // "0" and missing names to an empty string.
        val auditPreferences= getSharedPreferences("FLNAudit", Context.MODE_PRIVATE)
        stateName= auditPreferences.getString("stateName","")
        districtName= auditPreferences.getString("districtName","")
        blockName= auditPreferences.getString("blockName","")
        clusterName= auditPreferences.getString("clusterName","")
        schoolId= auditPreferences.getString("schoolId","0")
        schoolName= auditPreferences.getString("schoolName","")
        schoolProgram=auditPreferences.getString("schoolProgram","")
        employeeStateId=auditPreferences.getString("employeeStateId","0")
        employeeId=auditPreferences.getString("employeeId","0")

        flnAuditBinding.flnAuditHeaderSchoolName.text = schoolName.toString()

        // Label the vernacular section in the language of the employee's state
        if(employeeStateId.equals("1", true)) {
            // Matching is on the whole string, so a value such as "01" or " 1" does not match and
            // falls through to Other. Ids "2" and "3" set the same label.
            flnAuditBinding.flnLanguage.text="ಕನ್ನಡ"
        }else if(employeeStateId.equals("2", true)) {
            flnAuditBinding.flnLanguage.text="తెలుగు"
        }else if(employeeStateId.equals("3", true)) {
            flnAuditBinding.flnLanguage.text="తెలుగు"
        }else if(employeeStateId.equals("4", true)) {
            flnAuditBinding.flnLanguage.text="ગુજરતી"
        }else if(employeeStateId.equals("5", true)) {
            flnAuditBinding.flnLanguage.text="मराठी"
        }else if(employeeStateId.equals("6", true)) {
            flnAuditBinding.flnLanguage.text="தமிழ்"
        }else {
            // Reached for any id outside "1" to "6", including the "0" default when no id is
            // stored. A null id also lands here, because Kotlin's nullable equals returns false
            // against each non-null literal.
            flnAuditBinding.flnLanguage.text="Other"
        }


    }
    /**
     * Only finishes this activity, so back closes the hub and shows whatever screen sits below it
     * in the task.
     */
    private fun backPressed() {
        finish()

    }

    override fun onClick(view: View) {
        try {
            // Declared without a value. Only the audio and photo branches assign it, once each,
            // which a val allows because the branches are exclusive.
            val intent: Intent
            when (view.id) {

                R.id.btnFLNLanguage -> {
                    startActivity(Intent(this@FlnAuditActivity,
                        FlnQAVernacular::class.java))
                }
                R.id.btnFLNEnglish -> {
                    startActivity(Intent(this@FlnAuditActivity,
                        FlnQAEnglish::class.java))
                }
                R.id.btnFLNMaths -> {
                    startActivity(Intent(this@FlnAuditActivity,
                        FlnQAMaths::class.java))
                }
                R.id.btnFLNAudioRecord -> {
                    intent=Intent(this@FlnAuditActivity,AuditAudioRecord::class.java )
                    val bundle=Bundle()
                    // The base string joins school id, audit tag and employee id with underscores.
                    // For example, schoolId "1234" and employeeId "56" give "1234_FLN_56", and
                    // with nothing stored it is "0_FLN_0".
                    bundle.putString("audioType", "${schoolId}_${"FLN"}_${employeeId}")
                    bundle.putString("schoolId",schoolId.toString())
                    bundle.putString("auditName", "FLN")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                R.id.btnFLNTakePicture -> {
                    intent=Intent(this@FlnAuditActivity, AuditPhotoProof::class.java)
                    val bundle=Bundle()
                    // Built the same way as the audio string but sent under "picType", so the
                    // audio and photo for one school and employee share one base string.
                    bundle.putString("picType", "${schoolId}_${"FLN"}_${employeeId}")
                    bundle.putString("schoolId",schoolId.toString())
                    bundle.putString("auditName", "FLN")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

            }
        }catch (e:Exception){
            e.localizedMessage
        }
    }

}
