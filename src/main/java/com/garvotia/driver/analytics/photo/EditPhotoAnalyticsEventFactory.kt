/*
 * Builds analytics events for the edit-photo flow, which covers camera and library picks, retake
 * or use, cancel, back navigation, permission denials and upload failure. Each getter asks the
 * injected AnalyticsHelper for a builder keyed by one EventAction id and builds it straight away.
 * No state is kept between calls, so the getters can be called in any order.
 */
package com.garvotia.driver.analytics.photo

import com.garvotia.driver.analytics.AnalyticsHelper

class EditPhotoAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    /**
     * Each id is the exact event name reported, so renaming a constant is safe but changing its
     * string changes the reported event.
     */
    enum class EventAction(val id: String) {
        OpenCamera("edit_photo_open_camera"),
        OpenPhotoLibrary("edit_photo_open_photo_library"),
        RetakePhoto("edit_photo_retake_photo"),
        UsePhoto("edit_photo_use_photo"),
        CancelPhoto("edit_photo_cancel"),
        CameraPhotoTaken("edit_photo_camera_photo_taken"),
        LibraryPhotoChosen("edit_photo_library_photo_chosen"),
        NavBack("edit_photo_navigation_back"),
        CameraPermissionsDenied("edit_photo_camera_permissions_denied"),
        /**
         * Plain denial and never-ask-again denial are separate ids, for both camera and storage,
         * so the two outcomes show up as different events.
         */
        CameraPermissionsDeniedNeverAskAgain("edit_photo_camera_permissions_denied_never_ask_again"),
        StoragePermissionsDenied("edit_photo_storage_permissions_denied"),
        StoragePermissionsDeniedNeverAskAgain("edit_photo_storage_permissions_denied_never_ask_again"),
        PhotoUploadFailed("edit_photo_upload_failed")
    }

    enum class ScreenTitle(val id: String) {
        EDIT_PHOTO("EditPhoto")
    }

    /**
     * None of these getters sets a custom dimension, so the event id alone tells which photo
     * action happened.
     */
    fun getRetakePhotoEvent() =
        analyticUtils.eventBuilder(EventAction.RetakePhoto.id).build()

    fun getUsePhotoEvent() =
        analyticUtils.eventBuilder(EventAction.UsePhoto.id).build()

    fun getOpenCameraEvent() =
        analyticUtils.eventBuilder(EventAction.OpenCamera.id).build()

    fun getOpenPhotoLibraryEvent() =
        analyticUtils.eventBuilder(EventAction.OpenPhotoLibrary.id).build()

    fun getCancelPhotoEvent() =
        analyticUtils.eventBuilder(EventAction.CancelPhoto.id).build()

    fun getLibraryPhotoChosenEvent() =
        analyticUtils.eventBuilder(EventAction.LibraryPhotoChosen.id).build()

    fun getCameraPhotoTakenEvent() =
        analyticUtils.eventBuilder(EventAction.CameraPhotoTaken.id).build()

    fun getNavBackEvent() =
        analyticUtils.eventBuilder(EventAction.NavBack.id).build()

    fun getLogCameraPermissionsDeniedEvent() =
        analyticUtils.eventBuilder(EventAction.CameraPermissionsDenied.id).build()

    fun getLogCameraPermissionsDeniedNeverAskAgainEvent() =
        analyticUtils.eventBuilder(EventAction.CameraPermissionsDeniedNeverAskAgain.id).build()

    fun getLogStoragePermissionsDeniedEvent() =
        analyticUtils.eventBuilder(EventAction.StoragePermissionsDenied.id).build()

    fun getLogStoragePermissionsDeniedNeverAskAgainEvent() =
        analyticUtils.eventBuilder(EventAction.StoragePermissionsDeniedNeverAskAgain.id).build()

    /**
     * Only the failure itself is recorded, and no error detail is attached.
     */
    fun getLogPhotoUploadFailedEvent() =
        analyticUtils.eventBuilder(EventAction.PhotoUploadFailed.id).build()
}
