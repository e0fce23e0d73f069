package org.solvatro.mysikshana.utils.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorInt

/**
 * One item's part of a timeline: the indicator circle, and the line above and below it. Its
 * centre line is at half its width. TimelineDecorator sets it up and draws it beside each item.
 */
class TimelineView(context: Context) : View(context) {

    enum class IndicatorStyle {
        Filled,
        Empty,
        Checked
    }

    enum class LineStyle {
        Normal,
        Dashed
    }

    var indicatorStyle = IndicatorStyle.Filled
    /** Drawn in the indicator's square instead of the circle when set. */
    var indicatorDrawable: Drawable? = null
    /** The indicator's radius. */
    var indicatorSize = dp(12f)
    /** Where the indicator's centre sits, as a share of the height (0 top, 1 bottom). */
    var indicatorYPosition = 0.5f
    /** The radius of the dot inside a Checked indicator. */
    var checkedIndicatorSize = dp(6f)
    /** The ring's width for Empty and Checked. */
    var checkedIndicatorStrokeWidth = dp(4f)

    var lineStyle = LineStyle.Normal
    /** The gap between the indicator and each line end. */
    var linePadding = 0f
    var lineDashLength = dp(18f)
    var lineDashGap = dp(12f)
    var lineWidth = dp(8f)

    @ColorInt
    var indicatorColor = Color.RED
    @ColorInt
    var lineColor = Color.RED

    /** The first item has no line above it and the last none below it. */
    var drawTopLine = true
    var drawBottomLine = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = (height * indicatorYPosition)
            .coerceAtMost(height - indicatorSize).coerceAtLeast(indicatorSize)

        paint.style = Paint.Style.STROKE
        paint.color = lineColor
        paint.strokeWidth = lineWidth
        paint.pathEffect = if (lineStyle == LineStyle.Dashed)
            DashPathEffect(floatArrayOf(lineDashLength, lineDashGap), 0f)
        else
            null
        val topLineEnd = centerY - indicatorSize - linePadding
        if (drawTopLine && topLineEnd > 0f) {
            canvas.drawLine(centerX, 0f, centerX, topLineEnd, paint)
        }
        val bottomLineStart = centerY + indicatorSize + linePadding
        if (drawBottomLine && bottomLineStart < height) {
            canvas.drawLine(centerX, bottomLineStart, centerX, height.toFloat(), paint)
        }

        paint.pathEffect = null
        paint.color = indicatorColor
        val drawable = indicatorDrawable
        if (drawable != null) {
            drawable.setBounds(
                (centerX - indicatorSize).toInt(), (centerY - indicatorSize).toInt(),
                (centerX + indicatorSize).toInt(), (centerY + indicatorSize).toInt()
            )
            drawable.draw(canvas)
            return
        }
        when (indicatorStyle) {
            IndicatorStyle.Filled -> {
                paint.style = Paint.Style.FILL
                canvas.drawCircle(centerX, centerY, indicatorSize, paint)
            }
            IndicatorStyle.Empty, IndicatorStyle.Checked -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = checkedIndicatorStrokeWidth
                canvas.drawCircle(centerX, centerY, indicatorSize, paint)
                if (indicatorStyle == IndicatorStyle.Checked) {
                    paint.style = Paint.Style.FILL
                    canvas.drawCircle(centerX, centerY, checkedIndicatorSize, paint)
                }
            }
        }
    }
}
