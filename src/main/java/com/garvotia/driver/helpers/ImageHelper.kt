/*
 * Loads, rotates, resizes and recompresses image files and bitmaps, and turns a view into a
 * bitmap. JPEG loading reads the EXIF orientation and bakes the rotation into the pixels. Sampled
 * loading first reads only the bounds to pick a power-of-two inSampleSize, then decodes.
 * Size-bounded compression re-encodes the original bitmap at falling quality until the file fits
 * or a quality floor is reached. All state lives in the arguments; the object holds only
 * constants.
 */
package com.garvotia.driver.helpers

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View

import androidx.exifinterface.media.ExifInterface

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import org.apache.commons.io.IOUtils

@SuppressLint("LogNotTimber")
object ImageHelper {
    private const val TAG: String = "Image"

    /**
     * Byte limits for callers to pass as desiredFileSizeBytes. For example, 5 × 1024 × 1024 =
     * 5,242,880.
     */
    const val FIVE_MB_TO_BYTES = 5L * 1024 * 1024
    const val ONE_MB_TO_BYTES = 1024L * 1024
    private const val SAMPLE_TARGET_DIMEN = 1024

    private fun rotateBitmapIfNeeded(image: Bitmap, srcFile: File): Bitmap {
        val exifOrientation = getExifOrientation(srcFile)

        return rotateBitmapIfNeeded(image, exifOrientation)
    }

    /**
     * The value is in degrees from getExifOrientation, not an EXIF constant. ORIENTATION_UNDEFINED
     * is 0, so an unrotated or unreadable image is returned as the same object.
     */
    private fun rotateBitmapIfNeeded(image: Bitmap, exifOrientation: Int): Bitmap {
        if (exifOrientation != ExifInterface.ORIENTATION_UNDEFINED) {
            return rotate(image, exifOrientation)
        }

        return image
    }

    fun bitmapToPngFile(path: String, srcBmp: Bitmap, dstFilename: String): File? {
        val dst = File(path, dstFilename)
        return bitmapToPngFile(srcBmp, dst)
    }

    /**
     * Returns null on IOException. The quality value of 100 is ignored by Android for PNG, which
     * is lossless.
     */
    fun bitmapToPngFile(srcBmp: Bitmap, file: File): File? {
        try {
            val fos = FileOutputStream(file)
            srcBmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
        } catch (e: IOException) {
            return null
        }
        return file
    }

    /**
     * Quality is a fraction that gets scaled and truncated: 0.7 becomes 70. The stream is closed
     * even if compress throws.
     */
    private fun compressImageAndSaveToFile(format: Bitmap.CompressFormat, quality: Double, bitmap: Bitmap, imageFile: File) {
        val newJpegStream = FileOutputStream(imageFile)
        val safeQuality = (quality * 100).toInt()
        try {
            bitmap.compress(format, safeQuality, newJpegStream)
        } finally {
            IOUtils.closeQuietly(newJpegStream)
        }
    }

    /**
     * A negative target turns compression off. Each pass re-encodes the original bitmap (not the
     * last output) at 90, 80, 70 and then 60, so there are at most four passes. After each pass it
     * re-reads the file size and decodes the written file as the result. A failed compress returns
     * the latest result at once. If the file already fits, the input is returned untouched.
     */
    private fun compressImageIfNeeded(compressFormat: Bitmap.CompressFormat, desiredFileSizeBytes: Long, bitmap: Bitmap, imageFile: File): Bitmap {

        if (desiredFileSizeBytes < 0) return bitmap

        var bitmapToReturn = bitmap
        var newFileSize = imageFile.length()
        var quality = 90
        while (newFileSize > desiredFileSizeBytes) {

            if (quality <= 50) {
                bitmap.recycle()
                return bitmapToReturn
            }

            val newJpegStream = FileOutputStream(imageFile)
            try {
                val didSuccessfullySaveNewCompressedBitmap = bitmap.compress(compressFormat, quality, newJpegStream)
                if (didSuccessfullySaveNewCompressedBitmap) {
                    newFileSize = imageFile.length()
                    quality -= 10
                    val fileInputStream = FileInputStream(imageFile)
                    bitmapToReturn = BitmapFactory.decodeStream(fileInputStream)
                    IOUtils.closeQuietly(fileInputStream)

                } else {
                    return bitmapToReturn
                }
            } finally {
                IOUtils.closeQuietly(newJpegStream)
                // The input bitmap is recycled once the target is met or the floor is reached. In
                // those cases callers must use only the returned bitmap.
                if (newFileSize <= desiredFileSizeBytes) bitmap.recycle()
            }
        }

        return bitmapToReturn
    }

    // Power-of-two sample size that brings the larger side closest to targetDimen
    private fun computeInSampleSize(options: BitmapFactory.Options, targetDimen: Int): Int {
        val dimenWidth = options.outWidth
        val dimenHeight = options.outHeight

        // Example: 4000×3000 with a target of 1024 gives log(1024/4000)/log(0.5) ≈ 1.97, which
        // rounds to 2, so the sample size is 4 and the decode is about 1000×750.
        if (dimenHeight > targetDimen || dimenWidth > targetDimen) {
            return Math.pow(
                2.0,
                Math.round(Math.log(targetDimen / Math.max(dimenHeight.toDouble(), dimenWidth.toDouble())) / Math.log(0.5)).toDouble()
            ).toInt()
        }
        return 1
    }

    /**
     * Returns degrees. An IOException is logged to Crashlytics and gives 0. Flip and transpose
     * orientations also give 0.
     */
    private fun getExifOrientation(imgFile: File): Int {
        var ei: ExifInterface? = null
        try {
            ei = ExifInterface(imgFile.absolutePath)
        } catch (e: IOException) {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.log("error decoding exif orientation")
            firebaseCrashlytics.recordException(e)

            return 0
        }

        val orientation = ei!!.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> return 90
            ExifInterface.ORIENTATION_ROTATE_180 -> return 180
            ExifInterface.ORIENTATION_ROTATE_270 -> return 270
            else -> return 0
        }
    }

    /**
     * The same options object is changed in place. The first decode only fills outWidth/outHeight,
     * and the second decodes pixels at the computed sample size.
     */
    private fun imageToSampledBitmap(imageFile: File, options: BitmapFactory.Options): Bitmap {
        val imageAbsolutePath = imageFile.absolutePath
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageAbsolutePath, options)
        options.inSampleSize = computeInSampleSize(options, SAMPLE_TARGET_DIMEN)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(imageAbsolutePath, options)
    }

    /**
     * Rewrites the file in place. It decodes at full size, applies the EXIF rotation to the
     * pixels, scales so the longer side is at most 2000 by default, and re-encodes at quality 0.7
     * by default. Any exception is swallowed.
     */
    fun compressAndResizeJpegFileIfNeeded(jpegFile: File, quality: Double? = null, maxDimenSize: Int? = null) {

        try {
            val safeQuality = quality ?: 0.7
            val safeMaxDimenSize = maxDimenSize ?: 2000
            val originalDecodedImage = BitmapFactory.decodeFile(jpegFile.absolutePath)
            val faultyDisplayOrientationFixedBitmap = rotateBitmapIfNeeded(originalDecodedImage, jpegFile)
            val dimensPair = getNewImageDimensIfNeeded(faultyDisplayOrientationFixedBitmap.width, faultyDisplayOrientationFixedBitmap.height, safeMaxDimenSize)

            val newBitmapToSave = if (dimensPair != null) {
                // The filter flag is false, so scaling uses no bilinear filtering.
                Bitmap.createScaledBitmap(faultyDisplayOrientationFixedBitmap, dimensPair.first, dimensPair.second, false)
            } else {
                faultyDisplayOrientationFixedBitmap
            }
            compressImageAndSaveToFile(Bitmap.CompressFormat.JPEG, safeQuality, newBitmapToSave, jpegFile)

        } catch (e: Exception) {
            // failures are ignored
        }


    }


    fun compressJpegIfNeeded(desiredFileSizeBytes: Long, bitmap: Bitmap, jpegFile: File): Bitmap {
        return compressImageIfNeeded(Bitmap.CompressFormat.JPEG, desiredFileSizeBytes, bitmap, jpegFile)
    }

    fun compressPngIfNeeded(desiredFileSizeBytes: Long, bitmap: Bitmap, pngFile: File): Bitmap {
        return compressImageIfNeeded(Bitmap.CompressFormat.PNG, desiredFileSizeBytes, bitmap, pngFile)
    }

    /**
     * The longer side is clamped to maxDimenSize and the aspect ratio is kept, with the other side
     * truncated: 4000×3000 with a max of 2000 gives (2000, 1500). A square image takes the height
     * branch. Null means no resize is needed.
     */
    fun getNewImageDimensIfNeeded(width: Int, height: Int, maxDimenSize: Int): Pair<Int, Int>? {
        return if (width > height) {
            if (width > maxDimenSize) {
                val newWidth = maxDimenSize
                val newHeight = (maxDimenSize * (height.toDouble() / width.toDouble())).toInt()
                Pair(newWidth, newHeight)
            } else {
                null
            }
        } else {
            if (height > maxDimenSize) {
                val newWidth = (maxDimenSize * (width.toDouble() / height.toDouble())).toInt()
                val newHeight = maxDimenSize
                Pair(newWidth, newHeight)
            } else {
                null
            }
        }
    }

    class JpegDecodeOptions : BitmapFactory.Options() {
        init {
            inPreferredConfig = Bitmap.Config.ARGB_8888
            inPreferQualityOverSpeed = true
        }
    }

    class PngDecodeOptions : BitmapFactory.Options() {
        init {
            inPreferQualityOverSpeed = true
        }
    }

    /**
     * Only the JPEG path corrects EXIF rotation. pngSampledBitmap returns the decoded orientation.
     */
    fun jpegToSampledBitmap(jpegFile: File): Bitmap {
        var bitmap = imageToSampledBitmap(jpegFile, JpegDecodeOptions())
        bitmap = rotateBitmapIfNeeded(bitmap, jpegFile)
        return bitmap
    }

    fun pngSampledBitmap(pngFile: File): Bitmap {
        val options = PngDecodeOptions()
        return imageToSampledBitmap(pngFile, options)
    }

    /**
     * Returns a new rotated bitmap with filtering on, and leaves the input bitmap as it is.
     */
    fun rotate(image: Bitmap, degrees: Int): Bitmap {
        val m = Matrix().apply {
            postRotate(degrees.toFloat())
        }
        val originalWidth = image.width
        val originalHeight = image.height
        return Bitmap.createBitmap(image, 0, 0, originalWidth, originalHeight, m, true)
    }

    fun viewToBitmap(view: View): Bitmap {
        // The view must already be laid out, because createBitmap throws for zero width or height.
        // RGB_565 keeps no alpha.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }
}
