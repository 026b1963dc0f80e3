/*
 * Binds a back-camera preview and an image-analysis use case to the activity's lifecycle, and
 * feeds frames to a BarcodeAnalyzer on one background thread. The activity, preview view and
 * listener are held weakly. startBarcodeScanner must complete its asynchronous bind before
 * toggleTorch has any effect. stopBarcodeScanner unbinds the camera and reports it stopped.
 * shutDown ends the analysis thread.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner.scanner

import android.app.Activity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

internal class BarcodeScannerUtils(
    @ExcludeFromJacocoGeneratedReport
    activity: Activity,
    @ExcludeFromJacocoGeneratedReport
    previewView: PreviewView,
    @ExcludeFromJacocoGeneratedReport
    scannerResponseListener: ScannerResponseListener,
    @ExcludeFromJacocoGeneratedReport
    private val barcodeOptions: BarcodeScannerOptions
) {
    /**
     * This is assigned only inside the provider-future callback, so it stays null until the first
     * start completes. A stop before that unbinds nothing but still reports stopped.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private val previewViewRef: WeakReference<PreviewView> = WeakReference(previewView)
    private val scannerResponseListenerRef: WeakReference<ScannerResponseListener> =
        WeakReference(scannerResponseListener)
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    /**
     * A single thread means frames are analyzed one at a time, in arrival order.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    /**
     * It is created once and reused on later starts, so repeated starts share one ML Kit client.
     */
    private lateinit var analyzer: BarcodeAnalyzer

    private lateinit var camera: Camera

    internal interface ScannerResponseListener {
        fun onBarcodeAnalyzerResult(barcodes: List<Barcode>)
        fun onBarcodeAnalyzerFailure()

        fun onCameraStateChanged(started: Boolean)
    }

    @ExcludeFromJacocoGeneratedReport
    fun shutDown() {
        // This only stops the analysis thread. The camera stays bound until stopBarcodeScanner or
        // the lifecycle unbinds it.
        analysisExecutor.shutdown()
    }

    @ExcludeFromJacocoGeneratedReport
    fun startBarcodeScanner() {

        // The guard keeps a restart from replacing the analyzer that an earlier bind may still
        // reference.
        if (!this::analyzer.isInitialized) {
            analyzer = BarcodeAnalyzer(scannerResponseListenerRef, barcodeOptions)
        }

        // If either reference has been collected, start returns without binding and sends no
        // camera-state callback.
        val activity = activityRef.get() ?: return
        val previewView = previewViewRef.get() ?: return

        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        // The main executor runs the bind on the UI thread, where bindToLifecycle must be called.
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder().build().apply {
                    setSurfaceProvider(previewView.surfaceProvider)
                }

                // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so a
                // slow scan never builds a backlog of stale frames.
                val aPreview = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build().apply {
                        setAnalyzer(analysisExecutor, analyzer)
                    }

                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                try {
                    // Unbinding first clears use cases from any earlier start, so a repeated start
                    // rebinds cleanly.
                    cameraProvider?.unbindAll()
                    // camera is set only after a successful bind, so toggleTorch before that
                    // does nothing.
                    camera = cameraProvider!!.bindToLifecycle(
                        activity as LifecycleOwner,
                        cameraSelector,
                        preview,
                        aPreview
                    )
                    // Reports started only after binding succeeds; a failed bind, including an
                    // activity that is not a LifecycleOwner, reports stopped.
                    scannerResponseListenerRef.get()?.onCameraStateChanged(true)
                } catch (exc: Exception) {
                    // Binding failures are reported as a camera that did not start
                    scannerResponseListenerRef.get()?.onCameraStateChanged(false)
                }
            },
            ContextCompat.getMainExecutor(activity)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun stopBarcodeScanner() {
        cameraProvider?.unbindAll()
        // Stopped is reported even when no bind ever happened.
        scannerResponseListenerRef.get()?.onCameraStateChanged(false)
    }

    @ExcludeFromJacocoGeneratedReport
    fun toggleTorch(enabled: Boolean) {
        if (!::camera.isInitialized) return
        camera.cameraControl.enableTorch(enabled)
    }
}
