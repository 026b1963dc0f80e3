package com.garvotia.driver.barcodescanner.barcodedetection

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.garvotia.driver.barcodescanner.camera.CameraReticleAnimator
import com.garvotia.driver.barcodescanner.camera.GraphicOverlay

/** The box in the overlay's center that a barcode must cover. */
private fun reticleBox(overlay: GraphicOverlay): RectF {
    val width = overlay.width * 0.8f
    val height = width * 0.4f
    val cx = overlay.width / 2f
    val cy = overlay.height / 2f
    return RectF(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2)
}

private fun strokePaint(alpha: Int) = Paint().apply {
    style = Paint.Style.STROKE
    strokeWidth = 6f
    color = Color.WHITE
    this.alpha = alpha
}

/** The reticle, pulsing while no barcode is in the center. */
class BarcodeReticleGraphic(overlay: GraphicOverlay, private val animator: CameraReticleAnimator) :
    GraphicOverlay.Graphic(overlay) {

    override fun draw(canvas: Canvas) {
        val box = reticleBox(overlay)
        canvas.drawRect(box, strokePaint(255))
        val grow = animator.rippleScale * 24f
        canvas.drawRect(
            RectF(box.left - grow, box.top - grow, box.right + grow, box.bottom + grow),
            strokePaint((255 * (1 - animator.rippleScale)).toInt())
        )
    }
}

/** The reticle filling up while a centered barcode is confirmed. */
class BarcodeLoadingGraphic(overlay: GraphicOverlay, private val loadingAnimator: ValueAnimator) :
    GraphicOverlay.Graphic(overlay) {

    override fun draw(canvas: Canvas) {
        val box = reticleBox(overlay)
        val progress = ((loadingAnimator.animatedValue as Float) / 1.1f).coerceIn(0f, 1f)
        canvas.drawRect(box, strokePaint(96))
        canvas.drawLine(box.left, box.bottom, box.left + box.width() * progress, box.bottom, strokePaint(255))
    }
}
