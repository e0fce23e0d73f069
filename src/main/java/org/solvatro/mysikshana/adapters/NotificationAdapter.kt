/*
 * Renders stored notifications as bordered cards with a relative age and a collapsible message.
 * Tapping a card flips the model's expandable flag, writes status 'Y' for that id in the
 * NOTIFICATIONS table and asks RecyclerView to rebind the row. The border comes from the status
 * held in memory: "N" gets card_border and any other value gets card_border_gray. Expansion lives
 * only on the in-memory models in allNotifications, while the status write goes through
 * SolvatroSqliteHelper to the database.
 */
package org.solvatro.mysikshana.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import java.text.SimpleDateFormat

import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.models.SolvatroModel
import org.solvatro.mysikshana.utils.TimeAgo

class NotificationAdapter(private val mContext: Context, private val allNotifications: ArrayList<SolvatroModel>) :
    RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    /**
     * A new TimeAgo is assigned on every bind, so it only has to exist before getTimeAgo is called
     * below.
     */
    private lateinit var timeAgo: TimeAgo
    private val solvatroSqliteHelper: SolvatroSqliteHelper = SolvatroSqliteHelper(mContext)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_card, parent, false)
        return NotificationViewHolder(view)
    }

    class NotificationViewHolder(viewItem: View) :
        RecyclerView.ViewHolder(viewItem) {
        var linearLayout: LinearLayoutCompat = viewItem.findViewById(R.id.linearLayout)
        var notificationType: MaterialTextView = viewItem.findViewById(R.id.notificationType)
        var notificationTitle: MaterialTextView = viewItem.findViewById(R.id.notificationTitle)
        var notificationDate: MaterialTextView = viewItem.findViewById(R.id.notificationDays)
        var notificationMessage: MaterialTextView = viewItem.findViewById(R.id.notificationDescription)
        var expandableLayout: RelativeLayout = viewItem.findViewById(R.id.expandableLayout)
        var expandImage: ShapeableImageView = viewItem.findViewById(R.id.expandImage)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification: SolvatroModel = allNotifications[position]
        timeAgo = TimeAgo()
        // The comparison ignores case, so "n" also counts as new, and a null status takes the gray
        // branch.
        if (notification.status.equals("N",ignoreCase = true)) {
            holder.notificationType.text = notification.title
            holder.linearLayout.background = ContextCompat.getDrawable(mContext, R.drawable.card_border)
        } else {
            holder.notificationType.text = notification.title
            holder.linearLayout.background = ContextCompat.getDrawable(mContext, R.drawable.card_border_gray)
        }
        holder.notificationTitle.text = notification.title
        val startTime: String? = notification.modified
        // modified must be non-null and match this pattern, because parse throws ParseException on
        // text it cannot read and a null value leaves longTime null for the !! below.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date = if (startTime != null) {
            format.parse(startTime)
        } else {
            null
        }
        var longTime = date?.time
        holder.notificationDate.text = timeAgo.getTimeAgo(longTime!!)
        holder.notificationMessage.text = notification.mssg

        val isExpandable = allNotifications[position].expandable
        // Expanded rows show the message with the expand_down icon, and collapsed rows hide it
        // with GONE so it takes no space and show expand_up.
        holder.expandableLayout.visibility = if (isExpandable) View.VISIBLE else View.GONE
        holder.expandImage.setImageDrawable(ContextCompat.getDrawable(mContext, if (isExpandable) R.drawable.expand_down else R.drawable.expand_up))

        holder.linearLayout.setOnClickListener{
            val notifications : SolvatroModel = allNotifications[position]
            // Both lookups read allNotifications[position], so while the list is unchanged they
            // return the same object and the check below sees the toggled value.
            notifications.expandable = !notifications.expandable

            // Any tap, whether it expands or collapses the row, writes status 'Y' for this
            // notification's id.
            val updateQuery = "UPDATE NOTIFICATIONS SET status='Y' WHERE id = '${notifications.id}';"
            solvatroSqliteHelper.executeSqlite(updateQuery)

            if(notification.expandable)
                holder.expandImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.expand_down))
            else
                holder.expandImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.expand_up))
            // Rebinding the row applies the visibility and icon again from the toggled flag,
            // matching the icon just set above.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return allNotifications.size
    }
}
