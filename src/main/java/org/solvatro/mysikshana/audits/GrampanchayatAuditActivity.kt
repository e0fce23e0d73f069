/*
 * Runs the Grampanchayat (GDV) audit hub. Each time it resumes, it loads visit, location,
 * panchayat and employee details from the "GDVAudit" preferences file and shows the panchayat name
 * in the header. Six buttons lead on: four open question screens with no extras. The audio and
 * photo buttons open the same recorder and camera screens the school audits use, with the same
 * extra keys. The panchayat id takes the place of the school id and "GDV" is the tag. Clicks rely
 * on the ids loaded by onResume, which runs before the screen can be tapped.
 */
package org.solvatro.mysikshana.audits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.audits.gdv.GrampanchayatQADM
import org.solvatro.mysikshana.audits.gdv.GrampanchayatQALibrarian
import org.solvatro.mysikshana.audits.gdv.GrampanchayatQALibrary
import org.solvatro.mysikshana.audits.gdv.GrampanchayatQAStakeHolder
import org.solvatro.mysikshana.databinding.GrampanchayatAuditBinding
import org.solvatro.mysikshana.settings.audio.AuditAudioRecord
import org.solvatro.mysikshana.settings.camera.AuditPhotoProof

class GrampanchayatAuditActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * The only value kept as an int, so it is read with getInt and defaults to 0 rather than "0".
     */
    private var visitId : Int=0
    private var visitName: String?= null
    private var stateName: String?= null
    private var districtName: String?= null
    private var talukName: String?= null
    private var grampanchayatId: String?= null
    private var grampanchayatName: String?= null
    private var employeeStateId: String?=null
    private var employeeId: String?=null

    private lateinit var grampanchayatAuditBinding: GrampanchayatAuditBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        grampanchayatAuditBinding=GrampanchayatAuditBinding.inflate(layoutInflater)
        setContentView(grampanchayatAuditBinding.root)
        try {
            // The callback is tied to this activity's lifecycle, so it stops receiving back
            // presses once the activity is destroyed.
            onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
            grampanchayatAuditBinding.btnGDVLibrary.setOnClickListener(this)
            grampanchayatAuditBinding.btnGDVLibrarian.setOnClickListener(this)
            grampanchayatAuditBinding.btnGDVDistrictManager.setOnClickListener(this)
            grampanchayatAuditBinding.btnGDVStakeHolder.setOnClickListener(this)
            grampanchayatAuditBinding.btnGDVAudioRecord.setOnClickListener(this)
            grampanchayatAuditBinding.btnGDVTakePicture.setOnClickListener(this)
        }catch (e: Exception){
            e.localizedMessage
        }
    }

    /**
     * Created enabled and initialized at construction, so it exists before onCreate registers it
     * and handles every back press by finishing the screen.
     */
    private val onBackPressedCallback=object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            backPressed()
        }
    }
    override fun onResume() {
        super.onResume()

        // Read on every resume rather than once in onCreate, so changes stored by other screens
        // while this one was hidden reach the header and the ids used in onClick. A missing
        // panchayat or employee id becomes "0".
        val auditPreferences= getSharedPreferences("GDVAudit", Context.MODE_PRIVATE)
        visitId = auditPreferences.getInt("visitId",0)
        visitName= auditPreferences.getString("visitName","")
        stateName= auditPreferences.getString("stateName","")
        districtName= auditPreferences.getString("districtName","")
        talukName= auditPreferences.getString("talukName","")
        grampanchayatId= auditPreferences.getString("grampanchayatId","0")
        grampanchayatName= auditPreferences.getString("grampanchayatName","")
        employeeStateId=auditPreferences.getString("employeeStateId","0")
        employeeId=auditPreferences.getString("employeeId","0")

        // Only the panchayat name reaches the UI. The visit, state, district and taluk values are
        // held in fields, and the code shown here does not read them.
        grampanchayatAuditBinding.gdvAuditHeaderGPName.text = grampanchayatName.toString()



    }
    private fun backPressed() {
        finish()

    }

    override fun onClick(view: View) {
        try {
            // Left unassigned until the audio or photo branch sets it. Each path assigns it at
            // most once, which a val permits.
            val intent: Intent
            when (view.id) {

                // The four question branches pass no extras, so the panchayat and employee values
                // loaded in onResume are not handed to those screens here.
                R.id.btnGDVLibrary -> {
                    startActivity(Intent(this@GrampanchayatAuditActivity,
                        GrampanchayatQALibrary::class.java))
                }
                R.id.btnGDVLibrarian -> {
                    startActivity(Intent(this@GrampanchayatAuditActivity,
                        GrampanchayatQALibrarian::class.java))
                }
                R.id.btnGDVDistrictManager -> {
                    startActivity(Intent(this@GrampanchayatAuditActivity,
                        GrampanchayatQADM::class.java))
                }
                R.id.btnGDVStakeHolder -> {
                    startActivity(Intent(this@GrampanchayatAuditActivity,
                        GrampanchayatQAStakeHolder::class.java))
                }
                R.id.btnGDVAudioRecord -> {
                    intent=Intent(this@GrampanchayatAuditActivity,AuditAudioRecord::class.java )
                    val bundle=Bundle()
                    // Joins panchayat id, tag and employee id. For example, grampanchayatId "78"
                    // with employeeId "56" gives "78_GDV_56", and with nothing stored it gives
                    // "0_GDV_0".
                    bundle.putString("audioType", "${grampanchayatId}_${"GDV"}_${employeeId}")
                    // The panchayat id travels under the "schoolId" key, the same key the school
                    // audit hubs use, so the recorder and camera screens receive one key set for
                    // every audit.
                    bundle.putString("schoolId",grampanchayatId.toString())
                    bundle.putString("auditName", "GDV")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                R.id.btnGDVTakePicture -> {
                    intent=Intent(this@GrampanchayatAuditActivity, AuditPhotoProof::class.java)
                    val bundle=Bundle()
                    // Same base string as the audio branch but under "picType", so the photo and
                    // audio for one visit share one base string.
                    bundle.putString("picType", "${grampanchayatId}_${"GDV"}_${employeeId}")
                    bundle.putString("schoolId",grampanchayatId.toString())
                    bundle.putString("auditName", "GDV")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

            }
        }catch (e:Exception){
            e.localizedMessage
        }
    }

}
