/*
 * Runs each camera frame through an ML Kit barcode scanner and reports the decoded barcodes, or a
 * failure, to a listener. CameraX hands in an ImageProxy. It is turned into an InputImage with its
 * rotation and processed asynchronously. The proxy is closed in whichever task callback fires. The
 * listener is held weakly, so results are silently dropped once it has been collected.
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

internal class BarcodeAnalyzer(
    @ExcludeFromJacocoGeneratedReport
    private val responseListener: WeakReference<BarcodeScannerUtils.ScannerResponseListener>,
    barcodeOptions: BarcodeScannerOptions
) : ImageAnalysis.Analyzer {

    private val scanner: BarcodeScanner = BarcodeScanning.getClient(barcodeOptions)

    override fun getDefaultTargetResolution(): Size? = null

    /**
     * Barcode bounding boxes and corner points stay in the analyzed frame's own pixel coordinates,
     * not in preview coordinates.
     */
    override fun getTargetCoordinateSystem(): Int = ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL

    @ExcludeFromJacocoGeneratedReport
    @SuppressLint("LogNotTimber")
    override fun analyze(proxy: ImageProxy) {

        @Suppress("UnsafeOptInUsageError") val mediaImage = proxy.image ?: return
        // Passing rotationDegrees lets ML Kit read a frame captured sideways as upright.
        val inputImage = InputImage.fromMediaImage(mediaImage, proxy.imageInfo.rotationDegrees)

        // The proxy stays open until the asynchronous task finishes, because ML Kit still reads
        // the image buffer. Closing it in both callbacks frees the frame so CameraX can deliver
        // the next one.
        scanner.process(inputImage)
            .addOnSuccessListener { barcodes: List<Barcode> ->

                    proxy.close()

                    val listener = responseListener.get()
                    listener?.onBarcodeAnalyzerResult(barcodes)
                }
            .addOnFailureListener {
                    proxy.close()

                    responseListener.get()?.onBarcodeAnalyzerFailure()
                }
    }

    override fun updateTransform(matrix: Matrix?) {
        // No op
    }
}
