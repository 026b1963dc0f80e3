package com.garvotia.driver.barcodescanner.camera

import android.animation.ValueAnimator

/** Drives the pulse of the reticle while the scanner waits for a barcode in the center. */
class CameraReticleAnimator(graphicOverlay: GraphicOverlay) {

    /** 0..1, read by the reticle graphic on each draw. */
    var rippleScale = 0f
        private set

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            rippleScale = animatedValue as Float
            graphicOverlay.invalidate()
        }
    }

    fun start() {
        if (!animator.isRunning) animator.start()
    }

    fun cancel() {
        animator.cancel()
        rippleScale = 0f
    }

    companion object {
        private const val DURATION_MS = 1333L
    }
}
