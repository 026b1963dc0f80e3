/*
 * Defines folder and file name constants for photos kept in app-internal storage, and creates
 * empty files there, returning null whenever an IOException is thrown.
 */
package com.garvotia.driver.neon.photo.util

import android.content.Context
import android.os.Build
import com.garvotia.driver.helpers.FileHelper
import java.io.File
import java.io.IOException

object PhotoFile {
    const val FILE_PROVIDER_AUTHORITY = "com.garvotia.driver.tasks.FileProvider"
    const val RECEIPTS_FOLDER_NAME = "receipts"
    const val ALCOHOL_FOLDER_NAME = "alcohol"
    const val ALCOHOL_SIGNATURE_FILE_NAME = "alcohol_signature.png"
    const val PROFILE_FOLDER_NAME = "profile"
    const val PROFILE_IMAGE_FILE_NAME = "profile.jpg"
    const val PROFILE_THUMBNAIL_FILE_NAME = "profile_thumbnail.jpg"
    const val DROPOFF_FOLDER_NAME = "dropoff"
    const val DROPOFF_IMAGE_FILE_NAME = "dropoff.jpg"
    const val DROPOFF_THUMBNAIL_FILE_NAME = "dropoff_thumbnail.jpg"
    const val RESTAURANT_FOLDER_NAME = "restaurant"

    fun createFile(
        applicationContext: Context,
        folderName: String,
        imageFileName: String
    ): File? {
        return try {
            val storageDir = FileHelper.getInternalStorageDirectoryPath(applicationContext)
            val order = FileHelper.createInternalFile(storageDir, folderName, imageFileName)
            // Missing parent folders are created first so that createNewFile does not fail on an
            // absent directory.
            order.parentFile?.takeIf { !it.exists() }?.mkdirs()
            // If the file already exists, createNewFile returns false, which is ignored, so the
            // existing file is returned unchanged.
            order.createNewFile()
            order
        } catch (exception: IOException) {
            null
        }
    }

    /**
     * True on API level 33 (Tiramisu) and above.
     */
    fun isTiramisuPhotoPickerAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
