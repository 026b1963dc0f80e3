package com.garvotia.driver.barcodescanner.camera

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/** Runs a detector over one frame at a time and hands its results to the subclass. */
abstract class FrameProcessorBase<T> {

    fun process(image: InputImage, graphicOverlay: GraphicOverlay) {
        detectInImage(image)
            .addOnSuccessListener { results -> onSuccess(image, results, graphicOverlay) }
            .addOnFailureListener { e -> onFailure(e) }
    }

    abstract fun stop()

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(image: InputImage, results: T, graphicOverlay: GraphicOverlay)

    protected abstract fun onFailure(e: Exception)
}
