/*
 * Builds analytics event payloads for the edit-bank-info flow, one method per step: opening the
 * editor, validating, confirming, keeping on editing, exiting and the final success or failure.
 * Each method is a single expression that passes one EventAction id to the AnalyticsHelper's
 * eventBuilder and returns the built String-to-String map with no custom dimensions. No state is
 * kept, so calls may come in any order.
 */
package com.garvotia.driver.analytics.bankAccount

import com.garvotia.driver.analytics.AnalyticsHelper

class BankAccountAnalyticsHelperEventFactory(private val utils: AnalyticsHelper) {
    /**
     * Cancelling validation, like every event here, carries only its action id; no reason or field
     * detail is attached.
     */
    fun getLogEditBankInfoCancelValidationEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.EditBankInfoCancelValidation.id)
        .build()

    fun getLogEditBankInfoClickedEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.EditBankInfoClicked.id)
        .build()

    fun getLogEditBankInfoConfirmEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.EditBankInfoConfirm.id)
        .build()

    fun getLogEditBankInfoExitEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.EditBankInfoExit.id)
        .build()

    fun getLogEditBankInfoFailureEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.EditBankInfoFailure.id)
        .build()

    fun getLogEditBankInfoKeepEditingEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.EditBankInfoKeepEditing.id)
        .build()

    fun getLogEditBankInfoSuccessEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.EditBankInfoSuccess.id)
        .build()

    fun getLogEditBankInfoValidationFailureEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.EditBankInfoValidationFailure.id)
        .build()

    fun getLogEditBankInfoValidationSuccessEvent(): Map<String, String> = utils
        .eventBuilder(EventAction.EditBankInfoValidationSuccess.id)
        .build()

    /**
     * Each id here is the value handed to eventBuilder, so renaming a constant leaves the event
     * unchanged while editing its string changes it.
     */
    enum class EventAction(val id: String) {
        EditBankInfoClicked("edit_bank_info_clicked"),
        EditBankInfoCancelValidation("edit_bank_info_cancel_validation"),
        EditBankInfoValidationSuccess("edit_bank_info_validation_success"),
        EditBankInfoValidationFailure("edit_bank_info_validation_failure"),
        EditBankInfoKeepEditing("edit_bank_info_keep_editing"),
        EditBankInfoExit("edit_bank_info_exit"),
        EditBankInfoConfirm("edit_bank_info_confirm"),
        EditBankInfoSuccess("edit_bank_info_success"),
        EditBankInfoFailure("edit_bank_info_failure")
    }

    enum class BrazeAction(val id: String) {
        EditBankAccountUpdated("updated_bank_account")
    }
}
