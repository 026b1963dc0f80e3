package com.garvotia.driver.preferences

/**
 * Keyed by thumbnail URI, so each thumbnail maps to one photo; count is stored separately.
 */
data class PhotoAndThumbnailData(
    val type: PhotoAndThumbnailType,
    val thumbnailToPhotoUriMap: HashMap<String, String>, // (thumbnail uri, photo uri)
    var count: Int
)
