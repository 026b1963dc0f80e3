package com.garvotia.driver.neon.photo

import android.net.Uri
import com.garvotia.driver.neon.photo.view.PanAndZoomImageView
import com.garvotia.mvi.intent.MviIntent

/**
 * Object cases carry no data; class cases carry the values their action needs.
 */
sealed class CropPhotoIntents : MviIntent {
    class CropPhoto(val imageView: PanAndZoomImageView) : CropPhotoIntents() // Crop the photo shown in the image view
    object RetakePhoto : CropPhotoIntents() // Retake the photo
    object CheckCameraPermission : CropPhotoIntents() // Check camera permission
    class UpdatePhoto(val cameraUri: Uri, val thumbnailUri: Uri) : CropPhotoIntents() // Update the photo uris

}
