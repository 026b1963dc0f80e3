/*
 * Runs a camera scan for PDF417 barcodes and works out a customer's age from the date of birth
 * encoded in the first barcode found. publish routes the start, cancel and flash intents.
 * startCamera binds a preview and an image-analysis use case to the activity lifecycle, and
 * BarcodeAnalyzer passes each frame to the ML Kit scanner on the executor created in
 * onFirstViewRegistered. The first decoded barcode stops the camera and goes to detectAge; a scan
 * failure, a bind error and cancellation also end in a COMPLETE state carrying a one-time
 * ScanDetails payload. The camera and cameraIsOn fields are shared by the zoom and flash paths, so
 * both depend on startCamera having bound successfully.
 */
package com.garvotia.driver.barcodescanner.screens.model

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.graphics.Matrix
import android.text.format.DateUtils
import android.util.Base64
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions.ZoomCallback
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.barcodescanner.screens.intent.BarcodeXIntents
import com.garvotia.driver.barcodescanner.screens.intent.BarcodeXIntents.CancelIntent
import com.garvotia.driver.barcodescanner.screens.intent.BarcodeXIntents.FlashIntent
import com.garvotia.driver.barcodescanner.screens.intent.BarcodeXIntents.StartIntent
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult.CANCELLED
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult.COULD_NOT_DETERMINE_AGE
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult.CUSTOMER_OF_AGE
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanResult.CUSTOMER_UNDERAGE
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanStage.COMPLETE
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanStage.IN_PROGRESS
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanStage.SHOW_TOOL_TIP
import com.garvotia.driver.notification.NotificationChannelManager
import com.garvotia.driver.toggle.config.AlcoholToolTipConfig
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlin.math.abs
import kotlinx.coroutines.delay
import org.joda.time.IllegalFieldValueException
import org.joda.time.LocalDate
import org.joda.time.Years

class BarcodeXModel(
    private val alcoholAnalyticsHelper: AlcoholAnalyticsHelper,
    private val notificationChannelManager: NotificationChannelManager,
    private val alcoholToolTipConfig: AlcoholToolTipConfig,
) : BaseModel<BarcodeXIntents, BarcodeXState>(), ZoomCallback {

    /**
     * Replaced on each start; every analytics event below is logged once per id, so an empty list
     * logs nothing.
     */
    private var deliveryIds: List<String> = mutableListOf()
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Assigned only after a successful bind in startCamera; toggleFlash reads it without a guard,
     * so a flash intent must follow a successful start.
     */
    private lateinit var camera: Camera
    /**
     * Created in onFirstViewRegistered and shut down in onAllViewsUnregistered; startCamera hands
     * it to setAnalyzer, so the first view must register before a start intent.
     */
    private lateinit var analysisExecutor: ExecutorService
    private lateinit var barcodeAnalyzer: BarcodeAnalyzer
    /**
     * True from a successful bind until stopCamera; continueSearch and setZoom check it so that
     * results or zoom callbacks arriving after a stop change nothing.
     */
    private var cameraIsOn = false
    /**
     * Origin for the timeOnScreen values sent to analytics, set when analysis starts and cleared
     * to 0 when the last view unregisters.
     */
    private var screenStartTime: Long = 0

    override fun publish(intent: BarcodeXIntents) {
        when (intent) {
            is StartIntent -> startCamera(intent.viewFinder, intent.deliveryIds)
            is CancelIntent -> cancel()
            is FlashIntent -> toggleFlash(intent.isOn)
        }
    }

    /**
     * Scans only for PDF417 and turns on ML Kit zoom suggestions, which call back into this
     * model's setZoom with ratios capped at maxZoom.
     */
    @androidx.camera.core.ExperimentalGetImage
    @SuppressLint("UnsafeOptInUsageError")
    inner class BarcodeAnalyzer(maxZoom: Float) : ImageAnalysis.Analyzer {
        /**
         *  Zoom suggestion options
         */
        private val zoomOptions = ZoomSuggestionOptions.Builder(this@BarcodeXModel)
            .setMaxSupportedZoomRatio(maxZoom)
            .build()
        private val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_PDF417)
            .setZoomSuggestionOptions(zoomOptions)
            .build()

        private val scanner = BarcodeScanning.getClient(options)

        init {
            // The client is closed when the activity is destroyed.
            (activity as LifecycleOwner).lifecycle.addObserver(scanner)
        }

        override fun getTargetCoordinateSystem(): Int = ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL

        override fun updateTransform(matrix: Matrix?) {
            // empty on purpose
        }

        @SuppressLint("UnsafeExperimentalUsageError")
        override fun analyze(proxy: ImageProxy) {
            // The proxy is closed in both the success and the failure listener, after ML Kit has
            // finished with the image; under the keep-only-latest strategy set in startCamera, no
            // new frame reaches the analyzer until it is closed.
            proxy.image?.let { image ->
                InputImage.fromMediaImage(image, proxy.imageInfo.rotationDegrees).let { inputImage ->
                    scanner.process(inputImage)
                        .addOnSuccessListener { barcodes ->
                            proxy.close()
                            // An empty result re-dispatches IN_PROGRESS so that scanning carries
                            // on with the next frame.
                            if (barcodes.none()) this@BarcodeXModel.continueSearch()
                            // Only the first barcode is used: the camera is stopped before parsing
                            // so that no later frame produces a second result, and the break skips
                            // the rest.
                            for (barcode in barcodes) {
                                this@BarcodeXModel.apply {
                                    stopCamera()
                                    detectAge(barcode)
                                }
                                break
                            }
                        }.addOnFailureListener {
                            proxy.close()
                            // A scanner error ends the scan at once, with no retry.
                            stopCamera()
                            handleFailure()
                        }
                }
            }
        }

        /**
         * Returning null leaves the analysis resolution to CameraX.
         */
        override fun getDefaultTargetResolution(): Size? = null
    }

    private fun startCamera(viewFinder: PreviewView, deliveryIds: List<String>) {
        this.deliveryIds = deliveryIds

        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread once the provider is ready, so every bind and state
        // dispatch below happens there.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            // Preview Use Case
            val preview = Preview.Builder().build()
                .also {
                    it.setSurfaceProvider(viewFinder.surfaceProvider)
                }

            // Analysis Use Case
            val imageAnalyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            // Scan from the rear-facing camera only
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Unbind use cases
                cameraProvider?.unbindAll()

                // Bind use cases to camera with the activity's lifecycle
                camera = cameraProvider!!.bindToLifecycle(
                    activity as LifecycleOwner, cameraSelector, preview, imageAnalyzer
                )

                // Set before the analyzer is attached, so the first empty result is already
                // allowed to dispatch IN_PROGRESS.
                cameraIsOn = true

                // Falls back to 1F while the zoom state is not yet known, which caps zoom
                // suggestions at no zoom; a lens reporting 8.0 allows ratios up to 8x.
                barcodeAnalyzer = BarcodeAnalyzer(
                    (camera.cameraInfo.zoomState.value?.maxZoomRatio) ?: 1F
                )

                imageAnalyzer.setAnalyzer(analysisExecutor, barcodeAnalyzer)

                screenStartTime = System.currentTimeMillis()
                // This state is what the copy calls in continueSearch, handleFailure and detectAge
                // read from the cache.
                dispatchStates(BarcodeXState(stage = IN_PROGRESS))
            } catch (exc: Exception) {
                // Any bind error ends the scan as COULD_NOT_DETERMINE_AGE with a fresh state, not
                // a copy of the cached one.
                stopCamera()
                dispatchStates(
                    BarcodeXState(
                        COMPLETE,
                        MviMessage.packageOneTimePayload(ScanDetails(result = COULD_NOT_DETERMINE_AGE))
                    )
                )
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Waits displayAfterSec seconds (for example 5 gives 5000 ms) and then shows the tooltip,
     * unless a result has already completed the scan.
     */
    private suspend fun startFlashToolTipTimer() {
        // Timer to show scanner tooltip
        delay(alcoholToolTipConfig.displayAfterSec * DateUtils.SECOND_IN_MILLIS)
        if (getFromCache(BarcodeXState::class)?.stage != COMPLETE) {
            dispatchStates(BarcodeXState(stage = SHOW_TOOL_TIP))
        }
    }

    private fun stopCamera() {
        cameraProvider?.unbindAll()
        cameraIsOn = false
    }

    private fun continueSearch() {
        if (cameraIsOn) {
            // The !! relies on a state already being cached, which the IN_PROGRESS dispatch in
            // startCamera guarantees before any frame is analyzed.
            dispatchStates(getFromCache(BarcodeXState::class)!!.copy(stage = IN_PROGRESS))
        }
    }

    /**
     * Logs the attempt as unsuccessful and completes with COULD_NOT_DETERMINE_AGE, keeping the
     * other fields of the cached state.
     */
    private fun handleFailure() {
        val otpMessage = MviMessage.packageOneTimePayload(
            ScanDetails(
                result = COULD_NOT_DETERMINE_AGE,
            )
        )

        deliveryIds.forEach { id ->
            alcoholAnalyticsHelper.logAlcoholBarcodeScanning(
                timeOnScreen = System.currentTimeMillis() - screenStartTime,
                successfullyScanned = false,
                deliveryId = id,
            )
        }

        dispatchStates(
            getFromCache(BarcodeXState::class)!!.copy(
                stage = COMPLETE,
                scanDetails = otpMessage
            )
        )
    }

    /**
     * Reads the digits after "DBB" as MMddyyyy, so "DBB01152000" gives 2000-01-15. If that year is
     * more than 100 years from the current one, it reads yyyyMMdd instead: "DBB20000115" first
     * yields year 115, then 2000-01-15. A date with no DBB match, or one that cannot be parsed,
     * leaves the result at COULD_NOT_DETERMINE_AGE.
     */
    private fun detectAge(barcode: Barcode) {
        var dateOfBirth: String? = null
        var result: ScanResult = COULD_NOT_DETERMINE_AGE

        val rawValue = barcode.rawValue
        // The raw barcode text is sent along, Base64-encoded, as the data field of ScanDetails.
        val barcodeForDebug: String? =
            rawValue?.toByteArray(Charsets.UTF_8)?.let { Base64.encodeToString(it, Base64.NO_WRAP) }

        rawValue?.let {
            val pattern = Pattern.compile("DBB(\\d{8})")
            val matcher = pattern.matcher(it)

            if (matcher.find()) {
                matcher.group(1)?.let { dateString ->
                    if (dateString.length < 8) {
                        // A bare return exits detectAge entirely, so no state would be dispatched.
                        return
                    }

                    val currentDate = LocalDate.now()
                    var month: Int = dateString.substring(0, 2).toInt()
                    var day: Int = dateString.substring(2, 4).toInt()
                    var year: Int = dateString.substring(4).toInt()

                    if (abs(year - currentDate.year) > 100) {
                        // Try re-arranging assuming year first
                        year = dateString.substring(0, 4).toInt()
                        month = dateString.substring(4, 6).toInt()
                        day = dateString.substring(6).toInt()
                    }

                    val dob = try {
                        LocalDate(year, month, day)
                    } catch (e: IllegalFieldValueException) {
                        // An impossible field such as month 13 exits only this lambda, so a
                        // COULD_NOT_DETERMINE_AGE result is still dispatched below.
                        return@let
                    }
                    // Counts whole years only: someone born on 2000-01-15 is 20 on 2021-01-14,
                    // which gives CUSTOMER_UNDERAGE against the 21 threshold.
                    val age = Years.yearsBetween(dob, currentDate).years

                    dateOfBirth = dob.toString("yyyy-MM-dd")
                    result = if (age >= 21) CUSTOMER_OF_AGE else CUSTOMER_UNDERAGE
                }
            }
        }

        val scanDetails = ScanDetails(
            result = result,
            dob = dateOfBirth,
            data = barcodeForDebug
        )

        val otpMessage = MviMessage.packageOneTimePayload(scanDetails)

        val newState = getFromCache(BarcodeXState::class)!!.copy(
            stage = COMPLETE,
            scanDetails = otpMessage
        )

        // successfullyScanned is true whenever a barcode was decoded, whatever the age result.
        deliveryIds.forEach { id ->
            alcoholAnalyticsHelper.logAlcoholBarcodeScanning(
                timeOnScreen = System.currentTimeMillis() - screenStartTime,
                successfullyScanned = true,
                deliveryId = id,
            )
        }

        dispatchStates(newState)
    }

    /**
     * Shows the result, the time since the scan started, the date of birth and the raw barcode in
     * a low-priority notification on the foreground channel.
     */
    private fun postDebugNotification(details: ScanDetails, barcode: Barcode) {
        val result = details.result
        val duration = System.currentTimeMillis() - screenStartTime
        val bodyMessage =
            "Result: $result" +
                "\nScan duration: ${duration}ms" +
                "\nDate of birth: ${details.dob}" +
                "\nBarcode: ${barcode.rawValue}"

        val builder = NotificationCompat.Builder(context, notificationChannelManager.provideForegroundNotificationChannel())
            .setContentTitle("Barcode Debug Scan Result")
            .setContentText(bodyMessage)
            .setStyle(NotificationCompat.BigTextStyle())
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSmallIcon(R.drawable.ic_notify)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)

        val notification = builder.build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Because the id is fixed, each new debug notification replaces the previous one.
        manager.notify(99999, notification)
    }

    private fun toggleFlash(isOn: Boolean) {
        alcoholAnalyticsHelper.logIdScanViewFlashButtonSelected()
        // Torch state is not stored here; each intent passes the state wanted.
        camera.cameraControl.enableTorch(isOn)
    }

    override fun onFirstViewRegistered() {
        // A single thread analyzes frames one at a time, in order.
        analysisExecutor = Executors.newSingleThreadExecutor()
        launch { startFlashToolTipTimer() }
    }

    override fun onAllViewsUnregistered() {
        analysisExecutor.shutdown()
        screenStartTime = 0
    }

    /**
     * ML Kit zoom-suggestion callback; returns false once the camera is stopped, so late
     * suggestions are not applied.
     */
    override fun setZoom(zoomRatio: Float): Boolean {
        return if (cameraIsOn) {
            camera.cameraControl.setZoomRatio(zoomRatio)
            true
        } else false
    }

    private fun cancel() {
        stopCamera()
        val otpMessage = MviMessage.packageOneTimePayload(
            ScanDetails(
                result = CANCELLED,
            )
        )

        deliveryIds.forEach { id ->
            alcoholAnalyticsHelper.logAlcoholBarcodeScanning(
                timeOnScreen = System.currentTimeMillis() - screenStartTime,
                successfullyScanned = false,
                deliveryId = id,
            )
        }
        // Builds a fresh state rather than copying the cached one, so a cancel does not require a
        // prior state.
        dispatchStates(BarcodeXState(COMPLETE, otpMessage))
    }
}
