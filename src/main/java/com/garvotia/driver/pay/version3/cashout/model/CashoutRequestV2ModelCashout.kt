package com.garvotia.driver.pay.version3.cashout.model

import com.garvotia.common.models.pay.enums.DisbursementStatus
import com.garvotia.common.models.pay.enums.TransferMethod
import com.garvotia.driver.pay.version3.model.enums.CashoutErrorStates
import com.garvotia.driver.widgets.view.CashoutWidget
import com.garvotia.services.domain.bankAccount.IBankAccountService.VerifyBankAccountResponse
import kotlinx.coroutines.flow.first

private suspend fun CashoutRequestV2Model.cashout(newState: CashoutRequestState) {
    try {
        // A null payment target throws here; the catch then logs a debit failure, as its type
        // check sees null.
        val type = newState.paymentTarget!!.getType()

        // Only unverified bank accounts are verified first; debit cards go straight to the
        // request.
        if (bankAccountUnverified && type == TransferMethod.BANK_ACCOUNT) {
            when (bankAccountService.verifyBankAccount()) {
                VerifyBankAccountResponse.SUCCESS -> {
                    cashoutAnalyticsHelper.logCashoutV2BankVerificationSuccessEvent()
                }
                VerifyBankAccountResponse.FAILURE -> {
                    cashoutAnalyticsHelper.logCashoutV2BankVerificationFailedEvent()

                    mainContext {
                        dispatchStates(lastState.copy(errorState = CashoutErrorStates.BANK_ACCOUNT_UNVERIFIED))
                    }

                    return
                }
                // Returns with no analytics, no state dispatch and no error shown.
                VerifyBankAccountResponse.INSUFFICIENT_TRUST -> {
                    return
                }
                VerifyBankAccountResponse.NETWORK_ERROR -> {
                    cashoutAnalyticsHelper.logCashoutV2BankVerificationFailedEvent()

                    mainContext {
                        showCashoutError()
                    }

                    return
                }
            }
        }

        val response = payService.requestCashoutV2(
            newState.disbursableAmount,
            newState.paymentTarget!!.id
        )

        // Reads the dismissal flag once rather than observing it.
        val addCardNudgeDismissed = appDataStore.addDebitCardCallToActionDismissedFlow.first()

        val disbursementHasDebitCardOption = newState.paymentTargets.any { it.getType() == TransferMethod.DEBIT_CARD }

        // Offer adding a debit card only if the nudge wasn't dismissed and no debit card target
        // exists.
        val shouldNavigateToAddDebitCard = !addCardNudgeDismissed && !disbursementHasDebitCardOption

        when (response.status) {
            DisbursementStatus.PENDING -> {
                if (type == TransferMethod.BANK_ACCOUNT) {
                    cashoutAnalyticsHelper.logCashoutV2PendingBankEvent()
                } else {
                    cashoutAnalyticsHelper.logCashoutV2PendingDebitEvent()
                }

                // Pending cashouts pass true here; succeeded ones use the default.
                withAppContext {
                    CashoutWidget.updateWidget(this, true)
                }

                navigateAfterCashout(DisbursementStatus.PENDING, shouldNavigateToAddDebitCard)
            }
            DisbursementStatus.SUCCEEDED -> {
                if (type == TransferMethod.BANK_ACCOUNT) {
                    cashoutAnalyticsHelper.logCashoutV2SuccessBankEvent()
                } else {
                    cashoutAnalyticsHelper.logCashoutV2SuccessDebitEvent()
                }

                withAppContext {
                    CashoutWidget.updateWidget(this)
                }

                navigateAfterCashout(DisbursementStatus.SUCCEEDED, shouldNavigateToAddDebitCard)
            }
            else -> {
                mainContext {
                    if (type == TransferMethod.BANK_ACCOUNT) {
                        cashoutAnalyticsHelper.logCashoutV2FailBankEvent()
                    } else {
                        cashoutAnalyticsHelper.logCashoutV2FailDebitEvent()
                    }

                    showCashoutError()
                }
            }
        }
    } catch (exception: Exception) {
        mainContext {
            if (newState.paymentTarget?.getType() == TransferMethod.BANK_ACCOUNT) {
                cashoutAnalyticsHelper.logCashoutV2FailBankEvent()
            } else {
                cashoutAnalyticsHelper.logCashoutV2FailDebitEvent()
            }

            showCashoutError()
        }
    }
}
