package com.garvotia.driver.barcodescanner.screens.intent

import com.google.mlkit.vision.barcode.common.Barcode
import com.garvotia.driver.barcodescanner.camera.CameraSource
import com.garvotia.driver.barcodescanner.camera.CameraSourcePreview
import com.garvotia.driver.barcodescanner.camera.GraphicOverlay
import com.garvotia.driver.barcodescanner.screens.model.enums.WorkflowState
import com.garvotia.mvi.intent.MviIntent

/**
 * Each subtype maps to one handler in BarcodeViewModel.publish, so adding a subtype requires a new
 * branch there.
 */
sealed class BarcodeIntents : MviIntent {
    /**
     * Initialize object references to manage video source.  Begin scanning.
     */
    data class InitializeIntent(
            val preview: CameraSourcePreview,
            val graphicOverlay: GraphicOverlay,
            val cameraSource: CameraSource
    ) : BarcodeIntents()

    /**
     * Non error status update from the workflow
     */
    data class WorkflowIntent(
            val newState: WorkflowState
    ) : BarcodeIntents()

    /**
     * A barcode was found, update UI
     */
    data class FoundBarcodeIntent(
            val barcode: Barcode) : BarcodeIntents()

    /**
     * The scan is cancelled
     */
    object CancelScan : BarcodeIntents()
}
