/*
 * Reports analytics for the edit-bank-account flow. Each log method asks the injected event
 * factory for a ready-built event and passes it to the shared AnalyticsHelper, and the screen-view
 * method sends a fixed screen name. The class keeps no state of its own, so its methods can be
 * called in any order and any number of times.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.bankAccount.BankAccountAnalyticsHelperEventFactory

open class BankAccountAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val bankAccountAnalyticsHelperEventFactory: BankAccountAnalyticsHelperEventFactory
) {

    fun logEditBankInfoCancelValidation() {
        bankAccountAnalyticsHelperEventFactory.getLogEditBankInfoCancelValidationEvent().also { utils.sendEvent(it) }
    }

    fun logEditBankInfoClicked() {
        bankAccountAnalyticsHelperEventFactory.getLogEditBankInfoClickedEvent().also { utils.sendEvent(it) }
    }

    fun logEditBankInfoConfirm() {
        bankAccountAnalyticsHelperEventFactory.getLogEditBankInfoConfirmEvent().also { utils.sendEvent(it) }
    }

    fun logEditBankInfoExit() {
        bankAccountAnalyticsHelperEventFactory.getLogEditBankInfoExitEvent().also { utils.sendEvent(it) }
    }

    fun logEditBankInfoFailure() {
        bankAccountAnalyticsHelperEventFactory.getLogEditBankInfoFailureEvent().also { utils.sendEvent(it) }
    }

    fun logEditBankInfoKeepEditing() {
        bankAccountAnalyticsHelperEventFactory.getLogEditBankInfoKeepEditingEvent().also { utils.sendEvent(it) }
    }

    fun logEditBankInfoSuccess() {
        // The success event is the only one sent with a second argument: the id of the factory's
        // BrazeAction.EditBankAccountUpdated entry, passed along with the event to
        // utils.sendEvent.
        bankAccountAnalyticsHelperEventFactory.getLogEditBankInfoSuccessEvent().also {
            utils.sendEvent(
                it,
                BankAccountAnalyticsHelperEventFactory.BrazeAction.EditBankAccountUpdated.id
            )
        }
    }

    fun logEditBankInfoValidationFailure() {
        bankAccountAnalyticsHelperEventFactory.getLogEditBankInfoValidationFailureEvent().also { utils.sendEvent(it) }
    }

    fun logEditBankInfoValidationSuccess() {
        bankAccountAnalyticsHelperEventFactory.getLogEditBankInfoValidationSuccessEvent().also { utils.sendEvent(it) }
    }

    fun sendEditBankAccountScreenView() {
        utils.sendScreenView(EDIT_BANK_ACCOUNT)
    }

    companion object {
        /**
         * This is the screen name that sendEditBankAccountScreenView reports. It is public, so
         * other code can refer to the same value.
         */
        const val EDIT_BANK_ACCOUNT = "EditBankAccount"
    }
}
