/*
 * Runs each CameraX analysis frame through an ML Kit scanner limited to UPC-A and UPC-E, then
 * reports the barcodes or a failure to a weakly held listener. A frame is closed only after ML Kit
 * finishes, so CameraX sends no further frame until the current one is done.
 */
package com.garvotia.driver.tasks.shopAndPay.barcodeScanner.scanner

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import java.lang.ref.WeakReference

class UPCBarcodeAnalyzer (
    @ExcludeFromJacocoGeneratedReport private val responseListener: WeakReference<UPCBarcodeScannerUtils.ScannerResponseListener>
) : ImageAnalysis.Analyzer {

    /**
     * Other barcode formats in view are ignored and never reach the listener.
     */
    private val options: BarcodeScannerOptions = BarcodeScannerOptions.Builder().setBarcodeFormats(
        Barcode.FORMAT_UPC_A,
        Barcode.FORMAT_UPC_E,
    ).build()

    private val scanner: BarcodeScanner = BarcodeScanning.getClient(options)

    /**
     * These overrides ask for no preferred resolution and ignore transform matrix updates.
     */
    override fun getDefaultTargetResolution(): Size?  = null

    override fun getTargetCoordinateSystem(): Int = 0

    override fun updateTransform(matrix: Matrix?) {}

    @ExcludeFromJacocoGeneratedReport
    @SuppressLint("LogNotTimber")
    override fun analyze(proxy: ImageProxy) {
        proxy.image?.let {
            // Passing the frame's rotation lets ML Kit read the image upright.
            val inputImage = InputImage.fromMediaImage(it, proxy.imageInfo.rotationDegrees)
            val result = scanner.process(inputImage)
            result.addOnSuccessListener { barcodeList ->
                proxy.close()
                // If the listener has been garbage collected, get returns null and the result is
                // dropped.
                responseListener.get()?.onUPCBarcodeAnalyzerResult(barcodeList)
            }.addOnFailureListener {
                // Closing on failure too keeps one bad frame from stalling all later frames.
                proxy.close()
                responseListener.get()?.onUPCBarcodeAnalyzerFailure()
            }
        }
    }
}
