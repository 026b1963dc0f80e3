/*
 * A no-argument function that turns a camera Image at the given rotation into an InputImage when
 * switchingId is 0, and into a bitmap otherwise.
 */
package com.jalrador.sdk2.camera

import android.media.Image

import com.google.mlkit.vision.common.InputImage

public class ImageToAnalyzeKtToImageToAnalyzeLambda0(
    private val image: Image,

    private val rotation: Int,

    private val switchingId: Int) : () -> Any? {

    public override fun invoke(): Any? = when (switchingId) {
        0 -> InputImage.fromMediaImage(image, rotation)
        else -> toBitmap(image, rotation)
    }
}
