/*
 * Binds the back camera to the activity's lifecycle with a live preview and UPC frame analysis,
 * and tells a listener when the camera starts, stops or yields barcodes. Starting fetches the
 * camera provider asynchronously and binds on the main thread, while stopping unbinds everything.
 * The activity, preview view and listener are held weakly, so a start after they are collected
 * does nothing.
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
import com.google.mlkit.vision.barcode.common.Barcode
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UPCBarcodeScannerUtils(
    @ExcludeFromJacocoGeneratedReport activity: Activity,
    @ExcludeFromJacocoGeneratedReport previewView: PreviewView,
    @ExcludeFromJacocoGeneratedReport scannerResponseListener: ScannerResponseListener
) {

    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var camera: Camera

    private val previewViewRef = WeakReference(previewView)
    private val scannerResponseListenerRef = WeakReference(scannerResponseListener)
    private val activityRef = WeakReference(activity)
    /**
     * One background thread runs all frame analysis, and shutDown ends it.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private lateinit var analyzer: UPCBarcodeAnalyzer

    @ExcludeFromJacocoGeneratedReport
    fun shutDown() {
        // After this, the executor accepts no new tasks.
        analysisExecutor.shutdown()
    }

    @ExcludeFromJacocoGeneratedReport
    fun stopBarcodeScanner() {
        cameraProvider?.unbindAll()
        // The listener hears that the camera is off even when nothing was bound.
        scannerResponseListenerRef.get()?.onCameraStateChanged(false)
    }

    @ExcludeFromJacocoGeneratedReport
    fun toggleTorch(enabled: Boolean) {
        // Does nothing until a bind has succeeded, because camera is lateinit and throws if unset.
        if (!::camera.isInitialized) return
        camera.cameraControl.enableTorch(enabled)
    }

    @ExcludeFromJacocoGeneratedReport
    fun startBarcodeScanner() {
        // The analyzer is created once and reused across restarts.
        if (!::analyzer.isInitialized)
            analyzer = UPCBarcodeAnalyzer(scannerResponseListenerRef)
        activityRef.get()?.let { activityNonNullRef ->
            previewViewRef.get()?.let { previewViewNonNullRef ->
                val cameraProviderFuture = ProcessCameraProvider.getInstance(activityNonNullRef)
                cameraProviderFuture.addListener({
                    // This runs on the main executor after the future completes, so get does not
                    // block.
                    cameraProvider = cameraProviderFuture.get()

                    val preview: Preview = Preview.Builder()
                        .build()
                        .also {
                            it.setSurfaceProvider(previewViewNonNullRef.surfaceProvider)
                        }

                    val imageAnalysis = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()
                        .also {
                            it.setAnalyzer(analysisExecutor, analyzer)

                        }

                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    try {
                        // Unbinding first makes a repeated start replace the earlier bindings
                        // instead of adding to them.
                        cameraProvider?.unbindAll()
                        // If the activity is not a LifecycleOwner, the cast throws and the catch
                        // reports the camera as off.
                        camera = cameraProvider!!.bindToLifecycle(
                            activityNonNullRef as LifecycleOwner, cameraSelector, preview, imageAnalysis
                        )
                        scannerResponseListenerRef.get()?.onCameraStateChanged(true)
                    } catch (exception: Exception) {
                        // A failed bind leaves the camera stopped, so the listener is told it is off
                        scannerResponseListenerRef.get()?.onCameraStateChanged(false)
                    }
                }, ContextCompat.getMainExecutor(activityNonNullRef))
            }
        }
    }

    interface ScannerResponseListener {
        /**
         * Receives the UPC barcodes found in one frame, which can be an empty list.
         */
        fun onUPCBarcodeAnalyzerResult(barcodes: MutableList<Barcode>)
        fun onUPCBarcodeAnalyzerFailure()
        fun onCameraStateChanged(started: Boolean)
    }
}
