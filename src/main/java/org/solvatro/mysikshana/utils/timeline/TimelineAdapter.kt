package org.solvatro.mysikshana.utils.timeline

/**
 * An adapter that implements this sets, per position, how TimelineDecorator draws that item. A
 * null falls back to the decorator's own setting.
 */
interface TimelineAdapter {
    fun getIndicatorStyle(position: Int): TimelineView.IndicatorStyle? = null

    /**
     * Non-null, so overrides can return it through super: the default is a normal line.
     */
    fun getLineStyle(position: Int): TimelineView.LineStyle = TimelineView.LineStyle.Normal

    fun getLinePadding(position: Int): Float? = null
}
