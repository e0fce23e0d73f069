package com.ixrerix.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner whose tap opens a multi-choice dialog over the adapter's items. When the dialog
 * closes, the listener gets one flag per item (true = ticked) and the spinner shows the ticked
 * items' text.
 */
class MultiSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    fun interface MultiSpinnerListener {
        fun onItemsSelected(selected: BooleanArray)
    }

    private var items: Array<String> = arrayOf()
    private var selected = BooleanArray(0)
    private var listener: MultiSpinnerListener? = null

    fun setAdapter(adapter: ArrayAdapter<*>, selectAll: Boolean, listener: MultiSpinnerListener) {
        items = Array(adapter.count) { adapter.getItem(it).toString() }
        selected = BooleanArray(items.size) { selectAll }
        this.listener = listener
        showSelection()
    }

    override fun performClick(): Boolean {
        AlertDialog.Builder(context)
            .setMultiChoiceItems(items, selected) { _, which, isChecked -> selected[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener {
                showSelection()
                listener?.onItemsSelected(selected)
            }
            .show()
        return true
    }

    private fun showSelection() {
        val text = items.filterIndexed { i, _ -> selected[i] }.joinToString(", ")
        super.setAdapter(ArrayAdapter(context, android.R.layout.simple_spinner_item, arrayOf(text)))
    }
}
