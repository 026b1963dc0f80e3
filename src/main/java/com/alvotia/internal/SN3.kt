/*
 * Fingerprints a drawable by its scaled pixel content and returns null when there is no bitmap to
 * read.
 */
package com.alvotia.internal

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer

object DrawableHasher {

    // Scales a bitmap drawable down to 50x50 and hashes its raw pixel bytes
    @JvmStatic
    fun hashDrawable(drawable: Drawable?): String? {
        // Any drawable that is not a BitmapDrawable, or one whose bitmap is null, ends in a null
        // result. With filter set to false, the scaling samples pixels without smoothing.
        val scaledBitmap: Bitmap? = if (drawable is BitmapDrawable && drawable.bitmap != null) {
            Bitmap.createScaledBitmap(drawable.bitmap, 50, 50, false)
        } else {
            null
        }
        if (scaledBitmap != null) {
            val rowBytes: Int = scaledBitmap.getRowBytes()
            // The buffer is sized to height times row bytes, which holds every pixel byte;
            // copyPixelsToBuffer throws if the buffer is smaller.
            val buffer: ByteBuffer = ByteBuffer.allocate(scaledBitmap.getHeight() * rowBytes)
            scaledBitmap.copyPixelsToBuffer(buffer)
            val digest: Sha256Digest = Sha256Digest()
            digest.update(buffer.array())
            // Joins each digest byte, as formatted by ByteFormatter, into one string with no
            // separator.
            return digest.digest().joinToString(
                "",
                transform = ByteFormatter
            )
        }
        return null
    }
}
