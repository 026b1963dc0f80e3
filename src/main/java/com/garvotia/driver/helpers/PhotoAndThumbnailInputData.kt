package com.garvotia.driver.helpers

import com.garvotia.driver.preferences.PhotoAndThumbnailType

// This is used when passing in data into the PhotoAndThumbnailHelperContract contract ActivityResult contracts to
// manage either taking pictures or selecting them from a gallery.
data class PhotoAndThumbnailInputData(
    val contractType: ThumbnailHelperContractType,
    val folderName: String,
    val photoFileName: String,
    val thumbnailFileName: String,
    val deliveryId: String? = null,
    val photoAndThumbnailType: PhotoAndThumbnailType? = null
)
