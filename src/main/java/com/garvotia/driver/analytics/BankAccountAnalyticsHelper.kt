package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.bankAccount.BankAccountAnalyticsHelperEventFactory

/**
 * Each log method reads one event from the factory and passes it straight to utils.sendEvent. This
 * class keeps no state of its own.
 */
open class BankAccountAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val bankAccountAnalyticsHelperEventFactory: BankAccountAnalyticsHelperEventFactory
) {

    fun logEditBankInfoCancelValidation() {
        bankAccountAnalyticsHelperEventFactory.logEditBankInfoCancelValidationEvent.also { utils.sendEvent(it) }
    }

    fun logEditBankInfoClicked() {
        bankAccountAnalyticsHelperEventFactory.logEditBankInfoClickedEvent.also { utils.sendEvent(it) }
    }

    fun logEditBankInfoConfirm() {
        bankAccountAnalyticsHelperEventFactory.logEditBankInfoConfirmEvent.also { utils.sendEvent(it) }
    }

    fun logEditBankInfoExit() {
        bankAccountAnalyticsHelperEventFactory.logEditBankInfoExitEvent.also { utils.sendEvent(it) }
    }

    fun logEditBankInfoFailure() {
        bankAccountAnalyticsHelperEventFactory.logEditBankInfoFailureEvent.also { utils.sendEvent(it) }
    }

    fun logEditBankInfoKeepEditing() {
        bankAccountAnalyticsHelperEventFactory.logEditBankInfoKeepEditingEvent.also { utils.sendEvent(it) }
    }

    fun logEditBankInfoSuccess() {
        // Only the success event also passes the EditBankAccountUpdated Braze action id to
        // sendEvent. No other event here carries that second argument.
        bankAccountAnalyticsHelperEventFactory.logEditBankInfoSuccessEvent.also {
            utils.sendEvent(
                it,
                BankAccountAnalyticsHelperEventFactory.BrazeAction.EditBankAccountUpdated.id
            )
        }
    }

    fun logEditBankInfoValidationFailure() {
        bankAccountAnalyticsHelperEventFactory.logEditBankInfoValidationFailureEvent.also { utils.sendEvent(it) }
    }

    fun logEditBankInfoValidationSuccess() {
        bankAccountAnalyticsHelperEventFactory.logEditBankInfoValidationSuccessEvent.also { utils.sendEvent(it) }
    }

    fun sendEditBankAccountScreenView() {
        utils.sendScreenView(EDIT_BANK_ACCOUNT)
    }

    companion object {
        /**
         * Screen name sent by sendEditBankAccountScreenView.
         */
        const val EDIT_BANK_ACCOUNT = "EditBankAccount"
    }
}
