/*
 * Bundles optional camera-photo and thumbnail URIs with a result code and contract type.
 */
package com.garvotia.driver.helpers

import android.net.Uri

data class PhotoAndThumbnailOutputData(
    val cameraPhotoUri: Uri? = null,
    val thumbnailUri: Uri? = null,
    val resultCode: Int,
    val contractType: ThumbnailHelperContractType
)
