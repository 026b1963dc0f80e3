/*
 * Decodes, orients, downsizes and recompresses image files and bitmaps.
 * compressAndResizeJpegFileIfNeeded decodes a JPEG in full, rotates it by its EXIF orientation,
 * scales its larger side down to a limit and rewrites the same file. The sampled decoders read
 * dimensions first, then decode at a power-of-two reduction toward 1024 pixels.
 * compressImageIfNeeded lowers quality in steps until the file fits a byte limit, and the other
 * helpers write PNG files, rotate bitmaps and render views. The object holds no mutable state.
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
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow
import org.apache.commons.io.IOUtils

@SuppressLint("LogNotTimber")
object ImageHelperV3 {
    private const val TAG = "Image"
    /**
     * 1024 × 1024 bytes; the next constant is five times this.
     */
    const val ONE_MB_TO_BYTES: Long = 1048576
    const val FIVE_MB_TO_BYTES: Long = 5242880

    /**
     * The target dimension used to compute the sample size for downscaling the original image
     * while decoding, so that very large images are not loaded into memory at full size.
     */
    private const val SAMPLE_TARGET_DIMEN = 1024

    // helpers
    private fun rotateBitmapIfNeeded(image: Bitmap, srcFile: File): Bitmap {
        return rotateBitmapIfNeeded(image, getExifOrientation(srcFile))
    }

    /**
     * Returns the same instance when no rotation is needed, otherwise a new rotated bitmap; the
     * input is not recycled.
     */
    private fun rotateBitmapIfNeeded(image: Bitmap, exifOrientation: Int): Bitmap {
        return if (exifOrientation != 0) rotate(image, exifOrientation) else image
    }

    @Throws(FileNotFoundException::class)
    private fun compressImageAndSaveToFile(format : Bitmap.CompressFormat, quality: Double, bitmap: Bitmap, imageFile: File) {
        val os = FileOutputStream(imageFile)
        // The quality is a fraction and becomes a whole percent by truncation, so 0.5 gives 50.
        val qualityPercent = (quality*100).toInt()
        try {
            bitmap.compress(format, qualityPercent, os)
        } finally {
            IOUtils.closeQuietly(os)
        }
    }

    @Throws(FileNotFoundException::class)
    private fun compressImageIfNeeded(format: Bitmap.CompressFormat, desiredFileSizeBytes: Long, bitmap: Bitmap, imageFile: File): Bitmap {
        // disable compression if negative value
        if (desiredFileSizeBytes < 0) return bitmap

        // Starts from the size of the file already on disk, not of the bitmap, so the loop runs
        // only when that file is over the limit.
        var croppedFileLength = imageFile.length()
        var compressQuality = 90
        var compressionBitmap: Bitmap = bitmap

        // Compress and save to file if too large
        while (croppedFileLength > desiredFileSizeBytes) {
            // Passes write at 90, 80, 70 and 60; after the 60 pass the quality is 50, so a file
            // still too large is returned without a fifth write.
            if (compressQuality <= 50) {
                bitmap.recycle()
                return compressionBitmap
            }
            val os = FileOutputStream(imageFile)
            try {
                if (compressionBitmap.compress(format, compressQuality, os)) {
                    croppedFileLength = imageFile.length();
                    compressQuality -= 10

                    // Decodes the file just written so the returned bitmap matches what was saved
                    // at this quality.
                    compressionBitmap = FileInputStream(imageFile).run { BitmapFactory.decodeStream(this).also { IOUtils.closeQuietly(this) } }
                } else {
                    return compressionBitmap
                }
            } finally {
                IOUtils.closeQuietly(os)
                // Runs on every pass, so once the loop is entered the bitmap passed in is recycled
                // and the caller should not use it again.
                bitmap.recycle()
            }
        }
        return compressionBitmap
    }

    /**
     * Computes a power-of-two sample size that scales the image's larger side close to [targetDimen],
     * or 1 when the image already fits.
     */
    private fun computeInSampleSize(options: BitmapFactory.Options, targetDimen: Int): Int {
        val width = options.outWidth
        val height = options.outHeight
        // Example: 4000 × 3000 with target 1024 gives log2(4000 / 1024) ≈ 1.97, rounded to 2, so
        // the sample size is 4 and decoding yields about 1000 × 750; a larger side under about
        // 1.41 times the target rounds to 0 and gets 1.
        return if (width > targetDimen || height > targetDimen) {
            2.0.pow(
                    Math.round(
                            ln(
                                    targetDimen.toDouble() / max(height.toDouble(), width.toDouble())
                            ) / ln(.5)
                    ).toDouble()
            ).toInt()
        } else 1
    }

    private fun getExifOrientation(imgFile: File) : Int {
        var rotate = 0
        try {
            val exif = ExifInterface(imgFile.absolutePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three pure rotations are mapped; a missing tag or a flipped or transposed
            // orientation leaves 0, meaning no rotation.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
            }
        } catch (e: IOException) {    // don't die over orientation decode failure
            FirebaseCrashlytics.getInstance().apply {
                log("error decoding exif orientation")
                recordException(e)
            }
        }

        return rotate
    }

    private fun imageToSampledBitmap(imageFile: File, options: BitmapFactory.Options): Bitmap {
        val imageAbsolutePath: String = imageFile.absolutePath
        // The first pass decodes bounds only, filling outWidth and outHeight without allocating
        // pixels; the same options object is then reused for the real decode.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageAbsolutePath, options)

        // render an intermediary bitmap that approximates out target dimensions
        options.inSampleSize = computeInSampleSize(options, SAMPLE_TARGET_DIMEN)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(imageAbsolutePath, options)
    }

    @Throws(FileNotFoundException::class)
    fun compressAndResizeJpegFileIfNeeded(jpegFile: File, quality : Double? = null, maxDimenSize : Int? = null) {
        // Any Exception inside is caught and the method returns quietly, leaving callers no signal
        // of failure.
        try {
            val qualityArg = quality ?: 0.7
            val maxDimenSizeArg = maxDimenSize ?: 2000

            // Decodes at full resolution, unlike the sampled decoders, so memory use follows the
            // original pixel count.
            val originalImageBitmap: Bitmap = BitmapFactory.decodeFile(jpegFile.absolutePath)

            val originalImageBitmapRotatedIfNeed = rotateBitmapIfNeeded(originalImageBitmap, jpegFile)
            val originalImageWidth =  originalImageBitmapRotatedIfNeed.width
            val originalImageHeight =   originalImageBitmapRotatedIfNeed.height
            val newImageDimensions: Pair<Int, Int>? =
                getNewImageDimensIfNeeded(originalImageWidth, originalImageHeight, maxDimenSizeArg)

            // Example: a 4000 × 3000 image with the default limit 2000 is scaled to 2000 × 1500
            // without bilinear filtering; an image whose larger side is within the limit keeps its
            // size.
            val compressResizedBitmap = newImageDimensions?.let { newImageDimensions ->
                Bitmap.createScaledBitmap(
                    originalImageBitmapRotatedIfNeed,
                    newImageDimensions.first,
                    newImageDimensions.second,
                    false
                )
            } ?: originalImageBitmapRotatedIfNeed

            // Overwrites the input file in place with the re-encoded JPEG.
            compressImageAndSaveToFile(Bitmap.CompressFormat.JPEG, qualityArg, compressResizedBitmap, jpegFile)

            return
        } catch (e: Exception) {
            return
        }
    }

    @Throws(FileNotFoundException::class)
    fun compressJpegIfNeeded(desiredFileSizeBytes: Long, bitmap: Bitmap, jpegFile: File) = compressImageIfNeeded(Bitmap.CompressFormat.JPEG, desiredFileSizeBytes, bitmap, jpegFile)
    @Throws(FileNotFoundException::class)
    fun compressPngIfNeeded(desiredFileSizeBytes: Long, bitmap: Bitmap, pngFile: File) = compressImageIfNeeded(Bitmap.CompressFormat.PNG, desiredFileSizeBytes, bitmap, pngFile)

    fun bitmapToPngFile(path: String, srcBmp: Bitmap, dstFilename: String) = bitmapToPngFile(srcBmp, File(path, dstFilename))

    /**
     * Returns null only when an IOException occurs; PNG is lossless, so the quality argument 100
     * does not change the output.
     */
    fun bitmapToPngFile(srcBmp: Bitmap, file: File): File? {

        try {
            val os = FileOutputStream(file)
            srcBmp.compress(Bitmap.CompressFormat.PNG, 100, os)
            os.close()
        } catch (e: IOException) {
            return null
        }

        return file
    }

    // (optionally) Returns a new image width, height if provided image dimens are too 'big'
    fun getNewImageDimensIfNeeded(originalImageWidth : Int, originalImageHeight : Int, maxDimenSize : Int) : Pair<Int, Int>? {
        // Width wins only when strictly larger, so square images go through the height branch.
        return if (originalImageWidth > originalImageHeight) {
            if (originalImageWidth > maxDimenSize) {
                //  have to resize height to preserve aspect ratio
                val newHeight = (maxDimenSize * (originalImageHeight.toDouble() / originalImageWidth.toDouble())).toInt()
                Pair(maxDimenSize, newHeight)
            } else {
                null
            }
        } else {
            if (originalImageHeight > maxDimenSize) {
                //  have to resize width to preserve aspect ratio
                val newWidth = (maxDimenSize * (originalImageWidth.toDouble() / originalImageHeight.toDouble())).toInt()
                Pair(newWidth, maxDimenSize)
            } else {
                null
            }
        }
    }

    /**
     * Only JPEGs are rotated by EXIF orientation; the PNG variant returns the sampled bitmap as
     * decoded.
     */
    fun jpegToSampledBitmap(jpegFile: File) : Bitmap = rotateBitmapIfNeeded(imageToSampledBitmap(jpegFile, JpegDecodeOptions()), jpegFile)
    fun pngSampledBitmap(pngFile: File) : Bitmap = imageToSampledBitmap(pngFile, PngDecodeOptions())

    /**
     * Produces a new, filtered bitmap; at 90 and 270 degrees width and height swap, and the source
     * is not recycled.
     */
    fun rotate(image: Bitmap, degrees: Int): Bitmap = Matrix().run {
        postRotate(degrees.toFloat())
        Bitmap.createBitmap(image, 0, 0, image.width, image.height, this, true)
    }

    fun viewToBitmap(view: View): Bitmap {
        // The view needs a non-zero size, so it must be laid out first; RGB_565 drops any
        // transparency.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val c = Canvas(bitmap)
        view.draw(c)
        return bitmap
    }

    class JpegDecodeOptions : BitmapFactory.Options() {

        init {
            // Full 32-bit colour with alpha for JPEG decodes; PngDecodeOptions leaves the default
            // config.
            inPreferredConfig = Bitmap.Config.ARGB_8888
            // really not keen on sampling down our resources should we have the cpu/mem to decode a higher quality image
            inPreferQualityOverSpeed = true
        }

    }

    class PngDecodeOptions : BitmapFactory.Options() {

        init {
            // really not keen on sampling down our resources should we have the cpu/mem to decode a higher quality image
            inPreferQualityOverSpeed = true
        }

    }

}
