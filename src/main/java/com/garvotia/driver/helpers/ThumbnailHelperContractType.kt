package com.garvotia.driver.helpers

/**
 * Types of content contracts
 *
 * @property TAKE_PHOTO takes a Photo using the camera
 * @property GALLERY_PICKER selects an image from the gallery
 */
enum class ThumbnailHelperContractType {
    /**
     * Camera capture or an existing gallery image are the only sources.
     */
    TAKE_PHOTO, GALLERY_PICKER
}
