/*
 * Shows each SolvatroModel policy as a card whose title, agreement text and checkbox state come
 * from the local SQLite policy rows, matched by id, rather than from the model. Every bind reads
 * the full policy list from SolvatroSqliteHelper and scans it for this item's row. Ticking or
 * unticking the checkbox writes the read or not-read state back through the helper, unless the row
 * is marked as sent to the server. The view button opens PdfViewActivity with the item's file URL.
 */
package org.solvatro.mysikshana.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView

import org.solvatro.mysikshana.R
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.helpers.PdfViewActivity
import org.solvatro.mysikshana.models.SolvatroModel

class PoliciesAdapter (
    private val mContext : Context,
    private val allDocs : ArrayList<SolvatroModel>
) :
    RecyclerView.Adapter<PoliciesAdapter.PoliciesViewHolder>(){

    /**
     * One helper, built from the constructor's context, is shared by every bind and click listener
     * in this adapter.
     */
    private val solvatroSqliteHelper = SolvatroSqliteHelper(mContext)
    class PoliciesViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        var docTitle: MaterialTextView = viewItem.findViewById(R.id.policyTitle)
        var docAgree: MaterialCheckBox = viewItem.findViewById(R.id.policyAgree)
        var docView: MaterialButton = viewItem.findViewById(R.id.policyViewDoc)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoliciesAdapter.PoliciesViewHolder {

        val viewActivities =  LayoutInflater.from(parent.context).inflate(R.layout.policies_card, parent, false)

        return PoliciesViewHolder(viewActivities!!)
    }

    override fun onBindViewHolder(holder: PoliciesAdapter.PoliciesViewHolder, position: Int) {
        val docs = allDocs[position]
        // This runs on every bind, so each card scrolled into view costs a full read of the policy
        // rows.
        val hrDocs = solvatroSqliteHelper.getPolicies()!!
        if (hrDocs.size > 0 ){
            for (i in hrDocs.indices){
                // Ids are compared as strings, ignoring case, so a model id of 7 matches a row
                // whose "id" is "7". If no row matches, the card's views keep whatever an earlier
                // bind set.
                if (hrDocs[i]["id"].equals(docs.id.toString(), ignoreCase = true)){
                    holder.docTitle.text = hrDocs[i]["doc_title"]
                    holder.docTitle.visibility = View.VISIBLE
                    holder.docView.tag = hrDocs[i]["file_url"]
                    holder.docAgree.text = hrDocs[i]["agree_status"]
                    // A stored agree date longer than four characters counts as agreed. A
                    // ten-character date string ticks the box, and a value of four or fewer
                    // characters leaves it clear.
                    holder.docAgree.isChecked = hrDocs[i]["agree_date"]!!.length > 4

                    holder.docAgree.visibility = View.VISIBLE
                    //check checkbox status - server or not - enabled or not
                    if (hrDocs[i]["sendToServer"].equals("Y", ignoreCase = true)) {
                        // Once the agreement is synced, the box is locked so the stored state
                        // cannot be changed from this card.
                        holder.docAgree.isEnabled = false
                    }else{
                        holder.docAgree.isEnabled = true
                        //checkbox listener if checked or unchecked
                        holder.docAgree.setOnClickListener {
                            // The click fires after the toggle, so isChecked already holds the new
                            // state.
                            if (holder.docAgree.isChecked){
                                solvatroSqliteHelper.updatePoliciesDocAsRead(docs.id.toString())
                            }else{
                                solvatroSqliteHelper.updatePoliciesDocAsNotRead(docs.id.toString())
                            }
                        }
                    }

                }
            }
        }


        holder.docView.setOnClickListener {
            //Open PdfViewActivity intent with the document's url
            val intent = Intent(mContext, PdfViewActivity::class.java)
            // This uses the model's fileUrl, not the file_url value stored in the button's tag
            // from the database row.
            intent.putExtra("docURL", docs.fileUrl.toString())
            mContext.startActivity(intent)

        }
    }

    override fun getItemCount(): Int {
        return allDocs.size
    }



}
