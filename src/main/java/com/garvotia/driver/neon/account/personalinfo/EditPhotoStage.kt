/*
 * Names the edit-photo outcomes: missing camera or chooser support, an image reload, or which
 * picker to open.
 */
package com.garvotia.driver.neon.account.personalinfo

enum class EditPhotoStage {
    NO_CAMERA_FEATURE,
    NO_CAMERA_APP,
    NO_PHOTO_CHOOSER_APP,
    RELOAD_PROFILE_IMAGE,
    OPEN_CAMERA,
    OPEN_PHOTO_CHOOSER,
}
