/*
 * Records the steps of taking or choosing a profile photo. Each log method sends one factory-built
 * event. The screen-view method instead reports the companion's fixed screen name through
 * sendScreenView.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.profilePhoto.ProfilePhotoAnalyticsEventFactory

open class ProfilePhotoAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val profilePhotoAnalyticsEventFactory: ProfilePhotoAnalyticsEventFactory
) {
    fun logCancelPhoto() {
        utils.sendEvent(profilePhotoAnalyticsEventFactory.getLogCancelPhotoEvent())
    }

    fun logChoosePhoto() {
        utils.sendEvent(profilePhotoAnalyticsEventFactory.getLogChoosePhotoEvent())
    }

    fun logRetakePhoto() {
        utils.sendEvent(profilePhotoAnalyticsEventFactory.getLogRetakePhotoEvent())
    }

    fun logSavePhoto() {
        utils.sendEvent(profilePhotoAnalyticsEventFactory.getLogSavePhotoEvent())
    }

    fun logTakePhoto() {
        utils.sendEvent(profilePhotoAnalyticsEventFactory.getLogTakePhotoEvent())
    }

    fun logUsePhoto() {
        utils.sendEvent(profilePhotoAnalyticsEventFactory.getLogUsePhotoEvent())
    }

    /**
     * This uses sendScreenView with a plain string rather than a factory event, so the reported
     * name is fixed by the companion constant.
     */
    fun sendTakeOrChoosePhotoScreenView() {
        utils.sendScreenView(TAKE_OR_CHOOSE_PHOTO)
    }

    companion object {
        const val TAKE_OR_CHOOSE_PHOTO = "Take Or Choose Photo"
    }
}
