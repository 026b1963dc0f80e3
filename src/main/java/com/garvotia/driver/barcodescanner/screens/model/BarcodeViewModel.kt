/*
 * Turns the view's barcode intents into BarcodeState updates and drives the camera preview from
 * the workflow state. Initializing stores the view's camera objects, attaches a frame processor
 * and moves to DETECTING, which starts the preview; DETECTED stops it. A found barcode is searched
 * for a DBB date of birth, and the computed age class, date and Base64 raw value are published
 * once as a scan result. Every step reads the latest cached state before copying it, so earlier
 * dispatches in the same call are kept.
 */
package com.garvotia.driver.barcodescanner.screens.model

import android.util.Base64
import com.google.mlkit.vision.barcode.common.Barcode
import com.garvotia.driver.barcodescanner.barcodedetection.BarcodeProcessor
import com.garvotia.driver.barcodescanner.camera.CameraSource
import com.garvotia.driver.barcodescanner.camera.CameraSourcePreview
import com.garvotia.driver.barcodescanner.camera.GraphicOverlay
import com.garvotia.driver.barcodescanner.screens.intent.BarcodeIntents
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult
import com.garvotia.driver.barcodescanner.screens.model.enums.WorkflowState
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.io.IOException
import java.util.regex.Pattern
import org.joda.time.LocalDate
import org.joda.time.Years

/**
 * Manages state interactions with the barcode detection workflow.
 */
class BarcodeViewModel : BaseModel<BarcodeIntents, BarcodeState>() {
    /**
     * These three are set only by init; cameraSource is cleared again if starting the preview
     * throws an IOException.
     */
    var preview: CameraSourcePreview? = null
    var graphicOverlay: GraphicOverlay? = null
    var cameraSource: CameraSource? = null

    val isCameraLive: Boolean
        get() = getState().cameraIsLive

    override fun getInitialStates(): List<BarcodeState> {
        return listOf(BarcodeState(WorkflowState.NOT_STARTED))
    }

    override fun publish(intent: BarcodeIntents) {
        when (intent) {
            is BarcodeIntents.InitializeIntent ->
                init(intent)
            is BarcodeIntents.WorkflowIntent ->
                handleWorkflow(intent.newState)
            is BarcodeIntents.FoundBarcodeIntent ->
                processBarcode(intent.barcode)
            is BarcodeIntents.CancelScan ->
                cancelScan()
        }
    }

    override fun onAllViewsUnregistered() {
        cleanup()
    }

    private fun getState(): BarcodeState {
        // Falls back to a NOT_STARTED state when nothing is cached, so callers never get null.
        return getFromCache(BarcodeState::class) ?: BarcodeState(WorkflowState.NOT_STARTED)
    }

    /**
     * Initialize from the view.
     */
    private fun init(intent: BarcodeIntents.InitializeIntent) {
        cameraSource = intent.cameraSource
        preview = intent.preview
        graphicOverlay = intent.graphicOverlay

        // Throws if the overlay is null; the processor is attached before the DETECTING step
        // starts the preview.
        cameraSource?.setFrameProcessor(BarcodeProcessor(graphicOverlay!!, this))
        handleWorkflow(WorkflowState.DETECTING)
    }

    private fun cleanup() {
        stopCameraPreview()
    }

    private fun startCameraPreview() {
        val state = getState()
        val cameraSource = this.cameraSource
        // The cameraIsLive check keeps a second DETECTING from starting the preview twice.
        if (cameraSource != null && !state.cameraIsLive) {
            try {
                preview?.start(cameraSource)
                dispatchStates(state.copy(cameraIsLive = true))
            } catch (ex: IOException) {
                // Releasing and nulling the source makes later start attempts do nothing until
                // init runs again.
                cameraSource.release()
                this.cameraSource = null
            }
        }
    }

    private fun stopCameraPreview() {
        val state = getState()
        // Stopping is skipped when the preview is not live, so repeated stops dispatch nothing.
        if (state.cameraIsLive) {
            preview?.stop()
            dispatchStates(state.copy(cameraIsLive = false))
        }
    }

    private fun processBarcode(barcode: Barcode) {
        var ageRestriction = ScanResult.COULD_NOT_DETERMINE_AGE
        var dobStr: String? = null
        // Get barcode raw value and keep a Base64 copy of it
        var bVal: String? = null
        val raw = barcode.rawValue
        if (raw != null) {
            // NO_WRAP keeps the encoded copy on a single line.
            bVal = Base64.encodeToString(raw.toByteArray(), Base64.NO_WRAP)
            // Extract the date of birth and calculate age. It is prefixed with DBB
            val pattern = Pattern.compile("DBB(\\d{8})")
            val matcher = pattern.matcher(raw)
            if (matcher.find()) {
                val dobText = matcher.group(1)
                if (dobText != null) {
                    if (dobText.length < 8) {
                        return
                    }
                    // Could be in format YYYY/MM/DD or MM/DD/YYYY, or some other
                    val today = LocalDate.now()
                    // First reading takes month and day from the first four digits and the year
                    // from the last four.
                    var front = dobText.substring(0, 2).toInt()
                    var next = dobText.substring(2, 4).toInt()
                    var back = dobText.substring(4).toInt()
                    // Depending on state or country the date may be in another
                    // format so check to see if reversing the order
                    // of the processing and get a more accurate interpretation
                    if (Math.abs(back - today.year) > 100) {
                        back = dobText.substring(0, 4).toInt()
                        front = dobText.substring(4, 6).toInt()
                        next = dobText.substring(6).toInt()
                    }

                    // An impossible month or day leaves dob null, so the result stays
                    // COULD_NOT_DETERMINE_AGE with no date string.
                    val dob = try {
                        LocalDate(back, front, next)
                    } catch (ex: IllegalArgumentException) {
                        null
                    }
                    if (dob != null) {
                        // yearsBetween counts only full years, so someone turning 21 later this
                        // year is still underage.
                        val calculatedAge = Years.yearsBetween(dob, today).years
                        dobStr = dob.toString("yyyy-MM-dd")

                        ageRestriction =
                                if (calculatedAge >= 21)
                                    ScanResult.CUSTOMER_OF_AGE
                                else
                                    ScanResult.CUSTOMER_UNDERAGE
                    }
                }
            }
        }
        // Without a raw value both the date and the encoded copy stay null.
        val scanResult = ScanDetails(ageRestriction, dobStr, bVal)
        val payload = MviMessage.CREATOR.packageOneTimePayload(scanResult)
        dispatchStates(getState().copy(scanResult = payload))
    }

    private fun handleWorkflow(workflowState: WorkflowState) {
        when (workflowState) {
            WorkflowState.DETECTING ->
                startCameraPreview()
            WorkflowState.DETECTED ->
                stopCameraPreview()
            else -> {
                // Nothing to do for other states.
            }
        }
        // The state is reread here because starting or stopping the preview may have just
        // dispatched a new cameraIsLive value.
        dispatchStates(getState().copy(workflowState = workflowState))
    }

    private fun cancelScan() {
        // Only the CANCELLED result is passed; no date or barcode value goes with it.
        val scanResult = ScanDetails(
                ScanResult.CANCELLED
        )
        val payload = MviMessage.CREATOR.packageOneTimePayload(scanResult)
        dispatchStates(getState().copy(scanResult = payload))
    }
}
