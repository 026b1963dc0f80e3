/*
 * Builds the analytics event map for an edit-phone error, tagging it with a fixed message
 * dimension through the shared AnalyticsHelper event builder.
 */
package com.garvotia.driver.analytics.editPhoneNumber

import com.garvotia.driver.analytics.AnalyticsHelper

class EditPhoneNumberAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun getLogEditPhoneErrorEvent(): Map<String, String> = utils.eventBuilder(EventAction.EditPhoneError.id)
        .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "Calling from edit phone dialog")
        .build()

    enum class EventAction(val id: String) {
        EditPhoneError("edit_phone_error"),
    }
}
