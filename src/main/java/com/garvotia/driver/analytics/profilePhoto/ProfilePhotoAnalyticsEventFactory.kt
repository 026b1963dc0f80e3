/*
 * Maps each profile photo action to an analytics event: every getter passes one EventAction id to
 * the injected helper's eventBuilder and returns the Map that build() produces, with no custom
 * dimensions. The factory holds only the helper, so the getters can be called in any order.
 */
package com.garvotia.driver.analytics.profilePhoto

import com.garvotia.driver.analytics.AnalyticsHelper

class ProfilePhotoAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    /**
     * eventBuilder receives the id string, not the constant name, so renaming a constant keeps the
     * logged action while editing a string changes it.
     */
    enum class EventAction(val id: String) {
        TakePhoto("take_photo"),
        ChoosePhoto("choose_photo"),
        CancelPhoto("cancel_photo"),
        SavePhoto("save_photo"),
        RetakePhoto("retake_photo"),
        UsePhoto("use_photo")
    }

    fun getLogTakePhotoEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.TakePhoto.id).build()
    }

    fun getLogChoosePhotoEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ChoosePhoto.id).build()
    }

    fun getLogCancelPhotoEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.CancelPhoto.id).build()
    }

    fun getLogSavePhotoEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.SavePhoto.id).build()
    }

    fun getLogRetakePhotoEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.RetakePhoto.id).build()
    }

    fun getLogUsePhotoEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.UsePhoto.id).build()
    }
}
