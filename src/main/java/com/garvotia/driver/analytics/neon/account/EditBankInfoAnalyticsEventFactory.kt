/*
 * Produces analytics event maps for the bank-info editing screen. Each getter passes a single
 * Action id to AnalyticsHelper.eventBuilder and returns the built map without adding custom
 * dimensions.
 */
package com.garvotia.driver.analytics.neon.account

import com.garvotia.driver.analytics.AnalyticsHelper

class EditBankInfoAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    fun getCheckingClickedEvent(): Map<String, String> {
        return utils.eventBuilder(Action.CheckingClicked.id).build()
    }

    fun getNavigateBackEvent(): Map<String, String> {
        return utils.eventBuilder(Action.NavigateBack.id).build()
    }

    fun getSavingsClickedEvent(): Map<String, String> {
        return utils.eventBuilder(Action.SavingsClicked.id).build()
    }

    fun getUpdateClickedEvent(): Map<String, String> {
        return utils.eventBuilder(Action.UpdateClicked.id).build()
    }

    /**
     * Only the id strings reach the helper: renaming a constant leaves logged data unchanged, but
     * editing a string changes what is recorded.
     */
    enum class Action(val id: String) {
        NavigateBack("edit_bank_info_navigate_back"),
        CheckingClicked("edit_bank_info_checking_clicked"),
        SavingsClicked("edit_bank_info_savings_clicked"),
        UpdateClicked("edit_bank_info_update_clicked")
    }
}
