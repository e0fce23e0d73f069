/*
 * Runs the Prerana audit hub for one school. On each resume it loads school and employee details
 * from the "PreranaAudit" preferences file and puts the school name in the header. Three buttons
 * open the school, class and club question screens with no extras. Two more open the shared
 * recorder and camera screens with the school id, an audit name and a base string. The string uses
 * the tag "PQA" while the audit name is "Prerana", so the two values differ for this audit, unlike
 * the FLN and GDV hubs.
 */
package org.solvatro.mysikshana.audits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.audits.prerana.PreranaQaClass
import org.solvatro.mysikshana.audits.prerana.PreranaQaClub
import org.solvatro.mysikshana.audits.prerana.PreranaQaSchool
import org.solvatro.mysikshana.databinding.PreranaAuditBinding
import org.solvatro.mysikshana.settings.audio.AuditAudioRecord
import org.solvatro.mysikshana.settings.camera.AuditPhotoProof

class PreranaAuditActivity : AppCompatActivity(), View.OnClickListener {

    private var stateName: String? = null
    private var districtName: String? = null
    private var blockName: String? = null
    private var clusterName: String? = null
    private var schoolId : String?= null
    private var schoolName: String?=null
    private var schoolProgram: String?=null
    private var employeeStateId: String?=null
    private var employeeId: String?=null

    private lateinit var preranaAuditBinding: PreranaAuditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preranaAuditBinding= PreranaAuditBinding.inflate(layoutInflater)
        setContentView(preranaAuditBinding.root)
        try {
            // Registering with this activity as lifecycle owner means the callback is removed
            // automatically when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
            preranaAuditBinding.btnQAClass.setOnClickListener(this)
            preranaAuditBinding.btnQAClub.setOnClickListener(this)
            preranaAuditBinding.btnQAGeneral.setOnClickListener(this)
            preranaAuditBinding.btnQARecordAudio.setOnClickListener(this)
            preranaAuditBinding.btnQATakePicture.setOnClickListener(this)
        }catch (e: Exception){
            e.localizedMessage
        }
    }

    /**
     * Enabled from the start and built at construction time, before onCreate registers it, so
     * every back press reaches backPressed.
     */
    private val onBackPressedCallback=object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            backPressed()
        }
    }
    /**
     * Closes only this activity; nothing is saved here, and the values in the preferences file
     * stay as other screens left them.
     */
    private fun backPressed() {
        finish()

    }
    override fun onResume() {
        super.onResume()
        // Read on each resume, so edits stored by other screens while this one was covered show up
        // on return. Missing ids become "0" and missing names an empty string.
        val auditPreferences=getSharedPreferences("PreranaAudit", Context.MODE_PRIVATE)
        stateName= auditPreferences.getString("stateName","")
        districtName= auditPreferences.getString("districtName","")
        blockName= auditPreferences.getString("blockName","")
        clusterName= auditPreferences.getString("clusterName","")
        schoolId= auditPreferences.getString("schoolId","0")
        schoolName= auditPreferences.getString("schoolName","")
        schoolProgram=auditPreferences.getString("schoolProgram","")
        employeeStateId=auditPreferences.getString("employeeStateId","0")
        employeeId=auditPreferences.getString("employeeId","0")

        preranaAuditBinding.pauditHeaderSchoolName.text = schoolName.toString()
    }
    override fun onClick(view: View) {
        try {
            // Assigned only in the audio and photo branches, once per path, which a val allows.
            val intent: Intent
            when (view.id) {

                // The question screens are started with a bare intent, so none of the school or
                // employee values loaded in onResume are passed to them from here.
                R.id.btnQAGeneral -> {
                    startActivity(Intent(this@PreranaAuditActivity,
                        PreranaQaSchool::class.java))
                }
                R.id.btnQAClass -> {
                    startActivity(Intent(this@PreranaAuditActivity,
                        PreranaQaClass::class.java))
                }
                R.id.btnQAClub -> {
                    startActivity(Intent(this@PreranaAuditActivity,
                        PreranaQaClub::class.java))
                }
                R.id.btnQARecordAudio -> {
                    intent=Intent(this@PreranaAuditActivity, AuditAudioRecord::class.java)
                    val bundle=Bundle()
                    // The base string uses "PQA" as the tag. For example, schoolId "1234" and
                    // employeeId "56" give "1234_PQA_56", while the separate auditName extra is
                    // "Prerana".
                    bundle.putString("audioType", "${schoolId}_${"PQA"}_${employeeId}")
                    bundle.putString("schoolId",schoolId.toString())
                    bundle.putString("auditName", "Prerana")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                R.id.btnQATakePicture -> {
                    intent=Intent(this@PreranaAuditActivity, AuditPhotoProof::class.java)
                    val bundle=Bundle()
                    // Same base string as the audio branch but under "picType", so one school's
                    // audio and photo share one base string.
                    bundle.putString("picType", "${schoolId}_${"PQA"}_${employeeId}")
                    bundle.putString("schoolId",schoolId.toString())
                    bundle.putString("auditName", "Prerana")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }catch (e:Exception){
            e.localizedMessage
        }
    }
}
