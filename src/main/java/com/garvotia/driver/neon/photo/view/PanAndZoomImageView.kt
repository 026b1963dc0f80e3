package com.garvotia.driver.neon.photo.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The crop screen's photo: it first fills the view, then the user pinches to zoom (up to [maxZoom]
 * times that) and drags to pan. The image always covers the view; the crop reads the view as drawn.
 */
class PanAndZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var maxZoom: Float = 1f

    private val drawMatrix = Matrix()
    private var zoom = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (zoom * detector.scaleFactor).coerceIn(1f, maxZoom) / zoom
            zoom *= factor
            drawMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            keepCovered()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        fitToView()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitToView()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                    drawMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    keepCovered()
                }
                lastX = event.x
                lastY = event.y
            }
        }
        return true
    }

    private fun fitToView() {
        val image = drawable ?: return
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        val scale = maxOf(width.toFloat() / image.intrinsicWidth, height.toFloat() / image.intrinsicHeight)
        drawMatrix.setScale(scale, scale)
        drawMatrix.postTranslate((width - image.intrinsicWidth * scale) / 2f, (height - image.intrinsicHeight * scale) / 2f)
        zoom = 1f
        imageMatrix = drawMatrix
    }

    private fun keepCovered() {
        val image = drawable ?: return
        val bounds = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        drawMatrix.mapRect(bounds)
        val dx = when {
            bounds.left > 0 -> -bounds.left
            bounds.right < width -> width - bounds.right
            else -> 0f
        }
        val dy = when {
            bounds.top > 0 -> -bounds.top
            bounds.bottom < height -> height - bounds.bottom
            else -> 0f
        }
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
    }
}
