package com.jalrador.sdk2.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import java.io.ByteArrayOutputStream

/**
 * A YUV_420_888 camera frame as an upright bitmap: the frame is packed as NV21, compressed to JPEG
 * and decoded, then turned by rotation degrees.
 */
internal fun toBitmap(image: Image, rotation: Int): Bitmap {
    val yuvImage = YuvImage(toNv21(image), ImageFormat.NV21, image.width, image.height, null)
    val out = ByteArrayOutputStream()
    yuvImage.compressToJpeg(Rect(0, 0, image.width, image.height), 100, out)
    val bytes = out.toByteArray()
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    if (rotation == 0) {
        return bitmap
    }
    val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** The Y plane, then the chroma rows as V,U pairs, each read through its plane's strides. */
private fun toNv21(image: Image): ByteArray {
    val width = image.width
    val height = image.height
    val (yPlane, uPlane, vPlane) = image.planes
    val nv21 = ByteArray(width * height + 2 * (width / 2) * (height / 2))
    var pos = 0
    val yBuffer = yPlane.buffer
    for (row in 0 until height) {
        for (col in 0 until width) {
            nv21[pos++] = yBuffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
        }
    }
    val uBuffer = uPlane.buffer
    val vBuffer = vPlane.buffer
    for (row in 0 until height / 2) {
        for (col in 0 until width / 2) {
            nv21[pos++] = vBuffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
            nv21[pos++] = uBuffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
        }
    }
    return nv21
}
