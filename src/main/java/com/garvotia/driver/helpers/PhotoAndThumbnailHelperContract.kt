/*
 * An activity-result contract that starts either the camera or an image picker. createIntent first
 * saves the input data to PhotoAndThumbnailDataStore in a background coroutine, then builds the
 * intent for the chosen contract type. parseResult hands back the raw result code and intent, so
 * callers read the photo location or picked image from the stored data and the returned intent.
 */
package com.garvotia.driver.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.garvotia.driver.neon.photo.util.PhotoFile
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoAndThumbnailHelperContract : ActivityResultContract<PhotoAndThumbnailInputData, ActivityResult>(),
    CoroutineScope {

    /**
     * Each access builds a new scope on the IO dispatcher, so launched work does not block the
     * main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineScope(Dispatchers.IO).coroutineContext

    override fun createIntent(context: Context, input: PhotoAndThumbnailInputData): Intent {
        val photoAndThumbnailDataStore = PhotoAndThumbnailDataStore(context)

        // The save runs asynchronously, and the intent is returned without waiting for it to
        // finish.
        launch {
            photoAndThumbnailDataStore.setPhotoAndThumbnailData(input)
        }

        return when (input.contractType) {
            ThumbnailHelperContractType.TAKE_PHOTO -> getTakePictureIntent(
                context,
                input.folderName,
                input.photoFileName
            )
            ThumbnailHelperContractType.GALLERY_PICKER -> getOpenGalleryIntent()
        }
    }

    /**
     * No parsing happens here; the caller gets the result code and intent unchanged.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    private fun getOpenGalleryIntent(): Intent {
        // Uses MediaStore.ACTION_PICK_IMAGES when PhotoFile.isTiramisuPhotoPickerAvailable() is
        // true; otherwise it falls back to a content chooser limited to data on the device.
        val intent = if (PhotoFile.isTiramisuPhotoPickerAvailable()) {
            Intent(MediaStore.ACTION_PICK_IMAGES)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).apply {
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            }
        }

        // Restricts either picker to images of any format.
        intent.type = "image/*"
        return intent
    }

    private fun getTakePictureIntent(context: Context, photoFolderName: String, photoFileName: String): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // When no camera app can handle the intent, or PhotoFile cannot create the file, the
            // intent is returned without EXTRA_OUTPUT.
            resolveActivity(context.packageManager)?.also {
                val photoFile: File? = PhotoFile.createFile(context, photoFolderName, photoFileName)
                photoFile?.also {
                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws. The resulting content URI lets the camera app write
                    // the full-size photo into the created file.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        context,
                        "com.garvotia.driver.tasks.FileProvider",
                        it
                    )
                    putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                }
            }
        }
    }
}
