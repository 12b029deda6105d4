/*
 * Draws a radar-style dial made of an outer and an inner oval, three labelled range rings, radial
 * lines, a sweeping scanner arc and short-lived square markers. onMeasure fixes the size from the
 * width, lays out the inner oval rectangles and builds the scanner animator. onDraw then runs a
 * fixed sequence of helpers that share the current canvas, those rectangles and arcsGap. The
 * animator stores each radius in scannerAnimationValue and redraws, and after each sweep it
 * restarts itself after scannerFrequencyDelay unless stopScanner set scannerStopped. addEmf places
 * a marker from a reading, and once drawn the marker fades and removes itself from emfLocations.
 */
package com.zk.teslamonitor.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import com.example.playground.utils.HighLightColors
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

class EmfView : View {

    /**
     * Set at the start of every onDraw and used by all draw helpers, so they only work during a
     * draw pass.
     */
    private lateinit var canvas: Canvas
    private var canvasWidth: Int = 0
    private var canvasHeight: Int = 0
    private var radarRotation = 0F

    internal var scannerAnimator: ValueAnimator? = null;
    private var scannerStopped = false;
    private var defaultGreenColor = HighLightColors.Green.color;

    private val outerToInnerOvalPadding = 80
    private val innerOvalWidth = 17F
    private val outerOvalWidth = 35F

    /**
     * Radial spacing between rings, recomputed from the clip height in drawArcsAndNumbers; 180
     * holds only until the first draw.
     */
    private var arcsGap = 180F

    internal val emfLocations: MutableList<EmfLocation> = mutableListOf()

    private var innerOvalRect: RectF = RectF()
    private var innerOvalClipRect: RectF = RectF()
    /**
     * Current scanner radius in pixels. -1 means no animation frame has arrived yet. After a
     * cancel it keeps its last value, so the arc stays where it stopped.
     */
    private var scannerAnimationValue = -1F

    internal var scannerFrequencyDelay: Long = 500

    private val outerOvalShadowPaint = Paint().apply {
        color = Color.argb(255, 120, 120, 120)
        strokeWidth = outerOvalWidth
        style = Paint.Style.STROKE
        maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
    }

    /**
     * Drawn over the shadow with a stroke 8 px thinner, so 4 px of grey plus the blur show on each
     * side.
     */
    private val outerOvalGreenPaint = Paint().apply {
        color = HighLightColors.Green.color
        strokeWidth = outerOvalWidth - 8
        style = Paint.Style.STROKE
    }

    private val innerOvalPaint = Paint().apply {
        color = HighLightColors.Green.color
        strokeWidth = innerOvalWidth
        style = Paint.Style.STROKE
    }

    private val centerPointPaint = Paint().apply {
        color = Color.argb(255, 142, 142, 142)
        strokeWidth = 50F
    }

    private val scannerPaint = Paint().apply {
        strokeWidth = 30F
        color = HighLightColors.Green.color
        alpha = 180
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        maskFilter = BlurMaskFilter(15F, BlurMaskFilter.Blur.SOLID)
    }

    private val linesPaint = Paint().apply {
        strokeWidth = 3F
        color = HighLightColors.Green.color
        style = Paint.Style.STROKE
    }

    val arcPaint = Paint().apply {
        strokeWidth = 3F;
        color = defaultGreenColor
        style = Paint.Style.STROKE
    }

    val textPaint = Paint().apply {
        color = defaultGreenColor
        style = Paint.Style.FILL
        textSize = 25F
    }

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Height follows width at a 1.227 ratio. For example, width 1227 gives canvasHeight 1000 and
     * an inner oval from 110,80 to 1117,920. The clip rect is inset half the stroke more, from
     * 118.5,88.5 to 1108.5,911.5, which is the inner edge of the stroke. The animator is rebuilt
     * here because its end value is the clip height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val viewSize = MeasureSpec.getSize(widthMeasureSpec)
        canvasWidth = viewSize
        canvasHeight = (viewSize / 1.227).toInt()
        innerOvalRect.left = outerToInnerOvalPadding + 30F
        innerOvalRect.top = outerToInnerOvalPadding.toFloat()
        innerOvalRect.right = canvasWidth - outerToInnerOvalPadding - 30F
        innerOvalRect.bottom = canvasHeight - outerToInnerOvalPadding.toFloat()
        innerOvalClipRect.left = innerOvalRect.left + innerOvalWidth / 2
        innerOvalClipRect.top = innerOvalRect.top + innerOvalWidth / 2
        innerOvalClipRect.right = innerOvalRect.right - innerOvalWidth / 2
        innerOvalClipRect.bottom = innerOvalRect.bottom - innerOvalWidth / 2
        setViewWidthAndHeight(widthMeasureSpec, heightMeasureSpec)
        initAnimator()
    }

    /**
     * Order matters. The clip from clipInnerOval limits everything after it, rotate turns only the
     * rings, labels and lines, and drawLines removes the first ring's disk just before drawing
     * lines.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.canvas = canvas
        drawOuterOval()
        drawInnerOval()
        clipInnerOval()
        drawCenterPoint()
        drawEmfLocations()
        drawScannerCurve()
        rotate()
        drawArcsAndNumbers()
        drawLines()
    }

    /**
     * Width always equals the width spec size, since canvasWidth was taken from it. Height uses
     * the spec size for EXACTLY and the smaller of the spec size and canvasHeight for AT_MOST.
     * Drawing still uses canvasHeight, so a smaller measured height cuts off the bottom.
     */
    private fun setViewWidthAndHeight(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        width = when (widthMode) {
            MeasureSpec.UNSPECIFIED -> canvasWidth
            MeasureSpec.AT_MOST -> Math.min(width, canvasWidth)
            MeasureSpec.EXACTLY -> width
            else -> Math.min(width, canvasWidth)
        }
        height = when (heightMode) {
            MeasureSpec.UNSPECIFIED -> canvasHeight
            MeasureSpec.AT_MOST -> Math.min(height, canvasHeight)
            MeasureSpec.EXACTLY -> height
            else -> Math.min(height, canvasHeight)
        }
        setMeasuredDimension(width, height)
    }

    private fun drawOuterOval() {
        // Inset by the 35 px shadow stroke on every side so the stroke and most of its blur stay
        // inside the view.
        val rectF = RectF(
            outerOvalShadowPaint.strokeWidth,
            outerOvalShadowPaint.strokeWidth,
            canvasWidth - outerOvalShadowPaint.strokeWidth,
            canvasHeight - outerOvalShadowPaint.strokeWidth
        )
        canvas.drawOval(rectF, outerOvalShadowPaint)
        canvas.drawOval(rectF, outerOvalGreenPaint)
    }

    private fun drawInnerOval() {
        canvas.drawOval(innerOvalRect, innerOvalPaint)
    }

    private fun clipInnerOval() {
        val path = Path()
        path.addOval(innerOvalClipRect, Path.Direction.CW)
        canvas.clipPath(path)
    }

    private fun drawCenterPoint() {
        val center = getRadarCenter()
        val centerX = center.first
        val centerY = center.second
        // The center lies on the clip's bottom edge, so only the part of this circle inside the
        // oval shows, roughly its upper half.
        canvas.drawCircle(centerX, centerY, 40F, centerPointPaint)
    }

    private fun drawArcsAndNumbers() {
        // With clip height 823, arcsGap is about 235.1, and rings center half a gap below the
        // radar center. drawScannerCurve and rotate run earlier in onDraw, so they read the value
        // stored by the previous frame.
        arcsGap = innerOvalClipRect.height() / 3.5F
        var ringRadius = 70F;
        val center = getRadarCenter()
        var centerX = center.first
        var centerY = center.second + arcsGap / 2
        // Labels 5, 15 and 25 give three rings of radius 70 plus one, two and three gaps, about
        // 305, 540 and 775 px in the example. Each label sits 20 px above its ring, just right of
        // center.
        for (label in 5..25 step 10) {
            ringRadius += arcsGap
            canvas.drawCircle(centerX, centerY, ringRadius, arcPaint)
            canvas.drawText("${label}", canvasWidth / 2F + 20, (centerY - ringRadius - 20), textPaint)
        }
    }

    private fun drawScannerCurve() {
        if (scannerAnimationValue == -1F) {
            return;
        }
        val oval = RectF()
        val center = getRadarCenter()
        var centerY = center.second + arcsGap / 2
        var centerX = center.first
        oval.set(
            centerX - scannerAnimationValue,
            centerY - scannerAnimationValue,
            centerX + scannerAnimationValue,
            centerY + scannerAnimationValue
        )
        // Over the last 30% of the sweep, alpha falls linearly from 180 to 0. With height 823, a
        // radius of 700 gives (823-700)/246.9*180, about 89.
        if ((((scannerAnimationValue / innerOvalClipRect.height())) > 0.7)) {
            scannerPaint.alpha =
                ((100 * (((innerOvalClipRect.height() - scannerAnimationValue) / (innerOvalClipRect.height() * 0.3))) * 180) / 100).toInt()
        } else {
            scannerPaint.alpha = (180)
        }
        // Android measures angles clockwise from 3 o'clock, so 240 to 300 degrees is a 60-degree
        // arc centered straight up.
        canvas.drawArc(oval, 240F, 60F, false, scannerPaint);
    }

    private fun drawLines() {
        val center = getRadarCenter()
        val centerX = center.first;
        val centerY = center.second;
        clipExtraLines(canvas, centerX, centerY)
        val linesCenterY = center.second + arcsGap / 2
        // 0 through 360 step 30 yields 13 angles, and 0 and 360 coincide, so there are 12
        // directions; each line is canvasHeight long.
        for (angle in 0..360 step 30) {
            var pointXAxis = (centerX + canvasHeight * cos(Math.toRadians(angle.toDouble())))
            var pointYAxis = (linesCenterY + canvasHeight * sin(Math.toRadians(angle.toDouble())))
            canvas.drawLine(centerX, linesCenterY, pointXAxis.toFloat(), pointYAxis.toFloat(), linesPaint)
        }
    }

    private fun initAnimator() {
        scannerAnimator = ValueAnimator.ofFloat(0F, innerOvalClipRect.height())
        scannerAnimator?.apply {
            // Duration, delay and 50 ms add up to a 1500 ms cycle, so the default 500 gives 950
            // ms. A delay above 1450 makes the duration negative, which ValueAnimator rejects with
            // an exception.
            duration = (1500 - scannerFrequencyDelay - 50)
            // No built-in repeat; onAnimationEnd restarts the sweep so the pause fits between
            // runs.
            repeatCount = 0
            addUpdateListener {
                scannerAnimationValue = it.animatedValue as Float;
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {

                }

                override fun onAnimationEnd(p0: Animator?) {
                    val handler = Handler(Looper.getMainLooper())
                    // The delay is read when the run ends, so updateScanFrequency changes the
                    // pause at once but the duration only at the next measure.
                    // cancel() ends the run too, so a stopped scanner is not restarted.
                    handler.postDelayed({
                        if (!scannerStopped) scannerAnimator?.start();
                    }, scannerFrequencyDelay)
                }

                override fun onAnimationCancel(p0: Animator?) {

                }

                override fun onAnimationStart(p0: Animator?) {

                }

            })
        }
    }

    /**
     * The circle matches the innermost ring, radius 70 + arcsGap about the ring center, and
     * DIFFERENCE keeps only what lies outside it. The earlier rotation is about the same center,
     * so the circle is unchanged.
     */
    private fun clipExtraLines(canvas: Canvas, centerX: Float, centerY: Float) {
        val path = Path()
        path.addCircle(centerX, centerY + (arcsGap / 2), 70F + arcsGap, Path.Direction.CW)
        canvas.apply {
            this.clipPath(path, Region.Op.DIFFERENCE)
        }
    }

    /**
     * canvasHeight minus its gap to the clip bottom is just the clip bottom, so the radar center
     * is the oval's bottom point, e.g. (613.5, 911.5).
     */
    private fun getRadarCenter(): Pair<Float, Float> {
        val clippedEndDiff = canvasHeight - innerOvalClipRect.bottom;
        return Pair(canvasWidth / 2F, canvasHeight - clippedEndDiff)
    }

    private fun rotate() {
        val center = getRadarCenter()
        val centerY = center.second + arcsGap / 2
        val centerX = center.first
        // The clip set earlier does not turn with this rotation.
        canvas.rotate(radarRotation, centerX, centerY);
    }

    /**
     * Markers are drawn before rotate, so they stay fixed while the rings turn.
     */
    private fun drawEmfLocations() {
        emfLocations.forEachIndexed { index, emfLocation ->
            canvas.drawRect(
                emfLocation.axisX,
                emfLocation.axisY,
                emfLocation.axisX + 30F,
                emfLocation.axisY + 30F,
                emfLocation.paint
            )
            // The guard sets isDrawn only once, so each marker starts its fade on its first draw.
            if (!emfLocations[index].isDrawn) emfLocations[index].isDrawn = true
        }
    }

    /**
     * ring is a quarter of the clip height, and each band spreads its readings over one ring
     * width, higher readings closer in. With ring 205.75, a reading of 125 gives 205.75*1.5, about
     * 308.6. toInt truncates, so 99.9 takes the else branch: 4 + 10 rings, about 2880 px, outside
     * the oval. Readings of 150 and up land randomly in the outer band.
     */
    private fun calculateDistance(emfValue: Float): Float {
        val ring = innerOvalClipRect.height() / 4F
        // places the value proportionally between the start and end radius
        val interpolate = { value: Float, range: Float, start: Float, end: Float ->
            start + value / range * 100 * (end - start) / 100
        }
        return when (emfValue.toInt()) {
            in 100 until 110 -> interpolate(110 - emfValue, 10F, 3 * ring, ring * 4)
            in 110 until 120 -> interpolate(120 - emfValue, 10F, 2 * ring, ring * 3)
            in 120 until 130 -> interpolate(130 - emfValue, 10F, 1 * ring, ring * 2)
            in 130 until 150 -> interpolate(150 - emfValue, 20F, 0 * ring, ring * 1)
            in 150 until Int.MAX_VALUE -> interpolate(Random.nextInt(0, 20).toFloat(), 20F, 3 * ring, ring * 4)
            else -> interpolate(200F, 20F, 4 * ring, ring * 5)
        }
    }

    /**
     * Inner so it can reach emfLocations and postInvalidate; axisX and axisY are the top-left
     * corner of a 30 px square.
     */
    internal inner class EmfLocation(var value: Float) {
        var axisX = 0F;
        var axisY = 0F;
        var isDrawn = false
            set(value) {
                field = value
                if (value) {
                    startHandler();
                }
            }
        var paint = Paint().apply {
            color = HighLightColors.Green.color
            style = Paint.Style.FILL
            strokeWidth = 25F
        }

        private fun startHandler() {
            val handler = Handler()
            handler.postDelayed({
                // After 700 ms, alpha drops from 255 to 0 over one second, redrawing only the
                // marker's square each step.
                val valueAnimator = ValueAnimator.ofInt(0, 255).apply {
                    repeatCount = 0
                    duration = 1000
                    addUpdateListener {
                        paint.alpha = (255 - it.animatedValue as Int)
                        postInvalidate(
                            axisX.toInt(),
                            axisY.toInt(),
                            (axisX + 30F).toInt(),
                            (axisY + 30F).toInt()
                        )
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator?) {

                        }

                        override fun onAnimationEnd(p0: Animator?) {
                            // Frees a slot under addEmf's limit of six. If stopScanner already
                            // cleared the list, nothing is removed.
                            emfLocations.remove(this@EmfLocation)
                        }

                        override fun onAnimationCancel(p0: Animator?) {

                        }

                        override fun onAnimationStart(p0: Animator?) {

                        }
                    })
                }
                valueAnimator.start()
            }, 700)
        }
    }

    fun setHighLightColor(color: HighLightColors) {
        // Only the outer oval takes the new color.
        outerOvalGreenPaint.color = color.color
    }

    fun startScanner() {
        scannerStopped = false;
        // Does nothing until onMeasure has created the animator.
        scannerAnimator?.start();
    }

    fun stopScanner() {
        scannerStopped = true;
        scannerAnimator?.cancel()
        // Fades already scheduled for these markers later find nothing to remove.
        emfLocations.clear()
    }

    fun updateRotation(value: Float) {
        // For example, 0.5 becomes 10 degrees.
        radarRotation = 20 * value;
        invalidate()
    }

    fun addEmf(value: Float) {
        // Readings beyond six live markers are dropped, not queued.
        if (emfLocations.size >= 6) return;
        var distance = calculateDistance(value);
        // Sine is negative from 180 to 360 and screen y grows downward, so markers land above the
        // radar center.
        var angle = (Random.nextDouble(180.0, 360.0))
        var centerFromBottom = getRadarCenter()
        var centerX = centerFromBottom.first
        var centerY = centerFromBottom.second
        val emfLocation = EmfLocation(value)
        // Positioned from the radar center rather than the ring center, using the layout at the
        // time of the call.
        emfLocation.axisX = (centerX + distance * cos(Math.toRadians(angle))).toFloat()
        emfLocation.axisY = (centerY + distance * sin(Math.toRadians(angle))).toFloat()
        emfLocations.add(emfLocation)
    }

    fun updateScanFrequency(delay: Long) {
        scannerFrequencyDelay = delay;
    }
}
