/*
 * Runs each camera frame through an ML Kit scanner limited to PDF417 codes and uses the results to
 * drive the on-screen reticle and the scan workflow. detectInImage hands the frame to the scanner.
 * onSuccess then looks for the first barcode whose box covers the overlay's center. With none, it
 * restarts the reticle animation and publishes DETECTING. With one, it cancels the reticle, starts
 * a two-second loading animation and publishes DETECTED, and the barcode itself is published only
 * when that animation reaches its end value. The view model and the reticle animator are shared
 * across frames.
 */
package com.garvotia.driver.barcodescanner.barcodedetection

import android.animation.ValueAnimator
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.garvotia.driver.barcodescanner.camera.CameraReticleAnimator
import com.garvotia.driver.barcodescanner.camera.FrameProcessorBase
import com.garvotia.driver.barcodescanner.camera.GraphicOverlay
import com.garvotia.driver.barcodescanner.screens.intent.BarcodeIntents
import com.garvotia.driver.barcodescanner.screens.model.BarcodeViewModel
import com.garvotia.driver.barcodescanner.screens.model.enums.WorkflowState
import java.io.IOException

/** Processor for the barcode detector. */
class BarcodeProcessor(graphicOverlay: GraphicOverlay, private val viewModel: BarcodeViewModel) :
    FrameProcessorBase<List<Barcode>>() {

    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_PDF417)
        .build()

    // TODO update to include non primary format options! Currently, only PDF417 is supported.

    private val detector: BarcodeScanner = BarcodeScanning.getClient(options)
    private val cameraReticleAnimator: CameraReticleAnimator = CameraReticleAnimator(graphicOverlay)

    override fun stop() {
        try {
            detector.close()
        } catch (e: IOException) {
        }
    }

    override fun detectInImage(image: InputImage): Task<List<Barcode>> = detector.process(image)

    override fun onSuccess(
        image: InputImage,
        results: List<Barcode>,
        graphicOverlay: GraphicOverlay
    ) {
        // Frames that arrive while the camera is not live are dropped before the overlay is
        // cleared, so the last drawn graphic stays on screen.
        if (!viewModel.isCameraLive) return

        // First barcode whose box covers the center of the overlay
        val barcodeInCenter = results.firstOrNull { barcode ->
            val boundingBox = barcode.boundingBox
            // A barcode with no bounding box never counts as centered. translateRect maps the box
            // from image coordinates into overlay coordinates before the test. On a 1080 by 1920
            // overlay, for example, the point tested is (540, 960). If several boxes cover that
            // point, the first one in the scanner's result order wins.
            if (boundingBox != null) {
                val box = graphicOverlay.translateRect(boundingBox)
                box.contains(
                    graphicOverlay.width / 2f,
                    graphicOverlay.height / 2f
                )
            } else {
                false
            }
        }

        graphicOverlay.clear()
        if (barcodeInCenter == null) {
            cameraReticleAnimator.start()
            graphicOverlay.add(BarcodeReticleGraphic(graphicOverlay, cameraReticleAnimator))
            viewModel.publish(BarcodeIntents.WorkflowIntent(WorkflowState.DETECTING))
        } else {
            // A barcode is in the center: show the loading animation before reporting it
            cameraReticleAnimator.cancel()
            // A new loading animator is created and started on every frame in which a centered
            // barcode is found.
            val sizeProgressAnimator = createLoadingAnimator(graphicOverlay, barcodeInCenter)
            sizeProgressAnimator.start()
            graphicOverlay.add(BarcodeLoadingGraphic(graphicOverlay, sizeProgressAnimator))
            viewModel.publish(BarcodeIntents.WorkflowIntent(WorkflowState.DETECTED))
        }
        graphicOverlay.invalidate()
    }

    private fun createLoadingAnimator(
        graphicOverlay: GraphicOverlay,
        barcode: Barcode
    ): ValueAnimator {
        val endProgress = 1.1f
        return ValueAnimator.ofFloat(0f, endProgress).apply {
            duration = 2000
            addUpdateListener {
                // FoundBarcodeIntent is published only once the animated value reaches 1.1, the
                // end of the 2000 ms run. Every earlier update just redraws the overlay.
                if ((animatedValue as Float) >= endProgress) {
                    viewModel.publish(BarcodeIntents.FoundBarcodeIntent(barcode))
                } else {
                    graphicOverlay.invalidate()
                }
            }
        }
    }

    // Detection failures are ignored
    override fun onFailure(e: Exception) {
    }

    companion object {
        private const val TAG = "BarcodeProcessor"
    }
}
