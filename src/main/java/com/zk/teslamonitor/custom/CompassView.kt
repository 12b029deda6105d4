package com.zk.teslamonitor.custom

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import com.example.playground.utils.HighLightColors
import kotlin.math.min

class CompassView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private lateinit var canvas: Canvas
    private val canvasRectf: RectF = RectF()

    /**
     * Lazy values are computed once, on the first onDraw, from the radius at that moment, e.g.
     * radius 200 gives length 119.8 and width 30.8.
     */
    private val needleLength by lazy { (radius * 1 / 1.67f) }
    private val needleWidth by lazy { (radius * 1 / 6.5f) }

    private var radius = 0f

    private var greenAngle = 0f

    private var redAngle = 0f

    /** Paint for the big outside circle **/
    private val blurPaint = Paint().apply {
        color = Color.argb(255, 120, 120, 120)
        strokeWidth = 28f
        style = Paint.Style.STROKE
        maskFilter = BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL)
    }

    /** Paint for the green ring of the big outside circle **/
    private val greenPaint = Paint().apply {
        color = HighLightColors.Green.color
        strokeWidth = 22f
        style = Paint.Style.STROKE
    }

    /** Paint for the inner dotted circle **/
    private val redDottedPaint = Paint().apply {
        color = HighLightColors.Red.color
        strokeWidth = 8f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        pathEffect = DashPathEffect(floatArrayOf(35f, 25f), 0f)
    }

    /** Paint for the green pointer **/
    private val greenNeedlePaint = Paint().apply {
        color = HighLightColors.Green.color
        strokeWidth = 1f
        style = Paint.Style.FILL
    }

    /** Paint for the red pointer **/
    private val redNeedlePaint = Paint().apply {
        color = HighLightColors.Red.color
        strokeWidth = 1f
        style = Paint.Style.FILL
    }

    /** Paint for the direction labels **/
    private val textPaint = Paint().apply {
        color = HighLightColors.Green.color
        style = Paint.Style.FILL
        textSize = 20f
        isAntiAlias = true
    }

    //Make sure that no matter of a rectangular or square view size is given, compass will always be square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The smaller spec size becomes the square's side, e.g. specs 500x420 give 420, a drawing
        // rect of 10..410 and radius 200.
        val maxLength = min(
            MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)
        )

        // A 10px inset keeps the blurred outer stroke from being cut at the view edge.
        canvasRectf.left = 10f
        canvasRectf.top = 10f
        canvasRectf.right = maxLength - 10f
        canvasRectf.bottom = canvasRectf.right

        radius = (canvasRectf.width() / 2f)

        //set measured dimension(s) of the view (either width or height can be bigger width or height of given spec)
        setViewWidthAndHeight(widthMeasureSpec, heightMeasureSpec, maxLength)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Kept in a field so the helpers can draw; it is only valid during this call.
        this.canvas = canvas
        drawOuterCircle()
        drawDirectionTexts()
        drawDottedCircle()
        // The clip stays in force for the rest of this draw, so it must come after the rings and
        // labels; only the needles lose their center.
        clipCenter()

        //change the value passed as `greenAngle` to rotate the needle dynamically
        canvas.save()
        canvas.rotate(greenAngle, canvasRectf.centerX(), canvasRectf.centerY())
        drawGreenNeedle()
        canvas.restore()

        // This is the last drawing step, so without save/restore the rotation reaches only the red
        // needle.
        canvas.rotate(redAngle, canvasRectf.centerX(), canvasRectf.centerY())
        drawRedNeedle()
    }

    //set measured dimension(s) of the view (either width or height can be bigger width or height of given spec)
    private fun setViewWidthAndHeight(
        widthMeasureSpec: Int, heightMeasureSpec: Int, defaultSize: Int
    ) {
        // set measured dimension(s) of the view (either width or height can be bigger width or height of given spec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // UNSPECIFIED takes the square size, EXACTLY keeps the parent's size, and AT_MOST is
        // capped at the square size.
        when (widthMode) {
            MeasureSpec.UNSPECIFIED -> {
                width = defaultSize
            }
            MeasureSpec.EXACTLY -> {

            }
            else -> {
                width = min(width, defaultSize)
            }
        }

        when (heightMode) {
            MeasureSpec.UNSPECIFIED -> {
                height = defaultSize
            }
            MeasureSpec.EXACTLY -> {

            }
            else -> {
                height = min(height, defaultSize)
            }
        }

        setMeasuredDimension(width, height)
    }

    ///Draw the outer big circle with green highlights
    private fun drawOuterCircle() {
        // Subtracting half the stroke width keeps each ring inside the rect, e.g. a 28px stroke is
        // drawn at radius-14.
        canvas.drawCircle(
            canvasRectf.centerX(),
            canvasRectf.centerY(),
            radius - blurPaint.strokeWidth / 2f,
            blurPaint
        )

        canvas.drawCircle(
            canvasRectf.centerX(),
            canvasRectf.centerY(),
            radius - greenPaint.strokeWidth / 2f,
            greenPaint
        )
    }

    ///Draw the inner dotted circle with red highlights
    private fun drawDottedCircle() {
        // The dotted ring sits at about three quarters of the radius, e.g. 200 gives 150.4.
        canvas.drawCircle(
            canvasRectf.centerX(), canvasRectf.centerY(), (radius * 1 / 1.33f), redDottedPaint
        )
    }

    ///Draw the green needle in the center; this does not rotate, the caller rotates the canvas
    private fun drawGreenNeedle() {
        val pointerPath = Path().apply {
            // A diamond runs from needleLength above the center to needleLength below it, with
            // half-width needleWidth, and points up until the caller rotates it.
            moveTo(canvasRectf.centerX(), canvasRectf.centerY() - needleLength)
            lineTo(canvasRectf.centerX() - needleWidth, canvasRectf.centerY())
            lineTo(canvasRectf.centerX(), canvasRectf.centerY() + needleLength)
            lineTo(canvasRectf.centerX() + needleWidth, canvasRectf.centerY())
        }

        pointerPath.close()
        canvas.drawPath(pointerPath, greenNeedlePaint)
    }

    ///Draw the red needle in the center; this does not rotate, the caller rotates the canvas
    private fun drawRedNeedle() {
        val pointerPath = Path().apply {
            moveTo(canvasRectf.centerX(), canvasRectf.centerY() - needleLength)
            lineTo(canvasRectf.centerX() - needleWidth, canvasRectf.centerY())
            lineTo(canvasRectf.centerX(), canvasRectf.centerY() + needleLength)
            lineTo(canvasRectf.centerX() + needleWidth, canvasRectf.centerY())
        }

        pointerPath.close()
        canvas.drawPath(pointerPath, redNeedlePaint)
    }

    ///Clip the center point of the needles
    private fun clipCenter() {
        //a variable to hold a circle to be cropped from the center of the needles
        val clippingPath = Path()
        val clipperPaint = Paint()

        clippingPath.run {
            addCircle(
                canvasRectf.centerX(), canvasRectf.centerY(), needleWidth / 2.5f, Path.Direction.CW
            )
            close()
        }

        clipperPaint.run {
            color = Color.TRANSPARENT
            style = Paint.Style.FILL
        }

        // DIFFERENCE removes a circle of radius needleWidth/2.5 from the drawable area, e.g.
        // 30.8/2.5 ≈ 12.3.
        canvas.clipPath(clippingPath, Region.Op.DIFFERENCE)
        canvas.drawCircle(
            canvasRectf.centerX(),
            canvasRectf.centerY(),
            needleWidth / 2,
            clipperPaint
        )
    }

    /**
     * Draw directional labels like `N`, `S`, `E`, `W`
     */
    private fun drawDirectionTexts() {
        // With a 28px blur stroke the labels sit 28*2-15 = 41px inside the rect edge.
        val textSpacing = (blurPaint.strokeWidth * 2) - 15

        //North
        val rect = Rect()
        textPaint.getTextBounds("N", 0, 1, rect)
        // Centering on the glyph's measured width keeps each letter over the center line.
        canvas.drawText(
            "N",
            canvasRectf.centerX() - (rect.width() / 2),
            canvasRectf.top + textSpacing + 10,
            textPaint
        )

        //South
        textPaint.getTextBounds("S", 0, 1, rect)
        canvas.drawText(
            "S",
            canvasRectf.centerX() - (rect.width() / 2),
            canvasRectf.bottom - textSpacing - (rect.height() / 2.5f),
            textPaint
        )

        //East
        textPaint.getTextBounds("E", 0, 1, rect)
        canvas.drawText(
            "E",
            canvasRectf.right - textSpacing - (rect.width()),
            canvasRectf.centerY() + (rect.height() / 2),
            textPaint
        )

        //West
        textPaint.getTextBounds("W", 0, 1, rect)
        canvas.drawText(
            "W",
            canvasRectf.left + textSpacing,
            canvasRectf.centerY() + (rect.height() / 2),
            textPaint
        )
    }

    /**
     * Update the angle of the green pointer
     * @param angle: rotation in degrees
     */
    fun updateAngle(angle: Float) {
        // Stores the angle and schedules a redraw.
        greenAngle = angle
        invalidate()
    }

    // Values above 600 are ignored; 0..600 maps to 0..360 degrees of the red pointer
    fun setEmfValue(value: Float) {
        // Values above 600 keep the previous angle, and negative values rotate counterclockwise.
        if (value > 600f) return
        // For example, 150 maps to 90 degrees and 600 maps to 360.
        redAngle = ((value / 600) * 360)
        invalidate()
    }
}
