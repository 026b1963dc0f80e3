package com.jalrador.sdk2.camera

import android.content.pm.PackageManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * Shows a camera's preview in a [PreviewView] and hands its frames to an analyzer, through CameraX.
 * A device without a camera in the asked direction, or a camera that can't be bound, is reported
 * through the error callback.
 */
class CameraPreview {

    enum class CameraDirection { FRONT, BACK, EXTERNAL }

    /** Binds the camera facing [direction] anew: its preview to [previewView], its frames to [analyzer]. */
    fun rebind(
        previewView: PreviewView,
        direction: CameraDirection,
        analyzer: ImageAnalysis.Analyzer,
        onError: (Throwable) -> Unit,
    ) {
        val context = previewView.context
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            onError(NoSuitableCameraError())
            return
        }
        val selector = when (direction) {
            CameraDirection.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
            CameraDirection.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
            CameraDirection.EXTERNAL ->
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_EXTERNAL).build()
        }
        val mainExecutor = ContextCompat.getMainExecutor(context)
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            try {
                val provider = providerFuture.get()
                val lifecycleOwner = previewView.findViewTreeLifecycleOwner() ?: context as? LifecycleOwner
                if (lifecycleOwner == null || !provider.hasCamera(selector)) {
                    onError(NoSuitableCameraError())
                    return@addListener
                }
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(mainExecutor, analyzer)
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner, selector, preview, analysis)
            } catch (e: Exception) {
                onError(e)
            }
        }, mainExecutor)
    }
}
