package com.garvotia.driver.analytics.strideHealth

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * Tracks taps on the StrideHealth entry in settings and on its dialog
 */
class StrideHealthAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * The ids carry no StrideHealth prefix; StrideHealthCancel sends tap_on_close. Changing an id
     * changes the logged event name.
     */
    enum class EventAction(val id: String) {
        StrideHealthFromSettings("tap_on_settings"),
        StrideHealthLetsGo("tap_on_lets_go"),
        StrideHealthCancel("tap_on_close")
    }

    // User taps the StrideHealth entry in settings
    val logStrideHealthClickFromSettingsEvent: Map<String, String>
        get() {
            val action = EventAction.StrideHealthFromSettings
            // No custom dimensions are set; the event holds only what eventBuilder adds for this
            // id.
            return utils.eventBuilder(action.id)
                .build()
        }

    // User confirms the StrideHealth dialog
    val logStrideHealthDialogOKEvent: Map<String, String>
        get() {
            val action = EventAction.StrideHealthLetsGo
            return utils.eventBuilder(action.id)
                .build()
        }

    // User closes the StrideHealth dialog
    val logStrideHealthDialogCancelEvent: Map<String, String>
        get() {
            val action = EventAction.StrideHealthCancel
            return utils.eventBuilder(action.id)
                .build()
        }
}
