/*
 * Draws a bottom navigation bar whose top edge has a smooth downward notch centred horizontally.
 * onSizeChanged rebuilds the outline path from curveRadius and the current size, and onDraw paints
 * it after the normal content. setEnabled switches every item view and then always disables the
 * third one.
 */
package com.dortato.supervisor.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView

class CustomBottomNavigationView(context: Context, attrs: AttributeSet) : BottomNavigationView(context, attrs) {

    // the dimensions of the view itself
    private var viewWidth = 0
    private var viewHeight = 0

    private var typeface: Typeface? = null

    /**
     * This is in pixels. For a width of 1080, the notch runs from x=391 to x=689, and its lowest
     * point is at y=80.
     */
    private val curveRadius = 64

    private val notchStart = Point()
    private val notchCenter = Point()
    private val notchLeftCtrl1 = Point()
    private val notchLeftCtrl2 = Point()
    /**
     * onSizeChanged assigns notchCenter to this field, so both names refer to one Point and the
     * Point created here is dropped.
     */
    private var peak = Point()
    private val notchEnd = Point()
    private val notchRightCtrl1 = Point()
    private val notchRightCtrl2 = Point()


    private val outline = Path()
    private val fillPaint = Paint()

    init {
        // The paint is transparent, as is the background, so the drawn outline adds no visible
        // colour.
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.color = Color.TRANSPARENT
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(outline, fillPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (typeface == null) {
            // The font is loaded once, on the first layout, and later layouts reuse it;
            // createFromAsset throws if the asset is missing.
            typeface = Typeface.createFromAsset(context.assets, "fonts/FontRegular.ttf")
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
        notchStart.set(viewWidth / 2 - curveRadius * 2 - curveRadius / 3, 0)
        notchCenter.set(viewWidth / 2, curveRadius / 4 + curveRadius)
        peak = notchCenter
        notchEnd.set(viewWidth / 2 + curveRadius * 2 + curveRadius / 3, 0)
        // Each pair of control points lies level with its curve's endpoints, so the tangent is
        // horizontal at the rim and at the bottom. For 1080 wide, the left controls are (471,0)
        // and (476,80).
        notchLeftCtrl1.set(notchStart.x + curveRadius + curveRadius / 4, notchStart.y)
        notchLeftCtrl2.set(notchCenter.x - curveRadius * 2 + curveRadius, notchCenter.y)
        notchRightCtrl1.set(peak.x + curveRadius * 2 - curveRadius, peak.y)
        notchRightCtrl2.set(notchEnd.x - curveRadius - curveRadius / 4, notchEnd.y)
        // Resetting first keeps repeated size changes from appending a second outline.
        outline.reset()
        outline.moveTo(0f, 0f)
        outline.lineTo(notchStart.x.toFloat(), notchStart.y.toFloat())
        outline.cubicTo(
            notchLeftCtrl1.x.toFloat(),
            notchLeftCtrl1.y.toFloat(),
            notchLeftCtrl2.x.toFloat(),
            notchLeftCtrl2.y.toFloat(),
            notchCenter.x.toFloat(),
            notchCenter.y.toFloat()
        )
        outline.cubicTo(
            notchRightCtrl1.x.toFloat(),
            notchRightCtrl1.y.toFloat(),
            notchRightCtrl2.x.toFloat(),
            notchRightCtrl2.y.toFloat(),
            notchEnd.x.toFloat(),
            notchEnd.y.toFloat()
        )
        // The remaining edges close the region below the notched top, down to the bottom corners.
        outline.lineTo(viewWidth.toFloat(), 0f)
        outline.lineTo(viewWidth.toFloat(), viewHeight.toFloat())
        outline.lineTo(0f, viewHeight.toFloat())
        outline.close()
    }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The cast needs the first child to be a ViewGroup, and getChildAt(2) below needs at least
        // three items, or this throws.
        val vg = this.getChildAt(0) as ViewGroup
        for (i in 0 until vg.childCount) {
            val child = vg.getChildAt(i)
            child.isEnabled = enabled
        }
        // This runs after the loop, so the third item stays disabled even when enabled is true.
        val child = vg.getChildAt(2)
        child.isEnabled = false
    }
}
