/*
 * Turns photo-editing screen actions into analytics calls. Each log method except the screen-view
 * one asks the injected factory for a ready-made event and passes it to utils.sendEvent; the class
 * holds no state of its own. Because each method is expression-bodied, it returns whatever the
 * utils call returns.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.photo.EditPhotoAnalyticsEventFactory

class EditPhotoAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: EditPhotoAnalyticsEventFactory
) {

  fun logCameraPermissionsDenied() = utils.sendEvent(factory.getLogCameraPermissionsDeniedEvent())

  fun logCameraPermissionsDeniedNeverAskAgain() = utils.sendEvent(factory.getLogCameraPermissionsDeniedNeverAskAgainEvent())

  fun logCameraPhotoTaken() = utils.sendEvent(factory.getCameraPhotoTakenEvent())

  fun logCancelPhoto() = utils.sendEvent(factory.getCancelPhotoEvent())

  /**
   * Screen views skip the factory instance and send the id of the EDIT_PHOTO entry of the
   * factory's nested ScreenTitle enum through sendScreenView.
   */
  fun logEditPhotoScreenView() = utils.sendScreenView(EditPhotoAnalyticsEventFactory.ScreenTitle.EDIT_PHOTO.id)

  fun logLibraryPhotoChosen() = utils.sendEvent(factory.getLibraryPhotoChosenEvent())

  fun logNavBack() = utils.sendEvent(factory.getNavBackEvent())

  fun logOpenCamera() = utils.sendEvent(factory.getOpenCameraEvent())

  fun logOpenPhotoLibrary() = utils.sendEvent(factory.getOpenPhotoLibraryEvent())

  fun logPhotoUploadFailed() = utils.sendEvent(factory.getLogPhotoUploadFailedEvent())

  fun logRetakePhoto() = utils.sendEvent(factory.getRetakePhotoEvent())

  fun logStoragePermissionsDenied() = utils.sendEvent(factory.getLogStoragePermissionsDeniedEvent())

  fun logStoragePermissionsDeniedNeverAskAgain() = utils.sendEvent(factory.getLogStoragePermissionsDeniedNeverAskAgainEvent())

  fun logUsePhoto() = utils.sendEvent(factory.getUsePhotoEvent())
}
