package com.garvotia.driver.barcodescanner.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn over the camera preview: holds the graphics of the last frame and maps detector
 * coordinates (the frame's) to this view's.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val lock = Any()
    private val graphics = ArrayList<Graphic>()

    /** Frame size over view size; 1 until a frame size is known. */
    var widthScaleFactor = 1.0f
    var heightScaleFactor = 1.0f

    abstract class Graphic(protected val overlay: GraphicOverlay) {
        protected val context: Context = overlay.context

        abstract fun draw(canvas: Canvas)
    }

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
    }

    fun translateX(x: Float): Float = x * widthScaleFactor

    fun translateY(y: Float): Float = y * heightScaleFactor

    fun translateRect(rect: Rect) = RectF(
        translateX(rect.left.toFloat()),
        translateY(rect.top.toFloat()),
        translateX(rect.right.toFloat()),
        translateY(rect.bottom.toFloat())
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) { graphics.forEach { it.draw(canvas) } }
    }
}
