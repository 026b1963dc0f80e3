/*
 * Builds analytics event maps for the edit-address screen by handing one Action id to the shared
 * AnalyticsHelper event builder and returning the map that build() yields.
 */
package com.garvotia.driver.analytics.neon.account

import com.garvotia.driver.analytics.AnalyticsHelper

class EditAddressAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    fun getNavigateBackEvent(): Map<String, String> {
        return utils.eventBuilder(Action.NavigateBack.id).build()
    }

    fun getUpdateClicked(): Map<String, String> {
        return utils.eventBuilder(Action.UpdateClicked.id).build()
    }

    enum class Action(val id: String) {
        NavigateBack("edit_address_navigate_back"),
        UpdateClicked("edit_address_update_click")
    }
}
