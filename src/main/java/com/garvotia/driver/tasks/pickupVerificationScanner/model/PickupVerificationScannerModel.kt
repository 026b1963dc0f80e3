/*
 * Runs a QR-code pickup verification camera screen. It turns intents from the view, and frame
 * results from BarcodeScannerUtils, into new PickupVerificationScannerState values. The bind
 * intent has to arrive first, because it creates the scanner helper that every start, stop and
 * torch call goes through; before that, those calls only change flags and state. Frame results
 * build a streak per barcode value in lastScannedBarcode and barcodeDetectionCount. Only a long
 * enough streak stops the camera and emits a navigation payload. View pause and resume stop and
 * restart the camera, and the close intent stops it and emits a close navigation.
 */
package com.garvotia.driver.tasks.pickupVerificationScanner.model

import android.widget.Toast
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentPickupVerificationScannerBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.pickupVerificationScanner.intent.PickupVerificationScannerIntent
import com.garvotia.driver.tasks.pickupVerificationScanner.model.PickupVerificationScannerState.NavAction
import com.garvotia.driver.tasks.pickupVerificationScanner.model.PickupVerificationScannerState.NavData
import com.garvotia.driver.tasks.pickupVerificationScanner.model.PickupVerificationScannerState.PickupScannerResult
import com.garvotia.driver.tasks.pickupVerificationScanner.model.PickupVerificationScannerState.ScannerResponse
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.scanner.BarcodeScannerUtils
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

class PickupVerificationScannerModel : BaseModel<PickupVerificationScannerIntent, PickupVerificationScannerState>(), BarcodeScannerUtils.ScannerResponseListener {

    override fun publish(intent: PickupVerificationScannerIntent) {
        launch {
            when (intent) {
                is PickupVerificationScannerIntent.BindingIntent -> bind(intent.binding)
                // Ends the coroutine at once, so this intent changes no state.
                PickupVerificationScannerIntent.SomethingsWrongTappedIntent -> return@launch
                PickupVerificationScannerIntent.OnToggleFlashTappedIntent -> toggleFlash()
                PickupVerificationScannerIntent.OnCloseCameraTappedIntent -> onCloseCameraTapped()
            }
        }
    }

    companion object {
        /**
         * Number of extra matching frames after the first that a value needs before it counts as
         * scanned; see the trace in handleBarcodesFound.
         */
        const val KEY_BARCODE_RECOGNITION_THRESHOLD = 15
    }

    /**
     * Stays null until bind runs, and every use goes through a safe call.
     */
    private var barcodeScannerUtils: BarcodeScannerUtils? = null

    /**
     * Holds the value of the current streak; null means no streak.
     */
    private var lastScannedBarcode : Barcode? = null
    /**
     * Counts frames beyond the first that matched lastScannedBarcode; set to threshold plus one
     * once a scan has fired.
     */
    private var barcodeDetectionCount = 0

    /**
     * Reset to false by startCamera and flipped by toggleFlash; the flash icon and torchOn are
     * both read from it.
     */
    var torchEnabled: Boolean = false
    /**
     * Written only by onCameraStateChanged and read by restartCamera and onCloseCameraTapped.
     */
    var cameraIsOn = false

    private suspend fun barcodeScanned(barcode: Barcode) {
        val displayString = barcode.displayValue
        if (displayString != null) {
            // Hops to the main dispatcher for the Toast and comes back before the state update.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "QR code scanned: ${displayString}", Toast.LENGTH_SHORT)
                    .show()
            }
            updateState(PickupVerificationScannerState::class) { setBarcodeScannedState(it, displayString) }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    internal fun bind(binding: FragmentPickupVerificationScannerBinding) {
        // Limits detection to QR codes, so the analyzer callbacks below only see QR barcodes.
        var options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        // Passes this model as the listener, so the analyzer and camera callbacks arrive back
        // here.
        barcodeScannerUtils = BarcodeScannerUtils(activity, binding.viewFinder, this, options)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun getInitialStates(): List<PickupVerificationScannerState> {
        return listOf(PickupVerificationScannerState())
    }

    @ExposeForTestSpy
    private fun getBarcodeScannerState(): PickupVerificationScannerState {
        val defaultResponse = ScannerResponse.DEFAULT
        return PickupVerificationScannerState(
                scannerReticuleDrawable = getScannerReticule(defaultResponse),
                torchOn = torchEnabled,
                torchDrawable = getFlashDrawable(),
                scannerHint = getScannerHintText(defaultResponse)
        )
    }

    @ExposeForTestSpy
    private fun getFlashDrawable(): Int {
        // Returns the flash-off icon while the torch is on and the flash-on icon while it is off.
        return if (torchEnabled) {
            R.drawable.ic_snp_toggle_flash_off
        } else {
            R.drawable.ic_snp_toggle_flash_on
        }
    }

    @ExposeForTestSpy
    private fun getScannerHintDrawable(scannerResponse: ScannerResponse): Int? {
        // DEFAULT, MULTIPLE and INCORRECT_ITEM show no hint icon.
        return when (scannerResponse) {
            ScannerResponse.DEFAULT -> null
            ScannerResponse.IN_PROGRESS -> R.drawable.ic_snp_scan_in_progress
            ScannerResponse.MULTIPLE -> null
            ScannerResponse.INCORRECT_ITEM -> null
            ScannerResponse.SUCCESS -> R.drawable.ic_snp_scan_success
            ScannerResponse.ERROR -> R.drawable.ic_snp_scan_error
        }
    }

    @ExposeForTestSpy
    private fun getScannerHintText(scannerResponse: ScannerResponse): String {
        // hintText is assigned only inside the usingAppContext block, and the result is returned
        // after it.
        var hintText = ""
        usingAppContext {
            hintText = when (scannerResponse) {
                ScannerResponse.DEFAULT -> context.getString(R.string.snp_item_details_scanner_message_default)
                ScannerResponse.IN_PROGRESS -> context.getString(R.string.snp_item_details_scanner_message_scanning)
                ScannerResponse.MULTIPLE -> context.getString(R.string.snp_item_details_scanner_message_multiple)
                ScannerResponse.INCORRECT_ITEM -> context.getString(R.string.snp_item_details_scanner_message_incorrect_item)
                ScannerResponse.SUCCESS -> context.getString(R.string.snp_item_details_scanner_message_success)
                ScannerResponse.ERROR -> context.getString(R.string.snp_item_details_scanner_message_error)
            }
        }
        return hintText
    }

    @ExposeForTestSpy
    private fun getScannerReticule(scannerResponse: ScannerResponse): Int {
        return when (scannerResponse) {
            // Three responses share the default reticule, and INCORRECT_ITEM uses the same success
            // reticule as SUCCESS.
            ScannerResponse.DEFAULT, ScannerResponse.IN_PROGRESS, ScannerResponse.MULTIPLE -> R.drawable.snp_barcode_reticule_default
            ScannerResponse.INCORRECT_ITEM, ScannerResponse.SUCCESS -> R.drawable.snp_barcode_reticule_success
            ScannerResponse.ERROR -> R.drawable.snp_barcode_reticule_danger
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onAllViewsUnregistered() {
        // Releases the scanner once no view is registered; does nothing if bind never ran.
        barcodeScannerUtils?.shutDown()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBarcodeAnalyzerFailure() {
        handleBarcodeAnalyzerFailure()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBarcodeAnalyzerResult(barcodes: List<Barcode>) {
        launch {
            // A frame with zero barcodes or with several barcodes breaks the streak, so a scan
            // needs consecutive frames that each hold exactly one barcode.
            when (barcodes.size) {
                0 -> {
                    invalidateFoundBarcodes()
                    updateState(PickupVerificationScannerState::class) { setUpdateScannerState(it, ScannerResponse.DEFAULT) }
                }
                1 -> {
                    handleBarcodesFound(barcodes)
                }
                else -> {
                    invalidateFoundBarcodes()
                    updateState(PickupVerificationScannerState::class) { setUpdateScannerState(it, ScannerResponse.MULTIPLE) }
                }
            }
        }
    }

    /**
     * Shows ERROR visuals but keeps the streak. The Toast is shown from the calling thread,
     * outside the launched update.
     */
    private fun handleBarcodeAnalyzerFailure() {
        launch {
            updateState(PickupVerificationScannerState::class) { setUpdateScannerState(it, ScannerResponse.ERROR) }
        }
        Toast.makeText(context, "Scanning failure", Toast.LENGTH_LONG).show()
    }

    internal suspend fun handleBarcodesFound(barcodes: List<Barcode>) {
        // A barcode without a display value cannot be compared, so it ends the streak.
        if (barcodes[0].displayValue == null) {
            invalidateFoundBarcodes()
            return
        }
        // The user is still holding the barcode up to the camera
        if (lastScannedBarcode?.displayValue == barcodes[0].displayValue) {
            if (barcodeDetectionCount < KEY_BARCODE_RECOGNITION_THRESHOLD) {
                barcodeDetectionCount++
                updateState(PickupVerificationScannerState::class) { setUpdateScannerState(it, ScannerResponse.IN_PROGRESS) }
            } else {
                // Reached on a matching frame after a scan already fired (count is 16), so it
                // starts a new streak of the same value.
                lastScannedBarcode = barcodes[0]
                barcodeDetectionCount = 0
            }
        } else {
            lastScannedBarcode = barcodes[0]
            barcodeDetectionCount = 0
        }

        // Trace: frame 1 of value V sets the count to 0, and frames 2 to 16 raise it to 1 through
        // 15. On frame 16 the count equals the threshold, so the camera stops and the scan is
        // published. The same frame already emitted IN_PROGRESS, and SUCCESS follows it.
        if (barcodeDetectionCount == KEY_BARCODE_RECOGNITION_THRESHOLD) {
            // Moves past the threshold so the scan fires only once per streak.
            barcodeDetectionCount++
            stopCamera()
            barcodeScanned(barcodes[0])
        }
    }

    @ExposeForTestSpy
    private fun setBarcodeEnteredState(state: PickupVerificationScannerState, barcode: String): PickupVerificationScannerState {
        val successResponse = ScannerResponse.SUCCESS
        return state.copy(
                scannerReticuleDrawable = getScannerReticule(successResponse),
                scannerHintDrawable = getScannerHintDrawable(successResponse),
                scannerHint = getScannerHintText(successResponse),
                navData = MviMessage.packageOneTimePayload(NavData(NavAction.BARCODE_CAPTURED, PickupScannerResult.BARCODE_ENTERED))
        )
    }

    /**
     * Shows SUCCESS visuals and attaches a BARCODE_CAPTURED navigation with BARCODE_SCANNED,
     * wrapped by MviMessage.packageOneTimePayload.
     */
    @ExposeForTestSpy
    private fun setBarcodeScannedState(state: PickupVerificationScannerState, barcode: String): PickupVerificationScannerState {
        val successResponse = ScannerResponse.SUCCESS
        return state.copy(
                scannerReticuleDrawable = getScannerReticule(successResponse),
                scannerHintDrawable = getScannerHintDrawable(successResponse),
                scannerHint = getScannerHintText(successResponse),
                navData = MviMessage.packageOneTimePayload(NavData(NavAction.BARCODE_CAPTURED, PickupScannerResult.BARCODE_SCANNED))
        )
    }

    /**
     * Changes only navData, so the reticule, hint and torch fields keep their current values.
     */
    @ExposeForTestSpy
    private fun setCloseScannerState(state: PickupVerificationScannerState): PickupVerificationScannerState {
        return state.copy(
                navData = MviMessage.packageOneTimePayload(NavData(NavAction.CLOSE))
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCameraStateChanged(started: Boolean) {
        cameraIsOn = started
    }

    @ExposeForTestSpy
    private fun setInvalidBarcodeEnteredState(state: PickupVerificationScannerState, barcode: String): PickupVerificationScannerState {
        val invalidResponse = ScannerResponse.INCORRECT_ITEM
        return state.copy(
                scannerReticuleDrawable = getScannerReticule(invalidResponse),
                scannerHintDrawable = getScannerHintDrawable(invalidResponse),
                scannerHint = getScannerHintText(invalidResponse),
                navData = MviMessage.packageOneTimePayload(NavData(NavAction.BARCODE_CAPTURED, PickupScannerResult.INVALID_BARCODE_ENTERED))
                )
    }

    @ExposeForTestSpy
    private fun setInvalidBarcodeScannedState(state: PickupVerificationScannerState, barcode: String): PickupVerificationScannerState {
        val invalidResponse = ScannerResponse.INCORRECT_ITEM
        return state.copy(
                scannerReticuleDrawable = getScannerReticule(invalidResponse),
                scannerHintDrawable = getScannerHintDrawable(invalidResponse),
                scannerHint = getScannerHintText(invalidResponse),
                        navData = MviMessage.packageOneTimePayload(NavData(NavAction.BARCODE_CAPTURED, PickupScannerResult.INVALID_BARCODE_SCANNED))
                )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewPaused(viewClass: KClass<out Any>) {
        // Stopping also switches off a lit torch, so the torch does not stay on while the view is
        // paused.
        launch {
            stopCamera()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewResumed(viewClass: KClass<out Any>) {
        // restartCamera does nothing if the camera callback still reports it as on.
        launch {
            restartCamera()
        }
    }

    @ExposeForTestSpy
    private fun setToggleFlashState(state: PickupVerificationScannerState): PickupVerificationScannerState {
        return state.copy(
                torchOn = torchEnabled,
                torchDrawable = getFlashDrawable()
        )
    }

    private suspend fun startCamera() {
        // Clears the flag without calling toggleTorch, and the rebuilt state below then shows the
        // torch as off.
        torchEnabled = false
        // Before bind, this step is skipped, and only the state rebuild runs.
        barcodeScannerUtils?.let {
            invalidateFoundBarcodes()
            it.startBarcodeScanner()
        }
        // Replaces the whole state with default scanner visuals.
        updateState(PickupVerificationScannerState::class) { getBarcodeScannerState() }
    }

    private suspend fun restartCamera() {
        // Guards against starting a scanner that is already running.
        if (!cameraIsOn) {
            invalidateFoundBarcodes()
            startCamera()
        }
    }

    private suspend fun stopCamera() {
        // Turns the torch off through toggleFlash, so the flag, the hardware and the state all
        // agree before the scanner stops.
        if (torchEnabled) {
            toggleFlash()
        }
        withContext(Dispatchers.Main) {
            // The scanner is stopped on the main dispatcher.
            barcodeScannerUtils?.stopBarcodeScanner()
        }
    }

    /**
     * Ends the current streak, so the next single barcode starts counting from zero.
     */
    internal fun invalidateFoundBarcodes() {
        lastScannedBarcode = null
        barcodeDetectionCount = 0
    }


    internal suspend fun toggleFlash() {
        // Flips the flag first, because both the hardware call and setToggleFlashState read the
        // new value.
        torchEnabled = !torchEnabled
        barcodeScannerUtils?.toggleTorch(torchEnabled)
        updateState(PickupVerificationScannerState::class) { setToggleFlashState(it) }
    }

    @ExposeForTestSpy
    internal fun setUpdateScannerState(state: PickupVerificationScannerState, scannerResponse: ScannerResponse): PickupVerificationScannerState {
        return state.copy(
                scannerReticuleDrawable = getScannerReticule(scannerResponse),
                scannerHintDrawable = getScannerHintDrawable(scannerResponse),
                scannerHint = getScannerHintText(scannerResponse)
        )
    }

    internal suspend fun onCloseCameraTapped() {
        // Stops the scanner only if the camera callback reported it as started; the close
        // navigation is emitted either way.
        if (cameraIsOn) {
            stopCamera()
        }
        updateState(PickupVerificationScannerState::class) { setCloseScannerState(it) }
    }

}
