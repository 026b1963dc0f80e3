/*
 * Lists the stages the crop photo state can report to its view.
 */
package com.garvotia.driver.neon.photo

enum class CropPhotoStage {
    INIT_PHOTO_VIEW,
    LOADING_IMAGE_ERROR,
    PROFILE_PHOTO_CROPPED,
    RESTART_CAMERA_APP,
    CHECK_CAMERA_PERMISSION,
    NO_CAMERA_APP
}
