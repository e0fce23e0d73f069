package org.solvatro.mysikshana.utils.timeline

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a timeline beside a RecyclerView's items: each item's indicator and the line joining it
 * to the items before and after. The column is padding + the indicator's width + padding wide, on
 * the left or the right. A null setting, or a zero size, keeps TimelineView's default; an adapter
 * that implements TimelineAdapter sets the indicator style, line style and line padding per
 * position.
 */
class TimelineDecorator(
    private val indicatorStyle: TimelineView.IndicatorStyle?,
    private val indicatorDrawable: Drawable?,
    @DrawableRes private val indicatorDrawableRes: Int?,
    private val indicatorSize: Float,
    private val indicatorYPosition: Float,
    private val checkedIndicatorSize: Float?,
    private val checkedIndicatorStrokeWidth: Float,
    private val lineStyle: TimelineView.LineStyle?,
    private val linePadding: Float?,
    private val lineDashLength: Float?,
    private val lineDashGap: Float?,
    private val lineWidth: Float?,
    private val padding: Float,
    private val position: Position,
    @ColorInt private val indicatorColor: Int?,
    @ColorInt private val lineColor: Int?
) : RecyclerView.ItemDecoration() {

    enum class Position {
        Left,
        Right
    }

    private var timelineView: TimelineView? = null
    private val bounds = Rect()

    private fun view(parent: RecyclerView) = timelineView ?: createView(parent).also { timelineView = it }

    private fun width(view: TimelineView) =
        (padding * 2 + view.indicatorSize * 2 + view.checkedIndicatorStrokeWidth).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val width = width(view(parent))
        when (position) {
            Position.Left -> outRect.left = width
            Position.Right -> outRect.right = width
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val layoutManager = parent.layoutManager ?: return
        val timelineAdapter = adapter as? TimelineAdapter
        val view = view(parent)
        val width = width(view)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val itemPosition = parent.getChildAdapterPosition(child)
            if (itemPosition == RecyclerView.NO_POSITION) continue

            view.indicatorStyle = timelineAdapter?.getIndicatorStyle(itemPosition)
                ?: indicatorStyle ?: TimelineView.IndicatorStyle.Filled
            view.lineStyle = timelineAdapter?.getLineStyle(itemPosition)
                ?: lineStyle ?: TimelineView.LineStyle.Normal
            view.linePadding = timelineAdapter?.getLinePadding(itemPosition) ?: linePadding ?: 0f
            view.drawTopLine = itemPosition > 0
            view.drawBottomLine = itemPosition < adapter.itemCount - 1

            // The item's slot including its margins and this decoration's column.
            layoutManager.getDecoratedBoundsWithMargins(child, bounds)
            view.layout(0, 0, width, bounds.height())
            c.save()
            c.translate(
                (if (position == Position.Left) bounds.left else bounds.right - width).toFloat(),
                bounds.top + child.translationY
            )
            view.draw(c)
            c.restore()
        }
    }

    private fun createView(parent: RecyclerView): TimelineView {
        val view = TimelineView(parent.context)
        view.indicatorDrawable = indicatorDrawable
            ?: indicatorDrawableRes?.let { ContextCompat.getDrawable(parent.context, it) }
        // A zero size or position keeps TimelineView's default, as a null setting does.
        if (indicatorSize > 0f) view.indicatorSize = indicatorSize
        if (indicatorYPosition > 0f) view.indicatorYPosition = indicatorYPosition
        checkedIndicatorSize?.let { view.checkedIndicatorSize = it }
        if (checkedIndicatorStrokeWidth > 0f) view.checkedIndicatorStrokeWidth = checkedIndicatorStrokeWidth
        lineDashLength?.let { view.lineDashLength = it }
        lineDashGap?.let { view.lineDashGap = it }
        lineWidth?.let { view.lineWidth = it }
        indicatorColor?.let { view.indicatorColor = it }
        lineColor?.let { view.lineColor = it }
        return view
    }
}
