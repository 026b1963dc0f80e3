/*
 * Holds the constant tag strings that UI tests use to find the edit-photo screen's header, body,
 * avatar, both buttons and their labels, and the loading indicator.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto

object EditPhotoScreenTestTags {
    const val TAG_INTRO_HEADER = "IntroHeader"
    const val TAG_EDIT_PHOTO_BODY = "EditPhotoBody"
    const val TAG_AVATAR_IMAGE = "AvatarImage"
    const val TAG_CAPTURE_PHOTO_BUTTON = "CapturePhotoButton"
    const val TAG_CHOOSE_PHOTO_BUTTON = "ChoosePhotoButton"
    const val TAG_CAPTURE_PHOTO_BUTTON_TEXT = "CapturePhotoButtonText"
    const val TAG_CHOOSE_PHOTO_BUTTON_TEXT = "ChoosePhotoButtonText"
    const val TAG_LOADING_PROGRESS_INDICATOR = "LoadingProgressIndicator"
}
