/*
 * Shows visit months as cards that display a visit name, and tapping a card opens MentorSchoolMenu
 * with that row's visit and location passed as string extras. The adapter builds one
 * SolvatroSqliteHelper from the given context and queries it on every bind. Each query writes its
 * count into the shared numLocation field, so later binds overwrite it.
 */
package org.solvatro.mysikshana.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.mentor.MentorSchoolMenu
import org.solvatro.mysikshana.models.SolvatroModel

class ChecklistMonthAdapter(private val mContext: Context, private val allMonths: ArrayList<SolvatroModel>) :
    RecyclerView.Adapter<ChecklistMonthAdapter.ChecklistMonthViewHolder>() {
    /**
     * Holds only the count from the most recent bind, not one value per row.
     */
    private var numLocation: Int = 0
    private val solvatroSqliteHelper: SolvatroSqliteHelper = SolvatroSqliteHelper(mContext)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistMonthViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_checklist_month, parent, false)
        return ChecklistMonthViewHolder(view)
    }

    class ChecklistMonthViewHolder(viewItem: View) :
        RecyclerView.ViewHolder(viewItem) {
        var cardView: MaterialCardView = viewItem.findViewById(R.id.ccmCardView)
        var monthName: MaterialTextView = viewItem.findViewById(R.id.ccmTitle)
        var cardDivider: View = viewItem.findViewById(R.id.ccmViewDivider)
    }

    override fun onBindViewHolder(holder: ChecklistMonthViewHolder, position: Int) {
        val visits: SolvatroModel = allMonths[position]
        holder.monthName.text = visits.visitName

        // The count is looked up by visit id and location id, and the query runs again each time a
        // row is bound, including rebinds after scrolling.
        numLocation = solvatroSqliteHelper.countLocationAssigned(visits.visitId, visits.locationId)

        holder.cardDivider.setBackgroundColor(mContext.getColor(R.color.colorDivider))
        // The listener captures this bind's model, so the extras describe the tapped item until
        // the holder is rebound to another position.
        holder.cardView.setOnClickListener {
            val intent = Intent(
                mContext,
                MentorSchoolMenu::class.java
            )

            val bundle = Bundle()
            // Every value goes through toString(), so the target receives Strings, and a null
            // field arrives as the text "null".
            bundle.putSerializable("visitId", visits.visitId.toString())
            bundle.putSerializable("visitName", visits.visitName.toString())
            bundle.putSerializable("locationId", visits.locationId.toString())
            bundle.putSerializable("locationName", visits.locationName.toString())
            bundle.putSerializable("location", "0")
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return allMonths.size
    }

}
