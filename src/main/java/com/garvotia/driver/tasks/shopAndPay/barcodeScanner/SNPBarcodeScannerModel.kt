/*
 * Turns camera barcode detections and manual entries into screen states for checking a shopping
 * item against its accepted codes. `publish` routes each UI intent to a handler. `bind` must run
 * first: it stores the accepted GTINs and creates the `BarcodeScannerUtils`, with this model as
 * the listener for frame results. A single barcode must stay the same across consecutive frames
 * before the camera stops and the value is checked. Every state copies the last cached
 * `BarcodeScannerState`, or a default one, and changes only the reticule, hint, torch or a
 * one-time navigation payload.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner

import android.content.Context
import android.widget.Toast

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.databinding.FragmentSnpBarcodeScannerBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.scanner.BarcodeScannerUtils
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy

import kotlin.reflect.KClass

class SNPBarcodeScannerModel(
    @ExcludeFromJacocoGeneratedReport val appContext: Context,
    @ExcludeFromJacocoGeneratedReport val tracker: SNPAnalyticsHelper,
) : BaseModel<SNPBarcodeScannerIntents, SNPBarcodeScannerStates.BarcodeScannerState>(), BarcodeScannerUtils.ScannerResponseListener {

    companion object {
        /**
         * The number of consecutive matching frames needed after the frame that first sees a
         * barcode. With 15, a code held steady is accepted on its 16th straight single-barcode
         * frame.
         */
        const val KEY_BARCODE_RECOGNITION_THRESHOLD = 15
    }

    /**
     * These are the accepted item codes, compared with leading zeros ignored. The list is empty
     * until `bind` replaces it, so every code is rejected before then.
     */
    private var validGtins: List<String> = mutableListOf()
    /**
     * The barcode from the last single-barcode frame that is being stabilized. It is null after
     * `invalidateFoundBarcodes`, so the next detection starts a new count.
     */
    private var lastScannedBarcode: Barcode? = null
    /**
     * Counts how many frames in a row have matched `lastScannedBarcode`. It goes one past the
     * threshold once a scan is accepted.
     */
    private var barcodeDetectionCount = 0
    /**
     * This is null until `bind`, so before then the `?.` calls in the camera and torch methods do
     * nothing, while their state dispatches still happen.
     */
    private var barcodeScannerUtils: BarcodeScannerUtils? = null
    private var shopItemId: String? = null
    private var deliveryId: String? = null
    /**
     * Mirrors the torch. `startCamera` resets it to false, and `stopCamera` switches the torch off
     * through `toggleFlash` so the state stays in step.
     */
    var torchEnabled: Boolean = false
    /**
     * Set only by the scanner's `onCameraStateChanged` callback. `restartCamera` and
     * `onCloseCameraTapped` read it to avoid starting a running camera or stopping a stopped one.
     */
    var cameraIsOn: Boolean = false

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPBarcodeScannerIntents) {
        // Each intent subtype maps to exactly one handler. A binding intent must come before the
        // others, or the camera calls have no scanner to act on.
        when (intent) {
            is SNPBarcodeScannerIntents.BindingIntent -> bind(intent.binding, intent.deliveryId, intent.shopItemId, intent.validGtins)
            is SNPBarcodeScannerIntents.OnTapToEnterBarcodeButtonTappedIntent -> onTapToEnterBarcodeButtonTapped()
            is SNPBarcodeScannerIntents.OnToggleFlashTappedIntent -> toggleFlash()
            is SNPBarcodeScannerIntents.OnCloseCameraTappedIntent -> onCloseCameraTapped()
            is SNPBarcodeScannerIntents.OnEnterBarcodeSubmitTappedIntent -> onEnterBarcodeSubmitTapped(intent.barcode)
            is SNPBarcodeScannerIntents.OnEnterBarcodeCancelledIntent -> onEnterBarcodeCancelled()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun barcodeScanned(barcode: Barcode) {
        // A barcode without a display value dispatches nothing, even though the caller has already
        // stopped the camera.
        barcode.displayValue?.let { barcodeString ->
            if (isValidBarcode(barcodeString)) {
                // Accepted codes get success visuals plus a `BARCODE_CAPTURED` navigation with
                // result `BARCODE_SCANNED`.
                dispatchStates(getBarcodeScannedState(barcodeString))
            } else {
                // Rejected codes still navigate with the found value, so the receiver must check
                // `scannerResult` to tell a match from a mismatch.
                dispatchStates(getInvalidBarcodeScannedState(barcodeString))
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun bind(
        binding: FragmentSnpBarcodeScannerBinding,
        deliveryId: String?,
        shopItemId: String?,
        validGtins: List<String>,
    ) {
        // Only UPC-A and UPC-E symbols are detected, so other formats never reach
        // `onBarcodeAnalyzerResult`.
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_UPC_A, Barcode.FORMAT_UPC_E)
            .build()
        this.deliveryId = deliveryId
        this.shopItemId = shopItemId
        this.validGtins = validGtins
        // Builds the scanner on the fragment's `viewFinder`, with this model as listener. Frame
        // results, failures and camera on/off changes all come back through the override methods
        // below.
        barcodeScannerUtils = BarcodeScannerUtils(
            activity = this.activity,
            previewView = binding.viewFinder,
            scannerResponseListener = this,
            barcodeOptions = options
        )
    }

    @ExposeForTestSpy
    private fun getBarcodeEnteredState(barcode: String): SNPBarcodeScannerStates.BarcodeScannerState {
        // Matches the scanned-success state except that the result is `BARCODE_ENTERED`, which
        // lets the receiver tell a typed code from a camera scan.
        return getLastBarcodeScannerState().copy(
            scannerReticuleDrawable = getScannerReticule(SNPBarcodeScannerStates.ScannerResponse.SUCCESS),
            scannerHintDrawable = getScannerHintDrawable(SNPBarcodeScannerStates.ScannerResponse.SUCCESS),
            scannerHint = getScannerHintText(SNPBarcodeScannerStates.ScannerResponse.SUCCESS),
            navData = MviMessage.packageOneTimePayload(
                SNPBarcodeScannerStates.NavData(
                    navAction = SNPBarcodeScannerStates.NavAction.BARCODE_CAPTURED,
                    foundGtin = barcode,
                    scannerResult = SNPBarcodeScannerResult.BARCODE_ENTERED
                )
            )
        )
    }

    @ExposeForTestSpy
    private fun getBarcodeScannedState(barcode: String): SNPBarcodeScannerStates.BarcodeScannerState {
        return getLastBarcodeScannerState().copy(
            scannerReticuleDrawable = getScannerReticule(SNPBarcodeScannerStates.ScannerResponse.SUCCESS),
            scannerHintDrawable = getScannerHintDrawable(SNPBarcodeScannerStates.ScannerResponse.SUCCESS),
            scannerHint = getScannerHintText(SNPBarcodeScannerStates.ScannerResponse.SUCCESS),
            navData = MviMessage.packageOneTimePayload(
                SNPBarcodeScannerStates.NavData(
                    navAction = SNPBarcodeScannerStates.NavAction.BARCODE_CAPTURED,
                    foundGtin = barcode,
                    scannerResult = SNPBarcodeScannerResult.BARCODE_SCANNED
                )
            )
        )
    }

    @ExposeForTestSpy
    private fun getBarcodeScannerState(): SNPBarcodeScannerStates.BarcodeScannerState {
        // A fresh state built without the cache, using default visuals and the current torch flag
        // and icon. It is the fallback for every copy-based builder and is used by `startCamera`
        // to reset the screen.
        return SNPBarcodeScannerStates.BarcodeScannerState(
            scannerReticuleDrawable = getScannerReticule(SNPBarcodeScannerStates.ScannerResponse.DEFAULT),
            torchOn = torchEnabled,
            torchDrawable = getFlashDrawable(),
            scannerHint = getScannerHintText(SNPBarcodeScannerStates.ScannerResponse.DEFAULT)
        )
    }

    @ExposeForTestSpy
    private fun getCloseScannerState(): SNPBarcodeScannerStates.BarcodeScannerState {
        // Keeps the last visuals and adds only a `CLOSE` navigation payload.
        return getLastBarcodeScannerState().copy(
            navData = MviMessage.packageOneTimePayload(
                SNPBarcodeScannerStates.NavData(navAction = SNPBarcodeScannerStates.NavAction.CLOSE)
            )
        )
    }

    @ExposeForTestSpy
    private fun getFlashDrawable(): Int {
        // The icon shows the action a tap would take: with the torch on it shows the flash-off
        // icon, and with it off the flash-on icon.
        return if (torchEnabled) {
            R.drawable.ic_snp_toggle_flash_off
        } else {
            R.drawable.ic_snp_toggle_flash_on
        }
    }

    @ExposeForTestSpy
    private fun getInvalidBarcodeEnteredState(barcode: String): SNPBarcodeScannerStates.BarcodeScannerState {
        // `getScannerHintDrawable` returns null for `INCORRECT_ITEM`, so copying it here clears
        // any hint icon while the reticule and text show the mismatch.
        return getLastBarcodeScannerState().copy(
            scannerReticuleDrawable = getScannerReticule(SNPBarcodeScannerStates.ScannerResponse.INCORRECT_ITEM),
            scannerHintDrawable = getScannerHintDrawable(SNPBarcodeScannerStates.ScannerResponse.INCORRECT_ITEM),
            scannerHint = getScannerHintText(SNPBarcodeScannerStates.ScannerResponse.INCORRECT_ITEM),
            navData = MviMessage.packageOneTimePayload(
                SNPBarcodeScannerStates.NavData(
                    navAction = SNPBarcodeScannerStates.NavAction.BARCODE_CAPTURED,
                    foundGtin = barcode,
                    scannerResult = SNPBarcodeScannerResult.INVALID_BARCODE_ENTERED
                )
            )
        )
    }

    @ExposeForTestSpy
    private fun getInvalidBarcodeScannedState(barcode: String): SNPBarcodeScannerStates.BarcodeScannerState {
        return getLastBarcodeScannerState().copy(
            scannerReticuleDrawable = getScannerReticule(SNPBarcodeScannerStates.ScannerResponse.INCORRECT_ITEM),
            scannerHintDrawable = getScannerHintDrawable(SNPBarcodeScannerStates.ScannerResponse.INCORRECT_ITEM),
            scannerHint = getScannerHintText(SNPBarcodeScannerStates.ScannerResponse.INCORRECT_ITEM),
            navData = MviMessage.packageOneTimePayload(
                SNPBarcodeScannerStates.NavData(
                    navAction = SNPBarcodeScannerStates.NavAction.BARCODE_CAPTURED,
                    foundGtin = barcode,
                    scannerResult = SNPBarcodeScannerResult.INVALID_BARCODE_SCANNED
                )
            )
        )
    }

    @ExposeForTestSpy
    private fun getLastBarcodeScannerState(): SNPBarcodeScannerStates.BarcodeScannerState {
        // The cached state comes first so that each builder keeps the fields it does not set, such
        // as the torch icon.
        return getFromCache(SNPBarcodeScannerStates.BarcodeScannerState::class)
                ?: getBarcodeScannerState()
    }

    @ExposeForTestSpy
    private fun getScannerHintDrawable(scannerResponse: SNPBarcodeScannerStates.ScannerResponse): Int? {
        // Only `SUCCESS`, `ERROR` and `IN_PROGRESS` have icons. `DEFAULT`, `INCORRECT_ITEM` and
        // `MULTIPLE` give null, which removes the icon when copied into a state.
        return when (scannerResponse) {
            SNPBarcodeScannerStates.ScannerResponse.SUCCESS -> {R.drawable.ic_snp_scan_success}
            SNPBarcodeScannerStates.ScannerResponse.ERROR -> {R.drawable.ic_snp_scan_error}
            SNPBarcodeScannerStates.ScannerResponse.IN_PROGRESS -> {R.drawable.ic_snp_scan_in_progress}
            else -> { return null }
        }
    }

    @ExposeForTestSpy
    private fun getScannerHintText(scannerResponse: SNPBarcodeScannerStates.ScannerResponse): String {
        // Every response maps to a string resource, so adding a response value requires a new
        // branch here and in `getScannerReticule`.
        return context.getString(when (scannerResponse) {
            SNPBarcodeScannerStates.ScannerResponse.DEFAULT -> {R.string.snp_item_details_scanner_message_default}
            SNPBarcodeScannerStates.ScannerResponse.SUCCESS -> {R.string.snp_item_details_scanner_message_success}
            SNPBarcodeScannerStates.ScannerResponse.ERROR -> {R.string.snp_item_details_scanner_message_error}
            SNPBarcodeScannerStates.ScannerResponse.INCORRECT_ITEM -> {R.string.snp_item_details_scanner_message_incorrect_item}
            SNPBarcodeScannerStates.ScannerResponse.IN_PROGRESS -> {R.string.snp_item_details_scanner_message_scanning}
            SNPBarcodeScannerStates.ScannerResponse.MULTIPLE -> {R.string.snp_item_details_scanner_message_multiple}
        })
    }

    @ExposeForTestSpy
    private fun getScannerReticule(scannerResponse: SNPBarcodeScannerStates.ScannerResponse): Int {
        // `INCORRECT_ITEM` reuses the success reticule, since a code was read cleanly. Only
        // `ERROR` uses the danger reticule.
        return when (scannerResponse) {
            SNPBarcodeScannerStates.ScannerResponse.DEFAULT -> {R.drawable.snp_barcode_reticule_default}
            SNPBarcodeScannerStates.ScannerResponse.IN_PROGRESS -> {R.drawable.snp_barcode_reticule_default}
            SNPBarcodeScannerStates.ScannerResponse.MULTIPLE -> {R.drawable.snp_barcode_reticule_default}
            SNPBarcodeScannerStates.ScannerResponse.SUCCESS -> {R.drawable.snp_barcode_reticule_success}
            SNPBarcodeScannerStates.ScannerResponse.INCORRECT_ITEM -> {R.drawable.snp_barcode_reticule_success}
            SNPBarcodeScannerStates.ScannerResponse.ERROR -> {R.drawable.snp_barcode_reticule_danger}
        }
    }

    @ExposeForTestSpy
    private fun getShowManualBarcodeEntryState(): SNPBarcodeScannerStates.BarcodeScannerState {
        // Does the same lookup as `getLastBarcodeScannerState`, then attaches the navigation that
        // opens manual entry.
        return (getFromCache(SNPBarcodeScannerStates.BarcodeScannerState::class)
                ?: getBarcodeScannerState()).copy(
                    navData = MviMessage.packageOneTimePayload(
                        SNPBarcodeScannerStates.NavData(navAction = SNPBarcodeScannerStates.NavAction.SHOW_MANUAL_BARCODE_ENTRY)
                    )
                )
    }

    @ExposeForTestSpy
    private fun getUpdateScannerState(scannerResponse: SNPBarcodeScannerStates.ScannerResponse): SNPBarcodeScannerStates.BarcodeScannerState {
        // Changes only the visual fields. Torch and navigation values are carried over from the
        // cached state.
        return getLastBarcodeScannerState().copy(
            scannerReticuleDrawable = getScannerReticule(scannerResponse),
            scannerHintDrawable = getScannerHintDrawable(scannerResponse),
            scannerHint = getScannerHintText(scannerResponse)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleBarcodeAnalyzerFailure() {
        dispatchStates(getUpdateScannerState(SNPBarcodeScannerStates.ScannerResponse.ERROR))
        // The error state is dispatched first, and a fixed-text toast is then shown on the model's
        // context.
        Toast.makeText(context, "Scanning failure", Toast.LENGTH_LONG).show()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleBarcodesFound(barcodes: List<Barcode>) {
        // This branch counts a frame only when it shows the same value as the previous frame and
        // the count is still below the threshold. Any other frame goes to the reset branch.
        if (lastScannedBarcode?.displayValue == barcodes[0].displayValue && barcodeDetectionCount < KEY_BARCODE_RECOGNITION_THRESHOLD) {
            //Barcode consistent with last frame(s), stabilizing
            barcodeDetectionCount++
            dispatchStates(getUpdateScannerState(SNPBarcodeScannerStates.ScannerResponse.IN_PROGRESS))
        } else {
            // We can't guarantee that a barcode is consistent in time, so keep trying
            lastScannedBarcode = barcodes[0]
            // A new value restarts the count at zero, so the frame that first sees a code is not
            // counted.
            barcodeDetectionCount = 0
        }

        // We reached a certain threshold count of consistent barcode detection, consider it scanned.
        if (barcodeDetectionCount == KEY_BARCODE_RECOGNITION_THRESHOLD) {
            // Pushes the count past the threshold so that this equality check cannot fire again
            // until the count is reset.
            barcodeDetectionCount++
            stopCamera()
            // The camera is stopped before validation, so no further frames arrive while the
            // result is shown or navigated.
            barcodeScanned(barcodes[0])
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun invalidateFoundBarcodes() {
        lastScannedBarcode = null
        barcodeDetectionCount = 0
    }

    @ExcludeFromJacocoGeneratedReport
    private fun isValidBarcode(inputGtin: String): Boolean {
        // Compares after stripping leading zeros, so "012345678905" matches the stored
        // "12345678905". The first match returns true.
        for (gtin in validGtins) {
            if (inputGtin.trimStart('0') == gtin.trimStart('0')) {
                return true
            }
        }

        return false
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onCloseCameraTapped() {
        // The close navigation is always dispatched. The scanner is stopped only if it last
        // reported running.
        if (cameraIsOn) {
            stopCamera()
        }
        dispatchStates(getCloseScannerState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onEnterBarcodeCancelled() {
        // Cancelling manual entry resumes scanning, because opening manual entry stopped the
        // camera.
        restartCamera()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onEnterBarcodeSubmitTapped(barcode: String) {
        if (isValidBarcode(barcode)) {
            dispatchStates(getBarcodeEnteredState(barcode))
        } else {
            dispatchStates(getInvalidBarcodeEnteredState(barcode))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTapToEnterBarcodeButtonTapped() {
        // The camera is stopped before the entry screen is shown, so frames cannot produce a scan
        // while the user types.
        stopCamera()
        dispatchStates(getShowManualBarcodeEntryState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun restartCamera() {
        // Does nothing while the camera reports running. Otherwise it clears any partly stabilized
        // barcode so an old count cannot carry into the new session.
        if (!cameraIsOn) {
            invalidateFoundBarcodes()
            startCamera()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun startCamera() {
        // The torch is assumed off on start, and the state dispatched below shows the matching
        // icon.
        torchEnabled = false

        barcodeScannerUtils?.apply {
            invalidateFoundBarcodes()
            startBarcodeScanner()
        }

        // Dispatching a fresh default state resets the reticule, hint and torch icon, even when no
        // scanner is bound.
        dispatchStates(getBarcodeScannerState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun stopCamera() {
        // Turning the torch off through `toggleFlash` also updates the torch flag and icon in the
        // state.
        if (torchEnabled) {
            toggleFlash()
        }
        barcodeScannerUtils?.apply {
            stopBarcodeScanner()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun toggleFlash() {
        // The state is read before flipping the flag, so only the torch fields change in the copy.
        val curState = getLastBarcodeScannerState()

        torchEnabled = !torchEnabled
        val flashDrawable = getFlashDrawable()

        barcodeScannerUtils?.apply {
            toggleTorch(torchEnabled)
        }

        dispatchStates(curState.copy(torchOn = torchEnabled, torchDrawable = flashDrawable))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onAllViewsUnregistered() {
        // Releases the scanner once no view is registered with this model.
        barcodeScannerUtils?.shutDown()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBarcodeAnalyzerFailure() {
        handleBarcodeAnalyzerFailure()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onBarcodeAnalyzerResult(barcodes: List<Barcode>) {
        // Branches on the number of barcodes in the frame. Only a frame with exactly one barcode
        // can advance the stabilization count.
        when (barcodes.size) {
            0 -> {
                invalidateFoundBarcodes()
                // An empty frame drops any partial count and restores the default hint and
                // reticule.
                dispatchStates(getUpdateScannerState(SNPBarcodeScannerStates.ScannerResponse.DEFAULT))
            }
            1 -> {
                handleBarcodesFound(barcodes)
            }
            else -> {
                // More than one barcode found, invalidate known barcodes and restart barcode counter.
                invalidateFoundBarcodes()
                // Several codes in view reset the count and show the multiple-codes hint, so the
                // user must isolate one item.
                dispatchStates(getUpdateScannerState(SNPBarcodeScannerStates.ScannerResponse.MULTIPLE))
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCameraStateChanged(started: Boolean) {
        // Both start and stop come from the scanner itself, keeping this flag in step with the
        // real camera.
        cameraIsOn = started
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewPaused(viewClass: KClass<*>) {
        // Pausing the view stops the scanner and turns off the torch.
        stopCamera()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewResumed(viewClass: KClass<*>) {
        // Resuming restarts only if the camera reported stopped, which covers returning from
        // manual entry or a pause.
        restartCamera()
    }
}
