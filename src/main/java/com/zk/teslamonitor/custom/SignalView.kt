package com.zk.teslamonitor.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.example.playground.utils.HighLightColors

/**
 * Signal bars of rising height, filled from the left up to the level (0 to 100).
 */
class SignalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barCount = 10

    private var level = 0

    /** Paint for the bars up to the level **/
    private val filledPaint = Paint().apply {
        color = HighLightColors.Green.color
        style = Paint.Style.FILL
    }

    /** Paint for the bars above the level **/
    private val emptyPaint = Paint().apply {
        color = Color.argb(255, 70, 70, 70)
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = width / barCount.toFloat()
        val gap = slot / 4f
        // A bar is filled once the level reaches its share, e.g. level 45 fills four of ten bars.
        val filled = level * barCount / 100
        for (index in 0 until barCount) {
            val barHeight = height * (index + 1) / barCount.toFloat()
            canvas.drawRect(
                index * slot + gap / 2,
                height - barHeight,
                (index + 1) * slot - gap / 2,
                height.toFloat(),
                if (index < filled) filledPaint else emptyPaint
            )
        }
    }

    fun setLevel(level: Int) {
        this.level = level
        invalidate()
    }
}
