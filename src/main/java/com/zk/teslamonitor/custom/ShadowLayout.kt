/*
 * Draws a blurred, rounded shadow outline around the edges of a ConstraintLayout, on top of its
 * children. Every constructor sets dp-based defaults for blur and corner radius. It then calls
 * readAttrs, which lets XML attributes override them and builds both lateinit paints, so they
 * exist before the first draw. On each dispatchDraw after the children, when enabled, an inner
 * rounded rect is clipped out and two rounded outlines are stroked: a black, half-width one
 * shifted down-right and a dark gray one shifted up-left. All shadow geometry is rebuilt from the
 * current width and height on every draw.
 */
package com.zk.teslamonitor.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import com.zk.teslamonitor.R

class ShadowLayout : ConstraintLayout {

    private var blurRadius = 0f
    private var cornerRadius = 0f
    private var clipPath: Path = Path()
    private var clipRectF: RectF = RectF()
    private var shadowColor = Color.GRAY
    /**
     * Stroke width in pixels; it also sets how far each shadow outline and the clip are inset from
     * the view's edges.
     */
    private var shadowStrokeWidth = 15f
    private var enableShadow = false
    /**
     * Both paints are assigned only in initPaints, which every constructor reaches through init
     * and readAttrs.
     */
    private lateinit var shadowPaint: Paint
    private lateinit var darkShadowPaint: Paint


    constructor(context: Context) : super(context) {
        // Defaults in dp converted to pixels; XML attributes read in init may replace them.
        blurRadius = dpToPx(context, 10)
        cornerRadius = dpToPx(context, 30)
        enableShadow = true
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        blurRadius = dpToPx(context, 10)
        cornerRadius = dpToPx(context, 30)
        enableShadow = true
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        blurRadius = dpToPx(context, 10)
        cornerRadius = dpToPx(context, 30)
        enableShadow = true
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        readAttrs(attrs)
    }

    private fun readAttrs(attrs: AttributeSet?) {
        // With no attributes the constructor defaults stay, but the paints are still built below.
        if (attrs != null) {
            val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.Shadow, 0, 0)
            shadowColor = typedArray.getColor(
                R.styleable.Shadow_shadow_color, shadowColor
            )
            shadowStrokeWidth = typedArray.getDimension(
                R.styleable.Shadow_shadow_stroke_width,
                shadowStrokeWidth
            )
            cornerRadius = typedArray.getDimension(
                R.styleable.Shadow_corner_radius,
                cornerRadius
            )
            blurRadius = typedArray.getDimension(
                R.styleable.Shadow_blur_radius,
                blurRadius
            )
            enableShadow = typedArray.getBoolean(R.styleable.Shadow_enable_shadow, enableShadow)
            // The TypedArray must be recycled once its values are read.
            typedArray.recycle()
        }
        initPaints()
    }

    private fun initPaints() {

        shadowPaint = Paint()
        shadowPaint.color = Color.argb(255, 40, 40, 40)
        shadowPaint.strokeWidth = shadowStrokeWidth
        shadowPaint.isAntiAlias = true
        shadowPaint.style = Paint.Style.STROKE
        shadowPaint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        darkShadowPaint = Paint()
        darkShadowPaint.color = Color.argb(255, 0, 0, 0)
        // Half the main stroke, so the down-right outline is thinner than the up-left one.
        darkShadowPaint.strokeWidth = shadowStrokeWidth / 2
        darkShadowPaint.isAntiAlias = true
        darkShadowPaint.style = Paint.Style.STROKE
        darkShadowPaint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the shadow lands above them, in the border band left by the
        // clip.
        super.dispatchDraw(canvas)
        if (enableShadow) {
            drawShadow(canvas)
        }
    }

    private fun drawShadow(canvas: Canvas) {

        // DIFFERENCE keeps the shadow outside the inner rounded rect, so it never covers the
        // children drawn above. The clip is undone afterwards so later drawing isn't cut out.
        val saveCount = canvas.save()
        canvas.clipPath(getClipRect2(), Region.Op.DIFFERENCE)
        // With width 200, height 100 and stroke 15, this outline spans 30..185 by 30..85, while
        // the clip keeps only what lies outside 18.75..181.25 by 18.75..81.25.
        canvas.drawPath(getBottomRightPath2(), darkShadowPaint)
        // The same example gives 15..170 by 15..70 here, so this outline shows along the top and
        // left edges.
        canvas.drawPath(getTopLeftPath2(), shadowPaint)
        canvas.restoreToCount(saveCount)


    }


    /**
     * Scales by densityDpi over 160; at 480 dpi, 10 dp gives 30 px.
     */
    private fun dpToPx(context: Context, i: Int): Float {
        return i * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Rounded rect inset by the stroke width on every side, with corner radius equal to
     * cornerRadius divided by 2.5.
     */
    private fun getClipRect(): Path {
        val clipPath = Path()
        clipPath.addRoundRect(
            shadowStrokeWidth,
            shadowStrokeWidth,
            width - shadowStrokeWidth,
            height - shadowStrokeWidth,
            cornerRadius / 2.5f,
            cornerRadius / 2.5f,
            Path.Direction.CCW
        )
        return clipPath
    }


    /**
     * Open outline up the left edge, round the top-left corner with an arc from 175 to 270
     * degrees, then along the top edge.
     */
    private fun getTopLeftPath(): Path {
        val path = Path()

        path.moveTo(shadowStrokeWidth, height - (shadowStrokeWidth + cornerRadius) / 2)
        path.lineTo(shadowStrokeWidth, (shadowStrokeWidth + cornerRadius) / 2)
        path.addArc(
            shadowStrokeWidth,
            shadowStrokeWidth,
            shadowStrokeWidth + cornerRadius,
            shadowStrokeWidth + cornerRadius,
            175f,
            95f
        )
        path.lineTo(width - shadowStrokeWidth, 3 * shadowStrokeWidth / 2)
        return path
    }

    /**
     * Uses the half-width dark stroke: right edge downward, bottom-right arc from -5 to 90
     * degrees, bottom edge leftward, then a bottom-left arc from 95 to 190 degrees.
     */
    private fun getBottomRightPath(): Path {
        val path = Path()
        path.moveTo(
            width - darkShadowPaint.strokeWidth,
            3 * darkShadowPaint.strokeWidth / 2
        )
        path.lineTo(
            width - darkShadowPaint.strokeWidth,
            height - (darkShadowPaint.strokeWidth + cornerRadius) / 2
        )
        path.addArc(
            width - (darkShadowPaint.strokeWidth + cornerRadius),
            height - (darkShadowPaint.strokeWidth + cornerRadius),
            width - darkShadowPaint.strokeWidth,
            height - darkShadowPaint.strokeWidth,
            -5f,
            95f
        )
        path.lineTo(
            (darkShadowPaint.strokeWidth + cornerRadius) / 2,
            height - darkShadowPaint.strokeWidth
        )
        path.addArc(
            darkShadowPaint.strokeWidth,
            height - (darkShadowPaint.strokeWidth + cornerRadius),
            darkShadowPaint.strokeWidth + (darkShadowPaint.strokeWidth + cornerRadius),
            height - darkShadowPaint.strokeWidth,
            95f,
            95f
        )
        return path
    }


    /**
     * Rect shifted up-left: inset one stroke width at top and left, two at right and bottom.
     */
    private fun getTopLeftPath2(): Path {
        val path = Path()
        path.addRoundRect(
            shadowStrokeWidth,
            shadowStrokeWidth,
            width - shadowStrokeWidth * 2,
            height - shadowStrokeWidth * 2,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        return path
    }


    /**
     * Mirror of getTopLeftPath2, shifted down-right.
     */
    private fun getBottomRightPath2(): Path {
        val path = Path()
        path.addRoundRect(
            shadowStrokeWidth * 2,
            shadowStrokeWidth * 2,
            width - shadowStrokeWidth,
            height - shadowStrokeWidth,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        return path
    }

    /**
     * Inset by 1.25 stroke widths, so it cuts off the part of each outline's stroke that would
     * reach inward past it.
     */
    private fun getClipRect2(): Path {
        val clipPath = Path()
        clipPath.addRoundRect(
            shadowStrokeWidth * 1.25f,
            shadowStrokeWidth * 1.25f,
            width - shadowStrokeWidth * 1.25f,
            height - shadowStrokeWidth * 1.25f,
            cornerRadius,
            cornerRadius,
            Path.Direction.CCW
        )
        return clipPath
    }

}
