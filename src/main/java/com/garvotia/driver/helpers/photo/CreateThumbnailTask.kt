/*
 * Produces a thumbnail bitmap. Given a (ContentResolver, Uri) argument, it first copies that
 * content into imageFile; with no argument it reads imageFile directly. Both paths end in
 * ImageHelper.jpegToSampledBitmap.
 */
package com.garvotia.driver.helpers.photo

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import com.garvotia.common.util.CoroutineTask
import com.garvotia.driver.helpers.ImageHelper
import java.io.File
import org.apache.commons.io.FileUtils

open class CreateThumbnailTask(private val imageFile: File) : CoroutineTask<Pair<ContentResolver, Uri>, Bitmap?>() {

    val TAG = "CreateThumbnailTask"

    /**
     * Only the first pair is used, and any exception from opening, copying or decoding becomes a
     * null result.
     */
    override suspend fun doInBackground(vararg params: Pair<ContentResolver, Uri>): Bitmap? {
        return try {
            if (params.isNotEmpty()) {
                getThumbnailFromUri(params[0])
            } else {
                getThumbnailFromFile(imageFile)
            }
        } catch (ex: Exception) {
            null
        }
    }

    private fun getThumbnailFromFile(jpegFile: File): Bitmap? {
        return ImageHelper.jpegToSampledBitmap(jpegFile)
    }

    /**
     * Returns null when params is null or the resolver gives no stream, and the copy overwrites
     * whatever imageFile held before.
     */
    private fun getThumbnailFromUri(params: Pair<ContentResolver, Uri>?): Bitmap? {
        params?.let { (contentResolver, imageUri) ->
            val inputStream = contentResolver.openInputStream(imageUri)
            // Copies the picked image into imageFile, then decodes the thumbnail from that copy
            inputStream?.use {
                FileUtils.copyToFile(it, imageFile)
                return getThumbnailFromFile(imageFile)
            }
        }

        return null
    }
}
