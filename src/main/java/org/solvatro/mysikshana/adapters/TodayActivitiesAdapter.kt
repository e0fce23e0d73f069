/*
 * Binds a list of SolvatroModel activities to today-activity cards and also serves as a
 * TimelineAdapter that sets the timeline indicator and connecting line for each position. Binding
 * copies five text fields straight from the model. The timeline methods depend only on position
 * and split the items into the first two and the rest.
 */
package org.solvatro.mysikshana.adapters

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.models.SolvatroModel
import org.solvatro.mysikshana.utils.timeline.TimelineAdapter
import org.solvatro.mysikshana.utils.timeline.TimelineView

class TodayActivitiesAdapter (
    private val allActivities : ArrayList<SolvatroModel>
) : RecyclerView.Adapter<TodayActivitiesAdapter.TodayActivitiesViewHolder>(), TimelineAdapter {

    class TodayActivitiesViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        var todayDate: MaterialTextView = viewItem.findViewById(R.id.dashTodayDate)
        var started: MaterialTextView = viewItem.findViewById(R.id.dashStarted)
        var ended: MaterialTextView = viewItem.findViewById(R.id.dashEnded)
        var location: MaterialTextView = viewItem.findViewById(R.id.dashWhereLocation)
        var desc: MaterialTextView = viewItem.findViewById(R.id.dashDescription)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayActivitiesViewHolder {

        val viewActivities =  LayoutInflater.from(parent.context).inflate(R.layout.card_todays_activity, parent, false)

        return TodayActivitiesViewHolder(viewActivities!!)

    }

    override fun onBindViewHolder(holder: TodayActivitiesViewHolder, position: Int) {
        val activities = allActivities[position]
        holder.todayDate.text = activities.todayDate
        holder.started.text = activities.startedTime
        holder.ended.text = activities.endedTime
        holder.location.text = activities.location
        holder.desc.text = activities.desc

    }

    /**
     * Every row reports the same view type, so all rows use the card_todays_activity layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return allActivities.size
    }

    /**
     * Positions 0 and 1 get a checked indicator, and position 2 onward gets an empty one.
     */
    override fun getIndicatorStyle(position: Int): TimelineView.IndicatorStyle {
        return if(position <= 1)
            TimelineView.IndicatorStyle.Checked
        else
            TimelineView.IndicatorStyle.Empty
    }
    /**
     * This uses the same split as the indicator: from position 2 the line is dashed, and earlier
     * positions use the TimelineAdapter default.
     */
    override fun getLineStyle(position: Int): TimelineView.LineStyle {
        return if (position > 1) TimelineView.LineStyle.Dashed
        else super.getLineStyle(position)
    }

    /**
     * From position 2, the line is padded by 16dp converted to pixels with the system display
     * metrics. At a density of 2.0, that is 32 pixels.
     */
    override fun getLinePadding(position: Int): Float? {
        return if (position > 1) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            Resources.getSystem().displayMetrics)
        else super.getLinePadding(position)
    }


}
