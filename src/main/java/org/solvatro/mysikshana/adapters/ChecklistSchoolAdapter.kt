/*
 * Shows one card per school assignment with a random header color, an answered/total question
 * count and a status icon chosen from the program code, and tapping a card opens MentorCheckList
 * with the whole model. Each bind queries SolvatroSqliteHelper twice and stores the results in the
 * adapter fields numQuestions and numAnswered before formatting them. Those fields therefore hold
 * only the latest bound row's values.
 */
package org.solvatro.mysikshana.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import kotlin.random.Random

import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.mentor.MentorCheckList
import org.solvatro.mysikshana.models.SolvatroModel

class ChecklistSchoolAdapter(private val mContext: Context, private val allSchools: ArrayList<SolvatroModel>) :
    RecyclerView.Adapter<ChecklistSchoolAdapter.ChecklistSchoolViewHolder>() {
    private val solvatroSqliteHelper: SolvatroSqliteHelper = SolvatroSqliteHelper(mContext)
    /**
     * These are shared scratch values written by onBindViewHolder, and only the text built from
     * them right away belongs to a single row.
     */
    private var numQuestions : Int = 0
    private var numAnswered : Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistSchoolViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_checklist_schools, parent, false)
        return ChecklistSchoolViewHolder(view)
    }

    class ChecklistSchoolViewHolder(viewItem: View) :
        RecyclerView.ViewHolder(viewItem) {
        var cardView: CardView = viewItem.findViewById(R.id.assignedCardView)
        var icon: ShapeableImageView = viewItem.findViewById(R.id.acsIcon)
        var schoolName: MaterialTextView = viewItem.findViewById(R.id.acsSchoolName)
        var questions: MaterialTextView = viewItem.findViewById(R.id.acsNumQuestions)
        var schoolId: MaterialTextView = viewItem.findViewById(R.id.acsSchoolId)
        var program: MaterialTextView = viewItem.findViewById(R.id.acsProgram)
        var status: ShapeableImageView = viewItem.findViewById(R.id.acsStatus)
        var layout: ConstraintLayout = viewItem.findViewById(R.id.acsConstraintLayout)
    }

    override fun onBindViewHolder(holder: ChecklistSchoolViewHolder, position: Int) {
        val schools: SolvatroModel = allSchools[position]

        // A fresh color is drawn on every bind, so the same school gets a different background
        // whenever its row is rebound, for example after scrolling away and back.
        val m_Random = Random
        // Alpha 255 keeps the color opaque, and each channel falls in 0..255 because nextInt(256)
        // excludes 256.
        val color = Color.argb(255, m_Random.nextInt(256), m_Random.nextInt(256), m_Random.nextInt(256))
        holder.layout.setBackgroundColor(color)

        holder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.preview_checklist))
        // Both counts are keyed by school, program code and visit, so one school listed under two
        // programs shows separate progress.
        numQuestions = solvatroSqliteHelper.getNumQuestions(schools.schoolId, schools.programCode, schools.visitId)
        numAnswered = solvatroSqliteHelper.getNumAnswered(schools.schoolId, schools.programCode, schools.visitId)
        holder.schoolId.text = schools.schoolId
        holder.schoolName.text = schools.schoolName
        // For example, 3 answered out of 10 questions shows "3/10".
        holder.questions.text = "$numAnswered/$numQuestions"
        holder.program.text = schools.programCode
        // programCode must be non-null here, because a null value throws NullPointerException
        // before any icon is set.
        val programCode = schools.programCode!!
        // The checks run in order and ignore case: "AB_m" gives green, "AB_S1" gives blue, a code
        // holding both "_M" and "_S" gives green, and anything else gives red.
        if (programCode.contains("_M", ignoreCase = true)) {
            holder.status.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.check_double_green
                )
            )
        } else if (programCode.contains("_S", ignoreCase = true)) {
            holder.status.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.check_double_blue
                )
            )
        } else {
            holder.status.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.check_double_red
                )
            )
        }
        // This is set on every bind, so a card is clickable whatever state its reused view held
        // before.
        holder.cardView.isEnabled = true
        holder.cardView.setOnClickListener {
            val bundle = Bundle()
            // The whole model is passed, which compiles only because SolvatroModel is
            // Serializable.
            bundle.putSerializable("schoolAction", schools)
            val mIntent = Intent(
                mContext,
                MentorCheckList::class.java
            )
            mIntent.putExtras(bundle)
            mContext.startActivity(mIntent)
        }
    }

    override fun getItemCount(): Int {
        return allSchools.size
    }

}
